package com.selrelio.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

/**
 * 资源路径: the game's data and asset files are Android assets (src/main/assets), named from the
 * asset root as the callers pass them ("songgeChannel.txt", "ui/supply.pack").
 */
public class GRes {
	/** Directory of the action scripts. */
	static final String ACTION_DIR = "action/";

	public static FileHandle openFileHandle(String path) {
		return Gdx.files.internal(path);
	}

	/** Path of an action script, e.g. "eScript.json" is action/eScript.json. */
	public static String getActionPath(String name) {
		return ACTION_DIR + name;
	}
}
