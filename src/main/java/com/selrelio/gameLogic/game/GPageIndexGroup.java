/*
 * Lays out one dot image per page in a left-to-right row and marks the current page by swapping
 * that dot to the on drawable. setIndex first resets the previously marked dot, so at most one dot
 * shows on.
 */
package com.selrelio.gameLogic.game;

import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * A row of page dots: the dot of the current page shows the "on" region, the others "off".
 */
public class GPageIndexGroup extends Group {
	private static final int GAP = 6;
	private final TextureRegionDrawable on, off;
	private final Image[] dots;
	/**
	 * -1 means no dot is marked yet, so the constructor's setIndex(0) has nothing to reset.
	 */
	private int index = -1;

	public GPageIndexGroup(AtlasRegion on, AtlasRegion off, int count) {
		this.on = new TextureRegionDrawable(on);
		this.off = new TextureRegionDrawable(off);
		dots = new Image[count];
		float x = 0;
		for (int i = 0; i < count; i++) {
			dots[i] = new Image(off);
			dots[i].setX(x);
			x += dots[i].getWidth() + GAP;
			addActor(dots[i]);
		}
		// Drops the trailing GAP: three 10-wide dots leave x at 48, giving width 42. With no dots
		// x is 0, and max keeps the width at 0.
		setSize(Math.max(0, x - GAP), Math.max(on.getRegionHeight(),
				off.getRegionHeight()));
		setTouchable(Touchable.disabled);
		setIndex(0);
	}

	public void setIndex(int index) {
		if (this.index >= 0 && this.index < dots.length) {
			dots[this.index].setDrawable(off);
		}
		// An out-of-range index is kept but lights no dot.
		this.index = index;
		if (index >= 0 && index < dots.length) {
			dots[index].setDrawable(on);
		}
	}
}
