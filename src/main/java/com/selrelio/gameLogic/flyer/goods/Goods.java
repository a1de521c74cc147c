package com.selrelio.gameLogic.flyer.goods;

import com.badlogic.gdx.math.MathUtils;
import com.selrelio.GMain;
import com.selrelio.core.util.GSound;
import com.selrelio.core.util.GStage;
import com.selrelio.gameLogic.flyer.base.Flyer;
import com.selrelio.gameLogic.flyer.plane.UserPlane;
import com.selrelio.gameLogic.game.GPlayData;
import com.selrelio.gameLogic.game.GPool;
import com.selrelio.gameLogic.scene.mainScene.GPlayUI;
import com.selrelio.gameLogic.scene.mainScene.GScene;

/**
 * A drop: it bursts out where it was dropped, falls down the screen and is picked up when the
 * living user plane comes within PICK_RANGE. The model is its type.
 */
public class Goods extends Flyer {
	public static final int POWER = 1;
	public static final int LIFE = 2;
	public static final int SHIELD = 3;
	public static final int BOMB = 4;
	public static final int CRYSTAL_BIG = 10;
	public static final int CRYSTAL_MID = 11;
	public static final int CRYSTAL_SMALL = 12;
	static final float PICK_RANGE = 40;
	static final float GRAVITY = 400;
	static final float FALL_SPEED = 150;

	private float speedX;
	private float speedY;

	/** One goods of type at (x, y), in GScene's goods group. */
	public static Goods drop(int type, float x, float y) {
		Goods goods = (Goods) GPool.get(GoodsEnum.goods).obtain();
		goods.init(type);
		goods.setPosition(x, y);
		GScene.getGoods().addActor(goods);
		return goods;
	}

	/** Crystals worth value in all, in as few pieces as the three sizes allow. */
	public static void dropCrystal(int value, float x, float y) {
		for (; value >= 10; value -= 10) {
			drop(CRYSTAL_BIG, x, y);
		}
		for (; value >= 5; value -= 5) {
			drop(CRYSTAL_MID, x, y);
		}
		for (; value >= 1; value -= 1) {
			drop(CRYSTAL_SMALL, x, y);
		}
	}

	/** What one crystal of type is worth; 0 for the other goods. */
	public static int getCrystalValue(int type) {
		switch (type) {
		case CRYSTAL_BIG:
			return 10;
		case CRYSTAL_MID:
			return 5;
		case CRYSTAL_SMALL:
			return 1;
		}
		return 0;
	}

	@Override
	public void init(int type) {
		super.init(type);
		isFriend = true;
		speedX = MathUtils.random(-150f, 150f);
		speedY = MathUtils.random(-300f, -100f);
		changeAnimation("goods", "goods" + type);
	}

	@Override
	public void run() {
		float delta = GStage.getDelta();
		speedY = Math.min(speedY + GRAVITY * delta, FALL_SPEED);
		translate(speedX * delta, speedY * delta);
		if (getX() < 0) {
			speedX = Math.abs(speedX);
		} else if (getX() > GMain.GAME_WIDTH) {
			speedX = -Math.abs(speedX);
		}
		UserPlane user = GScene.getUserPlane();
		if (user.isAlive() && user.isVisible()
				&& Math.abs(user.getX() - getX()) < PICK_RANGE
				&& Math.abs(user.getY() - getY()) < PICK_RANGE) {
			pick(user);
			removeFlyer();
		} else if (getY() > GMain.screenHeight + 50) {
			removeFlyer();
		}
	}

	/** Grants this goods to the player. */
	void pick(UserPlane user) {
		switch (model) {
		case POWER:
			user.powerUp();
			GSound.playSound("powerup.ogg");
			break;
		case LIFE:
			GPlayData.setLife(GPlayData.getLife() + 1);
			GPlayUI.drawPlaneLives();
			GSound.playSound("life.ogg");
			break;
		case SHIELD:
			GPlayData.addShield();
			user.updateShieldEffect();
			GSound.playSound("powerup.ogg");
			break;
		case BOMB:
			GPlayData.addBomb();
			GSound.playSound("powerup.ogg");
			break;
		default:
			GPlayData.addCrystal(getCrystalValue(model));
			GSound.playSound("crystal.ogg");
		}
	}
}
