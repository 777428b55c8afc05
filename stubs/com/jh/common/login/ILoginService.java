package com.jh.common.login;

import com.jh.eventControler.EventControler;

/**
 * Stand-in for the sign-in service: keeps the signed-in user and posts the sign-in event.
 */
public class ILoginService {
	private static final ILoginService instance = new ILoginService();
	private String loginUserId;

	public static ILoginService getIntance() {
		return instance;
	}

	public String getLoginUserId() {
		return loginUserId;
	}

	public void login(String userId) {
		loginUserId = userId;
		EventControler.getDefault().post(new LoginEvent(userId));
	}

	/**
	 * Posted on EventControler when a user has signed in.
	 */
	public static class LoginEvent {
		private final String userId;

		public LoginEvent(String userId) {
			this.userId = userId;
		}

		public String getUserId() {
			return userId;
		}
	}
}
