package com.selrelio.core.exSprite.particle;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;
import com.selrelio.core.util.GRes;

/**
 * 粒子系统: one named effect, particle/<name>.p with its images in particle/, and a pool of
 * copies of it. Each create hands out a GParticleSprite playing a copy.
 */
public class GParticleSystem {
	static final String PARTICLE_DIR = "particle/";
	private static final Array<GParticleSystem> systems = new Array<GParticleSystem>();

	private final ParticleEffectPool pool;
	/** Free copies kept by saveAllFreeMin. */
	private final int min;

	public GParticleSystem(String name, int min, int max) {
		ParticleEffect effect = new ParticleEffect();
		effect.load(GRes.openFileHandle(PARTICLE_DIR + name + ".p"),
				GRes.openFileHandle(PARTICLE_DIR));
		// Made in a y-up editor; the stage is y-down.
		effect.flipY();
		pool = new ParticleEffectPool(effect, min, max);
		this.min = min;
		systems.add(this);
	}

	/** A sprite playing the effect from (x, y), in no group yet. */
	public GParticleSprite create(float x, float y) {
		GParticleSprite sprite = new GParticleSprite(pool.obtain());
		sprite.setPosition(x, y);
		return sprite;
	}

	public GParticleSprite create(Group group, float x, float y) {
		GParticleSprite sprite = create(x, y);
		group.addActor(sprite);
		return sprite;
	}

	/** Drops the free copies of every effect beyond its minimum. */
	public static void saveAllFreeMin() {
		for (GParticleSystem system : systems) {
			while (system.pool.getFree() > system.min) {
				system.pool.obtain();
			}
		}
	}
}
