package com.selrelio.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.selrelio.GMain;
import com.selrelio.core.util.GAssetsManager;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GMessage;
import com.selrelio.core.util.GRecord;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GSound;
import com.selrelio.core.util.GStage;
import com.selrelio.gameLogic.game.GPlayData;
import com.selrelio.gameLogic.game.GStrRes;
import com.selrelio.gameLogic.game.GUITools;

/**
 * The magic plane (plane 3), shown after ranks 2, 7 and 11. Once bought (GMessage pay point 1)
 * confirm takes it: it is unlocked and select plane opens with it; before that confirm asks to
 * buy it. Back goes on to select plane without it.
 */
public class GMagicalPlane extends GScreen {
	/** Set by GEvaluation when the offer is due; without it the screen goes straight on. */
	public static boolean isShowMagic;
	static final int MAGIC_PLANE = 3;
	private GBaseGroup baseGroup;

	@Override
	public void init() {
		if (!isShowMagic) {
			toSelectPlane(false);
			return;
		}
		GMain.setScreenId(GMain.MAGIC_PALNE_ID);
		TextureAtlas atlas = GAssetsManager.getTextureAtlas(GBaseGroup.ATLAS);
		Image planeImage = new Image(GAssetsManager.getTextureAtlas(
				"ui/plane_bg.pack").findRegion(MAGIC_PLANE + 1 + ""));
		planeImage.setPosition(240 - planeImage.getWidth() / 2, 95);
		GStage.addToLayer(GLayer.ui, planeImage);
		Label name = GUITools.getText(
				GStrRes.valueOf("planename" + (MAGIC_PLANE + 1)).get(),
				Color.YELLOW, 1);
		name.setPosition(240 - name.getPrefWidth() / 2, 600);
		GStage.addToLayer(GLayer.ui, name);
		baseGroup = new GBaseGroup(this, atlas.findRegion("magic_title"),
				null, true, new GBaseGroup.ButtonListener() {
					@Override
					public void sure() {
						GSound.playSound("sure.ogg");
						if (GMessage.isBuyed[1]) {
							toSelectPlane(true);
						} else {
							GMessage.send(1);
						}
					}

					@Override
					public void back() {
						GSound.playSound("back.ogg");
						toSelectPlane(false);
					}
				}, true);
		GStage.addToLayer(GLayer.ui, baseGroup);
	}

	private void toSelectPlane(boolean isTake) {
		if (isTake) {
			GPlayData.setIsLocked(MAGIC_PLANE, false);
			GPlayData.setCurPlane(MAGIC_PLANE);
			GRecord.writeRecord(0, null);
		}
		GSelectPlane.isFromMagic = isTake;
		setScreen(GMain.selectPlaneScreen());
	}

	@Override
	public void run() {
	}

	@Override
	public void dispose() {
		isShowMagic = false;
		GStage.clearLayer(GLayer.ui);
		if (baseGroup != null) {
			baseGroup.dispose();
		}
		GMain.setScreenId(-1);
	}
}
