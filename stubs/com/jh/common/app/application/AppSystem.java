package com.jh.common.app.application;

import android.content.Context;

/**
 * Stand-in for the maker's framework: the app's context, handed in at start, and the app's id,
 * the app's string resource app_id.
 */
public class AppSystem {
	private static final AppSystem instance = new AppSystem();
	private Context context;

	public static AppSystem getInstance() {
		return instance;
	}

	public Context getContext() {
		return context;
	}

	public void setContext(Context context) {
		this.context = context;
	}

	public String getAppId() {
		return context.getString(context.getResources().getIdentifier("app_id", "string", context.getPackageName()));
	}
}
