package com.jh.setingpersonalinfocomponent;

import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;

/**
 * Hears the sign-in event on EventControler and checks the signed-in user's profile.
 */
public class TemplateInterfaceControler {
	public void onEvent(ILoginService.LoginEvent event) {
		SetingPersonalInfoManager.getInstance(AppSystem.getInstance().getContext())
				.getNetSetingPersonalInfoStatus(event.getUserId());
	}
}
