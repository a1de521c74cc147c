package com.selrelio.gameLogic.game;

/** Energy (体力) that mission runs cost; bought through pay points. Kept in record 0. */
public class GEnergy {
	static final int START_ENERGY = 100;
	private static int energy = START_ENERGY;

	public static int getEnergy() {
		return energy;
	}

	public static void setEnergy(int n) {
		energy = n;
	}

	public static void newPlayer() {
		energy = START_ENERGY;
	}
}
