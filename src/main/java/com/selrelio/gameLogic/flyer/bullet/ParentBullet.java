/*
 * A bullet that moves like a common bullet and can burst. initShoot reads a burst time and builds
 * child shooters from the shooter path. addAction runs the move and, when the burst time is
 * positive, a timed burst at the same time; each path ends in removal. Being shot down makes it
 * burst at once.
 */
package com.selrelio.gameLogic.flyer.bullet;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.selrelio.core.action.exAction.GBulletBurstAction;
import com.selrelio.core.action.exAction.GRemoveFlyerAction;
import com.selrelio.core.action.exAction.GSequenceAction;
import com.selrelio.core.action.exAction.GSpeedMoveAction;
import com.selrelio.gameLogic.flyer.base.Shooter;
import com.selrelio.gameLogic.game.GShooterData;

public class ParentBullet extends Bullet {
	private float burstTime;

	public void initShoot(Shooter shooter) {
		super.initShoot(shooter);

		GShooterData data = shooter.getData();

		setBurstTime(data.getBurstTime());

		String child = data.getShooterPath();

		if (child != null) {
			// Drops the path's last three characters before the lookup, so a 10-character path
			// becomes its first 7.
			child = child.substring(0, child.length() - 3);
			GShooterData[] childData = GShooterData.getShooters(child);
			initShooter(childData);
		}
	}

	public void setBurstTime(float burstTime) {
		this.burstTime = burstTime;
	}

	public void addAction() {
		Action move = GSpeedMoveAction.speedMove(speed, degree, duration,
				null);
		Action remove = GRemoveFlyerAction.removeFlyer();
		addAction(GSequenceAction.sequence(move, remove));

		// Both sequences run at the same time; whichever reaches its remove step first ends the
		// bullet.
		if (burstTime > 0) {
			// 爆裂
			Action burst = GBulletBurstAction.bulletBurst(burstTime);
			addAction(Actions.sequence(burst, GRemoveFlyerAction.removeFlyer()));
		}

	}

	public void hitByBullet() {
		// Cleared first so this bullet can't cancel more enemy bullets while its burst and removal
		// run.
		canHited = false;

		Action burst = GBulletBurstAction.bulletBurst(0);
		Action remove = GRemoveFlyerAction.removeFlyer();
		addAction(Actions.sequence(burst, remove));
	}

}
