package com.selrelio.gameLogic.scene;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GMain;
import com.selrelio.core.util.GAssetsManager;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GRecord;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GSound;
import com.selrelio.core.util.GStage;
import com.selrelio.gameLogic.game.GPlayData;
import com.selrelio.gameLogic.game.GUITools;

/**
 * Name entry: the name comes from the system's name dialog (GMain.dialog.setUserName(), which
 * calls setLabelString), a head is picked here, and OK keeps both in GPlayData and goes on to
 * what from stands for: 1 the rank list, 2 the rank-up screen, 3 the game room.
 */
public class GSetNameScreen extends GScreen {
	private static final int HEADS = 4;

	public static GSetNameScreen me;

	private int from;
	/** Made by the evaluation (its rank list or rank-up), so that it goes back there. */
	private boolean isEvaluation;
	private volatile String name;
	private int headId;
	private Label nameLabel;
	private Image[] heads = new Image[HEADS];

	public GSetNameScreen(int from) {
		this.from = from;
		isEvaluation = GEvaluation.me != null;
	}

	@Override
	public void init() {
		me = this;
		GMain.setScreenId(-1);
		TextureAtlas atlas = GAssetsManager.getTextureAtlas(GRankListScreen.ATLAS);
		GStage.addToLayer(GLayer.ui, new Image(atlas.findRegion("bg")));
		GRankListScreen.addText("YOUR NAME", 40, 40);
		name = GPlayData.isHaveName() ? GPlayData.getUserName() : null;
		nameLabel = GRankListScreen.addText(name == null ? "-" : name, 40, 100);
		headId = Math.max(0, GPlayData.getHeadId());
		for (int i = 0; i < HEADS; i++) {
			final int id = i;
			heads[i] = new Image(atlas.findRegion("head" + i));
			heads[i].setPosition(40 + i * 104, 200);
			heads[i].addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					GSound.playSound("button.ogg");
					selectHead(id);
				}
			});
			GStage.addToLayer(GLayer.ui, heads[i]);
		}
		selectHead(headId);

		GRankListScreen.addButton(atlas, "NAME", 40, 360, new Runnable() {
			@Override
			public void run() {
				GMain.dialog.setUserName();
			}
		});
		GRankListScreen.addButton(atlas, "OK", 260, 360, new Runnable() {
			@Override
			public void run() {
				sure();
			}
		});
		GRankListScreen.addButton(atlas, "BACK", 150, GMain.screenHeight - 100, new Runnable() {
			@Override
			public void run() {
				back();
			}
		});
		if (name == null) {
			GMain.dialog.setUserName();
		}
	}

	private void selectHead(int id) {
		headId = id;
		for (int i = 0; i < HEADS; i++) {
			heads[i].setColor(1, 1, 1, i == id ? 1 : 0.4f);
		}
	}

	/** The name dialog's answer; it comes on the phone's UI thread, run() shows it. */
	public void setLabelString(String name) {
		this.name = name;
	}

	private void sure() {
		if (name == null) {
			GUITools.addToast("ENTER A NAME");
			GMain.dialog.setUserName();
			return;
		}
		GPlayData.setUserName(name);
		GPlayData.setHeadId(headId);
		GRecord.writeRecord(0, null);
		switch (from) {
		case 2:
			setScreen(new GRankUpScreen(isEvaluation));
			break;
		case 3:
			setScreen(new GGameRoomScreen());
			break;
		default:
			setScreen(new GRankListScreen(false));
			break;
		}
	}

	private void back() {
		if (from == 2 && isEvaluation) {
			// Leaving the rank-up unseen: the place counts as shown, and the evaluation goes on.
			GRankUpScreen.currentRank = GPlayData.getUserRank();
			setScreen(GMain.evaluationScreen(true));
		} else if (isEvaluation) {
			GRankListScreen.isEvaluation = false;
			setScreen(GMain.evaluationScreen(false));
		} else {
			setScreen(GMain.menuScreen());
		}
	}

	@Override
	public void run() {
		String shown = name;
		if (shown != null && !shown.equals(nameLabel.getText().toString())) {
			nameLabel.setText(shown);
		}
	}

	@Override
	public void dispose() {
		GStage.clearLayer(GLayer.ui);
		GMain.setScreenId(-1);
		me = null;
	}
}
