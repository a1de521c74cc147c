package com.selrelio.core.exSprite.particle;

import com.badlogic.gdx.graphics.g2d.ParticleEffectPool.PooledEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * 粒子精灵: plays one pooled effect, emitting at its position in the parent. When the effect
 * completes it starts again if looping; otherwise the sprite frees itself. Like a PEffectGroup it
 * draws without a transform of its own (particles stay where they were emitted); with
 * setTransform(true) its scale and rotation apply and the particles move with it.
 */
public class GParticleSprite extends Group {
	private PooledEffect effect;
	private boolean isLoop;

	GParticleSprite(PooledEffect effect) {
		this.effect = effect;
		setTransform(false);
	}

	public void setLoop(boolean isLoop) {
		this.isLoop = isLoop;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		if (effect == null) {
			return;
		}
		if (isTransform()) {
			effect.setPosition(0, 0);
		} else {
			effect.setPosition(getX(), getY());
		}
		effect.update(delta);
		if (effect.isComplete()) {
			if (isLoop) {
				effect.start();
			} else {
				free();
			}
		}
	}

	@Override
	protected void drawChildren(SpriteBatch batch, float parentAlpha) {
		if (effect != null) {
			effect.draw(batch);
		}
	}

	/** Removes the sprite and gives its effect back to the pool; later calls do nothing. */
	public void free() {
		remove();
		if (effect != null) {
			effect.free();
			effect = null;
		}
	}
}
