package com.selrelio.gameLogic.game;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.selrelio.core.util.GAssetsManager;
import com.selrelio.core.util.GClipGroup;

/**
 * The boss HP bar: a frame with two bars in it, each shown over a share of its width. The front
 * bar is the HP above the boss's transform threshold, the mid bar the HP below it. Its x is the
 * frame's centre.
 */
public class GHpBar extends Group {
	/** Where the bars sit inside the frame. */
	private static final int BAR_X = 55, BAR_Y = 1;
	private GClipGroup frontClip, midClip;
	private float barWidth, barHeight;

	/** Regions of ui/play.pack: the frame, the front bar and the mid bar. */
	public void init(String frame, String front, String mid) {
		TextureAtlas atlas = GAssetsManager.getTextureAtlas("ui/play.pack");
		clearChildren();
		Image frameImage = new Image(atlas.findRegion(frame));
		frameImage.setX(-frameImage.getWidth() / 2);
		addActor(frameImage);
		midClip = barClip(new Image(atlas.findRegion(mid)), frameImage.getX());
		frontClip = barClip(new Image(atlas.findRegion(front)),
				frameImage.getX());
		setTouchable(Touchable.disabled);
	}

	private GClipGroup barClip(Image bar, float frameX) {
		barWidth = bar.getWidth();
		barHeight = bar.getHeight();
		GClipGroup clip = new GClipGroup();
		clip.setBounds(frameX + BAR_X, BAR_Y, barWidth, barHeight);
		clip.addActor(bar);
		clip.setClipArea(0, 0, 0, barHeight);
		addActor(clip);
		return clip;
	}

	public void setFrontPercent(int percent) {
		setPercent(frontClip, percent);
	}

	public void setMidPercent(int percent) {
		setPercent(midClip, percent);
	}

	private void setPercent(GClipGroup clip, int percent) {
		percent = Math.max(0, Math.min(100, percent));
		clip.setClipArea(0, 0, barWidth * percent / 100, barHeight);
	}
}
