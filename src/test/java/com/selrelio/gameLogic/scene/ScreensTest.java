/*
 * Drives the game through GameHost from the menu into its side screens. In each one it checks a
 * single effect against GPlayData and the other static data classes, then returns to the menu.
 * Each test starts from Play.toMenu or Play.start and moves by taps at fixed points in the 480x848
 * space. The helpers chain taps with 30-frame waits so that a transition has finished before the
 * screen name is checked. Game state is static, so a test sets what it needs before tapping and
 * compares against values read just before the action.
 */
package com.selrelio.gameLogic.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.selrelio.Play;
import com.selrelio.core.util.GAssetsManager;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GStage;
import com.selrelio.gameLogic.PlayTest;
import com.selrelio.gameLogic.game.GAchieveData;
import com.selrelio.gameLogic.game.GInitTreeMission;
import com.selrelio.gameLogic.game.GPlayData;
import com.selrelio.gameLogic.game.GUpgradeData;
import com.selrelio.raiden.HandleSendSDK;

import host.GameHost;

/** The menu's own screens, each reached from the menu, used for its one job and left. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h848dp-mdpi")
public class ScreensTest {
	// Menu buttons (centres) and the spots the screens share.
	static final int START = 216, RD = 328, MISSIONS = 384, ACHIEVE = 440, STORY = 664, PASSED = 720;

	/**
	 * Taps the menu button centred at x 240 and height y, then lets 30 frames run so the screen
	 * change completes before the shown screen's class name is compared.
	 */
	static void menu(GameHost host, int y, String screen) {
		host.tap(240, y);
		host.frames(30);
		assertEquals(screen, host.currentScreen());
	}

	/** The menu built anew, as on the way back from another screen (achievements, left with back). */
	static void menuAgain(GameHost host) {
		// The achievements screen is only a detour: leaving it with back rebuilds the menu. Flags
		// set after the first build, such as a rank score or the monthly pass, then show up on the
		// new menu.
		menu(host, ACHIEVE, "GAchievement");
		host.back();
		host.frames(30);
	}

	/** The plane screen: its first-visit teaching tapped away, a tap on upgrade, back to the menu. */
	static void upgradePlane(GameHost host) {
		menu(host, START, "GSelectPlane");
		// The first tap clears the plane screen's first-visit teaching and the second hits
		// upgrade. The frames let the upgrade apply before the bottom-left back button is tapped.
		host.tap(240, 440);
		host.tap(238, 707);
		host.frames(30);
		host.tap(80, 794);
		host.frames(30);
		assertEquals("GMenu", host.currentScreen());
	}

	@Test
	public void achievementEarnedShowsDoneAndItsAwardIsTakenOnce() {
		GameHost host = Play.toMenu();
		// Lock flag 4 is cleared before the upgrade, so that achievement 43 reads as completed
		// right after it.
		GPlayData.setIsLocked(4, false);
		upgradePlane(host);
		assertTrue(GAchieveData.getData(43).isCompleted());
		menu(host, ACHIEVE, "GAchievement");
		int crystal = GPlayData.getCrystal();
		host.tap(405, 684);
		// Both taps land on the same award button. Only one 3000-crystal award is counted, so the
		// second tap adds nothing once the award is marked taken.
		host.tap(405, 684);
		assertEquals(crystal + 3000, GPlayData.getCrystal());
		assertTrue(GAchieveData.getData(43).isAwarded());
		host.back();
		host.frames(30);
		assertEquals("GMenu", host.currentScreen());
	}

	@Test
	public void partUpgradedForCrystalsAndRefusedWhenTheyLack() {
		GameHost host = Play.toMenu();
		// Teaching flag 15 is set so that the R&D screen's first-visit step does not take the
		// first tap, as the next test shows it would.
		GPlayData.setIsTeached(15, true);
		// Sets the balance to exactly 600 by adding the difference; from 250, for example, it adds
		// 350.
		GPlayData.addCrystal(600 - GPlayData.getCrystal());
		menu(host, RD, "GRDCenterScreen");
		host.tap(400, 155);
		assertEquals(1, GUpgradeData.getData(0).getLevel());
		// 600 down to 100 means the first level of part 0 cost 500.
		assertEquals(100, GPlayData.getCrystal());
		// With only 100 left, the same tap is refused and both level and balance stay put.
		host.tap(400, 155);
		assertEquals(1, GUpgradeData.getData(0).getLevel());
		assertEquals(100, GPlayData.getCrystal());
		// This screen's back button sits at the bottom left, at a different spot from the plane
		// screen's.
		host.tap(70, 808);
		host.frames(30);
		assertEquals("GMenu", host.currentScreen());
	}

	@Test
	public void teachingStepShowsOnlyOnTheFirstVisit() {
		GameHost host = Play.toMenu();
		// Adding 5000 makes the later 500-crystal upgrade affordable whatever the starting balance
		// was.
		GPlayData.addCrystal(5000);
		int crystal = GPlayData.getCrystal();
		menu(host, RD, "GRDCenterScreen");
		// The step's mask takes the first tap and ends the step.
		host.tap(400, 155);
		assertEquals(crystal, GPlayData.getCrystal());
		// The flag is stored when the step ends, which is why the second visit below has no mask
		// and the same tap buys.
		assertTrue(GPlayData.getIsTeached(15));
		host.tap(70, 808);
		host.frames(30);
		menu(host, RD, "GRDCenterScreen");
		host.tap(400, 155);
		// The second visit spends 500, the same price the previous test saw as 600 going to 100.
		assertEquals(crystal - 500, GPlayData.getCrystal());
		host.tap(70, 808);
		host.frames(30);
		assertEquals("GMenu", host.currentScreen());
	}

	@Test
	public void doneMissionsRewardIsTakenOnce() {
		GameHost host = Play.toMenu();
		// Enough crystals for upgradePlane's upgrade, which is what completes mission 0.
		GPlayData.addCrystal(20000);
		upgradePlane(host);
		assertTrue(GInitTreeMission.exploitDatas.get(0).isCompleted());
		menu(host, MISSIONS, "GExpliotScreen");
		int crystal = GPlayData.getCrystal();
		host.tap(405, 185);
		// A repeated tap on the award: the balance grows by 500 only once.
		host.tap(405, 185);
		assertEquals(crystal + 500, GPlayData.getCrystal());
		assertTrue(GInitTreeMission.exploitDatas.get(0).isAwarded());
		host.tap(70, 808);
		host.frames(30);
		assertEquals("GMenu", host.currentScreen());
	}

	@Test
	public void storyCgIsTappedThroughBackToTheMenu() {
		GameHost host = Play.toMenu();
		menu(host, STORY, "GCgScreen");
		host.tap(240, 424);
		// The first two taps step through the pictures without leaving the screen; the third ends
		// it.
		host.tap(240, 424);
		assertEquals("GCgScreen", host.currentScreen());
		host.tap(240, 424);
		host.frames(30);
		assertEquals("GMenu", host.currentScreen());
	}

	@Test
	public void allPassedScreenOnceTheLastRankHasAScore() {
		GameHost host = Play.toMenu();
		// Gives the last rank, index RANK_NUM - 1, a score. menuAgain then rebuilds the menu so
		// that the button at PASSED leads to GpassGameScreen.
		GPlayData.setEachRankHighScore(GPlayData.RANK_NUM - 1, 1000);
		menuAgain(host);
		menu(host, PASSED, "GpassGameScreen");
		host.tap(240, 778);
		host.frames(30);
		assertEquals("GMenu", host.currentScreen());
	}

	@Test
	public void monthlyPassDailyGiftIsTakenOnceADay() {
		GameHost host = Play.toMenu();
		// The monthly-pass flag is set after the menu was built, hence the rebuild before the gift
		// text is checked.
		GPlayData.setHuangjin(true);
		menuAgain(host);
		assertTrue(Play.shows("黄金月卡 每日领取"));
		int crystal = GPlayData.getCrystal(), life = GPlayData.getLife();
		// Taking the daily gift adds 1500 crystals and 2 lives.
		host.tap(311, 455);
		host.frames(30);
		assertEquals(crystal + 1500, GPlayData.getCrystal());
		assertEquals(life + 2, GPlayData.getLife());
		// A second rebuild no longer shows the gift text, so the gift is taken once.
		menuAgain(host);
		assertFalse(Play.shows("黄金月卡 每日领取"));
	}

	@Test
	public void luckyWheelGrantsOneFreeDraw() {
		// Play.start rather than toMenu, because the wheel is checked on GOpenScreen.
		GameHost host = Play.start();
		host.frames(30);
		// A channel with the wheel on and a billing strategy (isCaseA != 0).
		Properties config = ReflectionHelpers.getField(ReflectionHelpers.getField(HandleSendSDK.getInstance(), "unity"), "config");
		config.setProperty("dial", "1");
		config.setProperty("ab", "3");
		host.frames(300);
		assertEquals("GOpenScreen", host.currentScreen());
		assertTrue(GPlayData.isFreeChouJiang());
		// goods() sums four counts, so a prize of any of those kinds makes won positive.
		int before = goods();
		host.tap(310, 654);
		assertFalse(GPlayData.isFreeChouJiang());
		int won = goods() - before;
		assertTrue(won > 0);
		// The second tap on the same button adds nothing over the next 150 frames, so only one
		// free draw is granted.
		host.tap(310, 654);
		host.frames(150);
		assertEquals(before + won, goods());
		// Leaves the wheel, then taps through the title to the menu.
		host.tap(170, 654);
		host.tap(240, 424);
		host.frames(30);
		assertEquals("GMenu", host.currentScreen());
	}

	@Test
	public void aWonRankWithAPopUpGiftShowsTheCardDrawThenTheResult() {
		GameHost host = Play.toMenu();
		// A channel with ads and pop-up gifts on (NoticeDilog.isPopAd).
		Properties config = ReflectionHelpers.getField(ReflectionHelpers.getField(HandleSendSDK.getInstance(), "unity"), "config");
		config.setProperty("adName", "ad360");
		config.setProperty("ad360", "1");
		config.setProperty("value", "2");
		// After the level is won, the top layer is searched for the card-draw group; if there are
		// several, the last one found is kept.
		PlayTest.sweepUntilWon(PlayTest.toLevel(host));
		PassRankGroup draw = null;
		for (Actor actor : GStage.getLayer(GLayer.top).getChildren())
			if (actor instanceof PassRankGroup)
				draw = (PassRankGroup) actor;
		assertEquals("GMainScene", host.currentScreen());
		host.tap(86, 343); // the first card
		host.frames(150); // it turns, then the others, then the rank's gift offer
		// Eight faces, each its own place in the atlas, none the back (pr10).
		Set<Integer> faces = new HashSet<Integer>();
		faces.add(place(GAssetsManager.getTextureAtlas("ui/passrank.pack").findRegion("pr10")));
		for (Image card : draw.guoguan)
			faces.add(place(((TextureRegionDrawable) card.getDrawable()).getRegion()));
		// Nine distinct places means eight faces, none of them the back and no two alike.
		assertEquals(9, faces.size());
		host.tap(130, 581); // the gift's buy
		host.frames(60);
		assertTrue(Play.shows("购买失败！"));
		host.tap(46, 280); // the draw's own offer skipped
		// until returns the screen shown after at most 60 frames, so a failure names the screen
		// that was reached instead.
		assertEquals("GSetNameScreen", host.until("GSetNameScreen", 60));
		PlayTest.nameThePlace(host);
		host.tap(240, 440); // its guide; left by the back key and confirm
		host.back();
		host.frames(30);
		// Confirms the leave that back asked for, returning to the menu.
		host.tap(311, 455);
		host.frames(30);
		assertEquals("GMenu", host.currentScreen());
	}

	/**
	 * One int per atlas position, y times 10000 plus x. For example, x 128 and y 64 give 640128;
	 * results stay distinct while x is under 10000.
	 */
	static int place(TextureRegion region) {
		return region.getRegionY() * 10000 + region.getRegionX();
	}

	/**
	 * Crystals, bombs, shields and lives summed, so any prize kind shows in one number.
	 */
	static int goods() {
		return GPlayData.getCrystal() + GPlayData.getBomb() + GPlayData.getShield() + GPlayData.getLife();
	}
}
