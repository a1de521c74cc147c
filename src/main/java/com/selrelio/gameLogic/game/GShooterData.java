package com.selrelio.gameLogic.game;

import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.ObjectMap;
import com.selrelio.core.util.GRes;
import com.selrelio.gameLogic.flyer.bullet.BulletEnum;

/**
 * One gun of a flyer: which bullet it fires (kind and model), from where on the flyer, in which
 * direction and how often. Guns come in named sets: a flyer carries one set.
 * <p>
 * User sets are read from data/shooter_user.json, one list of guns a plane ("u0" ... "u6"); a gun
 * with "lv" n joins from plane level n, so the set of plane p at level l is named "u" + p + "_" +
 * l. Enemy sets (enemies, bosses, the children of bursting bullets) are read from
 * data/shooter_enemy.json under their own names. A parent bullet's "path" names its children's
 * set followed by the extension ".sd".
 */
public class GShooterData {
	static final String USER_PATH = "data/shooter_user.json";
	static final String ENEMY_PATH = "data/shooter_enemy.json";
	public static final int MAX_LEVEL = 4;
	private static final ObjectMap<String, GShooterData[]> shooters = new ObjectMap<String, GShooterData[]>();
	private static JsonValue enemyTable;

	private BulletEnum bullet;
	private int model;
	private float x, y;
	private float degree;
	private float speed;
	private float duration;
	private float interval;
	private float delay;
	private int num;
	private float angle;
	private boolean aim;
	private float deltaSpeed, minSpeed, maxSpeed;
	private boolean deltaSpeedChange;
	private float burstTime;
	private String shooterPath;
	private boolean canThrough;

	/** Reads the user planes' guns and makes every plane's set for every level. */
	public static void initUserShooter() {
		JsonValue root = new JsonReader().parse(GRes.openFileHandle(USER_PATH));
		for (JsonValue plane = root.child(); plane != null; plane = plane.next()) {
			for (int level = 0; level <= MAX_LEVEL; level++) {
				Array<GShooterData> set = new Array<GShooterData>();
				for (JsonValue v = plane.child(); v != null; v = v.next()) {
					if (v.getInt("lv", 0) <= level) {
						set.add(read(v));
					}
				}
				shooters.put(plane.name() + "_" + level,
						set.toArray(GShooterData.class));
			}
		}
	}

	/** Reads the enemies' gun table; initEnemyShooter makes the sets from it. */
	public static void loadEnemyShooter() {
		if (enemyTable == null) {
			enemyTable = new JsonReader().parse(GRes.openFileHandle(ENEMY_PATH));
		}
	}

	public static void initEnemyShooter() {
		loadEnemyShooter();
		for (JsonValue set = enemyTable.child(); set != null; set = set.next()) {
			GShooterData[] datas = new GShooterData[set.size];
			int i = 0;
			for (JsonValue v = set.child(); v != null; v = v.next()) {
				datas[i++] = read(v);
			}
			shooters.put(set.name(), datas);
		}
	}

	/** The set of guns by name. */
	public static GShooterData[] getShooters(String name) {
		GShooterData[] set = shooters.get(name);
		if (set == null) {
			throw new IllegalArgumentException("no shooter set " + name);
		}
		return set;
	}

	/** The set of user plane planeId at a level. */
	public static GShooterData[] getUserShooters(int planeId, int level) {
		return getShooters("u" + planeId + "_"
				+ Math.max(0, Math.min(level, MAX_LEVEL)));
	}

	private static GShooterData read(JsonValue v) {
		GShooterData data = new GShooterData();
		data.bullet = BulletEnum.valueOf(v.getString("bullet", "common"));
		data.model = v.getInt("model");
		data.x = v.getFloat("x", 0);
		data.y = v.getFloat("y", 0);
		data.degree = v.getFloat("degree", 90);
		data.speed = v.getFloat("speed", 0);
		data.duration = v.getFloat("duration", 0);
		data.interval = v.getFloat("interval", 1);
		data.delay = v.getFloat("delay", 0);
		data.num = v.getInt("num", 1);
		data.angle = v.getFloat("angle", 0);
		data.aim = v.getBoolean("aim", false);
		data.deltaSpeed = v.getFloat("deltaSpeed", 0);
		data.minSpeed = v.getFloat("minSpeed", 0);
		data.maxSpeed = v.getFloat("maxSpeed", 0);
		data.deltaSpeedChange = v.getBoolean("deltaChange", false);
		data.burstTime = v.getFloat("burst", 0);
		data.shooterPath = v.getString("path", null);
		data.canThrough = v.getBoolean("through", false);
		return data;
	}

	/** The kind of bullet, hence its class and pool. */
	public BulletEnum getBullet() {
		return bullet;
	}

	/** The bullet model (GBulletData). */
	public int getModel() {
		return model;
	}

	/** The muzzle's offset from the flyer's position. */
	public float getX() {
		return x;
	}

	public float getY() {
		return y;
	}

	public float getDegree() {
		return degree;
	}

	public float getSpeed() {
		return speed;
	}

	/** How long a bullet flies; 0 until it leaves the screen. */
	public float getDuration() {
		return duration;
	}

	/** Seconds between two volleys. */
	public float getInterval() {
		return interval;
	}

	/** Seconds before the first volley. */
	public float getDelay() {
		return delay;
	}

	/** Bullets a volley, fanned out angle degrees apart around the degree. */
	public int getNum() {
		return num;
	}

	public float getAngle() {
		return angle;
	}

	/** Whether the volley is aimed at the user plane instead of the degree. */
	public boolean isAim() {
		return aim;
	}

	public float getDeltaSpeed() {
		return deltaSpeed;
	}

	public float getMinSpeed() {
		return minSpeed;
	}

	public float getMaxSpeed() {
		return maxSpeed;
	}

	/** Whether the speed change turns round at the minimum and maximum speed. */
	public boolean isDeltaSpeedChange() {
		return deltaSpeedChange;
	}

	public float getBurstTime() {
		return burstTime;
	}

	public String getShooterPath() {
		return shooterPath;
	}

	public boolean canThrough() {
		return canThrough;
	}
}
