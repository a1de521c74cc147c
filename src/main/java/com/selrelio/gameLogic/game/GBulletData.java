package com.selrelio.gameLogic.game;

import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.selrelio.core.util.GRes;

/**
 * One bullet model from data/bullet.json: how it is drawn (type 0 an animation, 1 a particle
 * effect), its hit rectangle, its power and whether it turns to its direction.
 */
public class GBulletData {
	static final String PATH = "data/bullet.json";
	private static IntMap<GBulletData> datas;

	private String animation;
	private int type;
	private int hitX, hitY, hitW, hitH;
	private int power;
	private boolean rotate;

	/** The model's data; the table is read on first use. */
	public static GBulletData getData(int model) {
		if (datas == null) {
			load();
		}
		GBulletData data = datas.get(model);
		if (data == null) {
			throw new IllegalArgumentException("no bullet model " + model);
		}
		return data;
	}

	static void load() {
		datas = new IntMap<GBulletData>();
		JsonValue root = new JsonReader().parse(GRes.openFileHandle(PATH));
		for (JsonValue v = root.child(); v != null; v = v.next()) {
			GBulletData data = new GBulletData();
			data.animation = v.getString("anim");
			data.type = v.getInt("type", 0);
			JsonValue hit = v.get("hit");
			data.hitX = hit.getInt(0);
			data.hitY = hit.getInt(1);
			data.hitW = hit.getInt(2);
			data.hitH = hit.getInt(3);
			data.power = v.getInt("power");
			data.rotate = v.getBoolean("rotate", false);
			datas.put(v.getInt("id"), data);
		}
	}

	public String getAnimation() {
		return animation;
	}

	public int getType() {
		return type;
	}

	public int getHitX() {
		return hitX;
	}

	public int getHitY() {
		return hitY;
	}

	public int getHitW() {
		return hitW;
	}

	public int getHitH() {
		return hitH;
	}

	public int getPower() {
		return power;
	}

	public boolean isRotate() {
		return rotate;
	}
}
