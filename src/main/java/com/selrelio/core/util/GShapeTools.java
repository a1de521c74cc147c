package com.selrelio.core.util;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * 图形绘制 with a SpriteBatch that has begun: shapes are a 1x1 white texture tinted with the
 * colour.
 */
public class GShapeTools {
	private static Texture white;

	/**
	 * A rectangle from (x, y), width and height may be negative to extend left or up. Unfilled,
	 * it is a 1 px outline.
	 */
	public static void drawRectangle(SpriteBatch batch, Color color, float x,
			float y, float width, float height, boolean isFill) {
		if (white == null) {
			Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
			pixmap.setColor(Color.WHITE);
			pixmap.fill();
			white = new Texture(pixmap);
			pixmap.dispose();
		}
		float oldColor = batch.getColor().toFloatBits();
		batch.setColor(color);
		if (isFill) {
			batch.draw(white, x, y, width, height);
		} else {
			float sx = Math.signum(width), sy = Math.signum(height);
			batch.draw(white, x, y, width, sy);
			batch.draw(white, x, y + height - sy, width, sy);
			batch.draw(white, x, y, sx, height);
			batch.draw(white, x + width - sx, y, sx, height);
		}
		batch.setColor(oldColor);
	}
}
