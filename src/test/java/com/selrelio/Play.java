package com.selrelio;

import static org.junit.Assert.assertEquals;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.selrelio.core.util.GStage;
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

	/** Whether a label with this text (a toast, a tip) shows on the stage. */
	public static boolean shows(String text) {
		return shows(GStage.getStage().getRoot(), text);
	}

	private static boolean shows(Actor actor, String text) {
		if (actor instanceof Label && text.equals(((Label) actor).getText().toString()))
			return true;
		if (actor instanceof Group)
			for (Actor child : ((Group) actor).getChildren())
				if (shows(child, text))
					return true;
		return false;
	}
}
