package com.selrelio.core.animation;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.selrelio.core.util.GAssetsManager;

/**
 * 简单动画: the frames named animationName (indexed 0, 1, ...) of the atlas animation/<pack>.pack,
 * played at FRAME_DURATION a frame in one of libGDX's Animation play modes (2 loops). Each frame
 * is drawn centred on the actor's position.
 */
public class GSimpleAnimation extends Actor {
	public static final String ANIMATION_DIR = "animation/";
	public static final float FRAME_DURATION = 0.1f;

	private final Animation animation;
	private final boolean isFlipX;
	private float stateTime;

	public GSimpleAnimation(String pack, String animationName, byte playMode,
			boolean isFlipX) {
		animation = new Animation(FRAME_DURATION, GAssetsManager
				.getTextureAtlas(ANIMATION_DIR + pack + ".pack").findRegions(
						animationName), playMode);
		this.isFlipX = isFlipX;
		TextureRegion frame = animation.getKeyFrame(0);
		setSize(frame.getRegionWidth(), frame.getRegionHeight());
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		stateTime += delta;
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		TextureRegion frame = animation.getKeyFrame(stateTime);
		Color color = getColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		float w = frame.getRegionWidth(), h = frame.getRegionHeight();
		batch.draw(frame, getX() - w / 2, getY() - h / 2, w / 2, h / 2, w, h,
				isFlipX ? -getScaleX() : getScaleX(), getScaleY(), getRotation());
	}
}
