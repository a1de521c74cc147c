package com.selrelio.gameLogic.flyer.base;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;
import com.selrelio.GMain;
import com.selrelio.core.animation.GSimpleAnimation;
import com.selrelio.core.exSprite.particle.GParticleSprite;
import com.selrelio.core.util.GAssetsManager;
import com.selrelio.gameLogic.flyer.plane.UserPlane;
import com.selrelio.gameLogic.game.GMath;
import com.selrelio.gameLogic.game.GPool;
import com.selrelio.gameLogic.game.GShooterData;
import com.selrelio.gameLogic.scene.mainScene.GScene;

/**
 * Anything that flies: planes, bullets and goods. Drawn as a GSimpleAnimation (an atlas of
 * animation/) or a looping particle effect, centred on its position. Hit areas are {x, y, w, h},
 * x and y the top left corner's offset from the position. GScene calls run() once a frame; the
 * actions move it.
 */
public abstract class Flyer extends Actor {
	protected int hp;
	protected int attack;
	protected int defence;
	public int[][] hitArea = new int[1][4];
	protected int[] tempArea = new int[4];
	protected int[] tempArea2 = new int[4];
	protected int model;
	public boolean isFriend;
	public boolean canHited = true;
	protected float speed;
	protected float degree;
	protected float duration;
	protected float deltaSpeed;
	protected float minSpeed;
	protected float maxSpeed;
	protected boolean deltaSpeedChange;
	protected boolean isDestory;
	private boolean isRemoved;

	protected GSimpleAnimation animation;
	protected String animationPack;
	private String animationName;
	private String loadedPack;
	private byte loadedMode;
	private String nextAnimation;
	private float animationTime;
	private float animationLength;
	protected GParticleSprite partical;

	protected Array<Shooter> shooters = new Array<Shooter>();
	protected boolean isShooting;
	private final float[] realPosition = new float[2];

	/** Sets the flyer up again as model; pooled flyers run it on each reuse. */
	public void init(int model) {
		this.model = model;
		isDestory = false;
		isRemoved = false;
		canHited = true;
		isShooting = false;
		shooters.clear();
		clearActions();
		setRotation(0);
		setScale(1);
		setColor(1, 1, 1, 1);
		setVisible(true);
	}

	/** Once a frame: fires the shooters while shooting. */
	public void run() {
		if (isShooting) {
			for (int i = 0; i < shooters.size; i++) {
				shooters.get(i).run();
			}
		}
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		if (animation != null) {
			animation.act(delta);
			animationTime += delta;
			if (nextAnimation != null && animationTime >= animationLength) {
				String name = nextAnimation;
				nextAnimation = null;
				changeAnimation(name, (byte) Animation.LOOP);
			}
		}
		if (partical != null) {
			partical.setPosition(getX(), getY());
			partical.act(delta);
		}
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		if (animation != null) {
			animation.setPosition(getX(), getY());
			animation.setRotation(getRotation());
			animation.setScale(getScaleX(), getScaleY());
			animation.setColor(getColor());
			animation.draw(batch, parentAlpha);
		}
		if (partical != null) {
			partical.draw(batch, parentAlpha);
		}
	}

	/** Draws the frames name of animation/pack.pack, looping. */
	public void changeAnimation(String pack, String name) {
		animationPack = pack;
		changeAnimation(name, (byte) Animation.LOOP);
	}

	/** Draws the frames name of the current pack in libGDX's Animation play mode playMode. */
	public void changeAnimation(String name, byte playMode) {
		freePartical();
		nextAnimation = null;
		animationTime = 0;
		if (animation != null && name.equals(animationName)
				&& animationPack.equals(loadedPack) && playMode == loadedMode) {
			return;
		}
		animationName = name;
		loadedPack = animationPack;
		loadedMode = playMode;
		animation = new GSimpleAnimation(animationPack, name, playMode, false);
		animationLength = GAssetsManager
				.getTextureAtlas(GSimpleAnimation.ANIMATION_DIR + animationPack + ".pack")
				.findRegions(name).size * GSimpleAnimation.FRAME_DURATION;
	}

	/** The animation name, looping, once the current one has played through. */
	public void setNextAnimation(String name) {
		nextAnimation = name;
	}

	/** Draws the looping particle effect name instead of an animation. */
	public void initPartical(String name) {
		freePartical();
		animation = null;
		animationName = null;
		partical = GScene.getParticleSystem(name).create(getX(), getY());
		partical.setLoop(true);
	}

	private void freePartical() {
		if (partical != null) {
			partical.free();
			partical = null;
		}
	}

	/** One shooter per data, replacing the old ones. */
	public void initShooter(GShooterData[] datas) {
		shooters.clear();
		if (datas != null) {
			for (GShooterData data : datas) {
				shooters.add(new Shooter(this, data));
			}
		}
	}

	/** Fires every shooter once. */
	public void shootAll() {
		for (int i = 0; i < shooters.size; i++) {
			shooters.get(i).shoot();
		}
	}

	public void startShoot() {
		isShooting = true;
	}

	public void stopShoot() {
		isShooting = false;
		for (int i = 0; i < shooters.size; i++) {
			shooters.get(i).stop();
		}
	}

	/**
	 * Takes the flyer off the stage and hands it back to its pool. Only the first call after init
	 * does anything.
	 */
	public boolean removeFlyer() {
		if (isRemoved) {
			return false;
		}
		isRemoved = true;
		isDestory = true;
		clearActions();
		freePartical();
		remove();
		GPool.freeObject(this);
		return true;
	}

	public boolean isDestory() {
		return isDestory;
	}

	/** Within 100 pixels of the play field. */
	public boolean isInScreen() {
		return getX() >= -100 && getX() <= GMain.GAME_WIDTH + 100
				&& getY() >= -100 && getY() <= GMain.screenHeight + 100;
	}

	public void reduceHp(int value) {
		hp -= value;
	}

	public int getHp() {
		return hp;
	}

	public void setHp(int hp) {
		this.hp = hp;
	}

	/** A friendly flyer's attack grows by the user plane's upgrade bonus. */
	public int getAttack() {
		return isFriend ? attack * (100 + UserPlane.getAttackAddition()) / 100
				: attack;
	}

	public void setPower(int power) {
		attack = power;
	}

	public int getDefence() {
		return defence;
	}

	public int getModel() {
		return model;
	}

	public float getSpeed() {
		return speed;
	}

	public void setSpeed(float speed) {
		this.speed = speed;
	}

	public float getDegree() {
		return degree;
	}

	public void setDegree(float degree) {
		this.degree = degree;
	}

	public void setDuration(float duration) {
		this.duration = duration;
	}

	public void setDeltaSpeed(float deltaSpeed) {
		this.deltaSpeed = deltaSpeed;
	}

	public void setMinSpeed(float minSpeed) {
		this.minSpeed = minSpeed;
	}

	public void setMaxSpeed(float maxSpeed) {
		this.maxSpeed = maxSpeed;
	}

	public void setDeltaSpeedChange(boolean deltaSpeedChange) {
		this.deltaSpeedChange = deltaSpeedChange;
	}

	public int[][] getHitArea() {
		return hitArea;
	}

	/**
	 * The stage position of the point (x, y) given from the flyer's position, turned and scaled
	 * with the flyer. The array is reused by the next call.
	 */
	public float[] getRealPosition(float x, float y) {
		x *= getScaleX();
		y *= getScaleY();
		float cos = MathUtils.cosDeg(getRotation());
		float sin = MathUtils.sinDeg(getRotation());
		realPosition[0] = getX() + x * cos - y * sin;
		realPosition[1] = getY() + x * sin + y * cos;
		return realPosition;
	}

	/** The stage position of the point (x, y) inside the hit area, scaled with the flyer. */
	public float[] getRealHitPosition(int x, int y, int[] area) {
		realPosition[0] = getX() + (area[0] + x) * Math.abs(getScaleX());
		realPosition[1] = getY() + (area[1] + y) * Math.abs(getScaleY());
		return realPosition;
	}

	/** Whether some hit area of this overlaps some hit area of other. */
	public boolean hit(Flyer other) {
		for (int[] area : hitArea) {
			if (area[2] > 0 && area[3] > 0) {
				for (int[] area2 : other.getHitArea()) {
					if (area2[2] > 0 && area2[3] > 0 && hit(area, other, area2)) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/** Whether this flyer's area overlaps other's area2 on the stage. */
	public boolean hit(int[] area, Flyer other, int[] area2) {
		GMath.getHitRect(this, area, tempArea);
		GMath.getHitRect(other, area2, tempArea2);
		return GMath.isRectHit(tempArea, tempArea2);
	}

	/** Whether the stage point (x, y) lies in this flyer's area. */
	public boolean hit(float x, float y, int[] area) {
		int[] rect = GMath.getHitRect(this, area, tempArea);
		return x >= rect[0] && x < rect[0] + rect[2] && y >= rect[1]
				&& y < rect[1] + rect[3];
	}
}
