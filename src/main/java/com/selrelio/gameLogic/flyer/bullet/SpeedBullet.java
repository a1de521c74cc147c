/*
 * A bullet whose speed changes by a delta each step within minimum and maximum bounds. The delta
 * settings come from the shooter data in initShoot, and addAction uses them to build a move action
 * taken from a GPool.
 */
package com.selrelio.gameLogic.flyer.bullet;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.selrelio.core.action.exAction.GRemoveFlyerAction;
import com.selrelio.core.action.exAction.GSequenceAction;
import com.selrelio.core.action.exAction.GSpeedMoveAction;
import com.selrelio.gameLogic.flyer.base.Shooter;
import com.selrelio.gameLogic.game.GPool;
import com.selrelio.gameLogic.game.GShooterData;

public class SpeedBullet extends Bullet {
	
	/**
	 * Obtained from GPool with 400 as its size argument; addAction draws its move actions from it.
	 */
	GPool<GSpeedMoveAction> actions = GPool.get(GSpeedMoveAction.class, 400);
	
	public void initShoot(Shooter shooter) {
		super.initShoot(shooter);
		
		GShooterData data = shooter.getData();
		
		setDeltaSpeed(data.getDeltaSpeed());
		setMinSpeed(data.getMinSpeed());
		setMaxSpeed(data.getMaxSpeed());
		setDeltaSpeedChange(data.isDeltaSpeedChange());
	}

	public void addAction() {
		// initShoot must run first, because the delta, min and max fields are read here.
		Action action = GSpeedMoveAction.deltaSpeedMove(actions.obtain(), speed, deltaSpeed, minSpeed, maxSpeed,
				deltaSpeedChange, degree, duration, null);
		addAction(GSequenceAction.sequence(action, GRemoveFlyerAction.removeFlyer()));
	}
}
