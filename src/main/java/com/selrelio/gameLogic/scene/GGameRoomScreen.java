/*
 * Builds the PK room from GFileManager's saved matches. It shows the win count from
 * GRankListScreen.getPkWins, and losses are counted as played matches minus wins. Played counts
 * only matches whose userScore is 0 or more, so a saved match with a negative score adds to
 * neither count. The newest matches are listed first, at most ROWS of them, and tapping a row
 * opens that match in view mode.
 */
package com.selrelio.gameLogic.scene;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GMain;
import com.selrelio.core.util.GAssetsManager;
import com.selrelio.core.util.GFileManager;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GSound;
import com.selrelio.core.util.GStage;
import com.selrelio.gameLogic.game.GPlayData;

/**
 * The PK room: the player's PK record and latest matches (a tap opens one), a PK start through
 * plane selection, and the PK rank list.
 */
public class GGameRoomScreen extends GScreen {
	private static final int ROWS = 6;

	@Override
	public void init() {
		GMain.setScreenId(GMain.GAMEROOM_ID);
		TextureAtlas atlas = GAssetsManager.getTextureAtlas(GRankListScreen.ATLAS);
		GStage.addToLayer(GLayer.ui, new Image(atlas.findRegion("bg")));
		GRankListScreen.addText("PK ROOM", 40, 40);
		int size = GFileManager.getListSize();
		int wins = GRankListScreen.getPkWins();
		GRankListScreen.addText(GPlayData.getUserName() + "  WIN " + wins + "  LOSE "
				+ (played(size) - wins), 40, 90);

		int y = 140;
		// Walks from the newest index downwards and stops after ROWS rows or at index 0. With 10
		// matches it shows indices 9 to 4 at y = 140, 196 and so on up to 420.
		for (int i = size - 1; i >= 0 && i >= size - ROWS; i--) {
			final int index = i;
			GFileManager.PkResult match = GFileManager.get(i);
			Group row = new Group();
			row.addActor(new Image(atlas.findRegion(match.win ? "row_me" : "row")));
			// A negative userScore marks a match that was never played, so it shows "-" instead of
			// a result.
			GRankListScreen.addText(row, match.userScore < 0 ? "-" : match.win ? "WIN" : "LOSE", 10, 10);
			GRankListScreen.addText(row, match.rivalName, 110, 10);
			GRankListScreen.addText(row, (match.userScore < 0 ? "-" : String.valueOf(match.userScore))
					+ ":" + match.rivalScore, 280, 10);
			row.setPosition(20, y);
			row.setSize(440, 50);
			row.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					GSound.playSound("button.ogg");
					// Uses the index captured for this row, and true opens the results screen only
					// to display the match, not to record a score.
					setScreen(new GGameResultsScreen(index, true));
				}
			});
			GStage.addToLayer(GLayer.ui, row);
			y += 56;
		}

		GRankListScreen.addButton(atlas, "START PK", 40, 520, new Runnable() {
			@Override
			public void run() {
				setScreen(GMain.selectPlaneScreen(true));
			}
		});
		GRankListScreen.addButton(atlas, "PK RANK", 260, 520, new Runnable() {
			@Override
			public void run() {
				setScreen(GMain.rankListScreen(true));
			}
		});
		GRankListScreen.addButton(atlas, "BACK", 150, GMain.screenHeight - 100, new Runnable() {
			@Override
			public void run() {
				setScreen(GMain.menuScreen());
			}
		});
	}

	/** Matches that were played to a result. */
	private static int played(int size) {
		int n = 0;
		for (int i = 0; i < size; i++) {
			// The same test for a played match as the row labels above use.
			if (GFileManager.get(i).userScore >= 0) {
				n++;
			}
		}
		return n;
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
