/*
 * Shows the end-of-stage evaluation screen. It reads the stage's results from GPlayData, updates
 * the high score and works out the crystal and medal rewards, then builds the UI: a button bar, a
 * frame whose numbers count up, and for normal stages a total-score panel. init() must run first:
 * it loads the atlas that every later build step reads, and it fills score, recycal and exploitNum
 * before the delayed number animation reads them. Leaving the screen goes through backToSelect or
 * gotoChoice. A nested gift panel grants supplies, and a static per-stage flag array is read from
 * and written to the save stream.
 */
package com.selrelio.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.selrelio.GMain;
import com.selrelio.core.action.exAction.GSimpleAction;
import com.selrelio.core.exSprite.GNumSprite;
import com.selrelio.core.exSprite.GShapeSprite;
import com.selrelio.core.transitions.GTransition;
import com.selrelio.core.transitions.GTransitionRotationScale;
import com.selrelio.core.util.GAssetsManager;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GMessage;
import com.selrelio.core.util.GRecord;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GSound;
import com.selrelio.core.util.GStage;
import com.selrelio.core.util.GUI;
import com.selrelio.gameLogic.ad.ADInfo;
import com.selrelio.gameLogic.game.GAchieveData;
import com.selrelio.gameLogic.game.GExploitData;
import com.selrelio.gameLogic.game.GInitTreeMission;
import com.selrelio.gameLogic.game.GPlayData;
import com.selrelio.gameLogic.game.GStrRes;
import com.selrelio.gameLogic.game.GUITools;
import com.selrelio.gameLogic.scene.mainScene.GMap;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class GEvaluation extends GScreen {

	private GBaseGroup baseGroup;

	/**
	 * Static handle to the live screen. The constructor sets it and dispose() sets it back to
	 * null.
	 */
	public static GEvaluation me;
	Group botButtonGroup;
	private Group kuangGroup;
	private TextureAtlas evaluateAtlas;
	public int evluRank;
	/**
	 * Crystal reward. It is credited in init() only when isRank is true and the rank-up screen is
	 * not shown.
	 */
	private int recycal;// 水晶数量公式
	private int exploitNum;
	private int score;
	private int rankHighScore;
	/**
	 * Layout of the count-up rows inside kuangGroup. Score sits at numY, crystals one eachNumH row
	 * above it, and medals two rows above it.
	 */
	private int numX = 105;// 数字位置
	private int numY = 95;
	private int eachNumH = 34;
	private boolean isRank;
	private boolean isNewRecord;// false为没超过 true为超过
	private boolean isEndLess;

	/**
	 * isRank decides whether init() credits crystals and writes the record. It also sets how long
	 * the count-up lasts: 1.5s instead of 0s.
	 */
	public GEvaluation(boolean isRank) {
		me = this;
		this.isRank = isRank;
	}

	public void init() {
		if ( ADInfo.isADSubPayOpen() && GMessage.isCaseA!=0){
			GMain.dialog.setGDT(0);
		}
		// The atlas must load before initBaseGroup, initFrame and initTotalScore, because each of
		// them looks up regions in evaluateAtlas.
		initRes(); // 初始化图集
		initBaseGroup();
		evluRank = GPlayData.getCurrentRank();// 游戏名次
		// 用户排名保存
		if (!GMessage.isYingwen) {
			GRankListScreen.isUserRankChanged = true;// 评价界面默认排名更改了
			GPlayData.setUserRank(GRankListScreen.getUserRank());
		}
		if (GMap.isEndLess()) {
			score = GPlayData.getUserScore(); // 分数
			// 水晶
			recycal = GPlayData.getUserScore() / 1000;
			recycal = recycal * (GPlayData.getCrystalRate() + 100) / 100;
			rankHighScore = GPlayData.getHighScore();// 每一关的最高分
			isNewRecord = (score > rankHighScore);// 分数超过最高分
			if (isNewRecord) {// 超过最高分则保存分数
				rankHighScore = score;
				GPlayData.setHighScore(rankHighScore);
			}
			// 获得勋章数量
			exploitNum = 0;
			// In endless mode exploitNum stays 0. Instead, every exploit entry of type 5 has its
			// endless counter increased.
			for (int i = 0; i < GInitTreeMission.exploitDatas.size(); i++) {
				if (GInitTreeMission.exploitDatas.get(i).getType() == 5) {
					GInitTreeMission.exploitDatas.get(i).addEndLessNum();
				}
			}
		} else {
			score = GPlayData.getUserScore(); // 分数
			// Per-stage high scores are stored zero-based, so stage evluRank uses slot evluRank -
			// 1.
			rankHighScore = GPlayData.getEachRankHighScore(evluRank - 1);// 每一关的最高分
			isNewRecord = (score > rankHighScore);// 分数超过最高分
			if (isNewRecord) {// 超过最高分则保存分数
				rankHighScore = score;
				GPlayData.setEachRankHighScore(evluRank - 1, rankHighScore);
			}
			// 水晶
			recycal = GPlayData.getRankCycal(evluRank);// 获取水晶值
			recycal += (score / 100)
					* (GPlayData.getCrystalRate() + 100) / 100;// 判断是否有水晶商店增加水晶
			// 获得勋章数量
			exploitNum = GExploitData.getEachRankExploit();
		}
		// Zero delay, so the frame starts scaling in at once.
		initFrame(0);
		if (!GMap.isEndLess())
			initTotalScore(512);

		// tempTeach has to exist before initTeach receives it, so addtempActor runs first.
		if (!GPlayData.getIsTeached(7)) {
			addtempActor();
			GMenu.initTeach(this,7,new String[]{GStrRes.teach2.get()}, tempTeach);
		}

		if (!GPlayData.getIsTeached(15) && GPlayData.getRank() >= 3) {
			GMenu.initTeach(this, 14,new String[]{ GStrRes.teach14.get() } ,null);
		}
		if (GPlayData.getRank() > 24) {
			GAchieveData.complete(45);
		}
		if (GPlayData.getRank() > 19) {
			GAchieveData.complete(42);
		}
		// Clamps the stored stage progress to RANK_NUM after the achievement checks above have
		// read the unclamped value.
		if (GPlayData.getRank() > GPlayData.RANK_NUM) {
			GPlayData.setRank(GPlayData.RANK_NUM);
		}
		GSound.initMusic("bgm_menu.ogg");
		GSound.playMusic();
		GMain.setScreenId(GMain.EVALUATION_ID);
		GUITools.addAchtolayer();

		// isShowRankUpScreen also stores the refreshed user rank. When it switches to the rank-up
		// screen, this method does not add crystals or write the record.
		if (!GMessage.isYingwen && isShowRankUpScreen()) {
			setScreen(GMain.rankUpScreen());
		} else {
			if (isRank) {
				GPlayData.addCrystal(recycal);
				GRecord.writeRecord(0, null);
			}
		}
	}

	/**
	 * Refreshes the stored user rank from the rank list. It then reports whether that rank differs
	 * from the one GRankUpScreen last recorded.
	 */
	private boolean isShowRankUpScreen() {
		GPlayData.setUserRank(GRankListScreen.getUserRank());
		int userRank = GPlayData.getUserRank();
		int lastUserRank = GRankUpScreen.currentRank;

		return userRank != lastUserRank;
	}

	/**
	 * Builds the shared button bar from regions "1", "2" and "go_on". The confirm button goes to
	 * the upgrade screen; the back callback ends in backToSelect.
	 */
	private void initBaseGroup() {
		baseGroup = new GBaseGroup(this, evaluateAtlas.findRegion("1"),
				evaluateAtlas.findRegion("2"), evaluateAtlas
						.findRegion("go_on"),
				new GBaseGroup.ButtonListener() {

					@Override
					public void sure() {
						GSound.playSound("sure.ogg");
						GTransition transtion = GTransitionRotationScale
								.init(0.5f,0);
						GEvaluation.this.setScreen(GMain.upgradeScreen(true),
								transtion);

					}

					@Override
					public void back() {

						if (GMessage.isCaseA != 0
								&& (GMessage.isCaseA == 0
										|| GMessage.isCaseA == 2 || GPlayData
											.getCurrentRank() >= 3)
								|| GMessage.isCaseA == 3)
							backToSelect();
						else
							backToSelect();
					}
				});
		GStage.addToLayer(GLayer.ui, baseGroup);
	}

	// 继续按钮跳转
	public void gotoChoice() {
		GStage.getStage().addAction(
				Actions.delay(0.2f, Actions.run(new Runnable() {
					@Override
					public void run() {
						GTransition tran = GTransitionRotationScale
								.init(0.5f,0);

						if (GPlayData.getRank() == 2
								|| GPlayData.getRank() == 7

								|| GPlayData.getRank() == 11
						) {
							GMagicalPlane.isShowMagic = true;
							GEvaluation.this.setScreen(new GMagicalPlane(), tran);
						} else {
							if (GPlayData.getCurrentRank() == 12
									&& GPlayData.getPlayCount() == 1
							) {
								GEvaluation.this.setScreen(GMain
										.selectPlaneScreen(), tran);
							} else {
								GEvaluation.this.setScreen(GMain
										.selectPlaneScreen(), tran);
							}
						}
					}
				})));
	}

	// 返回选择页面
	public void backToSelect() {
		// Runs immediately. It picks the next screen from GPlayData.getRank() the same way
		// gotoChoice does.
		System.err.println("全部领取继续");
		GSound.playSound("back.ogg");
		GTransition tran = GTransitionRotationScale.init(0.5f,0);

		if (GPlayData.getRank() == 2 || GPlayData.getRank() == 7

				|| GPlayData.getRank() == 11
		) {
			 GMagicalPlane.isShowMagic = true;
			GEvaluation.this.setScreen(new GMagicalPlane(), tran);
		} else {
			if (GPlayData.getCurrentRank() == 12
					&& GPlayData.getPlayCount() == 1
			) {
				GEvaluation.this.setScreen(GMain.selectPlaneScreen(), tran);
			} else {
				 GEvaluation.this.setScreen(GMain.selectPlaneScreen(), tran);
			}
		}
	}

	/**
	 * Holds the button the stage-7 tutorial points at. It is built only when that tutorial has not
	 * been seen yet.
	 */
	Group tempTeach;

	/**
	 * Builds a standalone copy of the upgrade button at (320, screenHeight - 84) with a particle
	 * effect. Clicking it leads to the same upgrade screen as the bar's confirm button.
	 */
	public void addtempActor() {
		tempTeach = new Group();
		Button strengthenButton = GUI.creatButton(evaluateAtlas
				.findRegion("2"));
		strengthenButton.setPosition(320, GMain.screenHeight - 84);
		strengthenButton.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {
				GSound.playSound("sure.ogg");
				GTransition transtion = GTransitionRotationScale
						.init(0.5f,0);
				GEvaluation.this.setScreen(GMain.upgradeScreen(true),
						transtion);
				super.clicked(event, x, y);
			}
		});
		tempTeach.addActor(strengthenButton);

		GUITools.addBigButtonPaticle(strengthenButton, tempTeach);

	}

	private void initRes() {
		evaluateAtlas = GAssetsManager.getTextureAtlas("ui/evaluation.pack");
	}

	/**
	 * The frame starts at y 250 with scale 0 and alpha 0. Three actions run in parallel: a 0.1s
	 * fade-in, a swingOut scale to 1 after delayTime, and getNumAction after delayTime plus 1s.
	 * The number rows therefore appear only after the frame has popped in.
	 */
	void initFrame(float delayTime) {
		kuangGroup = new Group();
		Image actor = new Image(evaluateAtlas.findRegion("6"));
		GUITools.setGroupPropety(kuangGroup, actor);
		kuangGroup.addActor(actor);
		kuangGroup.setY(250);

		kuangGroup.setScale(0);
		kuangGroup.setColor(1, 1, 1, 0);

		// 最高分
		Image scoreImage = new Image(evaluateAtlas.findRegion("8"));
		scoreImage.setPosition(30, -80);
		kuangGroup.addActor(scoreImage);
		GNumSprite num = new GNumSprite(evaluateAtlas.findRegion("5"),
				rankHighScore, -3);
		// Places the high-score digits 10 units to the right of the label image.
		num.setPosition(scoreImage.getX() + scoreImage.getWidth() + 10, -75);
		kuangGroup.addActor(num);

		// 名次
		Action showKuangAction = Actions.delay(delayTime);
		Action scaleAction = Actions.sequence(showKuangAction, Actions.scaleTo(
				1f, 1f, 0.3f, Interpolation.swingOut));

		GNumSprite rankNum = new GNumSprite(evaluateAtlas.findRegion("4"),
				evluRank, -3);
		rankNum.setPosition(170, 20);
		// Endless runs have no stage number, so the rank digits are skipped there.
		if (!GMap.isEndLess())
			kuangGroup.addActor(rankNum);

		Action scoreAction = Actions.sequence(showKuangAction,
				Actions.delay(1), getNumAction(isRank ? 1.5f : 0f));

		kuangGroup.addAction(Actions.sequence(Actions.parallel(
				Actions.fadeIn(0.1f), scaleAction, scoreAction)));

		if (isNewRecord) {
			GUITools.addActorPaticle("ui_evalu_newrecord", kuangGroup,
					kuangGroup.getWidth() / 2, 0, 1, 1, false);
		}

		GStage.addToLayer(GLayer.ui, kuangGroup);
	}

	/**
	 * Panel showing the total score from GPlayData at height Y. When GMessage.isYingwen is false,
	 * it also has a button that opens the rank list.
	 */
	private void initTotalScore(int Y) {
		Group totalGroup = new Group();
		Image actor = new Image(evaluateAtlas.findRegion("10"));
		GUITools.setGroupPropety(totalGroup, actor);
		totalGroup.addActor(actor);

		Image totalScoreImage = new Image(evaluateAtlas.findRegion("9"));
		totalScoreImage.setPosition(100, 10);
		totalGroup.addActor(totalScoreImage);

		GNumSprite num = new GNumSprite(evaluateAtlas.findRegion("5"),
				GPlayData.getTotalScore(), -3);
		num.setPosition(totalScoreImage.getWidth() + 110, 13);
		totalGroup.addActor(num);

		totalGroup.setY(Y);

		if (!GMessage.isYingwen) {
			Button seeRankButton = GUI.creatButton(evaluateAtlas.findRegion("3"));
			seeRankButton.setPosition(totalGroup.getWidth() / 2
					- seeRankButton.getWidth() / 2, 30);
			seeRankButton.addListener(new ClickListener() {
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					// Tints the button gray while pressed and restores full white on release, to
					// give press feedback.
					seeRankButton.setColor(Color.GRAY);
					return super.touchDown(event, x, y, pointer, button);
				}

				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					seeRankButton.setColor(1f, 1f, 1f, 1f);
					super.touchUp(event, x, y, pointer, button);
				}

				@Override
				public void clicked(InputEvent event, float x, float y) {
					GSound.playSound("button.ogg");
					GTransition transtion = GTransitionRotationScale
							.init(0.2f,0);
					// The flag is raised before any of the three branches below is taken.
					GRankListScreen.isEvaluation = true;
					if (GMessage.RANK_WDJ) {
						GMain.dialog.getRankList();
					} else {
						// Without a stored name the player goes to GSetNameScreen(1) first,
						// instead of the rank list.
						if (GPlayData.isHaveName()) {
							GEvaluation.this.setScreen(GMain.rankListScreen(),
									transtion);
						} else {
							GEvaluation.this.setScreen(new GSetNameScreen(1),
									transtion);
						}

					}
					super.clicked(event, x, y);
				}
			});
			totalGroup.addActor(seeRankButton);
		}

		GStage.addToLayer(GLayer.ui, totalGroup);
	}

	/**
	 * Returns an action that finishes on its first act call. That call adds five sprites to
	 * kuangGroup: the medal, crystal and score counters, each counting up from 0 over delay
	 * seconds, and two rate labels that stay hidden until delay has passed. With delay 0 the
	 * counters show their final values and the labels appear straight away.
	 */
	public Action getNumAction(float delay) {
		return GSimpleAction.simpleAction(new GSimpleAction.ActInterface() {

			@Override
			public boolean act(float delta, Actor actor) {
				// 数字增加
				// 勋章
				GNumSprite exploit = new GNumSprite(
						evaluateAtlas.findRegion("5"), exploitNum, 0, 0);
				exploit.setPosition(numX, numY + eachNumH * 2);
				exploit.addAction(changeNumAction(exploit, 0, exploitNum,
						delay));

				// 水晶
				GNumSprite getCoin = new GNumSprite(
						evaluateAtlas.findRegion("5"), 0, 0, 0);
				getCoin.setPosition(numX, numY + eachNumH);
				getCoin.addAction(changeNumAction(getCoin, 0, recycal, delay));

				// 分数
				GNumSprite getScore = new GNumSprite(
						evaluateAtlas.findRegion("5"),
						GPlayData.getTotalScore(), 0, 0);
				getScore.setPosition(numX, numY);
				getScore.addAction(changeNumAction(getScore, 0, score, delay));

				GNumSprite scoreRateSprite = new GNumSprite(
						evaluateAtlas.findRegion("7"), "(+"
								+ GPlayData.getScoreRate() + "%)", "+%()", -3,
						0);
				scoreRateSprite.setPosition(numX + 100, numY);
				scoreRateSprite.setVisible(false);
				scoreRateSprite.addAction(Actions.sequence(Actions.delay(delay),
						Actions.visible(true)));

				GNumSprite crystalRateSprite = new GNumSprite(
						evaluateAtlas.findRegion("7"), "(+"
								+ GPlayData.getCrystalRate() + "%)", "+%()",
						-3, 0);
				crystalRateSprite.setPosition(numX + 100, numY + eachNumH);
				crystalRateSprite.setVisible(false);
				crystalRateSprite.addAction(Actions.sequence(Actions.delay(delay),
						Actions.visible(true)));

				kuangGroup.addActor(scoreRateSprite);
				kuangGroup.addActor(crystalRateSprite);
				kuangGroup.addActor(exploit);
				kuangGroup.addActor(getScore);
				kuangGroup.addActor(getCoin);

				return true;
			}
		});
	}

	/**
	 * Counts linearly from startNum to endNum over time seconds, truncating to int on each frame.
	 * Example: 0 to 200 over 1.5s shows 200*0.6/1.5 = 80 at 0.6s. Once runTime reaches time, the
	 * action snaps to endNum exactly and ends.
	 */
	public static Action changeNumAction(final GNumSprite gNumSprite,
			final int startNum, final int endNum, final float time) {
		return GSimpleAction.simpleAction(new GSimpleAction.ActInterface() {
			float runTime;
			int cha = endNum - startNum;

			@Override
			public boolean act(float delta, Actor actor) {
				runTime += delta;
				if (runTime >= time) {
					gNumSprite.setNum(endNum);
					return true;
				}
				gNumSprite.setNum((int) (startNum + (cha * runTime) / time));
				return false;
			}
		});
	}

	@Override
	public void run() {

	}

	@Override
	public void dispose() {
		// Clears the whole UI layer, unloads the atlas, resets the screen id, disposes the button
		// bar and drops the static handle.
		GStage.clearLayer(GLayer.ui);
		GAssetsManager.unloadTextureAtlas("ui/evaluation.pack");
		GMain.setScreenId(-1);
		baseGroup.dispose();
		me = null;
	}

	/**
	 * One flag per stage (RANK_NUM entries). readrankPassGift and writerankPassGift serialize them
	 * in index order.
	 */
	private static boolean[] rankPassGift = new boolean[GPlayData.RANK_NUM];

	/**
	 * Gift panel: a full-screen black mask behind a group that grows from 0.2 to full scale in
	 * 0.15s. The claim button is positioned with fixed offsets from the gift image's corner.
	 */
	public class rankPassGift extends Group {
		int giftIndex = 0;
		TextureAtlas supplyAtlas = GAssetsManager
				.getTextureAtlas("ui/supply.pack");
		Group scale = new Group();
		Image giftImage;
		Button sureButton;
		TextureAtlas supplyAtlas1 = GAssetsManager
				.getTextureAtlas("ui/supply1.pack");

		public rankPassGift() {

			GShapeSprite mask = new GShapeSprite();
			mask.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.screenHeight);
			mask.setColor(Color.BLACK);
			this.addActor(mask);

			this.addActor(scale);
			giftImage = new Image(supplyAtlas1.findRegion("rankpass"));
			giftImage.setPosition(240 - giftImage.getWidth() / 2,
					GMain.screenHeight / 2 - giftImage.getHeight() / 2);
			scale.addActor(giftImage);
			giftImage.setOrigin(giftImage.getWidth() / 2,
					giftImage.getHeight() / 2);
			scale.setScale(0.2f);
			scale.addAction(Actions.scaleTo(1f, 1f, 0.15f));

			sureButton = GUI.creatButton(supplyAtlas
					.findRegion("ctlq"));
			scale.addActor(sureButton);
			sureButton.setPosition(240 - giftImage.getWidth() / 2 + 31 + 97
					+ 99, GMain.screenHeight / 2 - giftImage.getHeight() / 2
					+ 181 + 152 - 16);
			sureButton.addListener(new ClickListener() {
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					update();
				}
			});
		}

		public void act(float delta) {
			super.act(delta);

		}

		/**
		 * The first two presses (giftIndex 0 and 1) each grant a bomb, a shield, 150 crystals, a
		 * rebirth and a life, then write the record. The second press also stores giftRun, which
		 * waits 0.2s, returns through backToSelect and removes the panel, and then opens the
		 * supply confirmation. After the second press both the image and the button are removed,
		 * so no further clicks reach this method.
		 */
		public void update() {
			switch (giftIndex) {
			case 0:
			case 1:
				GPlayData.setBomb(GPlayData.getBomb() + 1);
				GPlayData.setShield(GPlayData.getShield() + 1);
				GPlayData.addCrystal(150);
				GPlayData.setRebornNum(GPlayData.getRebornNum() + 1);
				GPlayData.setLife(GPlayData.getLife() + 1);
				GUITools.addToast("领取成功");

				GRecord.writeRecord(0, null);

				if (giftIndex == 1) {
					giftRun = new Runnable() {
						@Override
						public void run() {
							// 动作 延迟 跳转
							rankPassGift.this.addAction(
									Actions.delay(0.2f, Actions.run(new Runnable() {
										@Override
										public void run() {
											GEvaluation.this.backToSelect();
											rankPassGift.this.remove();
										}
									})));
						}
					};

					ConfirmSupply.initSupply(GMessage.getPP_TEMPgift());

				}
				break;
			default:
				break;
			}
			// Advance before choosing what to show next. Index 1 pulses the image and reloads
			// "rankpass"; index 2 removes the image and the button.
			giftIndex++;
			if (giftIndex < 3) {
				giftImage.addAction(Actions.scaleTo(0.2f, 0.2f, 0.15f));
				giftImage.addAction(Actions.delay(0.15f, Actions
						.run(new Runnable() {
							@Override
							public void run() {
								giftImage.addAction(Actions.scaleTo(1, 1, 0.15f));
							}
						})));
				TextureAtlas.AtlasRegion giftRegion = null;
				switch (giftIndex) {
				case 1:
					giftRegion = supplyAtlas1.findRegion("rankpass");
					break;
				case 2:
					giftImage.remove();
					sureButton.remove();
					break;
				default:
					break;
				}
				// giftRegion is set only when giftIndex is 1. This guard keeps a null region out
				// of the drawable.
				if (giftIndex < 2) {
					giftImage.setDrawable(new TextureRegionDrawable(
							new TextureRegion(giftRegion)));
				}
			}

		}
	}

	/**
	 * Holds the deferred return-to-select step that update prepares on the second claim.
	 */
	public static Runnable giftRun;

	/**
	 * Reads exactly RANK_NUM booleans. The stream must be positioned at this block, and the order
	 * must match writerankPassGift.
	 */
	public static void readrankPassGift(DataInputStream dis) throws IOException {
		for (int i = 0; i < rankPassGift.length; i++) {
			rankPassGift[i] = dis.readBoolean();
		}
	}

	/**
	 * Writes the flags in the same index order that readrankPassGift expects.
	 */
	public static void writerankPassGift(DataOutputStream dos)
			throws IOException {
		for (int i = 0; i < rankPassGift.length; i++) {
			dos.writeBoolean(rankPassGift[i]);
		}
	}
}
