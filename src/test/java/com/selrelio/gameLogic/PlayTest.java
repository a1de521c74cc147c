package com.selrelio.gameLogic;

import static com.selrelio.Play.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.badlogic.gdx.math.MathUtils;
import com.selrelio.GMain;
import com.selrelio.Play;
import com.selrelio.gameLogic.flyer.plane.UserPlane;
import com.selrelio.gameLogic.game.GPlayData;
import com.selrelio.gameLogic.scene.GSelectPlane;
import com.selrelio.gameLogic.scene.mainScene.GMap;
import com.selrelio.gameLogic.scene.mainScene.GScene;
import com.selrelio.raiden.DIANL;

import host.GameHost;

/** A level played from the menu: select plane, rank, the fight, the result; and the death path. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h848dp-mdpi")
public class PlayTest {
	/** From the menu through select plane (its first-visit guide tapped away) and rank 1 into play. */
	public static GameHost toLevel(GameHost host) {
		host.tap(240, 216);
		assertEquals("GSelectPlane", host.until("GSelectPlane", 10000));
		host.frames(30);
		host.tap(240, 440);
		host.tap(380, 794); // confirm the plane
		assertEquals("GselectRankScreen", host.until("GselectRankScreen", 10000));
		host.frames(90); // the load's mask fades
		host.tap(380, 794); // confirm the newest open rank
		assertEquals("GMainScene", host.until("GMainScene", 10000));
		MathUtils.random.setSeed(1);
		return host;
	}

	/**
	 * The plane flies up, then sweeps to and fro below the enemies until the level is won or
	 * left (100 sweeps at most), then a frame for the result; whether a boss came.
	 */
	public static boolean sweepUntilWon(GameHost host) {
		host.drag(240, 450, 190, 150, 30);
		boolean bossCame = false;
		for (int i = 0; i < 100 && "GMainScene".equals(host.currentScreen()) && !GMap.isWin(); i++) {
			host.drag(240, 450, i % 2 == 0 ? 340 : 140, 450, 60);
			bossCame |= GPlayData.getBoss() != null;
		}
		host.frames(1);
		return bossCame;
	}

	/** From the name asked for a new place on the rank list, through the place, to the result. */
	public static void nameThePlace(GameHost host) {
		host.type(0, "2019");
		host.press("ok");
		host.tap(350, 390);
		host.frames(10);
		host.tap(240, 718);
		host.frames(10);
		assertEquals("GEvaluation", host.currentScreen());
	}

	/** Taps an arrow of select plane until plane shows. */
	static void browseTo(GameHost host, int x, int plane) {
		for (int i = 0; i < 7 && GSelectPlane.planeId != plane; i++) {
			host.tap(x, 340);
			host.frames(30);
		}
		assertEquals(plane, GSelectPlane.planeId);
	}

	@Test
	public void aLevelIsWonAndCountedThenAPlaneIsBoughtForCrystals() {
		GameHost host = Play.toMenu();
		GPlayData.addCrystal(60000 - GPlayData.getCrystal()); // enough for plane 4, not for plane 5
		toLevel(host);
		assertTrue(sweepUntilWon(host));
		int score = GPlayData.getUserScore();
		int crystal = GPlayData.getCrystal();
		assertTrue(score > 0);
		assertEquals(2, GPlayData.getRank()); // rank 2 opens
		assertEquals(score, GPlayData.getEachRankHighScore(0));

		// A new place on the rank list asks a name first, then shows the place, then the result.
		assertEquals("GSetNameScreen", host.currentScreen());
		nameThePlace(host);
		assertEquals(crystal + GPlayData.getRankCycal(1) + score / 100 * (100 + GPlayData.getCrystalRate()) / 100,
				GPlayData.getCrystal());

		host.tap(240, 440); // its guide
		host.tap(90, 794); // go on: the magic plane's offer after rank 1, declined
		host.frames(40);
		assertEquals("GMagicalPlane", host.currentScreen());
		host.tap(80, 794);
		assertEquals("GSelectPlane", host.until("GSelectPlane", 10000));
		host.frames(30);

		// Rank 2 open: locked planes are for sale. Too dear: the lack shows, nothing changes.
		crystal = GPlayData.getCrystal();
		browseTo(host, 445, 5);
		host.tap(238, 707);
		host.frames(10);
		assertTrue(shows("宝石不足！"));
		assertTrue(GPlayData.getIsLocked(5));
		assertEquals(crystal, GPlayData.getCrystal());
		browseTo(host, 35, 4);
		host.tap(238, 707);
		host.frames(10);
		assertFalse(GPlayData.getIsLocked(4));
		assertEquals(crystal - 50000, GPlayData.getCrystal());
		host.back();
		assertEquals("GMenu", host.until("GMenu", 10000));
	}

	@Test
	public void theRankScreenAskedForARankStartsThatRank() {
		GameHost host = Play.toMenu();
		GPlayData.setRank(3);
		((GMain) DIANL.me.getApplicationListener()).setScreen(GMain.selectRankScreen(1, 2));
		assertEquals("GselectRankScreen", host.until("GselectRankScreen", 10000));
		host.frames(90);
		host.tap(380, 794);
		assertEquals("GMainScene", host.until("GMainScene", 10000));
		assertEquals(2, GPlayData.getCurrentRank());
	}

	@Test
	public void aPlaneShotDownWithNoShieldsOrLivesLeftFailsTheLevelAndKeepsNothingOfIt() {
		GameHost host = toLevel(Play.toMenu());
		int crystal = GPlayData.getCrystal();
		UserPlane user = GScene.getUserPlane();
		// Into the top corner, where the enemies come, and back there after each rebirth.
		for (int i = 0; i < 100 && user.isAlive(); i++) {
			host.drag(470, 500, 0, 0, 5);
			host.frames(55);
		}
		assertEquals(0, user.getHp());
		assertEquals(0, GPlayData.getLife());
		assertEquals(0, GPlayData.getShield());
		assertFalse(user.canShoot());
		host.frames(30);
		assertTrue(shows("挑战关卡失败！"));
		host.tap(240, 424);
		host.frames(30);
		assertEquals("GMenu", host.currentScreen());
		assertEquals(crystal, GPlayData.getCrystal());
		assertEquals(3, GPlayData.getLife());
	}
}
