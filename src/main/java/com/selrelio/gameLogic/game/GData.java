package com.selrelio.gameLogic.game;

import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.selrelio.core.action.GActionScript;
import com.selrelio.core.util.GAssetsManager;
import com.selrelio.core.util.GRes;

/**
 * The game's tables, read from data/db.json: planes, parts, achievements, missions, ranks and
 * activation gifts.
 */
public class GData {
	public static final String DB_PATH = "data/db.json";
	/** Crystals and medals a rank gives, by rank - 1. */
	static int[] rankCrystal, rankExploit;
	/** The enemies' move scripts (initActionScript). */
	public static GActionScript actionScript;
	static final String BOSS_ANIMATION = "animation/boss.pack";

	/** Reads every table; the kept state of a table starts new until a record is read. */
	public static void loadDB() {
		JsonValue root = new JsonReader().parse(GRes.openFileHandle(DB_PATH).reader("UTF-8"));
		JsonValue ranks = root.get("rank");
		rankCrystal = ints(ranks.get("crystal"));
		rankExploit = ints(ranks.get("exploit"));
		GPlaneData.load(root.get("plane"));
		GUpgradeData.load(root.get("upgrade"));
		GAchieveData.load(root.get("achieve"));
		GInitTreeMission.load(root.get("mission"));
		GActiveGiftsData.load(root.get("gift"));
	}

	static int[] ints(JsonValue array) {
		int[] result = new int[array.size];
		int i = 0;
		for (JsonValue v = array.child(); v != null; v = v.next()) {
			result[i++] = v.asInt();
		}
		return result;
	}

	/** Takes the move scripts of action/name, which the full load has read. */
	public static void initActionScript(String name) {
		actionScript = GActionScript.getScript(name);
	}

	/** Queues the bosses' animation for the loader of the rank and boss screens. */
	public static void loadBossAnimation2() {
		GAssetsManager.loadTextureAtlas(BOSS_ANIMATION);
	}
}
