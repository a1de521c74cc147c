package com.selrelio.gameLogic.flyer.plane;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.utils.SnapshotArray;
import com.selrelio.GMain;
import com.selrelio.core.animation.GSimpleAnimation;
import com.selrelio.core.util.GAssetsManager;
import com.selrelio.core.util.GSound;
import com.selrelio.core.util.GStage;
import com.selrelio.gameLogic.flyer.base.Flyer;
import com.selrelio.gameLogic.flyer.goods.Goods;
import com.selrelio.gameLogic.game.GPlaneData;
import com.selrelio.gameLogic.game.GPlayData;
import com.selrelio.gameLogic.game.GShooterData;
import com.selrelio.gameLogic.scene.mainScene.GScene;

/**
 * The player's plane. It follows a drag anywhere on the stage while in play, shoots with the
 * guns of its model at GPlayData's power level, and at level 4 transforms for GPlayData's burst
 * time. Its shield ring shows while shields are left. Bullet.checkHitUser decides hits, shields,
 * lives and death.
 */
public class UserPlane extends Flyer {
	public static final int HP = 100;
	public static final int MAX_LEVEL = 4;
	static final float REBORN_UNBEATABLE = 3;
	static final float SHIELD_USE_TIME = 1;
	/** Percent more attack for the user's bullets, from the plane's upgrade level. */
	private static int attackAddition;

	private boolean canShoot = true;
	private boolean isControlled;
	private float unbeatbleTime;
	private float changeCrystalTime;
	private float shieldUseTime;
	private boolean showShield;
	private int shooterLevel = -1;
	private GSimpleAnimation fireEffect;
	private TextureRegion shieldRegion;

	private final InputListener dragListener = new InputListener() {
		private float lastX, lastY;

		@Override
		public boolean touchDown(InputEvent event, float x, float y,
				int pointer, int button) {
			lastX = event.getStageX();
			lastY = event.getStageY();
			return pointer == 0;
		}

		@Override
		public void touchDragged(InputEvent event, float x, float y,
				int pointer) {
			float stageX = event.getStageX();
			float stageY = event.getStageY();
			if (isControlled && isAlive() && isVisible()
					&& !GScene.isGamePause()) {
				moveBy(stageX - lastX, stageY - lastY);
			}
			lastX = stageX;
			lastY = stageY;
		}
	};

	public UserPlane() {
		isFriend = true;
		hp = HP;
		hitArea[0] = new int[] { -10, -10, 20, 20 };
	}

	/** Ready for a level: the current plane at the bottom, level 0, following the drag. */
	public void initGame() {
		GPlayData.setLevel(0);
		GPlayData.setCurBurstTime(0);
		changeModel(GPlayData.getCurPlane());
		GPlaneData planeData = new GPlaneData(model);
		attackAddition = planeData.getAttackAdttion(planeData.getLevel());
		reborn();
		unbeatbleTime = 0;
		changeCrystalTime = 0;
		resetShield();
		isControlled = true;
		GStage.getStage().removeListener(dragListener);
		GStage.getStage().addListener(dragListener);
	}

	/** Leaves play: no drag control, no shooting. */
	public void endGame() {
		isControlled = false;
		attackAddition = 0;
		stopShoot();
		GPlayData.setCurBurstTime(0);
		GStage.getStage().removeListener(dragListener);
	}

	/** Moves by (dx, dy), kept on the play field. */
	public void moveBy(float dx, float dy) {
		setPosition(Math.max(0, Math.min(GMain.GAME_WIDTH, getX() + dx)),
				Math.max(0, Math.min(GMain.screenHeight, getY() + dy)));
	}

	/** Plane planeId (0..6): its animations and guns. */
	public void changeModel(int planeId) {
		model = planeId;
		animationPack = "user" + planeId;
		changeAnimation(GPlayData.getLevel() >= MAX_LEVEL ? "g_8" : "g_3",
				(byte) Animation.LOOP);
		fireEffect = new GSimpleAnimation(animationPack, "fire",
				(byte) Animation.LOOP, false);
		shooterLevel = -1;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		if (fireEffect != null) {
			fireEffect.act(delta);
		}
		// Shooting runs here so that the select-plane preview shoots too.
		if (isShooting && canShoot() && !GScene.isGamePause()) {
			int level = GPlayData.getLevel();
			if (level != shooterLevel) {
				stopShooters();
				initShooter(GShooterData.getUserShooters(model, level));
				shooterLevel = level;
			}
			for (int i = 0; i < shooters.size; i++) {
				shooters.get(i).run();
			}
		}
	}

	private void stopShooters() {
		for (int i = 0; i < shooters.size; i++) {
			shooters.get(i).stop();
		}
	}

	/** In play, once a frame: the timers of unbeatable time, shield, crystal change and burst. */
	@Override
	public void run() {
		float delta = GStage.getDelta();
		if (unbeatbleTime > 0) {
			unbeatbleTime -= delta;
			// Blinks while unbeatable.
			getColor().a = unbeatbleTime > 0 && (int) (unbeatbleTime * 10) % 2 == 0 ? 0.3f
					: 1;
		}
		if (shieldUseTime > 0) {
			shieldUseTime -= delta;
		}
		if (changeCrystalTime > 0) {
			changeCrystalTime -= delta;
			changeBulletsToCrystals();
		}
		float burst = GPlayData.getCurBurstTime();
		if (burst > 0) {
			burst -= delta;
			if (burst <= 0) {
				burst = 0;
				GPlayData.setLevel(MAX_LEVEL - 1);
				changeAnimation("g_13", (byte) Animation.LOOP_REVERSED);
				setNextAnimation("g_3");
			}
			GPlayData.setCurBurstTime(burst);
		}
	}

	/** Every enemy bullet becomes a small crystal where it is. */
	private void changeBulletsToCrystals() {
		SnapshotArray<Actor> bullets = GScene.getEnemyBullets().getChildren();
		for (int i = bullets.size - 1; i >= 0; i--) {
			Flyer bullet = (Flyer) bullets.get(i);
			Goods.drop(Goods.CRYSTAL_SMALL, bullet.getX(), bullet.getY());
			bullet.removeFlyer();
		}
	}

	/** A power-up: one level more; reaching the top level transforms for the burst time. */
	public void powerUp() {
		int before = GPlayData.getLevel();
		int level = GPlayData.levelUp();
		if (level >= MAX_LEVEL) {
			if (before < MAX_LEVEL) {
				changeAnimation("g_13", (byte) Animation.LOOP);
				setNextAnimation("g_8");
				GSound.playSound("transform.ogg");
			}
			GPlayData.setCurBurstTime(GPlayData.getBurstTime());
		}
	}

	@Override
	public void draw(SpriteBatch batch, float parentAlpha) {
		if (fireEffect != null) {
			fireEffect.setPosition(getX(), getY() + 35);
			fireEffect.setColor(getColor());
			fireEffect.draw(batch, parentAlpha);
		}
		super.draw(batch, parentAlpha);
		if (showShield) {
			if (shieldRegion == null) {
				shieldRegion = GAssetsManager.getAtlasRegion("sucai.pack",
						"shield");
			}
			float scale = 1 + Math.max(shieldUseTime, 0) / 2;
			float w = shieldRegion.getRegionWidth();
			float h = shieldRegion.getRegionHeight();
			batch.setColor(1, 1, 1, (shieldUseTime > 0 ? 1 : 0.5f)
					* parentAlpha);
			batch.draw(shieldRegion, getX() - w / 2, getY() - h / 2, w / 2,
					h / 2, w, h, scale, scale, 0);
			batch.setColor(1, 1, 1, 1);
		}
	}

	/** Back in play after a death: full hp, at the bottom, shooting, unbeatable for a while. */
	public void reborn() {
		hp = HP;
		setVisible(true);
		setColor(1, 1, 1, 1);
		setPosition(GMain.GAME_WIDTH / 2, GMain.screenHeight - 150);
		canShoot = true;
		unbeatbleTime = REBORN_UNBEATABLE;
		startShoot();
	}

	/** The shield ring as the shields left say, without the flash of a use. */
	public void resetShield() {
		shieldUseTime = 0;
		updateShieldEffect();
	}

	/** Loses the power: level 0, no transform. */
	public void resetWings() {
		GPlayData.setLevel(0);
		GPlayData.setCurBurstTime(0);
		changeAnimation("g_3", (byte) Animation.LOOP);
	}

	public void updateShieldEffect() {
		showShield = GPlayData.getShield() > 0;
	}

	/** The ring flashes for a shield that took a hit. */
	public void useShieldEffect() {
		shieldUseTime = SHIELD_USE_TIME;
	}

	public void dropGoods(int type) {
		Goods.drop(type, getX(), getY());
	}

	public void dropCrystal(int value) {
		Goods.dropCrystal(value, getX(), getY());
	}

	public void setChangeCrystalTime(float time) {
		changeCrystalTime = time;
	}

	public void setUnbeatbleTime(float time) {
		unbeatbleTime = time;
	}

	public boolean isUnbeatble() {
		return unbeatbleTime > 0;
	}

	public boolean isAlive() {
		return hp > 0;
	}

	public static int getAttackAddition() {
		return attackAddition;
	}

	public void setCanShoot(boolean canShoot) {
		this.canShoot = canShoot;
	}

	public boolean canShoot() {
		return canShoot && hp > 0;
	}

	public Actor getFireEffect() {
		return fireEffect;
	}
}
