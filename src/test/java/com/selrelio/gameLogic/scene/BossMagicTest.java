package com.selrelio.gameLogic.scene;

import static com.selrelio.Play.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.badlogic.gdx.math.MathUtils;
import com.selrelio.Play;
import com.selrelio.core.util.GMessage;
import com.selrelio.gameLogic.PlayTest;
import com.selrelio.gameLogic.game.GPlayData;
import com.selrelio.gameLogic.scene.mainScene.GMap;
import com.selrelio.gameLogic.scene.mainScene.GScene;

import host.GameHost;

/** Boss mode from the menu, and the magic plane's offer after the win that opens rank 2. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h848dp-mdpi")
public class BossMagicTest {
	static final int BOSS = 272, BACK = 80, OK = 380, BOTTOM = 794;

	static void toBossScreen(GameHost host) {
		host.tap(240, BOSS);
		assertEquals("GSelectBossScreen", host.until("GSelectBossScreen", 10000));
		host.frames(90);
	}

	@Test
	public void bossModeFightsAPassedRanksBossAlone() {
		GameHost host = Play.toMenu();
		GPlayData.setRank(2); // rank 1 won
		toBossScreen(host);
		host.tap(BACK, BOTTOM);
		host.frames(30);
		assertEquals("GMenu", host.currentScreen());
		assertEquals(0, GMap.getGameMode());

		toBossScreen(host);
		host.tap(240, 200); // boss 2: rank 2 not passed yet
		host.frames(5);
		assertTrue(shows(GselectRankScreen.LOCKED));
		host.tap(110, 200);
		host.tap(OK, BOTTOM);
		assertEquals("GSelectPlane", host.until("GSelectPlane", 10000));
		assertEquals(1, GPlayData.getBossRank());
		assertEquals(1, GMap.getGameMode());
		host.frames(30);
		host.tap(240, 440); // the plane screen's first-visit guide
		host.tap(OK, BOTTOM);
		assertEquals("GMainScene", host.until("GMainScene", 10000));
		MathUtils.random.setSeed(1);
		host.frames(200);
		// No waves: the boss comes at once, alone.
		assertTrue(GPlayData.getBoss() != null);
		assertEquals(1, GScene.getEnemyPlanes().getChildren().size);
		beat(host);
		assertEquals(2, GPlayData.getRank()); // a boss opens no rank
	}

	@Test
	public void magicPlaneAfterTheWinThatOpensRank2StaysUnpaidAndBackKeepsThePlane() {
		GameHost host = Play.toMenu();
		PlayTest.toLevel(host);
		int plane = GPlayData.getCurPlane();
		beat(host);
		host.tap(240, 440); // its guide
		host.tap(90, BOTTOM); // go on
		host.frames(40);
		assertEquals("GMagicalPlane", host.currentScreen());
		host.tap(OK, BOTTOM); // asks to buy it: billing answers unpaid
		host.frames(30);
		assertEquals("GMagicalPlane", host.currentScreen());
		assertFalse(GMessage.isBuyed[1]);
		assertEquals(plane, GPlayData.getCurPlane());
		host.tap(BACK, BOTTOM);
		assertEquals("GSelectPlane", host.until("GSelectPlane", 10000));
		assertEquals(plane, GPlayData.getCurPlane());
		assertEquals(plane, GSelectPlane.planeId);
	}

	/** Sweeps under the enemies until the level is won, then goes through the place to the result. */
	static void beat(GameHost host) {
		GPlayData.setUserName("2019");
		GPlayData.setHeadId(0);
		GRankUpScreen.currentRank = 0;
		PlayTest.sweepUntilWon(host);
		assertTrue(GPlayData.getUserScore() > 0);
		assertEquals("GRankUpScreen", host.currentScreen());
		host.tap(240, 718);
		host.frames(10);
		assertEquals("GEvaluation", host.currentScreen());
	}
}
