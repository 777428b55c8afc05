package com.jh.setingpersonalinfocomponent;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.jh.common.login.ILoginService;
import com.jh.server.CheckSetPersonInfoServer;
import com.jh.setingpersonalinfocomponent.db.SettingPersonalInfoDao;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.nio.file.Paths;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SetingPersonalInfoManagerTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private HttpServer server;

	@Before
	public void startServer() throws Exception {
		int port = URI.create(context.getString(R.string.check_personal_info_url)).getPort();
		server = CheckSetPersonInfoServer.start(port, Paths.get("stubs/users.properties"));
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	/**
	 * Signs a new user in and returns the row stored when the listener is told. Each test's
	 * Application registered a controller on the same EventControler, so a sign-in here is checked
	 * once for each, and the listener may hear an earlier user's check first.
	 */
	private int[] signIn(String userId) throws InterruptedException {
		SettingPersonalInfoDao dao = SettingPersonalInfoDao.getInstance(context);
		CountDownLatch told = new CountDownLatch(1);
		SetingPersonalInfoManager.getInstance(context).setiGetInfoStatus(() -> {
			if (dao.getData(userId) != null) {
				told.countDown();
			}
		});
		ILoginService.getIntance().login(userId);
		assertTrue(told.await(10, TimeUnit.SECONDS));
		return dao.getData(userId);
	}

	@Test
	public void signInOfAUserWithAllRequiredFieldsStoresComplete() throws Exception {
		assertArrayEquals(new int[] { 1, 1 }, signIn("alice"));
	}

	@Test
	public void missingFieldsUnknownUsersAndFailedRequestsAreStoredApart() throws Exception {
		assertArrayEquals(new int[] { 0, 0 }, signIn("bob"));
		assertArrayEquals(new int[] { 0, 1 }, signIn("nobody"));
		server.stop(0);
		assertArrayEquals(new int[] { 0, 1 }, signIn("carol"));
	}
}
