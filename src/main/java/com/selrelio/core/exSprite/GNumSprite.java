package com.selrelio.core.exSprite;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * 数字精灵: a number drawn from one strip of equal cells, the digits 0-9 followed by the extra
 * symbols given (":" for "mm:ss", "+%()" for "(+12%)"). Characters not in the strip, such as the
 * minus sign, are not drawn.
 * <p>
 * The anchor places the number around the actor's position: anchor / 3 is the horizontal part
 * (0 left, 1 centre, 2 right) and anchor % 3 the vertical one (0 top, 1 middle, 2 bottom), so 0
 * is top-left, 4 the centre, 6 top-right and 7 middle-right. Scale and rotation turn about that
 * point.
 */
public class GNumSprite extends Actor {
	private static final String DIGITS = "0123456789";

	private final String glyphs;
	private final TextureRegion[] cells;
	private final int cellWidth, cellHeight;
	/** Gap between two cells, negative to overlap them. */
	private final int spacing;
	private int anchor;
	/** The cells of the current text, left to right. */
	private int[] shown = new int[0];

	public GNumSprite(TextureRegion region, int num, int spacing) {
		this(region, num, spacing, 0);
	}

	public GNumSprite(TextureRegion region, int num, int spacing, int anchor) {
		this(region, String.valueOf(num), "", spacing, anchor);
	}

	public GNumSprite(TextureRegion region, String num, String symbols,
			int spacing, int anchor) {
		glyphs = DIGITS + symbols;
		int count = glyphs.length();
		cells = new TextureRegion[count];
		// Cut by texture coordinates, so a region flipped for the y-down stage stays flipped.
		float cellU = (region.getU2() - region.getU()) / count;
		for (int i = 0; i < count; i++) {
			cells[i] = new TextureRegion(region);
			cells[i].setRegion(region.getU() + cellU * i, region.getV(),
					region.getU() + cellU * (i + 1), region.getV2());
		}
		cellWidth = region.getRegionWidth() / count;
		cellHeight = region.getRegionHeight();
		this.spacing = spacing;
		this.anchor = anchor;
		setNum(num);
	}

	public void setNum(int num) {
		setNum(String.valueOf(num));
	}

	/** Shows the text; the width follows the number of characters drawn. */
	public void setNum(String num) {
		int[] index = new int[num.length()];
		int count = 0;
		for (int i = 0; i < num.length(); i++) {
			int cell = glyphs.indexOf(num.charAt(i));
			if (cell >= 0) {
				index[count++] = cell;
			}
		}
		shown = new int[count];
		System.arraycopy(index, 0, shown, 0, count);
		setSize(count == 0 ? 0 : count * (cellWidth + spacing) - spacing,
				cellHeight);
	}

	public void setAnchor(int anchor) {
		this.anchor = anchor;
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		Color color = getColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		float left = -getWidth() * (anchor / 3) / 2;
		float top = -getHeight() * (anchor % 3) / 2;
		for (int i = 0; i < shown.length; i++) {
			float cellX = left + i * (cellWidth + spacing);
			batch.draw(cells[shown[i]], getX() + cellX, getY() + top, -cellX,
					-top, cellWidth, cellHeight, getScaleX(), getScaleY(),
					getRotation());
		}
	}
}
