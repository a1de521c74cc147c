package com.selrelio.gameLogic.scene.mainScene;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.ObjectMap;
import com.badlogic.gdx.utils.SnapshotArray;
import com.selrelio.GMain;
import com.selrelio.core.exSprite.particle.GParticleSprite;
import com.selrelio.core.exSprite.particle.GParticleSystem;
import com.selrelio.core.util.GFileManager;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GMessage;
import com.selrelio.core.util.GStage;
import com.selrelio.gameLogic.flyer.base.Flyer;
import com.selrelio.gameLogic.flyer.bullet.PEffectGroup;
import com.selrelio.gameLogic.flyer.plane.UserPlane;
import com.selrelio.gameLogic.game.GAchieveData;
import com.selrelio.gameLogic.game.GPlayData;
import com.selrelio.gameLogic.scene.GGameResultsScreen;
import com.selrelio.gameLogic.scene.PassRankGroup;

/**
 * The play field: its layers on the sprite layer, bottom to top the map, the effects below, the
 * enemy planes, the goods, the user bullets, the user plane (and the bomb plane), the enemy
 * bullets and the effects above. GMainScene sets a level up (initGame), runs it once a frame
 * (run) and ends it (dispose); a pause stops both the flyers' logic and their actions. It also
 * keeps the particle systems by name.
 */
public class GScene {
	static final String[] LOADING_PARTICLES = { "zairu1", "zairu2", "zairu3" };
	static final String[] PARTICLES = { "boom_m", "user_hited", "useshield",
			"laser_fire", "laser_hited", "laser_hited_red", "laser_hited_red2",
			"mission", "ui_countdown", "ui_baoxiantishi", "ui_bigbutton",
			"ui_fanguang", "ui_touchcontinue", "ui_logo1", "ui_logo2",
			"ui_payscan", "ui_shop", "ui_tuhaojin", "ui_tuhaojinbg",
			"ui_choose_text", "ui_evalu_newrecord", "ui_selectp_levelupbg",
			"ui_get", "ui_select_intro", "ui_planebg1", "ui_planebg2",
			"ui_planebg3", "ui_planebg5", "ui_planebg6" };
	static final int PARTICLE_MIN = 1;
	static final int PARTICLE_MAX = 30;

	private static boolean isPause;
	private static boolean isOver;
	private static final ObjectMap<String, GParticleSystem> particles = new ObjectMap<String, GParticleSystem>();

	private static final Group root = new Group() {
		@Override
		public void act(float delta) {
			if (!isPause) {
				super.act(delta);
			}
		}
	};
	private static final Group mapGroup = new Group();
	private static final Group effectBG = new Group();
	private static final PEffectGroup pEffectBG = new PEffectGroup();
	private static final Group enemyPlanes = new Group();
	private static final Group goods = new Group();
	private static final Group userBullets = new Group();
	private static final Group rolePlanes = new Group();
	private static final Group enemyBullets = new Group();
	private static final PEffectGroup pEffectFG = new PEffectGroup();
	private static final PEffectGroup pEffectFS = new PEffectGroup();
	private static UserPlane userPlane;

	/** Sets up the level GMap.initRank() prepared and puts the field on the sprite layer. */
	public static void initGame() {
		isPause = false;
		isOver = false;
		GPlayData.setUserScore(0);
		GPlayData.setBoss(null);
		clearFlyers();
		root.clearChildren();
		Group[] layers = { mapGroup, effectBG, pEffectBG, enemyPlanes, goods,
				userBullets, rolePlanes, enemyBullets, pEffectFG, pEffectFS };
		for (Group layer : layers) {
			root.addActor(layer);
		}
		GStage.addToLayer(GLayer.sprite, root);
		GMap.init(mapGroup);
		userPlane.initGame();
	}

	/** One frame of play: the map's waves, every flyer's logic, and the end of a won level. */
	public static void run() {
		if (isPause) {
			return;
		}
		GMap.run(GStage.getDelta());
		runGroup(enemyPlanes);
		runGroup(rolePlanes);
		runBullets();
		runGroup(goods);
		if (!isOver && GMap.isWin()) {
			isOver = true;
			win();
		}
	}

	/**
	 * A won level: the next rank opens when the furthest one was played (and passing rank 12
	 * completes achievement 3), then the result shows on the next frame: a PK level's match
	 * result, else the evaluation; a won rank with a pop-up gift shows the card draw first.
	 */
	static void win() {
		userPlane.stopShoot();
		if (GMap.getGameMode() == 0) {
			if (GPlayData.getCurrentRank() >= GPlayData.getRank()) {
				GPlayData.setRank(GPlayData.getCurrentRank() + 1);
			}
			// Achievement 3: rank 12 passed.
			if (GPlayData.getCurrentRank() == 12) {
				GAchieveData.complete(3);
			}
		}
		Runnable result = new Runnable() {
			@Override
			public void run() {
				if (GMap.getGameMode() == 2 && !GMap.isEndLess()) {
					GPlayUI.screen.setScreen(new GGameResultsScreen(GFileManager
							.getListSize() - 1, false));
				} else {
					GPlayUI.screen.setScreen(GMain.evaluationScreen(true));
				}
			}
		};
		if (GMap.getGameMode() == 0 && GMessage.getPP_TEMPgift() != -1) {
			GStage.addToLayer(GLayer.top, new PassRankGroup(result));
		} else {
			GStage.getStage().addAction(Actions.run(result));
		}
	}

	/** Ends the level: the flyers go back to their pools, the field leaves the stage. */
	public static void dispose() {
		userPlane.endGame();
		clearFlyers();
		GMap.dispose();
		clearEffects(effectBG);
		clearEffects(pEffectBG);
		clearEffects(pEffectFG);
		clearEffects(pEffectFS);
		root.remove();
		isPause = false;
		GPlayData.setBoss(null);
	}

	private static void clearFlyers() {
		clearGroup(enemyPlanes);
		clearGroup(goods);
		clearGroup(userBullets);
		clearGroup(enemyBullets);
		SnapshotArray<Actor> roles = rolePlanes.getChildren();
		for (int i = roles.size - 1; i >= 0; i--) {
			if (roles.get(i) != userPlane) {
				((Flyer) roles.get(i)).removeFlyer();
			}
		}
	}

	/** Removes each flyer of group, back to front, so pooled ones go back to their pools. */
	private static void clearGroup(Group group) {
		SnapshotArray<Actor> children = group.getChildren();
		for (int i = children.size - 1; i >= 0; i--) {
			((Flyer) children.get(i)).removeFlyer();
		}
	}

	private static void clearEffects(Group group) {
		SnapshotArray<Actor> children = group.getChildren();
		for (int i = children.size - 1; i >= 0; i--) {
			Actor actor = children.get(i);
			if (actor instanceof GParticleSprite) {
				((GParticleSprite) actor).free();
			} else {
				actor.remove();
			}
		}
	}

	/** run() on each flyer of group, back to front; flyers removed meanwhile are skipped. */
	private static void runGroup(Group group) {
		SnapshotArray<Actor> children = group.getChildren();
		Actor[] actors = children.begin();
		for (int i = children.size - 1; i >= 0; i--) {
			Actor actor = actors[i];
			if (actor.getParent() == group && actor instanceof Flyer) {
				((Flyer) actor).run();
			}
		}
		children.end();
	}

	/** One frame of every bullet, the user's and the enemies'. */
	public static void runBullets() {
		runGroup(userBullets);
		runGroup(enemyBullets);
	}

	public static void clearUserBullet() {
		clearGroup(userBullets);
	}

	public static void pauseGame(boolean pause) {
		isPause = pause;
	}

	public static boolean isGamePause() {
		return isPause;
	}

	/** Makes the user plane, once, on the role planes' layer. */
	public static void createRoles() {
		if (userPlane == null) {
			userPlane = new UserPlane();
			rolePlanes.addActor(userPlane);
		}
	}

	public static UserPlane getUserPlane() {
		return userPlane;
	}

	public static Group getRolePlanes() {
		return rolePlanes;
	}

	public static Group getEnemyPlanes() {
		return enemyPlanes;
	}

	public static Group getUserBullets() {
		return userBullets;
	}

	public static Group getEnemyBullets() {
		return enemyBullets;
	}

	public static Group getGoods() {
		return goods;
	}

	/** Effects drawn normally below the planes. */
	public static Group getEffectBG() {
		return effectBG;
	}

	/** Glowing effects below the planes. */
	public static PEffectGroup getPEffectBG() {
		return pEffectBG;
	}

	/** Glowing effects above the planes and bullets. */
	public static PEffectGroup getPEffectFG() {
		return pEffectFG;
	}

	/** Glowing effects over the whole field. */
	public static PEffectGroup getPEffectFS() {
		return pEffectFS;
	}

	/** The loading screen's effects, needed before anything is loaded. */
	public static void initLoadingPartical() {
		for (String name : LOADING_PARTICLES) {
			getParticleSystem(name);
		}
	}

	public static void initParticles() {
		for (String name : PARTICLES) {
			getParticleSystem(name);
		}
	}

	/** The particle system of particle/name.p, made on first use. */
	public static GParticleSystem getParticleSystem(String name) {
		GParticleSystem system = particles.get(name);
		if (system == null) {
			system = new GParticleSystem(name, PARTICLE_MIN, PARTICLE_MAX);
			particles.put(name, system);
		}
		return system;
	}

	/** Plays the effect name at (x, y) in group, looping or once. */
	public static GParticleSprite addParticle(String name, Group group,
			float x, float y, boolean isLoop) {
		GParticleSprite sprite = getParticleSystem(name).create(group, x, y);
		sprite.setLoop(isLoop);
		return sprite;
	}
}
