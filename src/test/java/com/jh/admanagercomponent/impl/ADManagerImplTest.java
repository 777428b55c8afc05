/*
 * Exercises ADManagerImpl against Robolectric's SQLite through the IADManager interface only.
 * Settings are saved at position home, then read back as a list, as one platform's row, and as a
 * platform drawn for a position.
 */
package com.jh.admanagercomponent.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.jh.admanagercomponent.db.ADDateBaseSqlite;
import com.jh.admanagerinterface.dto.PlatformADDto;
import com.jh.admanagerinterface.interfaces.IADManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ADManagerImplTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final IADManager manager = new ADManagerImpl();

	@After
	public void forgetTheSharedHelper() throws Exception {
		// The helper is kept for the process, but each Robolectric test has its own app.
		Field instance = ADDateBaseSqlite.class.getDeclaredField("adDateBaseSqlite");
		// Allows access to a field that is not public. set with a null target works here only
		// because the field is static.
		instance.setAccessible(true);
		instance.set(null, null);
	}

	/**
	 * Always saves at position home and leaves adappid unset.
	 */
	private void save(String plat, String rate, String id) {
		PlatformADDto add = new PlatformADDto();
		add.setAdPlat(plat);
		add.setAdRate(rate);
		add.setAdPos("home");
		add.setAdId(id);
		manager.insertPlatformADDto(context, add);
	}

	@Test
	public void savingTheSamePlatformAndPositionUpdatesItsRow() {
		save("platA", "30", "a1");
		save("platB", "70", "b1");
		// A repeat save with an empty rate replaces the id but keeps the stored rate, as the
		// checks below expect: platB comes back with b2 and 70.
		save("platB", "", "b2");
		// Two rows, not three, because the third save matched the existing platB at home.
		assertEquals(2, manager.getADConfig(context).size());
		PlatformADDto platB = manager.getSpecialConfig(context, "platB", "home");
		assertEquals("b2", platB.getAdId());
		assertEquals("70", platB.getAdRate());
		assertEquals("a1", manager.getSpecialConfig(context, "platA", "home").getAdId());
		assertSame(ADDateBaseSqlite.getInstance(context), ADDateBaseSqlite.getInstance(context));
	}

	@Test
	public void platformsAreDrawnByRate() {
		save("platA", "30", "a1");
		save("platB", "70", "b1");
		Map<String, Integer> draws = new HashMap<String, Integer>();
		for (int i = 0; i < 1000; i++) {
			// Rows were saved as home but asked for as HOME, and the test expects both platforms
			// to be drawn, so the position lookup ignores case.
			draws.merge(manager.getADPlat(context, "HOME"), 1, Integer::sum);
		}
		assertEquals(2, draws.size());
		// With rates 30 and 70 over 1000 draws, platB is expected about 700 times against platA's
		// 300, so this fails only by very rare chance.
		assertTrue(draws.get("platB") > draws.get("platA"));
		// Saving again with new rates updates the two rows in place, and a platform is still
		// returned.
		save("platA", "25", "a1");
		save("platB", "75", "b1");
		assertNotNull(manager.getADPlat(context, "home"));
	}

	@Test
	public void missingSettingsGiveNull() {
		// Before any save the list call gives null, not an empty list.
		assertNull(manager.getADConfig(context));
		// The only row has rate 0, and getADPlat for home is then expected to give null.
		save("platA", "0", "a1");
		assertNull(manager.getSpecialConfig(context, null, "home"));
		assertNull(manager.getSpecialConfig(context, "platB", "home"));
		// A position with no rows gives null.
		assertNull(manager.getADPlat(context, "other"));
		assertNull(manager.getADPlat(context, "home"));
	}
}
