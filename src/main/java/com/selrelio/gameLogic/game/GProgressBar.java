package com.selrelio.gameLogic.game;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * A bar that shows the left part of its region, percent of its width. Its x is the bar's centre.
 */
public class GProgressBar extends Actor {
	private AtlasRegion region;
	private final TextureRegion part = new TextureRegion();
	private int percent;

	public void init(AtlasRegion region) {
		this.region = region;
		setSize(region.getRegionWidth(), region.getRegionHeight());
		setPercent(0);
	}

	public void setPercent(int percent) {
		this.percent = Math.max(0, Math.min(100, percent));
		// Cut by texture coordinates so a region flipped for the y-down stage stays flipped.
		part.setRegion(region);
		part.setU2(region.getU() + (region.getU2() - region.getU())
				* this.percent / 100);
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		if (percent == 0) {
			return;
		}
		Color color = getColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		batch.draw(part, getX() - getWidth() / 2, getY(),
				getWidth() * percent / 100, getHeight());
	}
}
