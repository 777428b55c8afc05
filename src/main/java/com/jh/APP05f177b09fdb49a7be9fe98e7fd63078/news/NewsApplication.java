/*
 * Stores this Application in AppSystem as the framework's context, then starts the ad-manager
 * component and then the profile-settings component, giving each the app and a null parameter.
 */
package com.jh.APP05f177b09fdb49a7be9fe98e7fd63078.news;

import android.app.Application;

import com.jh.admanagercomponent.start.ADManagerComponentStart;
import com.jh.common.app.application.AppSystem;
import com.jh.component.AppInit;
import com.jh.setingpersonalinfocomponent.SetingPersonalInfoComponentApp;

/**
 * The app: hands its context to the framework and starts each component.
 */
public class NewsApplication extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		AppSystem.getInstance().setContext(this);
		for (AppInit component : new AppInit[] { new ADManagerComponentStart(), new SetingPersonalInfoComponentApp() }) {
			component.initApp(this, null);
		}
	}
}
