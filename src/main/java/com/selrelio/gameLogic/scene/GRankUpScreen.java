package com.selrelio.gameLogic.scene;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.selrelio.GMain;
import com.selrelio.core.util.GAssetsManager;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GStage;
import com.selrelio.gameLogic.game.GPlayData;

/**
 * Shows how the player's place moved since it was last shown, then goes on to the evaluation
 * it came from (which grants the level's crystals once the place is up to date) or the menu.
 */
public class GRankUpScreen extends GScreen {
	/** The place this screen (or the open screen) last showed. */
	public static int currentRank;

	private boolean isEvaluation;

	public GRankUpScreen() {
		this(GEvaluation.me != null);
	}

	GRankUpScreen(boolean isEvaluation) {
		this.isEvaluation = isEvaluation;
	}

	@Override
	public void init() {
		GMain.setScreenId(GMain.RANK_UP);
		TextureAtlas atlas = GAssetsManager.getTextureAtlas(GRankListScreen.ATLAS);
		GStage.addToLayer(GLayer.ui, new Image(atlas.findRegion("bg")));
		GPlayData.setUserRank(GRankListScreen.getUserRank());
		int rank = GPlayData.getUserRank();
		int last = currentRank;
		currentRank = rank;

		GRankListScreen.addText(last == 0 || rank < last ? "RANK UP!" : rank > last ? "RANK DOWN"
				: "YOUR PLACE", 160, 200);
		GRankListScreen.addText(GPlayData.getUserName(), 160, 260);
		GRankListScreen.addText((last == 0 ? "-" : String.valueOf(last)) + "  ->  " + rank,
				160, 320);
		GRankListScreen.addButton(atlas, "GO ON", 150, GMain.screenHeight - 160, new Runnable() {
			@Override
			public void run() {
				setScreen(isEvaluation ? GMain.evaluationScreen(true) : GMain.menuScreen());
			}
		});
	}

	@Override
	public void run() {
	}

	@Override
	public void dispose() {
		GStage.clearLayer(GLayer.ui);
		GMain.setScreenId(-1);
	}
}
