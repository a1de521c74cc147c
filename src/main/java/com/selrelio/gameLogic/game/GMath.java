package com.selrelio.gameLogic.game;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Geometry of the play field. Degrees follow the y-up convention (90 is up the screen) while the
 * stage is y-down, so a move by degree d goes (cos d, -sin d).
 */
public class GMath {
	/**
	 * The hit area {x, y, w, h} of an actor (x, y: the top left corner's offset from the actor's
	 * position), scaled with the actor, as {x, y, w, h} on the stage; written into out.
	 */
	public static int[] getHitRect(Actor actor, int[] area, int[] out) {
		float sx = Math.abs(actor.getScaleX());
		float sy = Math.abs(actor.getScaleY());
		out[0] = (int) (actor.getX() + area[0] * sx);
		out[1] = (int) (actor.getY() + area[1] * sy);
		out[2] = (int) (area[2] * sx);
		out[3] = (int) (area[3] * sy);
		return out;
	}

	/** Whether two rectangles {x, y, w, h} overlap. */
	public static boolean isRectHit(int[] a, int[] b) {
		return a[0] < b[0] + b[2] && b[0] < a[0] + a[2] && a[1] < b[1] + b[3]
				&& b[1] < a[1] + a[3];
	}

	/** The degree from (x1, y1) towards (x2, y2), 0 to 360. */
	public static float getDegree(float x1, float y1, float x2, float y2) {
		float degree = MathUtils.atan2(y1 - y2, x2 - x1) * MathUtils.radiansToDegrees;
		return degree < 0 ? degree + 360 : degree;
	}

	public static float getDx(float speed, float degree) {
		return speed * MathUtils.cosDeg(degree);
	}

	public static float getDy(float speed, float degree) {
		return -speed * MathUtils.sinDeg(degree);
	}
}
