package com.selrelio.gameLogic.scene;

import com.selrelio.GMain;
import com.selrelio.core.util.GScreen;
import com.selrelio.gameLogic.scene.mainScene.GPlayUI;
import com.selrelio.gameLogic.scene.mainScene.GScene;

/**
 * The play screen: the level GMap prepared runs in GScene, with GPlayUI's controls over it. The
 * back key pauses (GMain's PLAYUI_ID case).
 */
public class GMainScene extends GScreen {
	/** Set once the screen is left, so a frame that ended the level runs no UI after it. */
	private boolean isDisposed;

	@Override
	public void init() {
		GScene.initGame();
		GPlayUI.getUI().init(this);
		GPlayUI.missionStart();
		GMain.setScreenId(GMain.PLAYUI_ID);
	}

	@Override
	public void run() {
		GScene.run();
		if (!isDisposed) {
			GPlayUI.getUI().run();
		}
	}

	@Override
	public void dispose() {
		isDisposed = true;
		GPlayUI.getUI().destroy();
		GScene.dispose();
	}
}
