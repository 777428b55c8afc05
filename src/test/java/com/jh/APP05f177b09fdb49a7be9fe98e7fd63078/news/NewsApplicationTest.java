/*
 * Robolectric creates the manifest's Application and runs its onCreate before the test. So these
 * checks confirm start-up ran: the app is NewsApplication, AppSystem holds it as context, and
 * something subscribed to the sign-in event on EventControler.
 */
package com.jh.APP05f177b09fdb49a7be9fe98e7fd63078.news;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.jh.common.app.application.AppSystem;
import com.jh.common.login.ILoginService;
import com.jh.eventControler.EventControler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NewsApplicationTest {
	@Test
	public void startHandsOnTheContextAndListensForSignIn() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof NewsApplication);
		assertSame(RuntimeEnvironment.getApplication(), AppSystem.getInstance().getContext());
		assertTrue(EventControler.getDefault().hasSubscriberForEvent(ILoginService.LoginEvent.class));
	}
}
