package com.selrelio.core.transitions;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.utils.ScissorStack;

/**
 * The new screen comes in as vertical slices sliding into place; slices further right start
 * further away, so they move faster and all land together.
 */
public class GTransitionSlice extends GTransition {
	private static final int UP = 1;
	private static final int DOWN = 2;
	private final int direction;
	private final int sliceWidth;
	private final Interpolation interpolation;
	private final Rectangle area = new Rectangle();
	private final Rectangle scissor = new Rectangle();

	private GTransitionSlice(float duration, int direction, int sliceWidth,
			Interpolation interpolation) {
		super(duration);
		this.direction = direction;
		this.sliceWidth = sliceWidth;
		this.interpolation = interpolation;
	}

	/**
	 * Sets up the transition of the next screen switch. direction: 1 the slices come up from
	 * below, 2 down from above, any other value alternately; sliceWidth in design pixels.
	 */
	public static GTransition init(float duration, int direction,
			int sliceWidth, Interpolation interpolation) {
		return new GTransitionSlice(duration, direction, sliceWidth,
				interpolation);
	}

	@Override
	protected void drawStage(Stage stage, float percent) {
		Camera camera = stage.getCamera();
		float width = stage.getWidth();
		float height = stage.getHeight();
		float centerY = camera.position.y;
		float left = camera.position.x - width / 2;
		float top = centerY - height / 2;
		float rest = 1 - interpolation.apply(percent);
		int count = MathUtils.ceil(width / sliceWidth);
		for (int i = 0; i < count; i++) {
			camera.position.y = centerY;
			camera.update();
			area.set(left + i * sliceWidth, top, sliceWidth, height);
			stage.calculateScissors(area, scissor);
			if (!ScissorStack.pushScissors(scissor)) {
				continue;
			}
			float distance = height * (1 + (float) i / count) * rest;
			boolean fromAbove = direction == DOWN || direction != UP
					&& i % 2 == 0;
			// y points down: moving the camera down shows the slice higher up.
			camera.position.y = fromAbove ? centerY + distance : centerY
					- distance;
			stage.draw();
			ScissorStack.popScissors();
		}
		camera.position.y = centerY;
		camera.update();
	}
}
