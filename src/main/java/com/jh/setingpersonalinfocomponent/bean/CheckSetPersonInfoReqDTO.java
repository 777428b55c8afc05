package com.jh.setingpersonalinfocomponent.bean;

/**
 * The profile check sent to the app's server as JSON; the fields carry the server's names.
 */
public class CheckSetPersonInfoReqDTO {
	private String AppId;
	private String UserId;

	public void setAppId(String appId) {
		AppId = appId;
	}

	public void setUserId(String userId) {
		UserId = userId;
	}
}
