package com.selrelio.gameLogic.scene;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.selrelio.GMain;
import com.selrelio.core.util.GAssetsManager;
import com.selrelio.core.util.GFileManager;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GStage;
import com.selrelio.gameLogic.game.GPlayData;
import com.selrelio.gameLogic.scene.mainScene.GMap;

import java.util.Random;

/**
 * PK matching: after a short search an opponent is found whose score is drawn around the
 * player's own (the mean of the played PK matches, else the mean level high score); the match
 * is saved to GFileManager's list and the level loads in PK mode (game mode 2).
 */
public class GMatchingScreen extends GScreen {
	static final float FOUND_TIME = 1.5f;
	static final float START_TIME = 3f;
	/** The opponent's score when the player has no score yet. */
	static final int MIN_SCORE = 5000;

	private static final Random random = new Random();

	private float time;
	private boolean started;
	private Label info;
	private Button cancel;
	private GFileManager.PkResult match;

	@Override
	public void init() {
		GMain.setScreenId(-1);
		TextureAtlas atlas = GAssetsManager.getTextureAtlas(GRankListScreen.ATLAS);
		GStage.addToLayer(GLayer.ui, new Image(atlas.findRegion("bg")));
		GRankListScreen.addText(GPlayData.getUserName(), 40, 200);
		info = GRankListScreen.addText("MATCHING...", 40, 300);
		cancel = GRankListScreen.addButton(atlas, "CANCEL", 150, GMain.screenHeight - 100,
				new Runnable() {
					@Override
					public void run() {
						setScreen(GMain.gameRoomScreen());
					}
				});
	}

	/** The opponent's score, from the player's own results. */
	static int rivalScore(Random r) {
		long sum = 0;
		int n = 0;
		for (int i = 0; i < GFileManager.getListSize(); i++) {
			int score = GFileManager.get(i).userScore;
			if (score >= 0) {
				sum += score;
				n++;
			}
		}
		long base = n > 0 ? sum / n : GPlayData.getTotalScore() / Math.max(1, GPlayData.getRank());
		base = Math.max(MIN_SCORE, base);
		return (int) (base * (80 + r.nextInt(41)) / 100);
	}

	@Override
	public void run() {
		if (started) {
			return;
		}
		time += GStage.getDelta();
		if (match == null && time >= FOUND_TIME) {
			match = new GFileManager.PkResult();
			match.rivalName = GetName.getName(random);
			match.rivalScore = rivalScore(random);
			match.userScore = -1;
			match.time = System.currentTimeMillis();
			info.setText("VS " + match.rivalName + "\nSCORE " + match.rivalScore);
		}
		if (match != null && time >= START_TIME) {
			started = true;
			cancel.remove();
			GFileManager.add(match);
			GMap.setGameMode((byte) 2);
			GLoad.initLoadingGroup(GLoad.MENU2RANK, this);
		}
	}

	@Override
	public void dispose() {
		GStage.clearLayer(GLayer.ui);
		GMain.setScreenId(-1);
	}
}
