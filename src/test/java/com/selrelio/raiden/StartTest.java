package com.selrelio.raiden;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.selrelio.GMain;
import com.selrelio.Play;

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
		host.frames(240);
		assertEquals("GOpenScreen", host.currentScreen());
		host.tap(240, 424);
		host.frames(30);
		assertEquals("GMenu", host.currentScreen());
		assertEquals(GMain.MENU_ID, GMain.screenId);

		host.back();
		assertNotNull(host.dialog());
		host.press("cancel");
		assertNull(host.dialog());
		assertEquals("GMenu", host.currentScreen());
		assertFalse(DIANL.me.isFinishing());
	}
}
