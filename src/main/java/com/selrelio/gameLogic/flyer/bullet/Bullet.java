/*
 * Base behaviour for bullet kinds. init(model) loads the bullet's GBulletData to pick its drawing,
 * its single hit rectangle, its power and its rotation flag, and initShoot copies the firing
 * shooter's duration. Each frame, run calls the Flyer update, then removes the bullet once it
 * leaves the screen box, or else checks for collisions. Friendly bullets damage one enemy plane
 * they overlap and can cancel enemy bullets. Enemy bullets that reach the user plane either use up
 * a shield or destroy the plane, which then spends a life or ends the stage. Subclasses here
 * override addAction, hitByBullet and checkHitEnemy.
 */
package com.selrelio.gameLogic.flyer.bullet;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.SnapshotArray;
import com.selrelio.GMain;
import com.selrelio.core.action.exAction.GScreenShakeAction;
import com.selrelio.core.exSprite.particle.GParticleSprite;
import com.selrelio.core.util.GDevice;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GMessage;
import com.selrelio.core.util.GSound;
import com.selrelio.gameLogic.flyer.base.Flyer;
import com.selrelio.gameLogic.flyer.base.Shooter;
import com.selrelio.gameLogic.flyer.goods.Goods;
import com.selrelio.gameLogic.flyer.plane.Plane;
import com.selrelio.gameLogic.flyer.plane.UserPlane;
import com.selrelio.gameLogic.game.GAchieveData;
import com.selrelio.gameLogic.game.GBulletData;
import com.selrelio.gameLogic.game.GPlayData;
import com.selrelio.gameLogic.game.GUITools;
import com.selrelio.gameLogic.scene.ConfirmSupply;
import com.selrelio.gameLogic.scene.mainScene.GPlayUI;
import com.selrelio.gameLogic.scene.mainScene.GScene;

public abstract class Bullet extends Flyer {
	public static final int REMOVE_NUM = 1000;
	public static final int SEQ_NUM = 1000;
	public static final int SPEED_NUM = 800;
	public static final int TRACK_NUM = 100;
	protected boolean isHit; // 是否击中敌机
	protected boolean needRotation;

	public boolean isNeedRotation() {
		return needRotation;
	}

	public void setNeedRotation(boolean needRotation) {
		this.needRotation = needRotation;
	}

	protected boolean removeFlag;

	/**
	 * Holds one rectangle as {x, y, w, h}, which setHitArea fills from the bullet data in init.
	 */
	public Bullet() {
		hitArea = new int[1][4];
	}

	public void addAction() {
	}

	public void rotate() {
		if (needRotation) {
			// The offset depends on the side. A friendly bullet with degree 90 gets rotation 0,
			// and so does an enemy bullet with degree 270.
			setRotation(getDegree() - (isFriend ? 90 : 270));
		}
	}

	@Override
	public void run() {
		super.run();

		// Off-screen bullets are removed before any hit test, so they never collide.
		if (isInScreen()) {
			checkHitPlane();
			checkHitByBullet();
		} else {
			removeFlyer();
		}
	}

	@Override
	public void init(int model) {
		super.init(model);

		// Cleared on every init, so nothing left from an earlier use of the instance carries into
		// this shot.
		isHit = false;
		removeFlag = false;

		GBulletData data = GBulletData.getData(model);
		initDraw(data);

		setHitArea(data.getHitX(), data.getHitY(), data.getHitW(), data.getHitH());

		setPower(data.getPower());
		setNeedRotation(data.isRotate());
	}

	public void initDraw(GBulletData data) {
		String name = data.getAnimation();

		// Type 0 plays the "g_0" animation and type 1 builds a particle; any other type draws
		// nothing here.
		if (data.getType() == 0) {
			changeAnimation(name, "g_0");
		} else if (data.getType() == 1) {
			initPartical(name);
		}
	}

	public void initShoot(Shooter shooter) {
		setDuration(shooter.getData().getDuration());
	}

	public void setHitArea(int hitX, int hitY, int hitW, int hitH) {
		hitArea[0][0] = hitX;
		hitArea[0][1] = hitY;
		hitArea[0][2] = hitW;
		hitArea[0][3] = hitH;
	}

	public void checkHitPlane() {
		// Once isHit is set, later frames skip plane checks, so one bullet damages at most one
		// plane even before it is removed.
		if (!isHit) {
			if (isFriend) { // 自己的子弹打敌机
				checkHitEnemy();
			} else { // 敌机的子弹打自己
				checkHitUser();
			}
		}
	}

	public boolean isInScreen() {
		// The bullet counts as visible while x is within -100..780 and y is within -100 up to, but
		// not including, 948.
		return (!(getX() < -100 // 出屏框
				|| getX() > 780 || getY() < -100 || getY() >= 948));
	}

	public void checkHitEnemy() {
		UserPlane user = GScene.getUserPlane();

		// Friendly hits are only tested while the user plane can shoot.
		if (user.canShoot()) {
			Group planes = GScene.getEnemyPlanes();
			SnapshotArray<Actor> planeArray = planes.getChildren();

			// The loop walks from the end so earlier indices stay valid if a plane leaves the
			// group during it. It returns at the first plane hit.
			for (int i = planeArray.size - 1; i >= 0; --i) {
				Plane plane = (Plane) planeArray.get(i);

				if (plane.isCanHited() && hit(plane)) { // 击中敌机
					isHit = true;
					plane.hited();

					// Damage never goes below zero: attack 15 against defence 5 deals 10, and
					// attack 10 against defence 12 deals 0.
					int damage = Math.max(getAttack() - plane.getDefence(), 0);

					plane.reduceHp(damage);

					cleanBullet();

					return;
				}
			}
		}
	}

	public void checkHitUser() {
		UserPlane role = GScene.getUserPlane();

		// Hits are ignored while the plane is unbeatable or already has no hp.
		if (role.isUnbeatble() == false && role.getHp() > 0) {
			if (hit(role)) {
				role.addAction(GScreenShakeAction.screenShake(0.5f,
						GLayer.sprite));

				Group group = GScene.getPEffectFS();
				GParticleSprite ps;
				ps = GScene.addParticle("user_hited", group, 240, 424, false);
				ps.setTransform(true);
				// The effect is stretched vertically to the screen height; a 960-high screen gives
				// a scale of 1.2.
				ps.setScaleY(GMain.screenHeight * 1f / 800f);

				/** 震动 */
				long[] pattern = { 100, 500 };
				if (!GPlayData.isSilence()) {
					GDevice.playVibrate(pattern, -1);
				}

				group = GScene.getPEffectFG();
				// With a shield left, one shield is spent and the plane gets 3 of unbeatable time.
				// The bullet is not removed in this branch.
				if (GPlayData.getShield() > 0) {
					GPlayData.reduceShield();
					role.updateShieldEffect();
					role.useShieldEffect();
					role.setUnbeatbleTime(3f);
					role.setChangeCrystalTime(1f);

					GScene.addParticle("useshield", group, role.getX(), role.getY(),
							false);

					GSound.playSound("shield.ogg");
				} else {
					// Without a shield the bullet is removed and the plane is blown up and hidden,
					// and it drops a shield good.
					cleanBullet();
					GAchieveData.complete(5);
					GScene.addParticle("boom_m", group, role.getX(), role.getY(),
							false);
					role.stopShoot();
					role.setVisible(false);
					GSound.playSound("boom_m.ogg");

					role.dropGoods(Goods.SHIELD);

					// With a spare life, the plane uses it, drops two power goods, updates the
					// lives display and is reborn.
					if (GPlayData.getLife() > 0) { // 复活
						GPlayData.reduceLife();
						role.dropGoods(Goods.POWER);
						role.dropGoods(Goods.POWER);
						GPlayUI.drawPlaneLives();
						role.reborn();
						role.resetShield();
					} else { // 送命
						// With no life left, the plane drops crystal and a spread of goods,
						// including 30 small crystals, and its hp is set to 0 before the failure
						// prompt.
						role.dropCrystal(100);
						role.dropGoods(Goods.LIFE);
						role.dropGoods(Goods.POWER);
						role.dropGoods(Goods.POWER);
						role.dropGoods(Goods.SHIELD);
						role.dropGoods(Goods.SHIELD);
						for (int i = 0; i < 30; i++) {
							role.dropGoods(Goods.CRYSTAL_SMALL);
						}
						role.setHp(0);
						
						System.out.println("GPlayData.dayPay::"+GPlayData.dayPay);
						System.out.println("GPlayData.RebornNum::"+GPlayData.RebornNum);
						
						// A supply offer (23) appears only when RebornNum is 0 and isCaseA is
						// nonzero; every other case shows the failure prompt.
						if(GPlayData.RebornNum == 0){
							if (GMessage.isCaseA==0) {
								GUITools.drawTishi("挑战关卡失败！",
										GUITools.TS_FAILREBORN);	
							} else {
								ConfirmSupply.initSupply(23);
							}
						}else{
							if (GMessage.isCaseA==0) {
								GUITools.drawTishi("挑战关卡失败！",
										GUITools.TS_FAILREBORN);	
							} else {
								GUITools.drawTishi("挑战关卡失败！",
										GUITools.TS_FAILREBORN);
							}
						}
						// Parks the dead plane at x 340, 100 beyond the screen height.
						role.setPosition(340f, GMain.screenHeight + 100);
					}

					// Runs after both the revive and the game-over paths, but not after a shield
					// hit.
					role.resetWings();
				}
			}
		}
	}

	public void checkHitByBullet() {
		// Only friendly bullets that can still be hit cancel enemy bullets. The enemy bullet is
		// removed, and this one reacts through hitByBullet, which ParentBullet overrides.
		if (isFriend && canHited) {
			Group bullets = GScene.getEnemyBullets();
			SnapshotArray<Actor> bulletArray = bullets.getChildren();

			for (int i = bulletArray.size - 1; i >= 0; --i) {
				Bullet bullet = (Bullet) bulletArray.get(i);

				if (canHited && hit(bullet)) {
					bullet.removeFlyer();
					hitByBullet();
					return;
				}
			}
		}
	}

	/**
	 * By default a bullet that is shot down simply disappears.
	 */
	public void hitByBullet() {
		removeFlyer();
	}

	public void playShootSound() {

		// Only friendly bullets make a sound: models 15 and 16 play bullet1, models 22, 23 and 34
		// play bullet2, and other models are silent.
		if (isFriend == true) {
			String soundName = null;
			switch (model) {
			case 15:
			case 16: {
				soundName = "bullet1.ogg";
				GSound.playSound(soundName);
			}
				break;
			case 22:
			case 23:
			case 34: {
				soundName = "bullet2.ogg";
				GSound.playSound(soundName);
			}
				break;
			}
		}

	}

	public void cleanBullet() {
		// Every hit path removes the bullet through this method.
		removeFlyer();
	}

}
