/*
 * A bullet that moves at a fixed speed along its degree for its duration, then removes itself.
 */
package com.selrelio.gameLogic.flyer.bullet;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.selrelio.core.action.exAction.GRemoveFlyerAction;
import com.selrelio.core.action.exAction.GSequenceAction;
import com.selrelio.core.action.exAction.GSpeedMoveAction;

public class CommonBullet extends Bullet {

	@Override
	public void addAction() {
		Action action = GSpeedMoveAction.speedMove(speed, degree, duration,
				null);
		// In the sequence, removal only runs after the move action finishes.
		addAction(GSequenceAction.sequence(action, GRemoveFlyerAction.removeFlyer()));
	}
}
