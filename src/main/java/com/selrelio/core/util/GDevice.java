package com.selrelio.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputProcessor;

/**
 * The phone's keys and vibrator.
 */
public class GDevice {
	private static GDeviceKeyListener keyListener;

	/** Put before the stage by GStage.init: hands the back and menu keys to the key listener. */
	static final InputProcessor keyInput = new InputAdapter() {
		@Override
		public boolean keyDown(int keycode) {
			if (keycode == Keys.BACK) {
				keyListener.runBackKey();
				return true;
			}
			if (keycode == Keys.MENU) {
				keyListener.runMenuKey();
				return true;
			}
			return false;
		}
	};

	public static void setDeviceKeyListener(GDeviceKeyListener listener) {
		keyListener = listener;
		Gdx.input.setCatchMenuKey(listener.isCatchMenuKey);
		Gdx.input.setCatchBackKey(listener.isCatchBackKey);
	}

	public static void playVibrate(long[] pattern, int repeat) {
		Gdx.input.vibrate(pattern, repeat);
	}

	/**
	 * The game's handling of the menu and back keys. A key the game catches no longer reaches
	 * Android (the back key would otherwise close the activity).
	 */
	public static abstract class GDeviceKeyListener {
		final boolean isCatchMenuKey;
		final boolean isCatchBackKey;

		public GDeviceKeyListener(boolean isCatchMenuKey, boolean isCatchBackKey) {
			this.isCatchMenuKey = isCatchMenuKey;
			this.isCatchBackKey = isCatchBackKey;
		}

		public abstract void runBackKey();

		public abstract void runMenuKey();
	}
}
