package com.selrelio.gameLogic.game;

import com.badlogic.gdx.utils.JsonValue;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A part of the R&D center: levels 0 to max, bought one at a time for crystals (or the last one
 * at once through a pay point). The lowest part level opens planes 2 and 3.
 */
public class GUpgradeData {
	private static GUpgradeData[] parts;

	private String name, info;
	private int[] price;
	private int level;

	static void load(JsonValue table) {
		parts = new GUpgradeData[table.size];
		int i = 0;
		for (JsonValue v = table.child(); v != null; v = v.next()) {
			GUpgradeData part = new GUpgradeData();
			part.name = v.getString("name");
			part.info = v.getString("info");
			part.price = GData.ints(v.get("price"));
			parts[i++] = part;
		}
	}

	public static GUpgradeData getData(int id) {
		return parts[id];
	}

	public static int getSize() {
		return parts.length;
	}

	/** The lowest level among the parts. */
	public static int getMinPartsLevel() {
		int min = Integer.MAX_VALUE;
		for (GUpgradeData part : parts) {
			min = Math.min(min, part.level);
		}
		return min;
	}

	public static void newPlayer() {
		for (GUpgradeData part : parts) {
			part.level = 0;
		}
	}

	public static void write(DataOutputStream dos) throws IOException {
		for (GUpgradeData part : parts) {
			dos.writeInt(part.level);
		}
	}

	public static void read(DataInputStream dis) throws IOException {
		for (GUpgradeData part : parts) {
			part.level = dis.readInt();
		}
	}

	public String getName() {
		return name;
	}

	public String getInfo() {
		return info;
	}

	public int getLevel() {
		return level;
	}

	public int getMaxLevel() {
		return price.length;
	}

	public boolean isLevelMax() {
		return level >= getMaxLevel();
	}

	/** Crystals for the next level; callers check isLevelMax first. */
	public int getPrice() {
		return price[level];
	}

	/** One level up; callers check isLevelMax and pay getPrice first. */
	public void levelUp() {
		level++;
	}

	public void levelMax() {
		level = getMaxLevel();
	}
}
