package com.jh.component;

import android.app.Application;

/**
 * Stand-in for the maker's framework: the start hook that each component implements.
 */
public interface AppInit {
	void initApp(Application app, String param);
}
