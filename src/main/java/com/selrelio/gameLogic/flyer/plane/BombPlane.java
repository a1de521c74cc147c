/*
 * Keeps at most one bomber flying, through the static isBomb flag that initBomb sets and
 * removeFlyer clears. On each unpaused frame, act advances the flight time and moves the bomber in
 * a straight line from 100 below the screen to 100 above it over TIME. Every HIT_INTERVAL it calls
 * bombAll, which removes the enemy bullets, hurts each enemy plane that can be hit and adds one
 * explosion at a random spot.
 */
package com.selrelio.gameLogic.flyer.plane;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.SnapshotArray;
import com.selrelio.GMain;
import com.selrelio.core.action.exAction.GScreenShakeAction;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GSound;
import com.selrelio.gameLogic.flyer.base.Flyer;
import com.selrelio.gameLogic.scene.mainScene.GScene;

/**
 * The player's bomb: a bomber crosses the screen from the bottom for TIME seconds. Every
 * HIT_INTERVAL it clears the enemy bullets and deals ATTACK to every enemy plane that can be hit.
 */
public class BombPlane extends Flyer {
	public static final int ATTACK = 100;
	static final float TIME = 1.5f;
	static final float HIT_INTERVAL = 0.25f;
	private static boolean isBomb;

	private float time;
	private float hitTime;

	public static boolean isBomb() {
		return isBomb;
	}

	/** Sends a bomber unless one is flying. */
	public static void initBomb() {
		if (isBomb) {
			return;
		}
		isBomb = true;
		BombPlane plane = new BombPlane();
		plane.init(0);
		plane.isFriend = true;
		plane.animationPack = "bomb";
		plane.changeAnimation("g_0", (byte) Animation.LOOP);
		plane.setPosition(GMain.GAME_WIDTH / 2, GMain.screenHeight + 100);
		GScene.getRolePlanes().addActor(plane);
		plane.addAction(GScreenShakeAction.screenShake(TIME, GLayer.sprite));
		GSound.playSound("bomb.ogg");
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		// While paused, the flight and hit timers stand still, but super.act still runs the
		// screen-shake action.
		if (GScene.isGamePause()) {
			return;
		}
		time += delta;
		hitTime += delta;
		// Example: at time 0.75, half of TIME, y is screenHeight + 100 - (screenHeight + 200) / 2,
		// which is screenHeight / 2, the middle of the screen.
		setY(GMain.screenHeight + 100 - (GMain.screenHeight + 200) * time
				/ TIME);
		if (hitTime >= HIT_INTERVAL) {
			// Subtracting instead of zeroing keeps the leftover, so the hits stay on the 0.25 s
			// beat when a frame runs past it.
			hitTime -= HIT_INTERVAL;
			bombAll();
		}
		if (time >= TIME) {
			removeFlyer();
		}
	}

	@Override
	public boolean removeFlyer() {
		// The flag is cleared first, so that a later initBomb can send a new bomber.
		isBomb = false;
		return super.removeFlyer();
	}

	private void bombAll() {
		SnapshotArray<Actor> bullets = GScene.getEnemyBullets().getChildren();
		// The loop runs from the end so that, if removeFlyer takes bullets out of this children
		// list, no entry is skipped.
		for (int i = bullets.size - 1; i >= 0; i--) {
			((Flyer) bullets.get(i)).removeFlyer();
		}
		SnapshotArray<Actor> planes = GScene.getEnemyPlanes().getChildren();
		for (int i = planes.size - 1; i >= 0; i--) {
			Plane plane = (Plane) planes.get(i);
			if (plane.isCanHited()) {
				plane.hited();
				plane.reduceHp(ATTACK);
			}
		}
		GScene.addParticle("boom_m", GScene.getPEffectFG(),
				MathUtils.random(40, GMain.GAME_WIDTH - 40),
				MathUtils.random(100, GMain.screenHeight - 200), false);
	}
}
