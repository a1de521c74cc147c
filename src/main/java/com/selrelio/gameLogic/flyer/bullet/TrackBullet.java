/*
 * Steers a bullet toward a target as it flies. addAction installs a per-frame action that calls
 * track, then moves speed·delta along degree. track asks findTarget for the nearest hittable enemy
 * plane (for a friendly bullet) or the living, visible user plane (for an enemy bullet). It then
 * turns degree toward that target by at most TURN_SPEED·delta. When a positive duration runs out,
 * the sequence removes the flyer.
 */
package com.selrelio.gameLogic.flyer.bullet;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.SnapshotArray;
import com.selrelio.core.action.exAction.GRemoveFlyerAction;
import com.selrelio.core.action.exAction.GSequenceAction;
import com.selrelio.core.action.exAction.GSimpleAction;
import com.selrelio.gameLogic.flyer.base.Flyer;
import com.selrelio.gameLogic.flyer.plane.Plane;
import com.selrelio.gameLogic.flyer.plane.UserPlane;
import com.selrelio.gameLogic.game.GMath;
import com.selrelio.gameLogic.scene.mainScene.GScene;

/**
 * Turns toward the nearest target by at most TURN_SPEED degrees a second while it flies: an
 * enemy plane that can be hit for a friendly bullet, the living user plane for an enemy one.
 */
public class TrackBullet extends Bullet {
	static final float TURN_SPEED = 180;

	@Override
	public void addAction() {
		Action action = GSimpleAction.simpleAction(new GSimpleAction.ActInterface() {
			float time;

			@Override
			public boolean act(float delta, Actor actor) {
				track(delta);
				translate(GMath.getDx(speed * delta, degree),
						GMath.getDy(speed * delta, degree));
				time += delta;
				// A duration of zero or less never ends the action, so the bullet flies until it
				// is removed some other way.
				return duration > 0 && time >= duration;
			}
		});
		addAction(GSequenceAction.sequence(action, GRemoveFlyerAction.removeFlyer()));
	}

	private void track(float delta) {
		Flyer target = findTarget();
		if (target == null) {
			return;
		}
		float want = GMath.getDegree(getX(), getY(), target.getX(), target.getY());
		// Takes the shorter way round: at degree 350 with the target at 10, turn is -340, wrapped
		// to 20; with delta 0.05 the cap is 9, giving 359.
		float turn = (want - degree) % 360;
		if (turn > 180) {
			turn -= 360;
		} else if (turn < -180) {
			turn += 360;
		}
		float max = TURN_SPEED * delta;
		degree += Math.max(-max, Math.min(max, turn));
		// Adding 360 first wraps a small negative result, such as -2, to 358.
		degree = (degree + 360) % 360;
		rotate();
	}

	private Flyer findTarget() {
		if (!isFriend) {
			UserPlane user = GScene.getUserPlane();
			return user.isAlive() && user.isVisible() ? user : null;
		}
		Flyer nearest = null;
		float nearestDistance = Float.MAX_VALUE;
		SnapshotArray<Actor> planes = GScene.getEnemyPlanes().getChildren();
		for (int i = 0; i < planes.size; i++) {
			Plane plane = (Plane) planes.get(i);
			if (plane.isCanHited()) {
				float dx = plane.getX() - getX();
				float dy = plane.getY() - getY();
				// Squared distance orders planes the same as distance, without a square root.
				float distance = dx * dx + dy * dy;
				if (distance < nearestDistance) {
					nearestDistance = distance;
					nearest = plane;
				}
			}
		}
		return nearest;
	}
}
