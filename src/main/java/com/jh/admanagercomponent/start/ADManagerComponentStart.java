/*
 * App start-up hook that does nothing; the ad store is built on first use.
 */
package com.jh.admanagercomponent.start;

import android.app.Application;

import com.jh.component.AppInit;

public class ADManagerComponentStart implements AppInit {
	@Override
	public void initApp(Application app, String param) {} 
}
