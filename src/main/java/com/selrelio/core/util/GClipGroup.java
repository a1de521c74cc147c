package com.selrelio.core.util;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * A group whose children are drawn only inside its clip area (in the group's own coordinates).
 * Until setClipArea is called it draws like a plain group.
 */
public class GClipGroup extends Group {
	private final Rectangle clipArea = new Rectangle();
	private boolean isClip;

	public void setClipArea(float x, float y, float width, float height) {
		clipArea.set(x, y, width, height);
		isClip = true;
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		if (!isClip) {
			super.draw(batch, parentAlpha);
			return;
		}
		applyTransform(batch, computeTransform());
		if (clipBegin(clipArea.x, clipArea.y, clipArea.width, clipArea.height)) {
			drawChildren(batch, parentAlpha);
			batch.flush();
			clipEnd();
		}
		resetTransform(batch);
	}
}
