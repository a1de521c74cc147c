package com.selrelio.core.transitions;

import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * How a new screen comes in: for its duration the stage is drawn through the transition. The
 * old screen is disposed (its actors and atlases gone) when the new one comes, so the new
 * screen comes in over the clear colour.
 */
public abstract class GTransition {
	private static GTransition pending;
	private final float duration;
	private float time;

	/** A transition made by an init is the one the next screen switch takes. */
	protected GTransition(float duration) {
		this.duration = duration;
		pending = this;
	}

	/** The transition the last init set up, if no switch took it yet; it is taken once. */
	public static GTransition takePending() {
		GTransition transition = pending;
		pending = null;
		return transition;
	}

	/** Draws one frame of the transition; true once its duration has run. */
	public boolean draw(Stage stage, float delta) {
		time += delta;
		float percent = Math.min(1, time / duration);
		drawStage(stage, percent);
		return percent >= 1;
	}

	/** Draws the stage as it is at percent (0 to 1) of the transition. */
	protected abstract void drawStage(Stage stage, float percent);
}
