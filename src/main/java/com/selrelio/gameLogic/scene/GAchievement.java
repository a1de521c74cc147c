/*
 * Lists every achievement in pages of PAGE_SIZE rows and rebuilds the whole list into a fresh
 * Group each time showPage runs. init adds the title and the back, prev and next buttons, then
 * shows page 0. Prev and next call showPage with the page one lower or higher. A take button calls
 * takeAward, which updates the achievement data, adds crystals, saves and redraws the same page.
 * The atlas loaded in init is needed by every button and row until dispose unloads it.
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
import com.selrelio.core.util.GRecord;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GSound;
import com.selrelio.core.util.GStage;
import com.selrelio.core.util.GUI;
import com.selrelio.gameLogic.game.GAchieveData;
import com.selrelio.gameLogic.game.GPlayData;
import com.selrelio.gameLogic.game.GUITools;

/**
 * 成就: every achievement of GAchieveData, done or not, a page at a time; a done one whose data
 * gives an award has a button that grants it once. Back (button or key) goes to the menu.
 */
public class GAchievement extends GScreen {
	/**
	 * Set by the constructor and cleared in dispose, so it is null whenever no achievement screen
	 * exists.
	 */
	public static GAchievement me;
	static final String ATLAS = "ui/achievement.pack";
	static final int PAGE_SIZE = 7;
	static final int ROW_Y = 90;
	static final int ROW_H = 92;
	private TextureAtlas atlas;
	private Group listGroup;
	private int page;

	public GAchievement() {
		me = this;
	}

	@Override
	public void init() {
		GMain.setScreenId(GMain.ACHIVEMENT_ID);
		// Loaded before addButton and showPage run, because both look up their button regions in
		// it.
		atlas = GAssetsManager.getTextureAtlas(ATLAS);
		Label title = GUITools.getText("成就", Color.YELLOW, 1.5f);
		title.setPosition(210, 30);
		GStage.addToLayer(GLayer.ui, title);
		float y = GMain.screenHeight - 70;
		addButton("btn_back", 20, y, new Runnable() {
			public void run() {
				GSound.playSound("back.ogg");
				setScreen(GMain.menuScreen());
			}
		});
		addButton("btn_prev", 260, y, new Runnable() {
			public void run() {
				showPage(page - 1);
			}
		});
		addButton("btn_next", 370, y, new Runnable() {
			public void run() {
				showPage(page + 1);
			}
		});
		showPage(0);
		GUITools.addAchtolayer();
	}

	private void addButton(String region, float x, float y, final Runnable onClick) {
		Button button = GUI.creatButton(atlas.findRegion(region));
		button.setPosition(x, y);
		button.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				onClick.run();
				super.clicked(event, x, y);
			}
		});
		GStage.addToLayer(GLayer.ui, button);
	}

	int getPageCount() {
		// Rounds up: 15 achievements give (15 + 6) / 7 = 3 pages, and 0 achievements give 0 pages.
		return (GAchieveData.getSize() + PAGE_SIZE - 1) / PAGE_SIZE;
	}

	/** Shows page p (kept within the pages) with one row an achievement. */
	void showPage(int p) {
		// Prev on the first page and next on the last page leave the page unchanged. With 0 pages,
		// min gives -1 and max lifts it to 0, so no rows are drawn.
		page = Math.max(0, Math.min(p, getPageCount() - 1));
		// Removes the previous list so that only one list stays on the layer. The buttons from
		// init are not in this group, so they remain.
		if (listGroup != null) {
			listGroup.remove();
		}
		listGroup = new Group();
		Label pageLabel = GUITools.getText((page + 1) + "/" + getPageCount(), Color.WHITE, 1);
		pageLabel.setPosition(400, 40);
		listGroup.addActor(pageLabel);
		int end = Math.min(GAchieveData.getSize(), (page + 1) * PAGE_SIZE);
		for (int i = page * PAGE_SIZE; i < end; i++) {
			final int index = i;
			GAchieveData data = GAchieveData.getDataAt(i);
			// Rows start again at the top on each page: achievement 9 on page 1 sits at 90 + (9 -
			// 7) * 92 = 274.
			float y = ROW_Y + (i - page * PAGE_SIZE) * ROW_H;
			GShapeSprite row = new GShapeSprite();
			row.createRectangle(true, 20, y, 440, ROW_H - 8);
			if (data.isCompleted()) {
				row.setColor(0.2f, 0.45f, 0.25f, 1);
			} else {
				row.setColor(0.3f, 0.3f, 0.3f, 1);
			}
			listGroup.addActor(row);
			Label name = GUITools.getText(data.getName(), Color.WHITE, 1);
			name.setPosition(35, y + 8);
			listGroup.addActor(name);
			Label info = GUITools.getText(data.getInfo(), Color.LIGHT_GRAY, 1);
			info.setPosition(35, y + 34);
			listGroup.addActor(info);
			if (data.getAward() > 0) {
				Label award = GUITools.getText("奖励: 宝石X" + data.getAward(), Color.CYAN, 1);
				award.setPosition(35, y + 58);
				listGroup.addActor(award);
			}
			// A take button appears only when the award can still be granted; every other row gets
			// a status label instead.
			if (data.isCompleted() && data.getAward() > 0 && !data.isAwarded()) {
				Button take = GUI.creatButton(atlas.findRegion("btn_take"));
				take.setPosition(450 - take.getWidth(), y + (ROW_H - 8 - take.getHeight()) / 2);
				take.addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						takeAward(index);
						super.clicked(event, x, y);
					}
				});
				listGroup.addActor(take);
			} else {
				Label state = GUITools.getText(data.isCompleted() ? (data
						.isAwarded() ? "已领取" : "已完成") : "未完成",
						data.isCompleted() ? Color.GREEN : Color.GRAY, 1);
				state.setPosition(370, y + 30);
				listGroup.addActor(state);
			}
		}
		GStage.addToLayer(GLayer.ui, listGroup);
	}

	/** Grants a done achievement's award once and saves. */
	void takeAward(int index) {
		GAchieveData data = GAchieveData.getDataAt(index);
		// Checked again here, so a second call for the same achievement grants nothing.
		if (!data.isCompleted() || data.isAwarded() || data.getAward() <= 0) {
			return;
		}
		// Marked as awarded and credited before the save, so the saved record holds both changes.
		data.setAwarded(true);
		GPlayData.addCrystal(data.getAward());
		GRecord.writeRecord(0, null);
		GSound.playSound("crystal.ogg");
		GUITools.addToast("获得宝石X" + data.getAward());
		// Redraws the current page so that this row now shows the 已领取 label instead of the button.
		showPage(page);
	}

	@Override
	public void run() {
	}

	@Override
	public void dispose() {
		GStage.clearLayer(GLayer.ui);
		GAssetsManager.unloadTextureAtlas(ATLAS);
		GMain.setScreenId(-1);
		me = null;
	}
}
