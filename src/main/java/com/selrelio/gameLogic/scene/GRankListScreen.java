package com.selrelio.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GMain;
import com.selrelio.core.util.GAssetsManager;
import com.selrelio.core.util.GFileManager;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GSound;
import com.selrelio.core.util.GStage;
import com.selrelio.core.util.GUI;
import com.selrelio.gameLogic.game.GPlayData;
import com.selrelio.gameLogic.game.GUITools;

import java.util.Random;

/**
 * The rank list: the player's place on a ladder of rivals, by total score or, for the PK list, by
 * PK wins. The ladder is worked out on the phone: rival n has top * ((RIVALS + 1 - n) / RIVALS)^2.
 */
public class GRankListScreen extends GScreen {
	static final String ATLAS = "ui/pk_rank.pack";
	static final int RIVALS = 9999;
	static final long TOP_SCORE = 3000000;
	static final long TOP_WINS = 500;

	/** Set when the list is opened from GEvaluation, so that back returns there. */
	public static boolean isEvaluation;
	/** Set when the player's scores changed since the list was last shown. */
	public static boolean isUserRankChanged;

	private boolean isPkRank;
	private boolean isEva;
	private TextureAtlas atlas;

	public GRankListScreen(boolean isPkRank) {
		this.isPkRank = isPkRank;
		isEva = isEvaluation;
		isEvaluation = false;
	}

	/** The player's place by total score (1 is first). */
	public static int getUserRank() {
		return place(GPlayData.getTotalScore(), TOP_SCORE);
	}

	/** The player's place by PK wins. */
	static int getPkRank() {
		return place(getPkWins(), TOP_WINS);
	}

	static int getPkWins() {
		int wins = 0;
		for (int i = 0; i < GFileManager.getListSize(); i++) {
			if (GFileManager.get(i).win) {
				wins++;
			}
		}
		return wins;
	}

	/** The value of the rival at ladder index n (1 to RIVALS), falling with n. */
	static long rivalScore(int n, long top) {
		long d = RIVALS + 1 - n;
		return top * d * d / ((long) RIVALS * RIVALS);
	}

	/** 1 + the number of rivals with more than value. */
	static int place(long value, long top) {
		int lo = 0;
		int hi = RIVALS;
		while (lo < hi) {
			int mid = (lo + hi + 1) / 2;
			if (rivalScore(mid, top) > value) {
				lo = mid;
			} else {
				hi = mid - 1;
			}
		}
		return lo + 1;
	}

	static String rivalName(int n) {
		return GetName.getName(new Random(n));
	}

	@Override
	public void init() {
		GMain.setScreenId(-1);
		atlas = GAssetsManager.getTextureAtlas(ATLAS);
		if (isUserRankChanged) {
			GMain.dialog.upLoadRankInfo(GPlayData.getUserName());
			isUserRankChanged = false;
		}
		GStage.addToLayer(GLayer.ui, new Image(atlas.findRegion("bg")));
		addText(isPkRank ? "PK RANK (WINS)" : "RANK LIST", 40, 40);

		long top = isPkRank ? TOP_WINS : TOP_SCORE;
		long value = isPkRank ? getPkWins() : GPlayData.getTotalScore();
		int userPlace = place(value, top);
		int y = 100;
		int last = 0;
		for (int p = 1; p <= RIVALS + 1; p++) {
			if (p > 3 && p < userPlace - 2) {
				p = userPlace - 2;
			} else if (p > userPlace + 2 && p > 3) {
				break;
			}
			if (p > last + 1) {
				addText("...", 220, y);
				y += 40;
			}
			if (p == userPlace) {
				addRow("row_me", p, GPlayData.getUserName(), value, y);
			} else {
				int n = p < userPlace ? p : p - 1;
				addRow("row", p, rivalName(n), rivalScore(n, top), y);
			}
			last = p;
			y += 56;
		}
		addText("YOUR PLACE: " + userPlace, 40, y + 20);

		addButton(atlas, "BACK", 150, GMain.screenHeight - 100, new Runnable() {
			@Override
			public void run() {
				if (isEva) {
					setScreen(GMain.evaluationScreen(false));
				} else if (isPkRank) {
					setScreen(GMain.gameRoomScreen());
				} else {
					setScreen(GMain.menuScreen());
				}
			}
		});
	}

	private void addRow(String region, int place, String name, long value, int y) {
		Group row = new Group();
		row.addActor(new Image(atlas.findRegion(region)));
		row.setPosition(20, y);
		addText(row, String.valueOf(place), 10, 10);
		addText(row, name, 90, 10);
		addText(row, String.valueOf(value), 300, 10);
		GStage.addToLayer(GLayer.ui, row);
	}

	static Label addText(String text, float x, float y) {
		Label label = GUITools.getText(text, Color.WHITE, 1f);
		label.setPosition(x, y);
		GStage.addToLayer(GLayer.ui, label);
		return label;
	}

	static Label addText(Group group, String text, float x, float y) {
		Label label = GUITools.getText(text, Color.WHITE, 1f);
		label.setPosition(x, y);
		group.addActor(label);
		return label;
	}

	/** A button from the atlas's "btn" region with its word on it, added to the ui layer. */
	static Button addButton(TextureAtlas atlas, String text, float x, float y,
			final Runnable onClick) {
		Button button = GUI.creatButton(atlas.findRegion("btn"));
		button.add(GUITools.getText(text, Color.WHITE, 1f));
		button.setPosition(x, y);
		button.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				GSound.playSound("button.ogg");
				onClick.run();
			}
		});
		GStage.addToLayer(GLayer.ui, button);
		return button;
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
