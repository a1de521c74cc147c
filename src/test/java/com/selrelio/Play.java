package com.selrelio;

import static org.junit.Assert.assertEquals;

import com.selrelio.raiden.DIANL;

import host.GameHost;

/** The launcher's start of DIANL, played on to the menu as a player does: the load, a tap on the title. */
public class Play {
	public static GameHost start() {
		GameHost host = new GameHost();
		host.start(DIANL.class);
		return host;
	}

	public static GameHost toMenu() {
		GameHost host = start();
		assertEquals("GOpenScreen", host.until("GOpenScreen", 10000));
		host.frames(60);
		host.tap(240, 424);
		host.frames(30);
		assertEquals("GMenu", host.currentScreen());
		return host;
	}
}
