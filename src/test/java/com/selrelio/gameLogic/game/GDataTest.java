/*
 * Tests player data rules against the loaded tables, with no screen shown. Before each test,
 * libGDX starts through DataActivity, the tables load and the player and gift data reset, so no
 * test sees another's changes. DataActivity is also what GRecordTest starts for its storage.
 */
package com.selrelio.gameLogic.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.os.Bundle;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

import host.GameHost;

/** The spending and granting rules of the player's data, on the tables of data/db.json. */
@RunWith(RobolectricTestRunner.class)
public class GDataTest {
	/** libGDX started with nothing on screen, for its files and preferences. */
	public static class DataActivity extends AndroidApplication {
		@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
			// GL 2.0 is turned on before the application is initialised with the config.
			cfg.useGL20 = true;
			// The listener is empty, so nothing is drawn; only the backend's services are wanted.
			initialize(new ApplicationAdapter() {
			}, cfg);
		}
	}

	@Before
	public void newPlayer() {
		new GameHost().start(DataActivity.class);
		GData.loadDB();
		GPlayData.newPlayer();
		GActiveGiftsData.newPlayer();
	}

	@Test
	public void tableTextsAreReadAsUtf8() {
		assertEquals("均衡型战机，火力稳定，适合新手驾驶。", new GPlaneData(0).getInfo());
	}

	@Test
	public void crystalsLackOnlyBelowThePriceAndSpendingTakesThem() {
		int crystal = GPlayData.getCrystal();
		// Equal to the held amount is not a lack; one more is.
		assertFalse(GPlayData.lackCrystal(crystal));
		assertTrue(GPlayData.lackCrystal(crystal + 1));
		// Spending all but 100 must leave exactly 100, whatever the starting amount.
		GPlayData.reduceCrystal(crystal - 100);
		assertEquals(100, GPlayData.getCrystal());
		assertTrue(GPlayData.lackCrystal(101));
	}

	@Test
	public void anAchievementIsCompletedOnceAndKeepsItsTakenAward() {
		GAchieveData data = GAchieveData.getData(5);
		assertFalse(data.isCompleted());
		GAchieveData.complete(5);
		assertTrue(data.isCompleted());
		// A repeat completion must not clear the award already taken, and it leaves achievement 6
		// untouched.
		data.setAwarded(true);
		GAchieveData.complete(5);
		assertTrue(data.isCompleted() && data.isAwarded());
		assertFalse(GAchieveData.getData(6).isCompleted());
	}

	@Test
	public void aPlaneLevelsUpToItsMaxAndItsBonusesFollow() {
		GPlaneData plane = new GPlaneData(1);
		assertEquals(1, plane.getLevel());
		int price = plane.upPrice();
		plane.addLevel();
		// A fresh object reads level 2, so the level lives in shared data, not the instance; plane
		// 0 is unaffected.
		assertEquals(2, new GPlaneData(1).getLevel());
		assertEquals(1, new GPlaneData(0).getLevel());
		assertTrue(plane.upPrice() > price);
		GPlayData.setCurPlane(1);
		// The score rate follows the current plane's addition at its present level.
		assertEquals(plane.getScoreAdttion(2), GPlayData.getScoreRate());
		while (!plane.isLevelMax()) {
			plane.addLevel();
		}
		assertEquals(plane.getMaxLevel(), plane.getLevel());
	}

	@Test
	public void anActivationCodeGivesItsGiftOnceAndAWrongOneNothing() {
		int crystal = GPlayData.getCrystal();
		int bomb = GPlayData.getBomb();
		// Empty and unknown codes both fail and grant nothing.
		assertFalse(GActiveGiftsData.getActiveGifts(""));
		assertFalse(GActiveGiftsData.getActiveGifts("NOSUCHCODE"));
		assertEquals(crystal, GPlayData.getCrystal());
		// The first use adds 8888 crystals and 2 bombs; the second returns false and grants
		// nothing more.
		assertTrue(GActiveGiftsData.getActiveGifts("GIFT8888"));
		assertFalse(GActiveGiftsData.getActiveGifts("GIFT8888"));
		assertEquals(crystal + 8888, GPlayData.getCrystal());
		assertEquals(bomb + 2, GPlayData.getBomb());
	}
}
