package com.selrelio.gameLogic.flyer.plane;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.utils.IntMap;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;
import com.selrelio.GMain;
import com.selrelio.core.util.GRes;
import com.selrelio.core.util.GSound;
import com.selrelio.core.util.GStage;
import com.selrelio.gameLogic.flyer.base.Flyer;
import com.selrelio.gameLogic.flyer.goods.Goods;
import com.selrelio.gameLogic.game.GPlayData;
import com.selrelio.gameLogic.game.GShooterData;
import com.selrelio.gameLogic.scene.mainScene.GScene;

/**
 * An enemy plane from data/plane.json. It shoots from the start, can be hit once it has come
 * onto the screen, and when its hp runs out it gives its score, explodes, drops its crystals and
 * maybe goods, and goes.
 */
public class Plane extends Flyer {
	static final String PATH = "data/plane.json";
	static final float HITED_TIME = 0.08f;
	private static IntMap<JsonValue> datas;

	protected int hpMax;
	private int score;
	private int crystal;
	private int goodsType;
	private int goodsRate;
	private float hitedTime;
	private boolean entered;

	/** A new enemy of the table's id: a Boss for type 1, else a Plane, shooting. */
	public static Plane create(int id) {
		JsonValue data = getData(id);
		Plane plane = data.getInt("type", 0) == 1 ? new Boss() : new Plane();
		plane.initEnemy(id, data);
		return plane;
	}

	/** create(id) at (x, y) with its move script, added to the enemy planes. */
	public static Plane addEnemy(int id, float x, float y, Action script) {
		Plane plane = create(id);
		plane.setPosition(x, y);
		if (script != null) {
			plane.addAction(script);
		}
		GScene.getEnemyPlanes().addActor(plane);
		return plane;
	}

	static JsonValue getData(int id) {
		if (datas == null) {
			datas = new IntMap<JsonValue>();
			JsonValue root = new JsonReader().parse(GRes.openFileHandle(PATH));
			for (JsonValue v = root.child(); v != null; v = v.next()) {
				datas.put(v.getInt("id"), v);
			}
		}
		JsonValue data = datas.get(id);
		if (data == null) {
			throw new IllegalArgumentException("no plane " + id);
		}
		return data;
	}

	protected void initEnemy(int id, JsonValue data) {
		init(id);
		isFriend = false;
		entered = false;
		hitedTime = 0;
		hp = hpMax = data.getInt("hp");
		defence = data.getInt("defence", 0);
		score = data.getInt("score", 0);
		crystal = data.getInt("crystal", 0);
		goodsType = data.getInt("goods", -1);
		goodsRate = data.getInt("goodsRate", 0);
		JsonValue hit = data.get("hit");
		for (int i = 0; i < 4; i++) {
			hitArea[0][i] = hit.getInt(i);
		}
		changeAnimation(data.getString("anim"), data.getString("name"));
		String shooter = data.getString("shooter", null);
		initShooter(shooter == null ? null : GShooterData.getShooters(shooter));
		startShoot();
	}

	@Override
	public void run() {
		super.run();
		if (hitedTime > 0) {
			hitedTime -= GStage.getDelta();
			if (hitedTime <= 0) {
				setColor(1, 1, 1, getColor().a);
			}
		}
		// Leaves quietly once it has flown off after coming on.
		if (isInField()) {
			entered = true;
		} else if (entered && !isInScreen()) {
			removeFlyer();
		}
	}

	private boolean isInField() {
		return getX() >= 0 && getX() <= GMain.GAME_WIDTH && getY() >= 0
				&& getY() <= GMain.screenHeight;
	}

	public boolean isCanHited() {
		return canHited && !isDestory && isInField();
	}

	public void hited() {
		hited(true);
	}

	/** Flashes red for a moment when showEffect. */
	public void hited(boolean showEffect) {
		if (showEffect) {
			hitedTime = HITED_TIME;
			setColor(1, 0.4f, 0.4f, getColor().a);
		}
	}

	@Override
	public void reduceHp(int value) {
		if (isDestory) {
			return;
		}
		hp -= value;
		if (hp <= 0) {
			hp = 0;
			destroy();
		}
	}

	/** Score, explosion, drops, then off the stage. */
	protected void destroy() {
		isDestory = true;
		stopShoot();
		GPlayData.addUserScore(score * (100 + GPlayData.getScoreRate()) / 100);
		explode();
		Goods.dropCrystal(crystal, getX(), getY());
		if (goodsType >= 0 && MathUtils.random(99) < goodsRate) {
			Goods.drop(goodsType, getX(), getY());
		}
		removeFlyer();
	}

	protected void explode() {
		GScene.addParticle("boom_m", GScene.getPEffectFG(), getX(), getY(),
				false);
		GSound.playSound("boom_s.ogg");
	}

	public int getHpMax() {
		return hpMax;
	}
}
