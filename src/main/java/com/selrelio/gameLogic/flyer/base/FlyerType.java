package com.selrelio.gameLogic.flyer.base;

/**
 * A kind of pooled flyer: GPool.get(type) keeps up to getPoolMaxSize() free instances of
 * getClassType().
 */
public interface FlyerType {
	FlyerEnum getMainType();

	Class getClassType();

	int getSubType();

	int getPoolMaxSize();
}
