package com.jh.setingpersonalinfocomponent.callback;

/**
 * Told how a task ended: success with its result, or fail with what went wrong.
 */
public interface IAddResult {
	void success(Object object);

	void fail(Object object);
}
