package com.selrelio.core.action.exAction;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.selrelio.gameLogic.game.GMath;

/**
 * Moves the actor at speed pixels a second towards degree (90 is up the screen) for
 * duration seconds, or for as long as the actor stays when duration is 0. With a deltaSpeed the
 * speed changes by that much a second, kept between minSpeed and maxSpeed; with deltaSpeedChange
 * the change turns round at either bound. An interpolation, if any, eases the speed over the
 * duration.
 */
public class GSpeedMoveAction extends Action {
	private float speed;
	private float deltaSpeed;
	private float minSpeed, maxSpeed;
	private boolean deltaSpeedChange;
	private float degree;
	private float duration;
	private float time;
	private Interpolation interpolation;

	public static GSpeedMoveAction speedMove(float speed, float degree,
			float duration, Interpolation interpolation) {
		GSpeedMoveAction action = Actions.action(GSpeedMoveAction.class);
		action.set(speed, 0, speed, speed, false, degree, duration,
				interpolation);
		return action;
	}

	/** Sets up an action taken from a GPool (which takes it back when done). */
	public static GSpeedMoveAction deltaSpeedMove(GSpeedMoveAction action,
			float speed, float deltaSpeed, float minSpeed, float maxSpeed,
			boolean deltaSpeedChange, float degree, float duration,
			Interpolation interpolation) {
		action.set(speed, deltaSpeed, minSpeed, maxSpeed, deltaSpeedChange,
				degree, duration, interpolation);
		return action;
	}

	private void set(float speed, float deltaSpeed, float minSpeed,
			float maxSpeed, boolean deltaSpeedChange, float degree,
			float duration, Interpolation interpolation) {
		this.speed = speed;
		this.deltaSpeed = deltaSpeed;
		this.minSpeed = Math.min(minSpeed, maxSpeed);
		this.maxSpeed = Math.max(minSpeed, maxSpeed);
		this.deltaSpeedChange = deltaSpeedChange;
		this.degree = degree;
		this.duration = duration;
		this.interpolation = interpolation;
		time = 0;
	}

	@Override
	public boolean act(float delta) {
		if (duration > 0 && time + delta > duration) {
			delta = duration - time;
		}
		time += delta;
		float v = speed;
		if (interpolation != null && duration > 0) {
			v = speed * interpolation.apply(time / duration);
		}
		actor.translate(GMath.getDx(v, degree) * delta, GMath.getDy(v, degree)
				* delta);
		if (deltaSpeed != 0) {
			speed += deltaSpeed * delta;
			if (speed > maxSpeed || speed < minSpeed) {
				speed = Math.max(minSpeed, Math.min(speed, maxSpeed));
				if (deltaSpeedChange) {
					deltaSpeed = -deltaSpeed;
				}
			}
		}
		return duration > 0 && time >= duration;
	}

	public float getSpeed() {
		return speed;
	}

	@Override
	public void restart() {
		time = 0;
	}

	@Override
	public void reset() {
		super.reset();
		interpolation = null;
		time = 0;
	}
}
