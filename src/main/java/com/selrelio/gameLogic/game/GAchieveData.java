package com.selrelio.gameLogic.game;

import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.JsonValue;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * An achievement of the achievement table, by its id. The game completes one where its deed
 * happens; its crystal award is taken afterwards on the achievement screen.
 */
public class GAchieveData {
	private static GAchieveData[] list;
	private static IntMap<GAchieveData> byId = new IntMap<GAchieveData>();

	private int id, award;
	private String name, info;
	private boolean completed, awarded;

	static void load(JsonValue table) {
		list = new GAchieveData[table.size];
		byId.clear();
		int i = 0;
		for (JsonValue v = table.child(); v != null; v = v.next()) {
			GAchieveData data = new GAchieveData();
			data.id = v.getInt("id");
			data.name = v.getString("name");
			data.info = v.getString("info");
			data.award = v.getInt("award");
			list[i++] = data;
			byId.put(data.id, data);
		}
	}

	/** The achievement with this id. */
	public static GAchieveData getData(int id) {
		return byId.get(id);
	}

	/** The index-th achievement of the table, 0 to getSize() - 1. */
	public static GAchieveData getDataAt(int index) {
		return list[index];
	}

	public static int getSize() {
		return list.length;
	}

	/** Marks the achievement done and shows it, the first time only. */
	public static void complete(int id) {
		GAchieveData data = getData(id);
		if (!data.completed) {
			data.completed = true;
			GUITools.drawAch(id);
		}
	}

	public static void newPlayer() {
		for (GAchieveData data : list) {
			data.completed = data.awarded = false;
		}
	}

	public static void write(DataOutputStream dos) throws IOException {
		for (GAchieveData data : list) {
			dos.writeBoolean(data.completed);
			dos.writeBoolean(data.awarded);
		}
	}

	public static void read(DataInputStream dis) throws IOException {
		for (GAchieveData data : list) {
			data.completed = dis.readBoolean();
			data.awarded = dis.readBoolean();
		}
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getInfo() {
		return info;
	}

	/** Crystals the achievement gives once taken. */
	public int getAward() {
		return award;
	}

	public boolean isCompleted() {
		return completed;
	}

	public boolean isAwarded() {
		return awarded;
	}

	public void setAwarded(boolean awarded) {
		this.awarded = awarded;
	}
}
