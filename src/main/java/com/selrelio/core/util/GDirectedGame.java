package com.selrelio.core.util;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.selrelio.core.transitions.GTransition;

/**
 * The game's base: owns the screen being shown and drives GStage every frame. The subclass
 * creates the stage (GStage.init) and the first screen in create().
 */
public abstract class GDirectedGame implements ApplicationListener {
	private GScreen screen;
	private GTransition transition;

	public GScreen getScreen() {
		return screen;
	}

	/**
	 * Switches at once: the shown screen is disposed, then the new one is initialised. The
	 * transition a GTransition init set up last, if any, draws its first frames.
	 */
	public void setScreen(GScreen screen) {
		setScreen(screen, null);
	}

	public void setScreen(GScreen screen, GTransition transition) {
		GTransition pending = GTransition.takePending();
		this.transition = transition != null ? transition : pending;
		if (this.screen != null) {
			this.screen.dispose();
		}
		this.screen = screen;
		screen.game = this;
		screen.init();
	}

	@Override
	public void render() {
		float delta = Gdx.graphics.getDeltaTime();
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		GStage.act(delta);
		screen.run();
		if (transition == null) {
			GStage.getStage().draw();
		} else if (transition.draw(GStage.getStage(), delta)) {
			transition = null;
		}
		GStage.drawBorder();
	}

	@Override
	public void resize(int width, int height) {
		GStage.resize();
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		screen.dispose();
		GStage.getStage().dispose();
	}
}
