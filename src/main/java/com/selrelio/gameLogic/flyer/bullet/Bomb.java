/*
 * A bullet whose per-frame update is empty, so it skips every screen and hit check.
 */
package com.selrelio.gameLogic.flyer.bullet;

public class Bomb extends Bullet {
	@Override
	public void run() {
	}
}
