package com.jh.setingpersonalinfocomponentinterface.interfacs;

/**
 * Told when a profile check has been stored.
 */
public interface IGetInfoStatus {
	void getInfoStatus();
}
