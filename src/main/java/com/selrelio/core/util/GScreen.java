package com.selrelio.core.util;

import com.selrelio.core.transitions.GTransition;

/**
 * One screen of the game. init runs when it is shown, run once a frame while it is shown, and
 * dispose when the next screen comes.
 */
public abstract class GScreen {
	/** The game showing this screen; set before init. */
	GDirectedGame game;

	public abstract void init();

	public abstract void run();

	public abstract void dispose();

	public void setScreen(GScreen screen) {
		game.setScreen(screen);
	}

	public void setScreen(GScreen screen, GTransition transition) {
		game.setScreen(screen, transition);
	}
}
