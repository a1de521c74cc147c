package com.selrelio.gameLogic.game;

import com.badlogic.gdx.utils.JsonValue;

/**
 * A plane of the plane table and its upgrade level (kept in GPlayData). Levels run from 1 to the
 * plane's max; each level has its attack, score and crystal bonuses in percent.
 */
public class GPlaneData {
	static class Row {
		String info;
		int price;
		float burst;
		int[] upPrice, attack, score, crystal;
	}

	private static Row[] rows;
	private int planeId;

	static void load(JsonValue table) {
		rows = new Row[table.size];
		int i = 0;
		for (JsonValue v = table.child(); v != null; v = v.next()) {
			Row row = new Row();
			row.info = v.getString("info");
			row.price = v.getInt("price");
			row.burst = v.getFloat("burst");
			row.upPrice = GData.ints(v.get("up"));
			row.attack = GData.ints(v.get("attack"));
			row.score = GData.ints(v.get("score"));
			row.crystal = GData.ints(v.get("crystal"));
			rows[i++] = row;
		}
	}

	public GPlaneData(int planeId) {
		this.planeId = planeId;
	}

	public void setPlaneId(int planeId) {
		this.planeId = planeId;
	}

	private Row row() {
		return rows[planeId];
	}

	public int getLevel() {
		return GPlayData.getPlaneLevel(planeId);
	}

	public int getMaxLevel() {
		return row().attack.length;
	}

	public boolean isLevelMax() {
		return getLevel() >= getMaxLevel();
	}

	/** One level up; callers check isLevelMax and pay upPrice first. */
	public void addLevel() {
		GPlayData.setPlaneLevel(planeId, getLevel() + 1);
	}

	/** Crystals to unlock the plane. */
	public int getPrice() {
		return row().price;
	}

	/** Crystals from the plane's level to the next. */
	public int upPrice() {
		return row().upPrice[getLevel() - 1];
	}

	public String getInfo() {
		return row().info;
	}

	public int getAttackAdttion(int level) {
		return row().attack[level - 1];
	}

	public int getScoreAdttion(int level) {
		return row().score[level - 1];
	}

	public int getResycalAdttion(int level) {
		return row().crystal[level - 1];
	}

	/** Seconds the plane's burst lasts. */
	public float getBurstTime() {
		return row().burst;
	}
}
