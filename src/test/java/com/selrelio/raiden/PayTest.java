/*
 * Checks the game's purchases, ads, activation codes, exit dialog and replayed orders through
 * GameHost taps and presses on Android dialogs. The HandleSendSDK singleton is cleared before and
 * after each test, and the static flags the tests set are put back afterwards, so nothing carries
 * over between tests. keep() snapshots crystals, bombs and shields into static fields that
 * assertGained compares against, so a test calls keep before the action it measures. topCount
 * counts top-layer actors to see game dialogs open and close. PaidUnity replaces the SDK's unity
 * object when a test needs billing to succeed.
 */
package com.selrelio.raiden;

import static com.selrelio.Play.shows;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.GMain;
import com.selrelio.Play;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GMessage;
import com.selrelio.core.util.GStage;
import com.selrelio.gameLogic.ad.ADCountdown;
import com.selrelio.gameLogic.ad.ADInfo;
import com.selrelio.gameLogic.ad.ADMessage;
import com.selrelio.gameLogic.ad.ActorSprite;
import com.selrelio.gameLogic.game.GPlaneData;
import com.selrelio.gameLogic.game.GPlayData;
import com.selrelio.gameLogic.game.GUITools;
import com.selrelio.gameLogic.scene.ConfirmSupply;
import com.selrelio.gameLogic.scene.GOpenScreen;
import com.selrelio.gameLogic.scene.GShopGroup;
import com.sg.game.pay.UnityPayCallback;
import com.sg.game.unity.SGUnity;

import java.util.Properties;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import host.GameHost;

/** Purchases, ads, activation codes, the exit dialog and replayed orders, from the menu's buttons. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h848dp-mdpi")
public class PayTest {
	/** Test-only channel SDK: billing answers paid (the shipped stand-in never does). */
	static class PaidUnity extends SGUnity {
		/**
		 * Built on the running activity DIANL.me with a null second argument.
		 */
		PaidUnity() {
			super(DIANL.me, null);
		}

		@Override
		public void pay(int payWay, int payCode, UnityPayCallback callback) {
			// Answers success at once on the calling thread with the same pay code, so the grant
			// lands within the frames that follow the tap.
			callback.paySuccess(payCode);
		}
	}

	/** A fresh process: the SDK bridge keeps the context of the DIANL that first built it. */
	@Before
	public void newBridge() {
		ReflectionHelpers.setStaticField(HandleSendSDK.class, "hanSdk", null);
	}

	@After
	public void resetStatics() {
		// Puts back to false every static flag these tests set, so later tests start from the
		// defaults.
		DIANL.finished = false;
		GMain.isHuaWei = false;
		GMessage.isBuyed[0] = false;
		GMessage.isBuyed[16] = false;
		ReflectionHelpers.setStaticField(HandleSendSDK.class, "hanSdk", null); // no test's SDK outlives it
	}

	/**
	 * Written by keep() and read by assertGained.
	 */
	static int crystal, bomb, shield;

	static void keep() {
		crystal = GPlayData.getCrystal();
		bomb = GPlayData.getBomb();
		shield = GPlayData.getShield();
	}

	/** Crystals, bombs and shields gained since keep(). */
	static void assertGained(int c, int b, int s) {
		assertEquals(crystal + c, GPlayData.getCrystal());
		assertEquals(bomb + b, GPlayData.getBomb());
		assertEquals(shield + s, GPlayData.getShield());
	}

	/**
	 * A gift dialog adds two actors here, which is how the tests see it open and close.
	 */
	static int topCount() {
		return GStage.getLayer(GLayer.top).getChildren().size;
	}

	/**
	 * The same application-level preferences the game reads, so entries written before start-up
	 * are seen by it.
	 */
	static SharedPreferences prefs(String name) {
		return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	@Test
	public void giftAndShopBuysAnswerUnpaidGrantNothingAndCloseTheDialog() {
		GameHost host = Play.toMenu();
		keep();
		int top = topCount();
		host.tap(60, 200); // the newcomer gift: ConfirmSupply 16
		host.frames(30);
		// The gift dialog adds two top-layer actors; after the unpaid answer both are gone.
		assertEquals(top + 2, topCount());
		host.tap(130, 541); // buy
		host.frames(10);
		assertEquals(top, topCount());
		assertTrue(shows("购买失败！"));
		assertGained(0, 0, 0);
		assertFalse(GMessage.isBuyed[16]);

		host.tap(400, 190); // the shop
		host.frames(30);
		host.tap(385, 244); // bombs x5
		host.frames(10);
		assertTrue(shows("购买失败！"));
		// A failed shop buy leaves the shop's purchase flag false and grants nothing.
		assertFalse(GMessage.isBuyFromShop);
		assertGained(0, 0, 0);
	}

	@Test
	public void crystalsUpgradeThePlaneAndTooFewShowTheLack() {
		GameHost host = Play.toMenu();
		host.tap(240, 216); // start: plane selection
		// Waits up to 600 frames for plane selection, then taps away its teaching step.
		assertEquals("GSelectPlane", host.until("GSelectPlane", 600));
		host.frames(30);
		host.tap(240, 440); // teaching step
		host.frames(10);
		// Level and price are read from the current plane before the upgrade, so the checks are
		// relative to them.
		GPlaneData plane = new GPlaneData(GPlayData.getCurPlane());
		int level = plane.getLevel(), price = plane.upPrice();
		// Sets the balance to price + 100; with a price of 800, the balance becomes 900 and 100
		// remains after buying.
		GPlayData.addCrystal(price + 100 - GPlayData.getCrystal());
		host.tap(238, 707); // upgrade
		host.frames(60);
		assertEquals(100, GPlayData.getCrystal());
		assertEquals(level + 1, plane.getLevel());

		host.tap(238, 707);
		host.frames(10);
		// The second upgrade costs more than the 100 left, so the shortage message shows and
		// nothing changes.
		assertTrue(shows("宝石不足！"));
		assertEquals(100, GPlayData.getCrystal());
		assertEquals(level + 1, plane.getLevel());
	}

	@Test
	public void giftDialogsPastTheShortTablesOpenInEitherPriceMode() {
		Play.toMenu();
		int top = topCount();
		for (int index : new int[] { 20, 21, 22, 27, 28, 29, 30, 31 }) {
			// Indices below 23 open in price mode 0, the rest in mode 1. The count expected stays
			// at top + 2 on every pass, so each dialog replaces the one before instead of
			// stacking.
			GOpenScreen.price = index < 23 ? 0 : 1;
			ConfirmSupply.initSupply(index);
			assertEquals(top + 2, topCount());
		}
		// Price mode back to 0 for the tests that follow.
		GOpenScreen.price = 0;
	}

	@Test
	public void shopIconWithoutAParentShowsAndOpensTheShop() {
		GameHost host = Play.toMenu();
		Group ui = GStage.getLayer(GLayer.ui);
		GUITools.addshopGifts1(240, 424, true);
		host.tap(185, 379);
		// The tap opens the shop, which becomes the last child of the ui layer.
		assertTrue(ui.getChildren().peek() instanceof GShopGroup);
	}

	@Test
	public void adArtIsLoadedOnceItsFramesCycleAndItsCountdownEndsOnce() {
		Play.toMenu();
		// Two lookups of the same ad art share one texture, so it is loaded once.
		assertSame(ADMessage.getAD2TextureRegion("ggfree").getTexture(),
				ADMessage.getAD2TextureRegion("ggfree").getTexture());

		ActorSprite sprite = new ActorSprite(new TextureRegion[] { new TextureRegion(), new TextureRegion() });
		int[] shown = new int[3];
		for (int i = 0; i < shown.length; i++) {
			sprite.updata();
			shown[i] = sprite.getCurTextureID();
		}
		// Each updata advances one frame and wraps after the last: 0, 1, 0.
		assertArrayEquals(new int[] { 0, 1, 0 }, shown);

		final int[] ends = { 0 };
		Group group = new Group();
		ADCountdown.setCurSec(0);
		ADCountdown.showADCountdown(group, 0, 0, new Runnable() {
			@Override
			public void run() {
				ends[0]++;
			}
		});
		for (int i = 0; i < 3; i++) {
			group.act(1 / 60f);
		}
		// Starting from 0 seconds, three acts end the countdown, yet its runnable runs only once.
		assertEquals(1, ends[0]);
	}

	@Test
	public void shopAdOfTheDefaultChannelAnswersFailedOnTheStage() {
		GameHost host = Play.toMenu();
		keep();
		host.tap(400, 190);
		host.frames(30);
		int top = topCount();
		host.tap(380, 604); // the free ad: no ad network, the stand-in answers failed
		host.frames(5);
		// No Android dialog opens; the failure answer is drawn on the stage instead.
		assertNull(host.dialog());
		assertEquals(top + 1, topCount()); // the answer waits on the stage
		host.frames(60);
		// The answer leaves the stage within 60 frames, and the shop-ad count stays at 0.
		assertEquals(top, topCount());
		assertEquals(0, ADInfo.getShowShopADCount());
		assertGained(0, 0, 0);
	}

	@Test
	public void activationCodeGrantsAGoodCodeAndRefusesAnEmptyOne() {
		GameHost host = Play.toMenu();
		keep();
		host.tap(80, 800);
		host.frames(2);
		host.type(0, "GIFT8888");
		host.press("ok");
		host.frames(2);
		assertNull(host.dialog());
		// The code grants 8888 crystals, 2 bombs and 2 shields, then confirms.
		assertGained(8888, 2, 2);
		assertTrue(shows("激活成功，礼包已发放！"));

		host.tap(80, 800);
		host.frames(2);
		// A whitespace-only code is refused, and the totals stay where the first code left them.
		host.type(0, "  ");
		host.press("ok");
		host.frames(2);
		assertGained(8888, 2, 2);
		assertTrue(shows("激活码无效！"));
	}

	@Test
	public void exitDialogConfirmFinishesTheActivity() {
		GameHost host = Play.toMenu();
		host.back();
		assertNotNull(host.dialog());
		host.press("ok");
		assertTrue(DIANL.me.isFinishing());
	}

	@Test
	public void lostOrdersAreGrantedOnceAndDeleted() {
		// A stored order, key order1 with value 0, written before the game starts so that the
		// start-up replay finds it.
		prefs("lost_order").edit().putString("order1", "0").commit();
		GMain.isHuaWei = true;
		Play.toMenu(); // GOpenScreen replays on its start and again on leaving
		// The totals are absolute and the store ends up empty. Though the replay runs twice, the
		// order is granted once.
		assertEquals(3000, GPlayData.getCrystal());
		assertEquals(4, GPlayData.getBomb());
		assertEquals(4, GPlayData.getShield());
		assertTrue(prefs("lost_order").getAll().isEmpty());
	}

	@Test
	public void paidStandInGrantsTheGiftAndAPendingCodeOnce() {
		// A pending pay code under item0. The check below counts its grant as five bombs on top of
		// the three a new player has.
		prefs("zx").edit().putString("item0", GMessage.payCode_mm[2]).commit();
		GameHost host = Play.toMenu();
		assertEquals(3 + 5, GPlayData.getBomb()); // bombs x5, once
		assertTrue(prefs("zx").getAll().isEmpty());

		// Replaced after the menu is up, so buying the newcomer gift grants 2888 crystals, a bomb
		// and a shield, and records purchase 16.
		HandleSendSDK.getInstance().unity = new PaidUnity();
		keep();
		host.tap(60, 200);
		host.frames(30);
		host.tap(130, 541);
		host.frames(10);
		assertGained(2888, 1, 1);
		assertTrue(GMessage.isBuyed[16]);
	}

	/** A channel with ads on; the menu is built anew on the way back from the achievements. */
	static GameHost adChannelMenu() {
		GameHost host = Play.toMenu();
		// Turns ads on by naming the ad key in adName and setting that key to 1 in the SDK's
		// config.
		Properties config = ReflectionHelpers.getField(HandleSendSDK.getInstance().unity, "config");
		config.setProperty("adName", "ad360");
		config.setProperty("ad360", "1");
		// Opens achievements and leaves with back, so the menu is rebuilt with ads on.
		host.tap(240, 440);
		host.frames(30);
		host.back();
		host.frames(30);
		return host;
	}

	@Test
	public void aClickedAdGrantsTheMenuGiftAndTakesTheShopToItsNoAdStep() {
		GameHost host = adChannelMenu();
		keep();
		host.tap(60, 310); // the daily ad gift
		host.press("ok"); // the stand-in's ad clicked
		host.frames(60);
		assertGained(5888, 0, 0);
		// The gift is gone for the day, so a second tap opens no dialog.
		host.tap(60, 310); // the gift is gone for the day
		assertNull(host.dialog());

		host.tap(400, 190); // the shop's free ad, clicked
		host.frames(30);
		host.tap(380, 604);
		host.press("ok");
		host.frames(60);
		assertEquals(1, ADInfo.getShowShopADCount());
		// After one clicked ad, the next tap grants without an ad. Together the two grants add 100
		// crystals, a bomb and a shield.
		host.tap(380, 604); // the no-ad step grants at once
		assertNull(host.dialog());
		assertEquals(2, ADInfo.getShowShopADCount());
		assertGained(5888 + 100, 1, 1);
	}

	@Test
	public void aClosedAdGrantsNothingAndTheShopShowsItsTip() {
		GameHost host = adChannelMenu();
		keep();
		host.tap(400, 190);
		host.frames(30);
		int top = topCount();
		host.tap(380, 604);
		host.press("cancel"); // the stand-in's ad closed
		host.frames(60);
		assertEquals(top + 3, topCount()); // the cancel's tip over the stage
		// A closed ad neither counts nor grants.
		assertEquals(0, ADInfo.getShowShopADCount());
		assertGained(0, 0, 0);
	}
}
