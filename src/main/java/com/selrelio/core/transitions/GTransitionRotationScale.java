package com.selrelio.core.transitions;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * The new screen grows from the centre of the view while turning once.
 */
public class GTransitionRotationScale extends GTransition {
	private final int direction;

	private GTransitionRotationScale(float duration, int direction) {
		super(duration);
		this.direction = direction;
	}

	/**
	 * Sets up the transition of the next screen switch. direction: 0 turns one way, any other
	 * value the other way.
	 */
	public static GTransition init(float duration, int direction) {
		return new GTransitionRotationScale(duration, direction);
	}

	@Override
	protected void drawStage(Stage stage, float percent) {
		Group root = stage.getRoot();
		Camera camera = stage.getCamera();
		root.setOrigin(camera.position.x, camera.position.y);
		root.setScale(percent);
		root.setRotation((direction == 0 ? 360 : -360) * (1 - percent));
		stage.draw();
		root.setScale(1);
		root.setRotation(0);
	}
}
