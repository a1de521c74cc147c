package com.selrelio.gameLogic.scene;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.selrelio.GMain;
import com.selrelio.core.util.GAssetsManager;
import com.selrelio.core.util.GFileManager;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GStage;
import com.selrelio.gameLogic.game.GPlayData;
import com.selrelio.gameLogic.scene.mainScene.GMap;

/**
 * One saved PK match of GFileManager's list. Right after a PK game (isView false) the game's
 * score is recorded into it first, the player winning with a higher score than the opponent;
 * from the PK room (isView true) it is only shown.
 */
public class GGameResultsScreen extends GScreen {
	private int index;
	private boolean isView;
	/** Taken when the screen is made, before the play screen is disposed. */
	private int score;

	public GGameResultsScreen(int index, boolean isView) {
		this.index = index;
		this.isView = isView;
		score = GPlayData.getUserScore();
	}

	@Override
	public void init() {
		GMain.setScreenId(-1);
		GFileManager.PkResult match = GFileManager.get(index);
		if (!isView) {
			match.userScore = score;
			match.win = match.userScore > match.rivalScore;
			GFileManager.writeFile();
			GMap.setGameMode((byte) 0);
			GRankListScreen.isUserRankChanged = true;
		}
		TextureAtlas atlas = GAssetsManager.getTextureAtlas(GRankListScreen.ATLAS);
		GStage.addToLayer(GLayer.ui, new Image(atlas.findRegion("bg")));
		Image panel = new Image(atlas.findRegion("panel"));
		panel.setPosition(30, 150);
		GStage.addToLayer(GLayer.ui, panel);
		GRankListScreen.addText(match.userScore < 0 ? "NOT PLAYED" : match.win ? "WIN" : "LOSE", 60, 180);
		GRankListScreen.addText(GPlayData.getUserName() + "  "
				+ (match.userScore < 0 ? "-" : String.valueOf(match.userScore)), 60, 260);
		GRankListScreen.addText(match.rivalName + "  " + match.rivalScore, 60, 320);
		GRankListScreen.addButton(atlas, "OK", 150, GMain.screenHeight - 100, new Runnable() {
			@Override
			public void run() {
				setScreen(GMain.gameRoomScreen());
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
