/*
 * Walks from the menu through the name, rank list, rank-up and PK room screens by taps on a 480 by
 * 848 layout. ScreensTest.menu opens each one, and each test ends back on GMenu. named() gives the
 * player a name and head, so screens that would first ask for a name go straight on.
 */
package com.selrelio.gameLogic.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.selrelio.Play;
import com.selrelio.core.util.GFileManager;
import com.selrelio.gameLogic.game.GPlayData;
import com.selrelio.gameLogic.scene.mainScene.GMap;

import host.GameHost;

/** The name, the rank list, the rank-up and the PK room, each from the menu and back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h848dp-mdpi")
public class NameRankTest {
	/**
	 * These are the menu buttons' y positions, passed to ScreensTest.menu.
	 */
	static final int RANK_LIST = 496, RANK_UP = 552, ROOM = 608;

	/** A player who has a name and a head already. */
	static void named() {
		GPlayData.setUserName("7");
		GPlayData.setHeadId(0);
	}

	@Test
	public void nameIsSetThroughItsDialogAndThenTheRankListShows() {
		GameHost host = Play.toMenu();
		ScreensTest.menu(host, RANK_LIST, "GSetNameScreen");
		// The name dialog is open on arrival and closes once ok is pressed.
		assertNotNull(host.dialog());
		host.type(0, "12345");
		host.press("ok");
		assertNull(host.dialog());
		host.tap(350, 390);
		host.frames(30);
		assertEquals("GRankListScreen", host.currentScreen());
		assertEquals("12345", GPlayData.getUserName());
		host.tap(240, 778);
		host.frames(30);
		assertEquals("GMenu", host.currentScreen());
	}

	@Test
	public void rankUpShowsTheBetterPlaceAfterAHigherScore() {
		GameHost host = Play.toMenu();
		named();
		GPlayData.setEachRankHighScore(0, 10000);
		ScreensTest.menu(host, RANK_UP, "GRankUpScreen");
		// The place the screen shows must match the place GPlayData computes.
		int first = GRankUpScreen.currentRank;
		assertEquals(first, GPlayData.getUserRank());
		host.tap(240, 718);
		host.frames(30);
		assertEquals("GMenu", host.currentScreen());
		// A far higher score on rank 1 must give a smaller, better place number than the first
		// visit.
		GPlayData.setEachRankHighScore(1, 500000);
		ScreensTest.menu(host, RANK_UP, "GRankUpScreen");
		assertTrue(GRankUpScreen.currentRank < first);
		host.tap(240, 718);
		host.frames(30);
		assertEquals("GMenu", host.currentScreen());
	}

	@Test
	public void pkGameIsPlayedAndItsResultListedInTheRoom() {
		GameHost host = Play.toMenu();
		named();
		// The stored match count is taken first, so the new PK result can be checked as one more
		// entry.
		int matches = GFileManager.getListSize();
		ScreensTest.menu(host, ROOM, "GGameRoomScreen");
		host.tap(130, 550);
		host.frames(30);
		host.tap(240, 440);
		host.tap(380, 794);
		host.frames(60);
		assertEquals("GMatchingScreen", host.currentScreen());
		assertEquals("GMainScene", host.until("GMainScene", 10000));
		assertEquals(2, GMap.getGameMode());
		host.frames(120);
		// Pause, quit, confirm: a PK game ends in its result.
		host.back();
		host.frames(30);
		host.tap(240, 460);
		host.frames(30);
		host.tap(311, 455);
		host.frames(30);
		assertEquals("GGameResultsScreen", host.currentScreen());
		assertEquals(matches + 1, GFileManager.getListSize());
		assertTrue(GFileManager.get(matches).userScore >= 0);
		host.tap(240, 778);
		host.frames(30);
		assertEquals("GGameRoomScreen", host.currentScreen());
		// Tapping the listed match opens its result again.
		host.tap(240, 165);
		host.frames(30);
		assertEquals("GGameResultsScreen", host.currentScreen());
		host.tap(240, 778);
		host.frames(30);
		host.tap(240, 778);
		host.frames(30);
		assertEquals("GMenu", host.currentScreen());
	}
}
