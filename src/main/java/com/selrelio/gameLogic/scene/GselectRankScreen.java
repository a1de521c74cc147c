package com.selrelio.gameLogic.scene;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GMain;
import com.selrelio.core.exSprite.GNumSprite;
import com.selrelio.core.transitions.GTransitionSlice;
import com.selrelio.core.util.GAssetsManager;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GSound;
import com.selrelio.core.util.GStage;
import com.selrelio.core.util.GUI;
import com.selrelio.gameLogic.game.GPageIndexGroup;
import com.selrelio.gameLogic.game.GPlayData;
import com.selrelio.gameLogic.game.GUITools;
import com.selrelio.gameLogic.scene.mainScene.GMap;

/**
 * Rank selection, after select plane: the ranks in pages of twelve, those up to GPlayData.getRank()
 * open. Confirm loads the chosen rank into the play screen; back returns to select plane.
 */
public class GselectRankScreen extends GScreen {
	public static GselectRankScreen me;
	/** The highest rank the game has: GEvaluation caps the player's rank there. */
	static final int RANK_NUM = GPlayData.RANK_NUM;
	static final int PAGE_SIZE = 12;
	static final int PAGE_NUM = (RANK_NUM + PAGE_SIZE - 1) / PAGE_SIZE;
	static final String LOCKED = "尚未开启！";

	TextureAtlas rankAtlas;
	private GBaseGroup baseGroup;
	private GPageIndexGroup pageIndexGroup;
	private Group cellGroup;
	private Image selectImage;
	/** 1-based rank chosen, 0 when none is. */
	int selected;
	int page;
	private boolean isStarting;

	/**
	 * rank preselects that rank; 0 preselects the newest open one. The page shown is the one
	 * holding the selection, or page (1-based) when nothing is open.
	 */
	public GselectRankScreen(int page, int rank) {
		me = this;
		this.page = page - 1;
		selected = rank;
	}

	/** For subclasses that are not the rank screen GMessage starts ranks from. */
	GselectRankScreen() {
	}

	/** The highest entry the player may pick, 0 for none. */
	int getOpenNum() {
		return Math.min(GPlayData.getRank(), RANK_NUM);
	}

	String getTitle() {
		return "title";
	}

	int getScreenId() {
		return GMain.SELECT_RANK_ID;
	}

	@Override
	public void init() {
		GMain.setScreenId(getScreenId());
		rankAtlas = GAssetsManager.getTextureAtlas("ui/select_rank.pack");
		GStage.addToLayer(GLayer.ui, new Image(GAssetsManager.getTextureAtlas(
				"ui/select_rank_bg.pack").findRegion("bg")));
		if (selected <= 0 || selected > getOpenNum()) {
			selected = getOpenNum();
		}
		if (selected > 0) {
			page = (selected - 1) / PAGE_SIZE;
		}
		page = Math.max(0, Math.min(PAGE_NUM - 1, page));

		baseGroup = new GBaseGroup(this, rankAtlas.findRegion(getTitle()),
				null, true, new GBaseGroup.ButtonListener() {
					@Override
					public void sure() {
						if (isStarting) {
							return;
						}
						if (selected <= 0) {
							GUITools.addToast(LOCKED);
							return;
						}
						GSound.playSound("sure.ogg");
						isStarting = true;
						// The back key stays off while the level loads.
						GMain.setScreenId(-1);
						start(selected);
					}

					@Override
					public void back() {
						if (!isStarting) {
							GSound.playSound("back.ogg");
							leave();
						}
					}
				}, true);
		baseGroup.initMoney(0, 100, 340, -150);
		baseGroup.addMovebutton(330, new GBaseGroup.arrowListener() {
			@Override
			public void left() {
				showPage(page - 1);
			}

			@Override
			public void right() {
				showPage(page + 1);
			}
		});
		GStage.addToLayer(GLayer.ui, baseGroup);

		pageIndexGroup = new GPageIndexGroup(rankAtlas.findRegion("page_on"),
				rankAtlas.findRegion("page_off"), PAGE_NUM);
		pageIndexGroup.setPosition(240 - pageIndexGroup.getWidth() / 2, 680);
		GStage.addToLayer(GLayer.ui, pageIndexGroup);

		selectImage = new Image(rankAtlas.findRegion("rank_on"));
		selectImage.setTouchable(Touchable.disabled);
		showPage(page);
	}

	void showPage(int newPage) {
		if (newPage < 0 || newPage >= PAGE_NUM) {
			return;
		}
		page = newPage;
		pageIndexGroup.setIndex(page);
		if (cellGroup != null) {
			cellGroup.remove();
		}
		cellGroup = new Group();
		selectImage.remove();
		for (int i = 0; i < PAGE_SIZE; i++) {
			final int rank = page * PAGE_SIZE + i + 1;
			if (rank > RANK_NUM) {
				break;
			}
			final boolean isOpen = rank <= getOpenNum();
			final Button cell = GUI.creatButton(rankAtlas
					.findRegion(isOpen ? "rank" : "rank_lock"));
			cell.setPosition(60 + (i % 3) * 130, 150 + (i / 3) * 130);
			GNumSprite num = new GNumSprite(rankAtlas.findRegion("num"), rank,
					-2, 4);
			num.setPosition(cell.getWidth() / 2, cell.getHeight() / 2);
			num.setTouchable(Touchable.disabled);
			cell.addActor(num);
			cell.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					if (!isOpen) {
						GUITools.addToast(LOCKED);
						return;
					}
					GSound.playSound("select.ogg");
					selected = rank;
					cell.addActor(selectImage);
				}
			});
			if (rank == selected) {
				cell.addActor(selectImage);
			}
			cellGroup.addActor(cell);
		}
		GStage.addToLayer(GLayer.ui, cellGroup);
	}

	/** Plays the chosen rank: GMap.initRank loads it and the play screen opens. */
	void start(int rank) {
		GMap.setGameMode((byte) 0);
		GPlayData.setCurrentRank(rank);
		GLoad.initLoadingGroup(GLoad.MENU2RANK, this);
	}

	/** Back to select plane, as GMain's back key does on this screen. */
	void leave() {
		setScreen(GMain.selectPlaneScreen(), GTransitionSlice.init(0.3f, 2,
				240, Interpolation.circleOut));
	}

	@Override
	public void run() {
	}

	@Override
	public void dispose() {
		GStage.clearLayer(GLayer.ui);
		baseGroup.dispose();
		GAssetsManager.unloadTextureAtlas("ui/select_rank.pack");
		GAssetsManager.unloadTextureAtlas("ui/select_rank_bg.pack");
		GMain.setScreenId(-1);
		if (me == this) {
			me = null;
		}
	}
}
