package com.jh.setingpersonalinfocomponent.bean;

/**
 * The app's server's JSON answer to a profile check; the fields carry the server's names.
 */
public class CheckSetPersonInfoResDTO {
	private boolean IsSuccess;
	private String Message;

	public boolean isIsSuccess() {
		return IsSuccess;
	}

	public String getMessage() {
		return Message;
	}
}
