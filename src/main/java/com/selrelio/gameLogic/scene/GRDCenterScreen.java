/*
 * Lets the player level up the parts listed in GUpgradeData. init adds the title, the back button
 * and the part rows to the ui layer, with the rows built by initParts. A row's up button calls
 * upgrade, which spends crystals, raises the level, saves and rebuilds the rows. The max button
 * only sends a pay message. run() checks every frame whether crystals or levels differ from
 * shownState and rebuilds the rows if so, which is how a finished purchase shows up. dispose
 * clears the ui layer.
 */
package com.selrelio.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GMain;
import com.selrelio.core.exSprite.GShapeSprite;
import com.selrelio.core.util.GAssetsManager;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GMessage;
import com.selrelio.core.util.GRecord;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GSound;
import com.selrelio.core.util.GStage;
import com.selrelio.core.util.GUI;
import com.selrelio.gameLogic.game.GPlayData;
import com.selrelio.gameLogic.game.GStrRes;
import com.selrelio.gameLogic.game.GUITools;
import com.selrelio.gameLogic.game.GUpgradeData;

/**
 * 研发中心: spends crystals on the parts of GUpgradeData, one level a tap, or buys a part's
 * last level through the pay point PP_BUYMAX + part. Back goes where it came from: the
 * evaluation (isEva) or the menu.
 */
public class GRDCenterScreen extends GScreen {
	/**
	 * Row i's top is at ROW_Y + i * ROW_H, so row 2 starts at 130 + 2 * 105 = 340. Its background
	 * is drawn 95 tall, which leaves a 10-pixel gap before the next row.
	 */
	static final int ROW_Y = 130;
	static final int ROW_H = 105;
	private final boolean isEva;
	private TextureAtlas atlas;
	private Group partsGroup;
	/** Crystals and part levels as last shown; a change made elsewhere (a purchase) redraws. */
	private int shownState;

	public GRDCenterScreen(boolean isEva) {
		this.isEva = isEva;
	}

	@Override
	public void init() {
		GMain.setScreenId(GMain.STRENGHTEN_PLANE_ID);
		atlas = GAssetsManager.getTextureAtlas("ui/rd_center.pack");
		Label title = GUITools.getText("研发中心", Color.YELLOW, 1.5f);
		title.setPosition(170, 30);
		GStage.addToLayer(GLayer.ui, title);

		Button back = GUI.creatButton(atlas.findRegion("btn_back"));
		back.setPosition(20, GMain.screenHeight - back.getHeight() - 10);
		back.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				GSound.playSound("back.ogg");
				setScreen(isEva ? GMain.evaluationScreen(false) : GMain.menuScreen());
				super.clicked(event, x, y);
			}
		});
		GStage.addToLayer(GLayer.ui, back);
		initParts();
		// Step 15 is what GEvaluation's upgrade hint (step 14) waits for.
		if (!GPlayData.getIsTeached(15)) {
			GMenu.initTeach(this, 15, new String[] { "选择部件，花费宝石强化它！" }, null);
		}
		GUITools.addAchtolayer();
	}

	/** (Re)builds the crystal count and one row a part. */
	void initParts() {
		// The old rows come off the ui layer before new ones are added, so a rebuild never stacks
		// two sets of rows.
		if (partsGroup != null) {
			partsGroup.remove();
		}
		partsGroup = new Group();
		Label crystal = GUITools.getText("宝石: " + GPlayData.getCrystal(), Color.WHITE, 1);
		crystal.setPosition(30, 85);
		partsGroup.addActor(crystal);
		for (int i = 0; i < GUpgradeData.getSize(); i++) {
			final int id = i;
			GUpgradeData part = GUpgradeData.getData(i);
			float y = ROW_Y + i * ROW_H;
			GShapeSprite row = new GShapeSprite();
			row.createRectangle(true, 20, y, 440, ROW_H - 10);
			row.setColor(0.2f, 0.25f, 0.4f, 1);
			partsGroup.addActor(row);
			Label name = GUITools.getText(part.getName() + "  Lv" + part.getLevel()
					+ "/" + part.getMaxLevel() + (part.isLevelMax() ? "  MAX"
					: "  宝石 " + part.getPrice()), Color.WHITE, 1);
			name.setPosition(35, y + 8);
			partsGroup.addActor(name);
			Label info = GUITools.getText(GUITools.getSubString(part.getInfo(), 16),
					Color.LIGHT_GRAY, 1);
			info.setPosition(35, y + 34);
			partsGroup.addActor(info);
			// A part at max level gets no buttons, so only unfinished parts can be tapped; upgrade
			// still checks the max itself.
			if (part.isLevelMax()) {
				continue;
			}
			Button up = GUI.creatButton(atlas.findRegion("btn_up"));
			up.setPosition(450 - up.getWidth(), y + 5);
			up.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					upgrade(id);
					super.clicked(event, x, y);
				}
			});
			partsGroup.addActor(up);
			Button max = GUI.creatButton(atlas.findRegion("btn_max"));
			max.setPosition(450 - max.getWidth(), y + ROW_H - 15 - max.getHeight());
			max.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					GSound.playSound("button.ogg");
					// The pay point is PP_BUYMAX offset by the part's index, so part 2 sends
					// PP_BUYMAX + 2. The result is not handled here: run() notices the level
					// change and redraws.
					GMessage.send(GMessage.PP_BUYMAX + id);
					super.clicked(event, x, y);
				}
			});
			partsGroup.addActor(max);
		}
		GStage.addToLayer(GLayer.ui, partsGroup);
		shownState = state();
	}

	/** One level for the part's price in crystals; too few crystals only show the lack message. */
	void upgrade(int id) {
		GUpgradeData part = GUpgradeData.getData(id);
		if (part.isLevelMax()) {
			return;
		}
		if (GPlayData.lackCrystal(part.getPrice())) {
			GUITools.addToast(GStrRes.lackcysal.get());
			return;
		}
		// The price is read before levelUp, so the amount charged is the one the row showed.
		GPlayData.reduceCrystal(part.getPrice());
		part.levelUp();
		// The record is written before the redraw, so the saved data already holds the new level.
		GRecord.writeRecord(0, null);
		GSound.playSound("powerup.ogg");
		// initParts also refreshes shownState, so the next run() does not rebuild a second time.
		initParts();
	}

	private int state() {
		// The crystal count and then each part's level are folded in with factor 31. For crystals
		// 100 and levels 1 and 2: (100 * 31 + 1) * 31 + 2 = 96133.
		int hash = GPlayData.getCrystal();
		for (int i = 0; i < GUpgradeData.getSize(); i++) {
			hash = hash * 31 + GUpgradeData.getData(i).getLevel();
		}
		return hash;
	}

	@Override
	public void run() {
		if (state() != shownState) {
			initParts();
		}
	}

	@Override
	public void dispose() {
		// Clearing the ui layer also removes partsGroup and any teaching step still shown.
		GStage.clearLayer(GLayer.ui);
		GMain.setScreenId(-1);
	}
}
