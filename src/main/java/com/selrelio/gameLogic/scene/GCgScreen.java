package com.selrelio.gameLogic.scene;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.selrelio.GMain;
import com.selrelio.core.util.GAssetsManager;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GSound;
import com.selrelio.core.util.GStage;

/**
 * The story CG: its panels (cg1, cg2, ...) one at a time, each tap showing the next; a tap on
 * the last goes back to the menu.
 */
public class GCgScreen extends GScreen {
	static final String ATLAS = "ui/cg.pack";
	static final int PANELS = 3;
	private TextureAtlas atlas;
	private Image panel;
	private int index;

	@Override
	public void init() {
		GMain.setScreenId(-1);
		atlas = GAssetsManager.getTextureAtlas(ATLAS);
		index = 0;
		panel = new Image(atlas.findRegion("cg1"));
		panel.setBounds(0, 0, GMain.GAME_WIDTH, GMain.screenHeight);
		panel.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				next();
				super.clicked(event, x, y);
			}
		});
		GStage.addToLayer(GLayer.ui, panel);
	}

	/** Shows the next panel, or leaves after the last. */
	void next() {
		GSound.playSound("button.ogg");
		index++;
		if (index < PANELS) {
			panel.setDrawable(new TextureRegionDrawable(atlas.findRegion("cg" + (index + 1))));
		} else {
			setScreen(GMain.menuScreen());
		}
	}

	@Override
	public void run() {
	}

	@Override
	public void dispose() {
		GStage.clearLayer(GLayer.ui);
		GAssetsManager.unloadTextureAtlas(ATLAS);
	}
}
