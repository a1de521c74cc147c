/*
 * A beam that stays attached to its shooter. Each frame run shifts the beam and its particles by
 * the shooter's movement, while act scrolls the texture. Except for model 106, which draws as a
 * normal sprite and expires after its duration, the beam is drawn as a strip of three copies of
 * one atlas region, running down from the bullet to the length distance. For a beam that can't
 * pass through, checkHitEnemy resets distance to the stage height, keeps the nearest overlapped
 * plane, shortens the beam to it and damages it. A beam that passes through damages each plane it
 * overlaps. removeFlyer detaches the beam from the shooter, stops the loop sound and frees the
 * particles.
 */
package com.selrelio.gameLogic.flyer.bullet;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.SnapshotArray;
import com.selrelio.core.exSprite.particle.GParticleSprite;
import com.selrelio.core.util.GAssetsManager;
import com.selrelio.core.util.GSound;
import com.selrelio.core.util.GStage;
import com.selrelio.gameLogic.flyer.base.Flyer;
import com.selrelio.gameLogic.flyer.base.Shooter;
import com.selrelio.gameLogic.flyer.plane.Plane;
import com.selrelio.gameLogic.game.GBulletData;
import com.selrelio.gameLogic.game.GMath;
import com.selrelio.gameLogic.game.GShooterData;
import com.selrelio.gameLogic.scene.mainScene.GScene;

public class LaserBullet extends Bullet {
	private boolean canThrough;
	private GParticleSprite hitEffect;
	private GParticleSprite fireEffect;
	/**
	 * This is the beam length in pixels. It is reset to the stage height each check and cut down
	 * to the nearest target.
	 */
	private float distance;
	private Shooter shooter;
	/**
	 * Seconds since initShoot. It feeds the damage accumulation and model 106's expiry.
	 */
	private float time;
	/**
	 * The three pieces are [0] the scrolling head, [1] the full tile that repeats, and [2] the
	 * clipped tail.
	 */
	TextureAtlas.AtlasRegion[] regions = new TextureAtlas.AtlasRegion[3];
	/**
	 * The scroll offset, kept within 0..h-1 by act.
	 */
	int startHeight = 0;
	int runSpeed = 5;
	int addEffectTime; // 加粒子计时

	@Override
	public void initDraw(GBulletData data) {
		// Only model 106 uses Bullet's animation or particle drawing; the other models draw the
		// strip.
		if (model == 106) {
			super.initDraw(data);
		}
	}

	public void run() {
		super.run();

		if (shooter != null) {
			time += GStage.getDelta();

			Flyer flyer = shooter.getFlyer();
			// The bullet and both effects are moved by the same delta, so they stay lined up with
			// the shooter's point.
			float[] pos = flyer.getRealPosition(shooter.getX(), shooter.getY());
			float x = pos[0] - getX();
			float y = pos[1] - getY();
			translate(x, y);

			if (hitEffect != null) {
				hitEffect.translate(x, y);
			}

			if (fireEffect != null) {
				fireEffect.translate(x, y);
			}

			// Only model 106 expires by time; other lasers live until they are removed elsewhere.
			if (model == 106 && time >= duration) {
				removeFlyer();
			}
		}
	}

	public void initShoot(Shooter shooter) {
		distance = GStage.getStageHeight();
		super.initShoot(shooter);
		// 设置是否穿透的标志
		GShooterData data = shooter.getData();
		setCanThrough(data.canThrough());
		this.shooter = shooter;
		time = 0f;
		initRes();
		initScaleX();
	}

	private void drawLaser(SpriteBatch batch) {
		if ((regions[1] != null) && (regions[0] != null) && (regions[2] != null)) {
			int h = regions[1].getRegionHeight();
			int w = regions[1].getRegionWidth();
			int x = (int) (getX() - w / 2);

			// Example: with distance 800, startHeight 10 and h 64, part is 12 and clipHeight is
			// 22, so the strip is drawn as 10 + 12*64 + 22 = 800.
			int part = (int) ((distance - startHeight) / h);
			int clipHeight = (int) ((distance - startHeight) % h);

			// If the offset is longer than the beam, part and clip are zero or less and drawing
			// stops after the head, which is capped at distance.
			startHeight = Math.min(startHeight, (int) distance);
			if (startHeight >= 1) {
				// The head shows the last startHeight rows of the tile, which makes the tiles look
				// as if they scroll.
				regions[0].setRegionY(regions[1].getRegionY() + h
						- startHeight);
				regions[0].setRegionHeight(startHeight);
				// Every piece is placed below getY(), so the beam extends toward smaller y.
				// hitEffect is placed at the same end.
				batch.draw(regions[0], x, (getY() - startHeight),
						w / 2, h, w, startHeight, this.getScaleX(), 1, 0);
			}

			for (int i = 0; i < part; i++) {
				batch.draw(regions[1], x, getY() - h
						- startHeight - i * h, w / 2, h, w, h, this.getScaleX(), 1, 0);
			}

			if (clipHeight >= 1) {
				regions[2].setRegionHeight(clipHeight);
				batch.draw(regions[2],
						x,
						getY() - startHeight
								- part * h - clipHeight, w / 2, h, w, clipHeight, this.getScaleX(), 1, 0);
			}
		}
	}

	public void act(float delta) {
		super.act(delta);
		if (regions[1] != null) {
			int h = regions[1].getRegionHeight();
			// The offset wraps each frame: with h 64 and runSpeed 25 it goes 0, 25, 50, 11.
			startHeight = (startHeight + runSpeed) % h;
		}
	}

	private void initRegions(TextureAtlas.AtlasRegion region) {
		for (int i = 0; i < regions.length; i++) {
			// Each piece is its own copy, so changing one piece's region y or height leaves the
			// atlas region and the other pieces unchanged. Each copy is flipped vertically.
			regions[i] = new TextureAtlas.AtlasRegion(region);
			regions[i].flip(false, true);
		}
	}

	public void initRes() {
		String effName = null;
		TextureAtlas atlas = GAssetsManager.getTextureAtlas("sucai.pack");

		// The model picks the texture, the hit particle and the scroll speed. For unlisted models
		// the regions stay null and no effects are made, so drawLaser draws nothing.
		switch (model) {
		case 29:
			effName = "laser_hited";
			initRegions(atlas.findRegion("laser2"));
			runSpeed = 25;
			break;
		case 17:
		case 137:
			effName = "laser_hited";
			initRegions(atlas.findRegion("laser1"));
			runSpeed = 25;
			break;
		case 27:
		case 28:
		case 133:
		case 130:
			effName = "laser_hited_red";
			initRegions(atlas.findRegion("laser3"));
			runSpeed = 15;
			break;
		case 25:
		case 26:
		case 37:
		case 124:
		case 138:
		case 126:
			effName = "laser_hited_red2";
			initRegions(atlas.findRegion("laser3"));
			runSpeed = 15;
			break;
		case 106: {
			GBulletData data = GBulletData.getData(model);
			initDraw(data);
		}
			break;
		}
		if (effName != null) {
			fireEffect = GScene.addParticle("laser_fire",
					GScene.getPEffectBG(), getX(), getY(), true);

			hitEffect = GScene.addParticle(effName, GScene.getPEffectFG(), 0,
					0, true);

			hitEffect.setVisible(false);
		}
	}

	public void initScaleX() {
		// Narrows the beam for listed models; other models keep whatever x scale they already
		// have.
		switch (model) {
		case 26:
		case 126:
		case 138:
		case 118:
		case 120:
			setScaleX(0.5f);
			break;
		case 25:
		case 37:
		case 119:
		case 121:
		case 124:
			setScaleX(0.25f);
			break;
		case 27:
		case 130:
			setScaleX(0.75f);
			break;

		default:
			break;
		}
	}

	@Override
	public void playShootSound() {
		// Lasers play a looping sound whether friendly or not, and removeFlyer stops it.
		GSound.playLoopSound("laser.ogg");
	}

	@Override
	public void addAction() {

	}

	public void setCanThrough(boolean canThrough) {
		this.canThrough = canThrough;
	}

	public boolean canThrough() {
		return canThrough;
	}

	/**
	 * Returns 1 if the beam origin lies inside the target's area. Otherwise it takes the vector to
	 * the area's centre and keeps its part along the beam, clamped to 1..10000. Example: with
	 * rotation 0 and a target 100 straight below, acos gives 90, y < 0 keeps it at 90, and sin 90
	 * gives 100.
	 */
	private float getDistance(Flyer flyer, int[] area) {
		float result = 1;
		float distance = 10000;

		if (!flyer.hit(getX(), getY(), area)) {
			float[] pos = flyer.getRealHitPosition(area[2] / 2, area[3] / 2,
					area);
			float x = pos[0] - getX();
			float y = pos[1] - getY();
			float radius = (float) Math.sqrt(x * x + y * y);
			float degree = MathUtils.radiansToDegrees * (float) Math.acos(x / radius);

			// acos only covers 0..180 degrees, so targets with positive y are mirrored into
			// 180..360.
			if (y > 0) {
				degree = 360 - degree;
			}

			float dis = radius * MathUtils.sinDeg(getRotation() + degree);
			distance = Math.min(Math.max(dis, 1), distance);
			result = distance;
		}

		return result;
	}

	public void setNearest(Flyer flyer, float dis) {
		// distance starts each check at the stage height. A null nearest accepts the first target,
		// and after that only a closer one replaces it.
		if (nearestFlyer == null || dis < distance) {
			nearestFlyer = flyer;
			distance = dis;
		}
	}

	public void resetNearest() {
		nearestFlyer = null;
	}

	public Flyer getNearest() {
		return nearestFlyer;
	}

	private Flyer nearestFlyer;

	/**
	 * hurt is damage per second. The difference of whole cumulative totals carries fractions
	 * across frames. Example: hurt 30 at time 0.5 with delta 0.016 gives 15 - 14 = 1. A negative
	 * hurt yields 0.
	 */
	private int getFrameHurt(Flyer flyer) {
		int hurt = getAttack() - flyer.getDefence();

		int total = (int) (time * hurt);
		int previousTotal = (int) ((time - GStage.getDelta()) * hurt);
		return Math.max(total - previousTotal, 0);
	}

	@Override
	public boolean hit(Flyer other) {
		boolean result = false;

		if (!other.isDestory()) {
			for (int[] area : hitArea) {
				if (area[2] > 0 && area[3] > 0) {
					GMath.getHitRect(this, area, tempArea);

					for (int[] area2 : other.getHitArea()) {
						if (area2[2] > 0 && area2[3] > 0) {
							GMath.getHitRect(other, area2, tempArea2);

							if (hit(area, other, area2)) {
								if (canThrough) {
									other.reduceHp(getFrameHurt(other));

									Plane plane = (Plane) other;
									plane.hited();

									return true;
								} else {

									result = true;
									float dis = getDistance(other, area2);
									setNearest(other, dis);
								}
							}
						}
					}
				}
			}
		}

		return result;
	}

	public void checkHitEnemy() {
		boolean hitFlag = false;
		// Resetting to full height makes the beam stretch across the stage again on any frame with
		// no target.
		distance = GStage.getStageHeight();
		Group planes = GScene.getEnemyPlanes();
		SnapshotArray<Actor> planeArray = planes.getChildren();
		resetNearest();

		// hit(plane) is called only for its side effects here: damage for a beam that passes
		// through, or the nearest choice for one that stops.
		for (int i = planeArray.size - 1; i >= 0; --i) {
			Plane plane = (Plane) planeArray.get(i);

			hit(plane);
		}

		Flyer flyer = getNearest();

		if (!canThrough) {
			if (flyer != null) {
				// hited 渲染太多，间隔一段时间再渲染一下
				addEffectTime = ++addEffectTime % 10;
				((Plane) flyer).hited(addEffectTime == 0 ? true : hitFlag);

				flyer.reduceHp(getFrameHurt(flyer));

				if (hitEffect != null) {
					hitEffect.setVisible(true);
					// The hit particle sits at the beam's cut-off end, distance below the bullet.
					hitEffect.setPosition(getX(), getY() - distance);
				}
			} else {
				if (hitEffect != null) {
					hitEffect.setVisible(false);
				}

			}
		}
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		if (model == 106) {
			super.draw(batch, parentAlpha);
		} else {
			// The beam is tinted with the actor's colour, and the batch colour is put back
			// afterwards so later draws are unaffected.
			Color oldColor = batch.getColor();
			batch.setColor(getColor());
			this.drawLaser(batch);
			batch.setColor(oldColor);
		}
	}

	@Override
	public boolean removeFlyer() {
		// Clears the shooter's link to this bullet before dropping its own reference, stops the
		// loop and frees both particles, then does the base removal.
		if (shooter != null) {
			shooter.setLastBullet(null);
			shooter = null;
		}

		GSound.stopSound("laser.ogg");

		if (hitEffect != null) {
			hitEffect.free();
			hitEffect = null;
		}

		if (fireEffect != null) {
			fireEffect.free();
			fireEffect = null;
		}

		return super.removeFlyer();
	}
}
