/*
 * Runs the plane selection screen: a swipeable carousel of seven planes with a live, shooting
 * preview, a level panel, an info panel with a buy or upgrade button, and a bottom bar with
 * confirm, back and arrow buttons. init builds everything in a fixed order: initRes loads data,
 * atlases and the bar and creates parGroup; initPlane builds the clipped preview and gestures;
 * then the level panel, the plane model and the info panel follow. Static planeId and planeIdX
 * carry the selection across instances, and the static me lets changePlane reach the live screen.
 * Pending actions on parGroup block all selection input until a purchase or upgrade refresh
 * finishes.
 */
package com.selrelio.gameLogic.scene;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ActorGestureListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.selrelio.GMain;
import com.selrelio.core.action.exAction.GSimpleAction;
import com.selrelio.core.exSprite.GNumSprite;
import com.selrelio.core.transitions.GTransition;
import com.selrelio.core.transitions.GTransitionSlice;
import com.selrelio.core.util.GAssetsManager;
import com.selrelio.core.util.GClipGroup;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GMessage;
import com.selrelio.core.util.GRecord;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GSound;
import com.selrelio.core.util.GStage;
import com.selrelio.core.util.GUI;
import com.selrelio.gameLogic.flyer.plane.UserPlane;
import com.selrelio.gameLogic.game.GAchieveData;
import com.selrelio.gameLogic.game.GInitTreeMission;
import com.selrelio.gameLogic.game.GPageIndexGroup;
import com.selrelio.gameLogic.game.GPlaneData;
import com.selrelio.gameLogic.game.GPlayData;
import com.selrelio.gameLogic.game.GStrRes;
import com.selrelio.gameLogic.game.GUITools;
import com.selrelio.gameLogic.game.GUpgradeData;
import com.selrelio.gameLogic.scene.mainScene.GMap;
import com.selrelio.gameLogic.scene.mainScene.GScene;

public class GSelectPlane extends GScreen {
	/**
	 * Set by both constructors and cleared in dispose; the static changePlane reads it for lvTime
	 * and checkPlaneUnlocked, so it must be set before changePlane runs.
	 */
	public static GSelectPlane me;
	private Image planeBgImage, planeBgImage2;
	public Image lockPlane;
	Group topGroup, levelGroup, planeProGroup, selectPlaneGroup,
			showPlaneGroup;
	private Group parGroup;
	/**
	 * Plane currently shown; static, so it outlives the screen and seeds the next init.
	 */
	public static int planeId = 0;
	GClipGroup clipGroup;
	/**
	 * Carousel position, as opposed to the plane id: plusId and minusId swap positions 0 and 6
	 * when they turn it into an id.
	 */
	public static int planeIdX = planeId;
	public static int prePlaneId;
	
	public static final int START_DEGREE = 90;
	static final int PLANE_NUM = 7;
	static final int RADIUS = 120;
	static final int CENTER_X = 240;
	static final int CENTER_Y = 490;
	private TextureAtlas selectAtlas, planeBgAtlas, planeInfoAtlas;
	static boolean isFirst = true;
	private GPlaneData planeData;
	float originX;
	public boolean isPk;
	private GPageIndexGroup pageIndexGroup;
	private GBaseGroup baseGroup;
	private boolean isSetScreenFromExp = false;
	private int expObjId;
	private int expNum;
	public static boolean isFromMagic = false;
	/**
	 * Indexed by plane id, giving the toast that checkPlaneUnlocked shows for a locked plane; it
	 * has eight entries for seven planes.
	 */
	String[] lockRankStrings = {GStrRes.rank1.get(), GStrRes.rank2
			.get(),GStrRes.rank6.get(),GStrRes.rank10.get(),GStrRes.rank2
			.get(),GStrRes.rank2.get(),GStrRes.rank2
			.get(),GStrRes.rank2.get()};

	private int screenId;
	private final float planeX = 50, planeY = 160;
	/**
	 * Particle effect per plane id played behind the preview; seven entries, one for each of the
	 * PLANE_NUM planes.
	 */
	private String[] bgPartice = { "ui_planebg1", "ui_planebg2", "ui_planebg3",
			"ui_planebg1", "ui_planebg5", "ui_planebg6", "ui_planebg3" };
	/**
	 * Opened from the exploit screen: confirming hands expObjId and expNum back through
	 * GExpliotScreen.toNextScreen instead of starting a level.
	 */
	public GSelectPlane(int expObjId, int expNum) {
		me = this;
		isSetScreenFromExp = true;
		this.expObjId = expObjId;
		this.expNum = expNum;
	}

	public GSelectPlane(boolean isPk) {
		me = this;
		this.isPk = isPk;
	}

	/**
	 * Moves the carousel one step forward, wrapping after 6, then swaps ends so that position 0
	 * means plane 6 and position 6 means plane 0. Example: planeIdX 5 becomes 6 and returns 0;
	 * planeIdX 6 wraps to 0 and returns 6. Positions 1 to 5 map to themselves.
	 */
	int plusId() {
		planeIdX++;
		if (planeIdX > PLANE_NUM - 1) {
			planeIdX = 0;
		}
		int id = planeIdX;
		if (id == 0) {
			id = PLANE_NUM - 1;
		} else if (id == PLANE_NUM - 1) {
			id = 0;
		}
		return id;
	}

	/**
	 * Mirror of plusId: steps back, wrapping below 0 to 6, with the same 0 and 6 swap. Example:
	 * planeIdX 0 becomes 6 and returns 0.
	 */
	int minusId() {
		planeIdX--;
		if (planeIdX < 0) {
			planeIdX = PLANE_NUM - 1;
		}
		int id = planeIdX;
		if (id == 0) {
			id = PLANE_NUM - 1;
		} else if (id == PLANE_NUM - 1) {
			id = 0;
		}
		return id;
	}

	/**
	 * True when purchase item 0 has not been bought, a plane other than 0 is selected and rank is
	 * above 1.
	 */
	boolean checkIsShowPayCG() {
		return (!GMessage.isBuyed[0] && planeId != 0 && GPlayData.getRank() > 1);
	}

	@Override
	public void init() {
		// On later visits the last planeId is run through the same 0 and 6 swap, so planeIdX lands
		// on the carousel position that plusId and minusId map back to that plane; the first visit
		// only clears isFirst.
		if (!isFirst) {
			if (planeId == 0) {
				planeId = PLANE_NUM - 1;
			} else if (planeId == PLANE_NUM - 1) {
				planeId = 0;
			}
		} else {
			isFirst = false;
		}
		planeIdX = planeId;
		GMain.setScreenId(GMain.SELECT_PLANE_ID);
		// initRes must come first: it sets planeId and planeData, loads the atlases and creates
		// parGroup, which the gesture listener and initPlanePro both use.
		initRes(); 
		// 初始化飞机移动层
		initPlane(100, GMain.screenHeight / 2 - 200);
		initBg();
		initLevel(0.2f, false);
		GUITools.addAchtolayer();
		changePlane();
		initPlanePro(0);
		if (!GPlayData.getIsTeached(18)) {
			GMenu.initTeach(this, 18, GStrRes.teach18.get().split("\n"), null);
		}
		isFromMagic = false;
	}

	/**
	 * Rebuilds the info panel for planeId, replacing the previous one. The panel state is 0 for
	 * locked (buy), 1 for upgradable and 2 for max level, and it picks both the button art and the
	 * body from proInfoGroup.
	 */
	public void initPlanePro(final float delay) {
		float y = GMain.screenHeight - 320;

		if (planeProGroup != null) {
			planeProGroup.remove();
		}
		pageIndexGroup.setIndex(planeId);
		planeProGroup = new Group();
		Image bgImage = new Image(planeInfoAtlas.findRegion("10"));
		GUITools.setGroupPropety(planeProGroup, bgImage);
		planeProGroup.setPosition(240 - planeProGroup.getWidth() / 2, y);
		planeProGroup.addActor(bgImage);
		final int proID;

		if (GPlayData.getIsLocked(planeId)) {
			proID = 0;
		} else {
			if (planeData.isLevelMax()) {
				proID = 2;
			} else {
				proID = 1;
			}
		}
		Button upButton;
		if (GPlayData.getIsLocked(planeId)) {
			upButton = GUI.creatButton(planeInfoAtlas.findRegion("15"));
		} else {
			upButton = GUI.creatButton(planeInfoAtlas.findRegion(planeData
					.isLevelMax() ? "14" : "16"));
		}
		// At max level the button takes no touches, so state 2 never reaches the click handler.
		if (planeData.isLevelMax()) {
			upButton.setTouchable(Touchable.disabled);
		}
		upButton.setPosition(planeProGroup.getWidth() / 2 - upButton.getWidth()
				/ 2 - 2, 151);
		upButton.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				upButton.setColor(Color.GRAY);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				upButton.setColor(Color.WHITE);
				super.touchUp(event, x, y, pointer, button);
			}

			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Ignores clicks while a refresh queued on parGroup is still pending, so one
				// purchase cannot be paid twice.
				if (parGroup.getActions().size <= 0) {
					System.out.println("proID" + proID);
					switch (proID) {
					case 0:
						// Buying: rank 1 or below only shows a toast, too few crystals shows a
						// toast, otherwise the price is deducted, the plane is unlocked and both
						// panels are rebuilt through upAction on parGroup.
						if (GPlayData.getRank() <= 1) {
							GUITools.addToast(GStrRes.locked3.get());
							return;
						}
						if (GPlayData.lackCrystal(planeData.getPrice())) {
							GUITools.addToast("宝石不足！");
							return;
						}
						System.out.println("ssss");
						GPlayData.reduceCrystal(planeData.getPrice());
						GPlayData.setIsLocked(planeId, false);
						parGroup.addAction(Actions.sequence(Actions.delay(0), upAction(
								0, false)));
						GUITools.drawTishi(
								"恭喜你获得"
										+ GStrRes.valueOf(
												"planename" + (planeId + 1))
												.get() + "。", (byte) 100);
						GSound.playSound("crystal.ogg");
						break;
					case 1:
						// 玩家信息->提升强化
						if (!planeData.isLevelMax()) {
							if (GPlayData.lackCrystal(planeData.upPrice())) {
								GUITools.addToast("宝石不足！");
								return;
							}
							// Planes 1 and 2 cannot be upgraded until purchase item 0 is bought;
							// the payment dialog opens and nothing is charged.
							if (planeId != 0&&planeId<3
									&& !GMessage.isBuyed[0]) {
								GUITools.drawPayCG(0, 2);
								return;
							}

							GPlayData.reduceCrystal(planeData.upPrice());
							planeData.addLevel();
							GUITools.addActorPaticle("ui_selectp_levelupbg", parGroup,240,GMain.screenHeight/2+210, 1,
									1, false);
							parGroup.addAction(Actions.sequence(
									Actions.delay(0.3f), upAction(0f, true)));
							// Each upgrade adds to every exploit record's counter in
							// GInitTreeMission.
							for (int i = 0; i < GInitTreeMission.exploitDatas
									.size(); i++) {
								GInitTreeMission.exploitDatas.get(i).addExploitNum();
							}
							GSound.playSound("powerup.ogg");
							break;
						}
						return;
					default:
						break;
					}
					// Reached only after a purchase or an upgrade; the early returns skip saving.
					// Clearing isInit makes later panel rebuilds animate their shrink and fade as
					// well.
					GRecord.writeRecord(0, null);
					isInit = false;
					super.clicked(event, x, y);
				}
			}
		});
		planeProGroup.addActor(upButton);

		if (!checkPlaneUnlocked(planeId)) {
			upButton.setColor(Color.GRAY);
			upButton.setTouchable(Touchable.disabled);
			planeProGroup.addActor(addLockImage(upButton));
		}

		planeProGroup.addActor(proInfoGroup(planeProGroup, proID));
		// With isInit true the shrink and fade-out take zero seconds, so the panel snaps to hidden
		// and then grows back over delay. Example: delay 0.1, isInit true gives 0 s down and 0.1 s
		// up; once isInit is false it takes 0.1 s down and 0.1 s up.
		planeProGroup.addAction(Actions.sequence(Actions.scaleTo(0, 0,
				delay - (isInit ? delay : 0)), Actions.scaleTo(1, 1, delay)));
		planeProGroup.addAction(Actions.sequence(Actions.fadeOut(!isInit ? delay
				: 0), Actions.fadeIn(delay)));
		GUITools.addActorPaticle(bgImage, "ui_select_intro", planeProGroup, 1,
				1);
		GStage.addToLayer(GLayer.ui, planeProGroup);
		// parGroup is added again on each rebuild so the particle and refresh actions it holds
		// keep running in the UI layer.
		GStage.addToLayer(GLayer.ui, parGroup);
	}

	/**
	 * Builds the body for the panel state: state 0 shows the description and price, state 1 shows
	 * current against next-level bonuses and the upgrade price, and state 2 shows the bonuses at
	 * max level. The achievement check runs on every rebuild.
	 */
	private Group proInfoGroup(Group parent, int id) {
		completeAchieve();
		Group group = new Group();
		String infoString;
		if (id == 0) {
			infoString = "12";
		} else if (id == 1) {
			infoString = "11";
		} else {
			infoString = "13";
		}
		Image proImage = new Image(planeInfoAtlas.findRegion(infoString));
		if (id == 0) {
			proImage.setPosition(parent.getWidth() / 2
					- proImage.getWidth() / 2 - 20, 20);
		} else {
			proImage.setPosition(parent.getWidth() / 2 - proImage.getWidth()
					/ 2, 20);
		}
		group.addActor(proImage);
		if (id == 0) {
			String info = GUITools.getSubString(planeData.getInfo(), 18);
			Label label = GUITools.getText(
					info,
					new Color(254 / 255.0f, 217 / 255.0f, 84 / 255.0f, 1), 1);
			label.setPosition(30, 50);
			group.addActor(label);
			group.addActor(getNum(planeData.getPrice(), 250, 130, (byte) 0));
		} else if (id == 1) {
			int level = planeData.getLevel();
			GNumSprite currentLevel = getNum(planeData.getLevel(), 205, 35,
					(byte) 4);
			group.addActor(currentLevel);
			GNumSprite nextLevel = getNum1(planeData.getLevel() + 1, 280, 35,
					(byte) 4);
			group.addActor(nextLevel);

			group.addActor(getNum(planeData.getAttackAdttion(level), 240, 60,
					(byte) 7));
			group.addActor(getNum1(planeData.getAttackAdttion(level + 1), 343,
					60, (byte) 7));
			group.addActor(getNum(planeData.getScoreAdttion(level), 240, 82,
					(byte) 7));
			group.addActor(getNum1(planeData.getScoreAdttion(level + 1), 343,
					82, (byte) 7));
			group.addActor(getNum(planeData.getResycalAdttion(level), 240, 104,
					(byte) 7));
			group.addActor(getNum1(planeData.getResycalAdttion(level + 1), 343,
					104, (byte) 7));
			group.addActor(getNum1(planeData.upPrice(), 250, 125, (byte) 0));
		} else {
			GNumSprite currentLevel = getNum(planeData.getLevel(), 240, 22,
					(byte) 0);
			group.addActor(currentLevel);
			group.addActor(getNum(planeData.getAttackAdttion(planeData
					.getMaxLevel()), 260, 68, (byte) 7));
			group.addActor(getNum(planeData.getScoreAdttion(planeData
					.getMaxLevel()), 260, 90, (byte) 7));
			group.addActor(getNum(planeData.getResycalAdttion(planeData
					.getMaxLevel()), 260, 112, (byte) 7));
		}
		return group;
	}

	/**
	 * Digits drawn from region "5" with spacing -5; getNum1 uses region "34" with spacing -3,
	 * which sets next-level and price values apart from current ones.
	 */
	private GNumSprite getNum(int num, float x, float y, byte anchor) {
		GNumSprite numSprite = new GNumSprite(planeInfoAtlas.findRegion("5"),
				num, -5, anchor);
		numSprite.setPosition(x, y);
		return numSprite;
	}

	private GNumSprite getNum1(int num, float x, float y, byte anchor) {
		GNumSprite numSprite = new GNumSprite(planeInfoAtlas.findRegion("34"),
				num, -3, anchor);
		numSprite.setPosition(x, y);
		return numSprite;
	}

	private void setBackScreen() {
	}

	private boolean isGotMagicPlane(int planeId) {
		return GMessage.isBuyed[1]
				|| (!GPlayData.getIsLocked(planeId) && checkPlaneUnlocked(planeId));
	}

	/**
	 * initPlaneBg replaces clipGroup, so the preview group must be added after it; the clip area
	 * keeps sliding previews from drawing outside the window.
	 */
	private void initPlane(float x, float y) {
		selectPlaneGroup = new Group();
		initPlaneBg();
		selectPlaneGroup.setBounds(0, 0, GMain.GAME_WIDTH, 200);
		showPlane(0.3f);
		clipGroup.setClipArea(10, 80, 455, 480);
		clipGroup.addActor(selectPlaneGroup);
		addGestureListener();
		GStage.addToLayer(GLayer.ui, clipGroup);
	}

	/**
	 * Slide direction of the pending change: -1 after a step forward (slides left), 1 after a step
	 * back (slides right), 0 when idle.
	 */
	private int isRight = 0;
	/**
	 * True until the first purchase or upgrade; initPlanePro uses it to skip the shrink and
	 * fade-out.
	 */
	private boolean isInit = true;

	/**
	 * Applies a carousel move: it swaps the model, rebuilds the preview with the slide chosen by
	 * isRight, and queues a rebuild of both panels. isRight is cleared only after showPlane has
	 * read it.
	 */
	private void moveListener() {
		changePlane();
		showPlane(0);
		showPlaneGroup.addAction(Actions.sequence(Actions.delay(0),
				upAction(0.1f, false)));
		isRight = 0;
	}

	private void addGestureListener() {
		clipGroup.addListener(new ActorGestureListener() {

			@Override
			public void touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				System.err.println("clipGroup  touchDown");
				// Gesture tracking only starts while parGroup is idle, so swipes during a refresh
				// are ignored.
				if (parGroup.getActions().size <= 0) {
					super.touchDown(event, x, y, pointer, button);
				}
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				System.err.println("clipGroup  touchUp");
				if (parGroup.getActions().size <= 0) {
					// A fling has already set isRight and planeId; the move is applied on touch
					// up, and a tap without a fling only plays the sound.
					if (isRight != 0) {
						moveListener();
					}
					GSound.playSound("select.ogg");
					super.touchUp(event, x, y,pointer,button);
				}
			};

			// A positive horizontal velocity (swipe right) steps back through the carousel, and a
			// negative one steps forward.
			@Override
			public void fling(InputEvent event, float velocityX,
					float velocityY, int button) {
				if (velocityX > 0) {
					isRight = 1;
					planeId = minusId();
				} else {
					isRight = -1;
					planeId = plusId();
				}
				System.out.println("planeId:::" + planeId);
				super.fling(event, velocityX, velocityY, button);
			}

			@Override
			public void pan(InputEvent event, float x, float y, float deltaX,
					float deltaY) {
				super.pan(event, x, y, deltaX, deltaY);
			}

		});
	}

	/**
	 * Two copies of the current background are stacked so that setBgAction can cross-fade between
	 * them.
	 */
	private void initPlaneBg() {
		if (clipGroup != null) {
			clipGroup.remove();
		}
		clipGroup = new GClipGroup();
		planeBgImage = new Image(planeBgAtlas.findRegion(planeId + 1 + ""));
		planeBgImage.setPosition(0, 95);
		planeBgImage2 = new Image(planeBgAtlas.findRegion(planeId + 1 + ""));
		planeBgImage2.setPosition(0, 95);
		clipGroup.addActor(planeBgImage);
		clipGroup.addActor(planeBgImage2);
	}

	private Image addLockImage(Actor actor) {
		TextureAtlas atlas = GAssetsManager
				.getTextureAtlas("ui/select_plane.pack");
		Image lockImage;
		lockImage = new Image(atlas.findRegion("014"));
		lockImage.setPosition(
				actor.getX() + actor.getWidth() / 2 - lockImage.getWidth() / 2,
				actor.getY() + actor.getHeight() / 2 - lockImage.getHeight()
						/ 2);
		actor.setColor(Color.GRAY);
		lockImage.setOrigin(lockImage.getWidth() / 2, lockImage.getHeight() / 2);
		return lockImage;
	}

	/**
	 * 切换当前飞机的背景并播放背景粒子
	 */
	private void setBgAction() {
		// Cross-fade: the first layer fades out while the second gets the new plane's region and
		// fades in from transparent over the same 0.5 s.
		planeBgImage.addAction(Actions.fadeOut(0.5f));
		planeBgImage2.setDrawable(new TextureRegionDrawable(planeBgAtlas
				.findRegion(planeId + 1 + "")));
		planeBgImage2.setColor(1, 1, 1, 0);
		planeBgImage2.addAction(Actions.fadeIn(0.5f));
		// The y value puts the background's centre into showPlaneGroup's local coordinates by
		// taking off the group's y (planeY, 160).
		GUITools.addActorPaticle(bgPartice[planeId], showPlaneGroup, 240,
				95 + planeBgImage.getHeight() / 2 - showPlaneGroup.getY(), 1, 1,
				true);

	}

	private void initRes() {
		// Planes 1 to 3 are cleared in the saved lock data on every entry, before any lock check
		// reads it.
		GPlayData.setIsLocked(1, false);
		GPlayData.setIsLocked(2, false);
		GPlayData.setIsLocked(3,false);
		completeAchieve();
		topGroup = new Group();
		// Coming from the magic path at rank 11 forces plane 3 as the saved plane before planeId
		// is read from it.
		if (isFromMagic && GPlayData.getRank() == 11) {
			GPlayData.setCurPlane(3);
		}
		planeId = GPlayData.getCurPlane();
		prePlaneId=planeId;
		planeData = new GPlaneData(planeId);

		selectAtlas = GAssetsManager
				.getTextureAtlas("ui/select_plane.pack");
		planeBgAtlas = GAssetsManager
				.getTextureAtlas("ui/plane_bg.pack");
		planeInfoAtlas = GAssetsManager
				.getTextureAtlas("ui/select_plane_info.pack");
		pageIndexGroup = new GPageIndexGroup(
				planeInfoAtlas.findRegion("24"), planeInfoAtlas
						.findRegion("25"), 12);
		baseGroup = new GBaseGroup(
				this,
				planeInfoAtlas.findRegion("1"),
				null,
				true, new GBaseGroup.ButtonListener() {
					@Override
					public void sure() {
						// Plane 3 above rank 1 without purchase item 1 makes confirm do nothing at
						// all.
						if (!(planeId == 3 && GPlayData.getRank() > 1 && !GMessage.isBuyed[1])) {
						if (checkCanGoOn()) {
							if (isSetScreenFromExp) {
								GExpliotScreen.toNextScreen(expObjId, expNum,
										GSelectPlane.this);
							} else {
								if (GPlayData.getIsLocked(planeId)) {
									GUITools.addToast(GStrRes.locked.get());
								} else {
									if (GMap.isEndLess()) {
										GMap.setGameMode((byte) 2);
										GLoad.initLoadingGroup(GLoad.MENU2RANK,
												GSelectPlane.this);
									} else {
										if (isPk) {
											setScreen(new GMatchingScreen());
										} else {
											if (GMap.getGameMode() == 0) {
												// When isCaseA is non-zero and the dialog's
												// select-gift value is 0, a callback is left in
												// GEvaluation.giftRun that reloads rank mode after
												// 0.2 s; the level load starts right away either
												// way.
												if (GMessage.isCaseA != 0&&GMain.dialog.getIntoSelectGift()==0) {
													GEvaluation.giftRun = new Runnable() {
														public void run() {
															baseGroup.addAction(Actions.delay(0.2f, Actions.run(new Runnable() {
																@Override
																public void run() {
																	GLoad.initLoadingGroup(GLoad.RANKMODE, GSelectPlane.this);
																}
															})));
														}
													};
													GLoad.initLoadingGroup(GLoad.RANKMODE,
															GSelectPlane.this);
												}else {
													GLoad.initLoadingGroup(GLoad.RANKMODE,
															GSelectPlane.this);
												}
												
											} else {
												GLoad.initLoadingGroup(
														GLoad.MENU2RANK,
														GSelectPlane.this);

											}
											// The record is written only for the non-endless,
											// non-PK launch.
											GRecord.writeRecord(0, null);
										}
									}
								}
							}
						}
						}
					}

					@Override
					public void back() {
						GSound.playSound("back.ogg");
						if (isPk) {
							if (GMap.isEndLess()) {
								setScreen(GMain.menuScreen());
							}else {
								GUITools.exitDialog(2);
							}
						} else {
							// Leaving with a locked plane shown saves plane 6 as the current plane
							// instead.
							if (GPlayData.getIsLocked(planeId)) {
								GPlayData.setCurPlane(PLANE_NUM - 1);
							}
							GTransition transition = GTransitionSlice.init(0.3f, 2, 240, Interpolation.circleOut);
							if (GMap.getGameMode() == 1) {
								setScreen(GMain.selectBossScreen(),transition);
							} else {
								setScreen(GMain.menuScreen(),transition);
							}
						}
					}
				}, true);
		baseGroup.initMoney(-0.8f, 0, 350, -150);
		baseGroup.addMovebutton(300, new GBaseGroup.arrowListener() {

			@Override
			public void right() {
				// The arrow buttons follow the same parGroup gate and direction values as a fling,
				// but apply the move at once.
				if (parGroup.getActions().size <= 0) {
					isRight = -1;
					planeId = plusId();
					if (isRight != 0) {
						moveListener();
					}
				}

			}

			@Override
			public void left() {
				if (parGroup.getActions().size <= 0) {
					isRight = 1;
					planeId = minusId();
					if (isRight != 0) {
						moveListener();
					}
				}
			}
		});
		// Created last; initPlanePro adds it to the UI layer and the click and gesture handlers
		// read its actions.
		parGroup = new Group();
	}

	private boolean isCanBuy(int planeId) {
		return (GPlayData.getRank() > 1 && planeId == 1)
				|| (GPlayData.getRank() > 5 && planeId == 2)
				|| (GPlayData.getRank() > 0 && planeId == 3);
	}

	/**
	 * Returns true only when a level may start. Any false result has already shown a toast or the
	 * payment dialog, and checkPlaneUnlocked can add its own toast.
	 */
	private boolean checkCanGoOn() {
		boolean result = false;
		if (!checkPlaneUnlocked(planeId)) {
			 GUITools.addToast(GStrRes.locked.get());
		} else if (GPlayData.getIsLocked(planeId)) {
			GUITools.addToast(GStrRes.locked.get());
		} else if (planeId == 3 && GMessage.isBuyed[1]) {
			result = true;
		} else {
			// Planes 1 and 2 need purchase item 0, unless isLMMB is set and rank is below 4.
			if ((!GMessage.isLMMB || GPlayData.getRank() >= 4) && !GMessage.isBuyed[0] && planeId != 0
					&& planeId < 3) {
				if (GMessage.isCaseA ==3) {
					
					// When isCaseA is 3, GLoad.loadT is given a callback that, if item 0 is still
					// not bought, resets to plane 0 through setToOne before loading rank mode.
					GLoad.loadT = new Runnable() {
						
						@Override
						public void run() {
							if (!GMessage.isBuyed[0]) {
								setToOne();
								GLoad.initLoadingGroup(GLoad.RANKMODE, GSelectPlane.this);
							} else {
								GLoad.initLoadingGroup(GLoad.RANKMODE, GSelectPlane.this);
							}
						}
					};
					GUITools.drawPayCG(0, 3);
				}else {
					GUITools.drawPayCG(0, 3);
				}
				
			} else {
				result = true;
			}
		}
		return result;
	}

	private void initPageGroup() {
		pageIndexGroup.setPosition(240 - pageIndexGroup.getWidth() / 2,
				GMain.screenHeight - 330);
		GStage.addToLayer(GLayer.ui, pageIndexGroup);
	}

	private void initBg() {
		GStage.addToLayer(GLayer.ui, baseGroup);
	}

	Action getShowPlaneAction(final float delay) {
		return GSimpleAction.simpleAction(new GSimpleAction.ActInterface() {

			@Override
			public boolean act(float delta, Actor actor) {
				showPlane(delay);
				return true;
			}
		});
	}

	/**
	 * 显示飞机
	 */
	private void showPlane(float delay) {
		// Rebuilds the preview group around the shared scene actors; addActor moves bullets,
		// effects and the player plane out of any earlier parent. The delay argument is not read
		// here.
		if (showPlaneGroup != null) {
			showPlaneGroup.remove();
		}
		showPlaneGroup = new Group();
		showPlaneGroup.setPosition(planeX, planeY);
		showPlaneGroup.addActor(GScene.getUserBullets());
		showPlaneGroup.addActor(GScene.getEffectBG());
		showPlaneGroup.addActor(GScene.getPEffectBG());
		showPlaneGroup.addActor(GScene.getRolePlanes());
		GScene.getUserPlane().setPosition(100, 200);
		if (isRight == -1) {
			showPlaneGroup.addAction(slideLeftAction());
		} else if (isRight == 1) {
			showPlaneGroup.addAction(slideRightAction());
		}
		setBgAction();
		selectPlaneGroup.addActor(showPlaneGroup);
		System.err.println("planeId:" + planeId);
		planeData.setPlaneId(planeId);
	}

	private Action slideRightAction() {
		// Slide out to the right and back in from the left: x goes 50 to 550 over 0.2 s, jumps to
		// -50, then moves back to 50 while fading in.
		Action actionMoveOut = Actions.moveBy(500, 0, 0.2f);
		Action actionFadeOut = Actions.fadeOut(0.2f);
		Action actionOut = Actions.parallel(actionMoveOut, actionFadeOut);
		Action actionPo = Actions.moveBy(-600, 0);
		Action actionMoveIn = Actions.moveTo(planeX, planeY, 0.2f);
		Action actionFadeIn = Actions.fadeIn(0.2f);
		Action actionIn = Actions.parallel(actionMoveIn, actionFadeIn);
		return Actions.sequence(actionOut, actionPo, actionIn);
	}

	private Action slideLeftAction() {
		// Mirror slide: x goes 50 to -150, jumps to 450, then moves back to 50.
		Action actionMoveOut = Actions.moveBy(-200, 0, 0.2f);
		Action actionFadeOut = Actions.fadeOut(0.2f);
		Action actionOut = Actions.parallel(actionMoveOut, actionFadeOut);

		Action actionPo = Actions.moveBy(600, 0);

		Action actionMoveIn = Actions.moveTo(planeX, planeY, 0.2f);
		Action actionFadeIn = Actions.fadeIn(0.2f);
		Action actionIn = Actions.parallel(actionMoveIn, actionFadeIn);
		return Actions.sequence(actionOut, actionPo, actionIn);
	}

	/**
	 * Rebuilds the level panel at the top right with the plane's name image and current over max
	 * level, fading out and in over delay; isShow adds the name particle used after an upgrade.
	 */
	private void initLevel(float delay, boolean isShow) {
		if (levelGroup != null) {
			levelGroup.remove();
		}
		levelGroup = new Group();
		Image bgImage = new Image(planeInfoAtlas.findRegion("6"));
		GUITools.setGroupPropety(levelGroup, bgImage);
		levelGroup.setPosition(GMain.GAME_WIDTH - levelGroup.getWidth() - 20, 80);
		levelGroup.addActor(bgImage);
		Image nameImage = new Image(planeInfoAtlas.findRegion("n" + (planeId + 1)));
		nameImage.setPosition(30, 15);
		levelGroup.addActor(nameImage);
		levelGroup.addActor(getNum(planeData.getLevel(), 95, 65, (byte) 6));
		levelGroup.addActor(getNum(planeData.getMaxLevel(), 108, 65, (byte) 0));
		Image image = new Image(planeInfoAtlas.findRegion("4"));
		image.setPosition(90, 62);
		levelGroup.addActor(image);
		levelGroup.addAction(Actions.sequence(Actions.fadeOut(delay),
				Actions.fadeIn(delay)));
		if (isShow) {
			GUITools.addActorPaticle("ui_choose_text", levelGroup,
					image.getX() - 20, image.getY() + image.getHeight() / 2, 1,
					1, false);
		}
		GStage.addToLayer(GLayer.ui, levelGroup);
	}

	/**
	 * Action that rebuilds the level panel and the info panel with the same delay when it runs.
	 */
	private Action upAction(final float delay, final boolean isSHowNamePar) {
		return GSimpleAction.simpleAction(new GSimpleAction.ActInterface() {

			@Override
			public boolean act(float delta, Actor actor) {
				initLevel(delay, isSHowNamePar);
				System.out.println("000");
				initPlanePro(delay);
				return true;
			}
		});
	}

	/**
	 * 改变并显示用户飞机各项属性
	 */
	public static void changePlane() {
		// Static: it needs me to be set. It saves planeId as the current plane and restarts the
		// preview plane at in-game level 0 with full hp and fresh shooting.
		GPlayData.setCurPlane(planeId);
		if(planeId==3&&!me.checkPlaneUnlocked(3)&&GPlayData.getRank()>1&&GMessage.isXiaoMi==false) {
		}
		UserPlane user = GScene.getUserPlane();
		GPlayData.setLevel(0);
		me.lvTime = 0;
		user.changeModel(planeId);
		user.setCanShoot(true);
		user.setHp(100);
		user.startShoot();
		GScene.clearUserBullet();
	}

	private float lvTime = 0;

	/**
	 * Cycles the preview's weapon level: it steps up every 0.8 s until level 4, holds level 4 for
	 * over 2 s, then drops back to 0. Example: from 0 it reaches 4 after about 3.2 s and resets
	 * about 2 s later. Plane 3 skips the animation switches, and shooting restarts at each step so
	 * the new level takes effect.
	 */
	public void runPlaneLvUp() {
		lvTime += Gdx.graphics.getDeltaTime();
		if (lvTime >= 0.8f) {
			UserPlane user = GScene.getUserPlane();
			if (GPlayData.getLevel() != 4) {
				int level = GPlayData.levelUp();
				if (level == 4 && planeId != 3) {
					user.changeAnimation("g_13", (byte) 2);
					user.setNextAnimation("g_8");
				}
				lvTime = 0;
				user.stopShoot();
				user.startShoot();
			} else {
				if (lvTime > 2) {
					GPlayData.setLevel(0);
					if (planeId != 3) {
						user.changeAnimation("g_13", (byte)3);
						user.setNextAnimation("g_3");
					}
					lvTime = 0;
					user.stopShoot();
					user.startShoot();
				}
			}
		}
	}

	@Override
	public void run() {
		GScene.runBullets();
		UserPlane user = GScene.getUserPlane();
		user.getFireEffect().setPosition(user.getX(), user.getY());
		runPlaneLvUp();
	}

	/**
	 * Unloads the atlases initRes loaded and the menu's background.
	 */
	@Override
	public void dispose() {
		// Shooting stops before the UI layer is cleared; me is reset last, so changePlane must not
		// run after this.
		GScene.getUserPlane().stopShoot();
		GStage.clearLayer(GLayer.ui);
		GAssetsManager.unloadTextureAtlas("ui/select_plane.pack");
		GAssetsManager.unloadTextureAtlas("ui/menu_bg.pack");
		GAssetsManager.unloadTextureAtlas("ui/plane_bg.pack");
		GAssetsManager.unloadTextureAtlas("ui/select_plane_info.pack");
		GMain.setScreenId(-1);
		me = null;
	}

	/**
	 * Checks rank and parts progress, separately from the purchase lock in GPlayData, and shows a
	 * toast when it returns false. Example: plane 2 with minimum parts level 1 fails (1 < 2).
	 * Plane 4 or 5 still locked in GPlayData above rank 1 reaches the last branch and returns
	 * true.
	 */
	boolean checkPlaneUnlocked(int planeID) {
		// 未开启
		boolean check = false;
		if ((planeID == 1 || planeID == 5 || planeID == 4)
				&& GPlayData.getRank() <= 1) {
			GUITools.addToast(lockRankStrings[planeID]);
		} else
		if (planeID == 3 && GMessage.isBuyed[1]) {
			check = true;
		} else if (planeID == 4 && !GPlayData.getIsLocked(4)) {
			check = true;
		} else if (planeID == 5 && !GPlayData.getIsLocked(5)) {
			check = true;
		} else if (planeID == 0) {
			check = true;
		} else if (GUpgradeData.getMinPartsLevel() < planeID && planeID>1 && planeID < 4) {
			GUITools.addToast(lockRankStrings[planeID]);
		} else {
			check = true;
		}

		return check;
	}

	/**
	 * Achievement 7 needs rank above 10 and every part at level 3 or more; achievement 43 needs
	 * plane 4 unlocked.
	 */
	private void completeAchieve() {
		if (GPlayData.getRank() > 10
				&& GUpgradeData.getMinPartsLevel() >= 3) {
			GAchieveData.complete(7);
		}
		if (!GPlayData.getIsLocked(4)) {
			GAchieveData.complete(43);
		}
	}

	/**
	 * Used by the payment callback: shows plane 0 and rebuilds the model, preview and panels like
	 * a carousel move.
	 */
	public void setToOne() {
		planeId = 0;
		changePlane();
		showPlane(0);
		showPlaneGroup.addAction(Actions.sequence(Actions.delay(0),
				upAction(0.1f, false)));
	}
}
