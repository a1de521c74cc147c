package com.selrelio.gameLogic.flyer.plane;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.JsonValue;
import com.selrelio.core.util.GSound;
import com.selrelio.gameLogic.game.GPlayData;
import com.selrelio.gameLogic.game.GShooterData;
import com.selrelio.gameLogic.scene.mainScene.GScene;

/**
 * The level's boss: GPlayData holds it while it lives (GPlayUI bars its hp). At "transform"
 * percent of its hp it changes to its second gun set, "shooter2".
 */
public class Boss extends Plane {
	private int tranformHp;
	private String shooter2;
	private boolean isTransformed;

	@Override
	protected void initEnemy(int id, JsonValue data) {
		super.initEnemy(id, data);
		tranformHp = hpMax * data.getInt("transform", 0) / 100;
		shooter2 = data.getString("shooter2", null);
		isTransformed = false;
		GPlayData.setBoss(this);
	}

	@Override
	public void reduceHp(int value) {
		super.reduceHp(value);
		if (!isDestory && !isTransformed && hp <= tranformHp) {
			isTransformed = true;
			GSound.playSound("boss_transform.ogg");
			if (shooter2 != null) {
				stopShoot();
				initShooter(GShooterData.getShooters(shooter2));
				startShoot();
			}
		}
	}

	@Override
	public boolean removeFlyer() {
		if (GPlayData.getBoss() == this) {
			GPlayData.setBoss(null);
		}
		return super.removeFlyer();
	}

	@Override
	protected void explode() {
		for (int i = 0; i < 5; i++) {
			GScene.addParticle("boom_m", GScene.getPEffectFG(), getX()
					+ MathUtils.random(-60, 60), getY() + MathUtils.random(-60, 60),
					false);
		}
		GSound.playSound("boom_l.ogg");
	}

	/** A boss stays until it is shot down, wherever its script takes it. */
	@Override
	public boolean isInScreen() {
		return true;
	}

	public int getTranformHp() {
		return tranformHp;
	}
}
