package com.selrelio.gameLogic.flyer.base;

/**
 * The main kinds of flyer.
 */
public enum FlyerEnum {
	PLANE, BULLET, GOODS;
}
