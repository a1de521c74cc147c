package com.selrelio.core.exSprite;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.selrelio.core.util.GShapeTools;

/**
 * 图形精灵: a solid shape in the actor's colour. Its bounds are the shape, so while visible it
 * takes the touches that land on it (a dimming mask stops taps reaching what lies below).
 */
public class GShapeSprite extends Actor {
	private boolean isFill;
	private final Color drawColor = new Color();

	/** The rectangle at (x, y) in the parent, width by height; filled or a 1 px outline. */
	public void createRectangle(boolean isFill, float x, float y, float width,
			float height) {
		this.isFill = isFill;
		setBounds(x, y, width, height);
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		Color color = getColor();
		drawColor.set(color.r, color.g, color.b, color.a * parentAlpha);
		GShapeTools.drawRectangle(batch, drawColor, getX(), getY(), getWidth(),
				getHeight(), isFill);
	}
}
