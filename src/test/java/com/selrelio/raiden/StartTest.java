/*
 * Follows the game from launch through its start screens to the menu and the back key's exit
 * dialog. It also checks that a balance survives a second start, and tests InputBuilder's dialog
 * on its own.
 */
package com.selrelio.raiden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.Button;

import com.selrelio.GMain;
import com.selrelio.Play;
import com.selrelio.gameLogic.game.GPlayData;

import host.GameHost;

/** DIANL's start: CpScreen, the full load, the title, the menu; the back key's exit dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h848dp-mdpi")
public class StartTest {
	@Test
	public void startsThroughTheLoadToTheTitleAndTheMenuWhoseBackKeyAsksBeforeLeaving() {
		GameHost host = Play.start();
		host.frames(30);
		assertEquals("CpScreen", host.currentScreen());
		host.frames(60);
		assertEquals("GLoad", host.currentScreen());
		// Up to 10000 frames for the full load to reach the title screen.
		assertEquals("GOpenScreen", host.until("GOpenScreen", 10000));
		host.frames(60);
		host.tap(240, 424);
		host.frames(30);
		assertEquals("GMenu", host.currentScreen());
		// GMain's screen id agrees with the screen the game shows.
		assertEquals(GMain.MENU_ID, GMain.screenId);

		host.back();
		assertNotNull(host.dialog());
		host.press("cancel");
		assertNull(host.dialog());
		assertEquals("GMenu", host.currentScreen());
		assertFalse(DIANL.me.isFinishing());
	}

	@Test
	public void aSecondStartOnTheSameStorageShowsTheCrystalsTheFirstRunEarned() {
		GameHost host = Play.toMenu();
		int crystal = GPlayData.getCrystal();
		// The activation-code button, as in PayTest; the code adds 8888 crystals.
		host.tap(80, 803);
		host.type(0, "GIFT8888");
		host.press("ok");
		host.frames(10);
		assertEquals(crystal + 8888, GPlayData.getCrystal());

		// A new process: nothing of the first run is left but what it kept on the phone's storage.
		GPlayData.newPlayer();
		Play.toMenu();
		assertEquals(crystal + 8888, GPlayData.getCrystal());
	}

	@Test
	public void inputDialogBuiltWithNoListenersClosesOnEitherButton() {
		Play.start();
		for (int button = 0; button < 2; button++) {
			// A fresh dialog on each pass, so button 0 and button 1 are each pressed once.
			Dialog dialog = new InputBuilder(DIANL.me).create();
			dialog.show();
			ViewGroup layout = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
			// The fourth child of the content layout holds the two buttons.
			ViewGroup buttons = (ViewGroup) layout.getChildAt(3);
			assertTrue(((Button) buttons.getChildAt(button)).performClick());
			assertFalse(dialog.isShowing());
		}
	}
}
