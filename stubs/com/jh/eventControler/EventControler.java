package com.jh.eventControler;

import de.greenrobot.event.EventBus;

/**
 * Stand-in for the maker's framework: the app's event bus, handed on to greenrobot's EventBus.
 */
public class EventControler extends EventBus {
	private static final EventControler defaultControler = new EventControler();

	public static EventControler getDefault() {
		return defaultControler;
	}
}
