package com.selrelio.gameLogic.flyer.base;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.core.util.GStage;
import com.selrelio.gameLogic.flyer.bullet.Bullet;
import com.selrelio.gameLogic.flyer.bullet.LaserBullet;
import com.selrelio.gameLogic.flyer.plane.UserPlane;
import com.selrelio.gameLogic.game.GMath;
import com.selrelio.gameLogic.game.GPool;
import com.selrelio.gameLogic.game.GShooterData;
import com.selrelio.gameLogic.scene.mainScene.GScene;

/**
 * One gun of a flyer: fires the bullets its GShooterData names from its muzzle, a volley every
 * interval once the first delay has passed. A laser lives with its gun and is held as the last
 * bullet: no new volley comes until it is removed.
 */
public class Shooter {
	private final Flyer flyer;
	private final GShooterData data;
	private float time;
	private Bullet lastBullet;

	public Shooter(Flyer flyer, GShooterData data) {
		this.flyer = flyer;
		this.data = data;
		time = -data.getDelay();
	}

	/** One frame of shooting: fires when the interval is due. */
	public void run() {
		time += GStage.getDelta();
		if (time >= data.getInterval()) {
			time = 0;
			shoot();
		}
	}

	/** Fires one volley now: getNum() bullets fanned getAngle() degrees apart. */
	public void shoot() {
		if (lastBullet != null) {
			return;
		}
		float[] pos = flyer.getRealPosition(data.getX(), data.getY());
		float x = pos[0], y = pos[1];
		float degree = data.getDegree();
		if (data.isAim()) {
			UserPlane user = GScene.getUserPlane();
			degree = GMath.getDegree(x, y, user.getX(), user.getY());
		}
		int num = data.getNum();
		for (int i = 0; i < num; i++) {
			fire(x, y, degree + (i - (num - 1) / 2f) * data.getAngle());
		}
	}

	private void fire(float x, float y, float degree) {
		Bullet bullet = (Bullet) GPool.get(data.getBullet()).obtain();
		bullet.isFriend = flyer.isFriend;
		bullet.init(data.getModel());
		bullet.setPosition(x, y);
		bullet.setSpeed(data.getSpeed());
		bullet.setDegree(degree);
		Group group = flyer.isFriend ? GScene.getUserBullets() : GScene
				.getEnemyBullets();
		group.addActor(bullet);
		bullet.initShoot(this);
		bullet.rotate();
		bullet.addAction();
		bullet.playShootSound();
		if (bullet instanceof LaserBullet) {
			lastBullet = bullet;
		}
	}

	/** Removes the bullet the gun holds and starts the delay again. */
	public void stop() {
		if (lastBullet != null) {
			Bullet bullet = lastBullet;
			lastBullet = null;
			bullet.removeFlyer();
		}
		time = -data.getDelay();
	}

	public GShooterData getData() {
		return data;
	}

	public Flyer getFlyer() {
		return flyer;
	}

	/** The muzzle's offset from the flyer's position. */
	public float getX() {
		return data.getX();
	}

	public float getY() {
		return data.getY();
	}

	public Bullet getLastBullet() {
		return lastBullet;
	}

	public void setLastBullet(Bullet lastBullet) {
		this.lastBullet = lastBullet;
	}
}
