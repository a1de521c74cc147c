/*
 * Shows a minutes-and-seconds ad countdown driven by a shared static second counter.
 * initADCountdown registers an update service that decrements curSec, setCurSec loads the start
 * value, and showADCountdown adds a sprite that redraws the time on each act. When curSec reaches
 * zero, the sprite hides itself and runs the callback once.
 */
package com.selrelio.gameLogic.ad;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.core.exSprite.GNumSprite;
import com.selrelio.core.util.GStage;

public class ADCountdown{
	private static GNumSprite num;
	private static float oneSec = 0f, curSec = 0f;

	public static void showADCountdown(Group gp, float x, float y, final Runnable timeOverRun) {
		// If curSec is already 0 here, the first act hides the sprite and fires timeOverRun at
		// once.
		num = new GNumSprite(ADMessage.getAD2AtlasRegion("ggshangchen2"), formatTime(), ":", 0, 4) {
			public void act(float delta) {
				super.act(delta);
				// Hides itself and runs timeOverRun once, when the update service has counted
				// curSec down to zero.
				if(getCurSec() != 0) {					
					setNum(formatTime());
				} else if (isVisible()) {
					setVisible(false);
					timeOverRun.run();
				}
			}
		};
		num.setPosition(x, 30f + y);
		gp.addActor(num);
	}
	private static String formatTime() {
		// Hours are dropped: curSec 125 gives minutes 2.08 and seconds 5, formatted as "02:05".
		float minutes = (curSec % 3600) / 60;
		float seconds = curSec % 60;
		return numbToString(minutes) + ":" + numbToString(seconds);
	}
	static String numbToString(float numb) {
		int num = (int) numb;
		// Truncates toward zero and pads one-digit values, so 7.9 becomes "07".
		return num < 10 ? "0" + String.valueOf(num) : String.valueOf(num);
	}
	public static void initADCountdown() {
		GStage.registerUpdateService("countdown4ad", new GStage.GUpdateService() {
			public boolean update(float delta) {
				if(curSec > 0) {
					oneSec += delta;
					// A second counts only once more than 1s has accumulated, and resetting to 0
					// discards the overshoot.
					if(oneSec > 1) {
						curSec--;
						oneSec = 0;
					}
				}
				return false;
			}
		});
	}
	public static void setCurSec(float curSec) {
		ADCountdown.curSec = curSec;
	}
	public static float getCurSec() {
		return curSec;
	}
}
