package com.selrelio.kbz;

import com.selrelio.GMain;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GStage;
import com.selrelio.gameLogic.scene.GLoad;

/**
 * The first screen: starts the full load (GLoad.initLoadingGroup()) and shows its loading group.
 * Once the load's first wait is over it hands the group to the loading screen, whose instance the
 * load's last step uses to open the title.
 */
public class CpScreen extends GScreen {
	/** The full load waits this long before it starts loading (its TO_LOAD step). */
	static final float SHOW_TIME = 1;
	private float time;

	@Override
	public void init() {
		GStage.addToLayer(GLayer.top, GLoad.initLoadingGroup());
	}

	@Override
	public void run() {
		time += GStage.getDelta();
		if (time >= SHOW_TIME) {
			setScreen(GMain.loadScreen());
		}
	}

	@Override
	public void dispose() {
	}
}
