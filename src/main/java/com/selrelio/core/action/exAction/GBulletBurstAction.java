package com.selrelio.core.action.exAction;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.selrelio.gameLogic.flyer.base.Flyer;

/**
 * After time seconds every gun of its bullet (the children set by initShooter) fires
 * once from where the bullet is, and the action ends.
 */
public class GBulletBurstAction extends Action {
	private float time;
	private float burstTime;

	public static GBulletBurstAction bulletBurst(float time) {
		GBulletBurstAction action = Actions.action(GBulletBurstAction.class);
		action.burstTime = time;
		action.time = 0;
		return action;
	}

	@Override
	public boolean act(float delta) {
		time += delta;
		if (time < burstTime) {
			return false;
		}
		((Flyer) actor).shootAll();
		return true;
	}

	@Override
	public void restart() {
		time = 0;
	}
}
