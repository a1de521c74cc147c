package com.selrelio.gameLogic.scene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.Play;
import com.selrelio.core.util.GStage;

import host.GameHost;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h848dp-mdpi")
public class ProbeTscreens {
	static void dump(Actor a, String ind) {
		Vector2 v = a.localToStageCoordinates(new Vector2(0, 0));
		if (a.getListeners().size > 0 || a instanceof com.badlogic.gdx.scenes.scene2d.ui.Label)
			System.out.println(ind + a.getClass().getSimpleName() + " " + (int) v.x + "," + (int) v.y + " " + (int) a.getWidth() + "x" + (int) a.getHeight() + " vis=" + a.isVisible()
				+ (a instanceof com.badlogic.gdx.scenes.scene2d.ui.Label ? " '" + ((com.badlogic.gdx.scenes.scene2d.ui.Label) a).getText() + "'" : ""));
		if (a instanceof Group)
			for (Actor c : ((Group) a).getChildren())
				dump(c, ind + " ");
	}

	static void dump(GameHost host) {
		System.out.println("=== " + host.currentScreen());
		for (Actor a : GStage.getStage().getRoot().getChildren())
			dump(a, "");
	}

	@Test
	public void probe() {
		GameHost host = Play.toMenu();
		com.selrelio.gameLogic.game.GPlayData.setUserName("123");
		host.tap(240, 608);
		host.frames(60);
		System.out.println("name? " + host.currentScreen() + " " + host.dialog());
		dump(host);
		host.tap(130, 550);
		host.frames(60);
		host.tap(240, 440);
		host.frames(30);
		host.tap(380, 794);
		host.frames(60);
		System.out.println("now " + host.currentScreen());
		host.frames(300);
		System.out.println("now " + host.currentScreen());
		host.frames(900);
		System.out.println("now " + host.currentScreen());
		host.frames(300);
		System.out.println("now " + host.currentScreen());
		host.back();
		host.frames(30);
		dump(host);
	}
}
