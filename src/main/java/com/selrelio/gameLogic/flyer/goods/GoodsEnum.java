package com.selrelio.gameLogic.flyer.goods;

import com.selrelio.gameLogic.flyer.base.FlyerEnum;
import com.selrelio.gameLogic.flyer.base.FlyerType;
import com.selrelio.gameLogic.game.GPool;

/**
 * The pooled kind of the drops; Goods names the drops themselves (crystal, power-up, life,
 * shield, bomb).
 */
public enum GoodsEnum implements FlyerType {
	goods(300, Goods.class);

	int max;
	Class classType;

	private GoodsEnum(int max, Class<?> classType) {
		this.max = max;
		this.classType = classType;
		GPool.get(this);
	}

	public FlyerEnum getMainType() {
		return FlyerEnum.GOODS;
	}

	public Class getClassType() {
		return classType;
	}

	public int getSubType() {
		return 0;
	}

	@Override
	public int getPoolMaxSize() {
		return max;
	}
}
