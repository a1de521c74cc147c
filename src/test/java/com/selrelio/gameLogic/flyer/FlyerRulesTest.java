/*
 * Checks fight rules by placing single bullets, enemies and drops by hand on a level just entered,
 * before any wave. level() reaches play with plane 0, and shootAt and enemyShot fire one bullet
 * and run it exactly once, so each assert sees a single step. newest relies on a new flyer being
 * the last child of its GScene group. All tests read and change the shared GScene groups and the
 * static GPlayData values.
 */
package com.selrelio.gameLogic.flyer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.Play;
import com.selrelio.gameLogic.PlayTest;
import com.selrelio.gameLogic.flyer.base.Flyer;
import com.selrelio.gameLogic.flyer.bullet.Bullet;
import com.selrelio.gameLogic.flyer.goods.Goods;
import com.selrelio.gameLogic.flyer.plane.Plane;
import com.selrelio.gameLogic.flyer.plane.UserPlane;
import com.selrelio.gameLogic.game.GPlayData;
import com.selrelio.gameLogic.scene.mainScene.GScene;

import host.GameHost;

/**
 * The rules of a fight, on the flyers of a level just begun (no wave has come yet), played by
 * hand: plane 0 at upgrade level 1 fires bullets of power 10 with no bonus; enemy 3 has hp 60 and
 * defence 2, enemy 1 hp 20, score 100, one crystal, and a gun aimed at the user 15 below it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h848dp-mdpi")
public class FlyerRulesTest {
	static UserPlane level() {
		GameHost host = Play.toMenu();
		// Plane 0 is chosen before entering, so the bullet power of 10 holds for the numbers
		// below.
		GPlayData.setCurPlane(0);
		PlayTest.toLevel(host);
		host.frames(1);
		return GScene.getUserPlane();
	}

	static Flyer newest(Group group) {
		// Array.peek returns the last child, which is the flyer most recently added to the group.
		return (Flyer) group.getChildren().peek();
	}

	/** A user bullet fired now, put at (x, y), run once. */
	static Bullet shootAt(UserPlane user, float x, float y) {
		user.shootAll();
		Bullet bullet = (Bullet) newest(GScene.getUserBullets());
		// Moving the bullet after firing puts it exactly where a test wants a hit or a miss,
		// whatever the plane's gun position.
		bullet.setPosition(x, y);
		bullet.run();
		return bullet;
	}

	/** Enemy 1 placed to fire straight onto the user: its bullet, run once. */
	static Bullet enemyShot(UserPlane user) {
		// Setting the enemy at the user's x, 15 up, makes its aimed bullet reach the user on its
		// first run.
		Plane.addEnemy(1, user.getX(), user.getY() - 15, null).shootAll();
		Bullet bullet = (Bullet) newest(GScene.getEnemyBullets());
		bullet.run();
		return bullet;
	}

	@Test
	public void aBulletThatLeavesTheScreenGoesBackToItsPoolAndIsFiredAgain() {
		UserPlane user = level();
		// A y of -500 is beyond the top of the screen, so one run removes the bullet from its
		// group.
		Bullet gone = shootAt(user, 240, -500);
		assertNull(gone.getParent());
		// The next shot reuses that same object instead of a new one.
		user.shootAll();
		assertTrue(GScene.getUserBullets().getChildren().contains(gone, true));
	}

	@Test
	public void aUserBulletHurtsOnlyOneEnemyOnTheFieldByAttackLessDefenceAndAKillScoresAndDropsCrystals() {
		UserPlane user = level();
		Plane under = Plane.addEnemy(3, 240, 300, null);
		Plane over = Plane.addEnemy(3, 240, 300, null);
		Bullet bullet = shootAt(user, 240, 300);
		// With attack 10 and defence 2, the top enemy drops from 60 to 52. The one added first
		// keeps 60, and the bullet is spent on the single hit.
		assertEquals(60 - (10 - 2), over.getHp());
		assertEquals(60, under.getHp());
		assertNull(bullet.getParent());

		Plane above = Plane.addEnemy(1, 100, -10, null); // not yet on the field
		// At y -10 the enemy is off the field, so the bullet passes through it and stays in
		// flight.
		bullet = shootAt(user, 100, -10);
		assertEquals(20, above.getHp());
		assertSame(GScene.getUserBullets(), bullet.getParent());

		int score = GPlayData.getUserScore();
		int goods = GScene.getGoods().getChildren().size;
		Plane target = Plane.addEnemy(1, 300, 400, null);
		// Enemy 1 survives the first hit unscored; the second kills it, giving +100 score and one
		// small crystal drop.
		shootAt(user, 300, 400);
		assertEquals(score, GPlayData.getUserScore());
		shootAt(user, 300, 400);
		assertNull(target.getParent());
		assertEquals(score + 100, GPlayData.getUserScore());
		assertEquals(goods + 1, GScene.getGoods().getChildren().size);
		assertEquals(Goods.CRYSTAL_SMALL, newest(GScene.getGoods()).getModel());
	}

	@Test
	public void aShieldTakesTheHitThenThePlaneIsUnbeatableAndEnemyBulletsTurnToCrystals() {
		UserPlane user = level();
		Bullet bullet = enemyShot(user);
		// Once hit, the plane keeps full hp and all lives, has 2 shields and turns unbeatable.
		assertEquals(2, GPlayData.getShield());
		assertEquals(3, GPlayData.getLife());
		assertEquals(UserPlane.HP, user.getHp());
		assertTrue(user.isUnbeatble());

		enemyShot(user);
		// A hit while unbeatable costs no further shield.
		assertEquals(2, GPlayData.getShield());

		int goods = GScene.getGoods().getChildren().size;
		int bullets = GScene.getEnemyBullets().getChildren().size;
		assertTrue(bullets >= 2);
		// One run of the unbeatable plane clears every enemy bullet and turns each into a goods,
		// so 2 bullets add 2 goods.
		user.run();
		assertNull(bullet.getParent());
		assertEquals(0, GScene.getEnemyBullets().getChildren().size);
		assertEquals(goods + bullets, GScene.getGoods().getChildren().size);
		assertEquals(Goods.CRYSTAL_SMALL, newest(GScene.getGoods()).getModel());
	}

	@Test
	public void withoutShieldsAHitCostsALifeAndThePlaneIsRebornAtTheBottomWithoutPower() {
		UserPlane user = level();
		GPlayData.setShield(0);
		// Power level 2 and a position off centre make the rebirth's reset and move visible.
		GPlayData.setLevel(2);
		user.setPosition(100, 300);
		int goods = GScene.getGoods().getChildren().size;
		Bullet bullet = enemyShot(user);
		assertNull(bullet.getParent());
		assertEquals(2, GPlayData.getLife());
		assertEquals(UserPlane.HP, user.getHp());
		assertTrue(user.isVisible());
		assertTrue(user.canShoot());
		assertTrue(user.isUnbeatble());
		// Rebirth puts the plane at x 240, half the 480 width, and y 698, which is 848 less 150.
		assertEquals(240, user.getX(), 0);
		assertEquals(848 - 150, user.getY(), 0);
		assertEquals(0, GPlayData.getLevel());
		assertEquals(goods + 3, GScene.getGoods().getChildren().size); // a shield and two power-ups
	}

	@Test
	public void eachDropGrantsItsItemToTheLivingPlaneAndNothingToADeadOne() {
		UserPlane user = level();
		int level = GPlayData.getLevel(), life = GPlayData.getLife(), shield = GPlayData.getShield();
		int bomb = GPlayData.getBomb(), crystal = GPlayData.getCrystal();
		int[] types = { Goods.POWER, Goods.LIFE, Goods.SHIELD, Goods.BOMB, Goods.CRYSTAL_BIG,
				Goods.CRYSTAL_MID, Goods.CRYSTAL_SMALL };
		// Each drop set on the living plane is taken in one run and leaves the goods group.
		for (int type : types) {
			Goods goods = Goods.drop(type, user.getX(), user.getY());
			goods.run();
			assertNull(goods.getParent());
		}
		assertEquals(level + 1, GPlayData.getLevel());
		assertEquals(life + 1, GPlayData.getLife());
		assertEquals(shield + 1, GPlayData.getShield());
		assertEquals(bomb + 1, GPlayData.getBomb());
		// The big, mid and small crystals give 10, 5 and 1, 16 in all.
		assertEquals(crystal + 10 + 5 + 1, GPlayData.getCrystal());

		// At hp 0 the plane takes nothing: the drop stays on the field and the crystals stay at
		// +16.
		user.setHp(0);
		Goods goods = Goods.drop(Goods.CRYSTAL_BIG, user.getX(), user.getY());
		goods.run();
		assertSame(GScene.getGoods(), goods.getParent());
		assertEquals(crystal + 16, GPlayData.getCrystal());
		assertFalse(user.isAlive());
	}
}
