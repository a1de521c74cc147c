package com.selrelio.gameLogic.game;

import com.badlogic.gdx.utils.JsonValue;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/** The missions of the mission table and their progress; day missions start again each day. */
public class GInitTreeMission {
	public static ArrayList<GExploitData> exploitDatas = new ArrayList<GExploitData>();
	/** Date the day missions' progress belongs to. */
	private static int day;

	static void load(JsonValue table) {
		exploitDatas.clear();
		for (JsonValue v = table.child(); v != null; v = v.next()) {
			GExploitData data = new GExploitData();
			data.type = v.getInt("type");
			data.name = v.getString("name");
			data.maxNum = v.getInt("max");
			data.award = v.getInt("award");
			data.isDay = v.getBoolean("day");
			exploitDatas.add(data);
		}
	}

	/** On a day other than the kept one, the day missions start again. */
	static void checkDay() {
		if (day != GPlayData.date()) {
			day = GPlayData.date();
			for (GExploitData data : exploitDatas) {
				if (data.isDay) {
					data.num = 0;
					data.awarded = false;
				}
			}
		}
	}

	public static void newPlayer() {
		day = GPlayData.date();
		GExploitData.exploit = 0;
		for (GExploitData data : exploitDatas) {
			data.num = 0;
			data.awarded = false;
		}
	}

	public static void write(DataOutputStream dos) throws IOException {
		dos.writeInt(day);
		dos.writeInt(GExploitData.exploit);
		for (GExploitData data : exploitDatas) {
			dos.writeInt(data.num);
			dos.writeBoolean(data.awarded);
		}
	}

	public static void read(DataInputStream dis) throws IOException {
		day = dis.readInt();
		GExploitData.exploit = dis.readInt();
		for (GExploitData data : exploitDatas) {
			data.num = dis.readInt();
			data.awarded = dis.readBoolean();
		}
	}
}
