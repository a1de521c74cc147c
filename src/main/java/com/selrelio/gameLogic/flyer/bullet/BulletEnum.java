/*
 * Lists the bullet kinds. Each constant ties a name, a pool maximum, a subtype code and the class
 * to build, and registers itself with GPool as the enum is created.
 */
package com.selrelio.gameLogic.flyer.bullet;

import com.selrelio.gameLogic.flyer.base.FlyerEnum;
import com.selrelio.gameLogic.flyer.base.FlyerType;
import com.selrelio.gameLogic.game.GPool;

public enum BulletEnum implements FlyerType{

	common("common", 500, 0, CommonBullet.class), 
	track("track", 50, 1, TrackBullet.class), 
	speed("speed", 500, 2, SpeedBullet.class), 
	parent("parent", 1, 3, ParentBullet.class), 
	laser("laser", 20, 4, LaserBullet.class), 
	Bomb("bomb", 1, 5, Bomb.class),;
	
	/**
	 * These match the subType arguments above; for example, T_LASER 4 is laser.
	 */
	public final static int T_COMMON = 0;
	public final static int T_TRACK = 1;
	public final static int T_SPEED = 2;
	public final static int T_PARENT = 3;
	public final static int T_LASER = 4;
	public final static int T_BOMB = 5;
	
	String name;
	int subType;
	int max;
	Class classType;

	/**
	 * The parameter order (name, max, subType) differs from the field order. For track, max is 50
	 * and subType is 1.
	 */
	private BulletEnum(String name, int max, int subType, Class<?> classType) {
		this.name = name;
		this.max = max;
		this.subType = subType;
		this.classType = classType;

		GPool.get(this);
	}
	
	public FlyerEnum getMainType() {
		return FlyerEnum.BULLET;
	}

	public Class getClassType() {
		return classType;
	}

	public int getSubType() {
		return subType;
	}
	
	@Override
	public int getPoolMaxSize() {
		return max;
	}
}
