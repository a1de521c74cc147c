package com.selrelio.gameLogic.scene;

import com.badlogic.gdx.math.Interpolation;
import com.selrelio.GMain;
import com.selrelio.core.transitions.GTransitionSlice;
import com.selrelio.gameLogic.game.GPlayData;
import com.selrelio.gameLogic.scene.mainScene.GMap;

/**
 * Boss mode: the boss of each rank the player has passed can be fought alone. Confirm picks it
 * and goes to select plane in game mode 1, whose confirm loads the fight (GLoad MENU2RANK) and
 * whose back returns here; back goes to the menu.
 */
public class GSelectBossScreen extends GselectRankScreen {

	public GSelectBossScreen() {
		page = 0;
		selected = GPlayData.getBossRank();
	}

	/** The boss of rank n is open once rank n is passed. */
	@Override
	int getOpenNum() {
		return Math.min(GPlayData.getRank() - 1, RANK_NUM);
	}

	@Override
	String getTitle() {
		return "boss_title";
	}

	@Override
	int getScreenId() {
		return GMain.SELECT_BOSS_ID;
	}

	@Override
	void start(int rank) {
		GPlayData.setBossRank(rank);
		GMap.setGameMode((byte) 1);
		setScreen(GMain.selectPlaneScreen());
	}

	@Override
	void leave() {
		GMap.setGameMode((byte) 0);
		setScreen(GMain.menuScreen(), GTransitionSlice.init(0.3f, 2, 240,
				Interpolation.circleOut));
	}
}
