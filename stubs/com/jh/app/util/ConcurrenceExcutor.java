package com.jh.app.util;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the maker's framework: runs tasks one at a time on a background thread.
 */
public class ConcurrenceExcutor {
	private static final ConcurrenceExcutor instance = new ConcurrenceExcutor();
	private final LinkedBlockingDeque<Runnable> tasks = new LinkedBlockingDeque<Runnable>();

	private ConcurrenceExcutor() {
		new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, tasks).prestartAllCoreThreads();
	}

	public static ConcurrenceExcutor getInstance() {
		return instance;
	}

	/**
	 * Runs the task before those already waiting.
	 */
	public void addTaskFirst(Runnable task) {
		tasks.addFirst(task);
	}
}
