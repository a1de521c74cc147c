package com.selrelio.raiden;

import android.app.Activity;

import com.selrelio.GMain;

/**
 * Leaving the game from the activity.
 */
public class AppUtil {

	/**
	 * A back press the game view did not take: unless the activity is already finishing, the exit
	 * dialog asks, and its confirm leaves the game.
	 */
	public static void checkInfo(Activity activity) {
		if (!activity.isFinishing()) {
			GMain.dialog.exit();
		}
	}

	/** Finishes the activity and ends the app's process. */
	public static void exitGameProcess(Activity activity) {
		activity.finish();
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
