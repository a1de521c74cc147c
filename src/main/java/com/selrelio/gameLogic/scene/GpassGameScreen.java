/*
 * Shows a closing screen. init puts a full-screen picture, a total-score label and a back button
 * on the ui layer, and the back button switches to the menu screen. run does nothing each frame.
 * dispose empties the ui layer and unloads the one atlas init used.
 */
package com.selrelio.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GMain;
import com.selrelio.core.util.GAssetsManager;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GSound;
import com.selrelio.core.util.GStage;
import com.selrelio.core.util.GUI;
import com.selrelio.gameLogic.game.GPlayData;
import com.selrelio.gameLogic.game.GUITools;

/**
 * 通关: every rank passed; shows the ending picture and the total score, back goes to the menu.
 */
public class GpassGameScreen extends GScreen {
	/**
	 * init loads from this path and dispose unloads it, so the two stay matched.
	 */
	static final String ATLAS = "ui/cg.pack";

	@Override
	public void init() {
		// Sets screen id -1, the value the rank screen sets to keep the back key off while a level
		// loads.
		GMain.setScreenId(-1);
		TextureAtlas atlas = GAssetsManager.getTextureAtlas(ATLAS);
		Image pass = new Image(atlas.findRegion("pass"));
		pass.setBounds(0, 0, GMain.GAME_WIDTH, GMain.screenHeight);
		GStage.addToLayer(GLayer.ui, pass);
		Label info = GUITools.getText("恭喜通关！总分: " + GPlayData.getTotalScore(), Color.YELLOW, 1.2f);
		info.setPosition(120, GMain.screenHeight / 2);
		GStage.addToLayer(GLayer.ui, info);
		Button back = GUI.creatButton(atlas.findRegion("btn_back"));
		// Centres the button on x = 240 and leaves 40 pixels between its far edge and
		// screenHeight.
		back.setPosition(240 - back.getWidth() / 2, GMain.screenHeight - back.getHeight() - 40);
		back.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				GSound.playSound("back.ogg");
				setScreen(GMain.menuScreen());
				super.clicked(event, x, y);
			}
		});
		GStage.addToLayer(GLayer.ui, back);
	}

	@Override
	public void run() {
	}

	@Override
	public void dispose() {
		GStage.clearLayer(GLayer.ui);
		// Unloaded after the layer is cleared, so no actor still on the stage draws from the
		// atlas.
		GAssetsManager.unloadTextureAtlas(ATLAS);
	}
}
