package com.selrelio.gameLogic.scene.mainScene;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.selrelio.GMain;
import com.selrelio.core.util.GAssetsManager;
import com.selrelio.core.util.GRes;
import com.selrelio.core.util.GSound;
import com.selrelio.gameLogic.flyer.plane.Plane;
import com.selrelio.gameLogic.game.GData;
import com.selrelio.gameLogic.game.GPlayData;

/**
 * A level: its scrolling background, its waves of enemies and its boss, from data/rank.json (a
 * list of ranks: "map" the background region of map.pack, "speed" its scroll in pixels a second,
 * "waves" each with "time" in seconds from the start and "planes" as [plane id, x, y, move
 * script], and "boss" with "id", "x", "y", "script"). Ranks past the table's end use it again
 * from the start. Game modes: 0 a rank, 1 a boss alone (boss mode), 2 PK, which is endless when
 * set so (the waves come round again and no boss comes).
 */
public class GMap {
	static final String PATH = "data/rank.json";
	static final String ATLAS = "map.pack";
	static final String SCRIPT_FILE = "eScript.json";
	/** Seconds between the field's clearing and the boss. */
	static final float BOSS_DELAY = 2;
	/** Seconds from the boss's fall to the result. */
	static final float WIN_DELAY = 2;

	private static byte gameMode;
	private static boolean endLess;
	private static JsonValue ranks;
	private static JsonValue rankData;
	private static int rank;

	private static Group mapGroup;
	private static Image[] maps;
	private static float mapSpeed;
	private static float time;
	private static JsonValue nextWave;
	private static float bossTime;
	private static Plane boss;
	private static float winTime;

	/** Picks the rank to play by the mode and queues its art for the loader. */
	public static void initRank() {
		if (ranks == null) {
			ranks = new JsonReader().parse(GRes.openFileHandle(PATH));
		}
		rank = gameMode == 1 ? GPlayData.getBossRank() : GPlayData
				.getCurrentRank();
		rankData = ranks.get((Math.max(rank, 1) - 1) % ranks.size);
		GAssetsManager.loadTextureAtlas(ATLAS);
	}

	/** Starts the level initRank picked: the background into group, the waves from the start. */
	static void init(Group group) {
		if (rankData == null) {
			initRank();
		}
		if (GData.actionScript == null) {
			GData.initActionScript(SCRIPT_FILE);
		}
		mapGroup = group;
		mapGroup.clearChildren();
		mapGroup.setVisible(true);
		TextureAtlas atlas = GAssetsManager.getTextureAtlas(ATLAS);
		maps = new Image[2];
		for (int i = 0; i < maps.length; i++) {
			maps[i] = new Image(atlas.findRegion(rankData.getString("map")));
			maps[i].setSize(GMain.GAME_WIDTH, GMain.screenHeight);
			maps[i].setPosition(0, -i * GMain.screenHeight);
			mapGroup.addActor(maps[i]);
		}
		mapSpeed = rankData.getFloat("speed", 60);
		time = 0;
		nextWave = gameMode == 1 ? null : rankData.get("waves").child();
		bossTime = 0;
		boss = null;
		winTime = 0;
	}

	/** One frame: scrolls the background, sends the waves that are due, then the boss. */
	static void run(float delta) {
		for (Image map : maps) {
			map.translate(0, mapSpeed * delta);
			if (map.getY() >= GMain.screenHeight) {
				map.translate(0, -maps.length * GMain.screenHeight);
			}
		}
		time += delta;
		while (nextWave != null && time >= nextWave.getFloat("time")) {
			for (JsonValue planeData = nextWave.get("planes").child(); planeData != null;
					planeData = planeData.next()) {
				Plane.addEnemy(planeData.getInt(0), planeData.getFloat(1),
						planeData.getFloat(2), GData.actionScript.getAction(planeData.getString(3)));
			}
			nextWave = nextWave.next();
		}
		if (nextWave != null || GScene.getEnemyPlanes().hasChildren()) {
			bossTime = 0;
		} else if (gameMode == 2 && endLess) {
			// The waves come round again.
			time = 0;
			nextWave = rankData.get("waves").child();
		} else if (boss == null) {
			if (bossTime == 0) {
				GSound.playSound("warning.ogg");
			}
			bossTime += delta;
			if (bossTime >= BOSS_DELAY) {
				JsonValue bossData = rankData.get("boss");
				boss = Plane.addEnemy(bossData.getInt("id"), bossData.getFloat("x"),
						bossData.getFloat("y"), GData.actionScript.getAction(bossData
								.getString("script")));
			}
		}
		if (boss != null && boss.getHp() <= 0) {
			winTime += delta;
		}
	}

	/** Whether the boss has been shot down and the level is won. */
	public static boolean isWin() {
		return boss != null && boss.getHp() <= 0 && winTime >= WIN_DELAY;
	}

	static void dispose() {
		if (mapGroup != null) {
			mapGroup.clearChildren();
		}
		boss = null;
		nextWave = null;
		rankData = null;
	}

	public static void setMapVisible(boolean visible) {
		if (mapGroup != null) {
			mapGroup.setVisible(visible);
		}
	}

	public static byte getGameMode() {
		return gameMode;
	}

	/** 0 ranks, 1 boss mode, 2 PK. */
	public static void setGameMode(byte mode) {
		gameMode = mode;
	}

	/** Whether PK plays the endless level. */
	public static boolean isEndLess() {
		return endLess;
	}

	public static void setEndLess(boolean isEndLess) {
		endLess = isEndLess;
	}

	/** A PK match on an odd rank: its boss bar shows the hp alone, with no transform part. */
	public static boolean isPKoddRank() {
		return gameMode == 2 && !endLess && rank % 2 == 1;
	}

	/** The rank being played. */
	public static int getRank() {
		return rank;
	}
}
