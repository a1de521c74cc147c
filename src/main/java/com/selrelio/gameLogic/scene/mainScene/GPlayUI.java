/*
 * Builds and drives the in-game HUD: score, bomb and shield counters with their buttons, player
 * lives, a two-phase boss health bar, a transform timer bar, and a pause menu over a dark
 * full-screen mask. One static instance is reached through getUI, but much of the state is static
 * and outlives a session. initRes queues the three atlases that init later fetches, and init must
 * run before run, bomb, shield, missionStart or drawPlaneLives, since they use the atlases,
 * sprites and groups it creates. Pausing shows the mask and stops GScene and sound; resuming goes
 * through getCountAction, which fades the mask and then unpauses. destroy clears the UI layer and
 * drops the mask and play atlas.
 */
package com.selrelio.gameLogic.scene.mainScene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GMain;
import com.selrelio.core.action.exAction.GScreenShakeAction;
import com.selrelio.core.action.exAction.GSimpleAction;
import com.selrelio.core.exSprite.GNumSprite;
import com.selrelio.core.exSprite.GShapeSprite;
import com.selrelio.core.exSprite.particle.GParticleSystem;
import com.selrelio.core.util.GAssetsManager;
import com.selrelio.core.util.GClipGroup;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GMessage;
import com.selrelio.core.util.GRecordOne;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GSound;
import com.selrelio.core.util.GStage;
import com.selrelio.core.util.GUI;
import com.selrelio.gameLogic.ad.ADInfo;
import com.selrelio.gameLogic.ad.ADMessage;
import com.selrelio.gameLogic.ad.ADNoticeInterface;
import com.selrelio.gameLogic.flyer.plane.BombPlane;
import com.selrelio.gameLogic.flyer.plane.Boss;
import com.selrelio.gameLogic.flyer.plane.UserPlane;
import com.selrelio.gameLogic.game.GHpBar;
import com.selrelio.gameLogic.game.GPlayData;
import com.selrelio.gameLogic.game.GUITools;
import com.selrelio.gameLogic.scene.ConfirmSupply;
import com.selrelio.gameLogic.scene.GShopGroup;

/**
 * 游戏UI
 */
public class GPlayUI {

	// CONST
	// 补充物资ID
	public static final int SUPPLY_SHIELD = 0;
	/**
	 * Supply IDs 0 to 3 and PAUSE_GIFTS (4) index supplyInfoStrings one to one; isGift treats 3
	 * and 4 as gift entries.
	 */
	public static final int SUPPLY_BOMB = 1;
	public static final int SUPPLY_REBORN = 2;
	public static final int SUPPLY_GIFTS = 3;
	// 暂停条目
	public static final int PAUSE_GIFTS = 4;
	public static int isFirstReborn;
	public static boolean isRebornGifts;
	/**
	 * Full-screen black rectangle at alpha 0.8, shown by pausing, gift and countdown flows; null
	 * before init and after destroy, which pauseGame and resumeGame check.
	 */
	public static GShapeSprite gShapeMask; // 遮罩
	private static Group lifeGroup;
	private static TextureAtlas playAtlas;
	static TextureAtlas evaluateAtlas;// 评分
	public static GScreen screen;
	/**
	 * Recomputed on every run call from whether any burst time remains.
	 */
	private static boolean isTransforming; // 是否处在变身状态
	public static int entrygameNum = 0;
	/**
	 * Indexed by the SUPPLY_ and PAUSE_GIFTS IDs; both gift IDs map to the same key.
	 */
	static String[] supplyInfoStrings = new String[] {// 补品文字提示信息
	"005", // 护盾
			"006", // 炸弹
			"007", // 抢救
			"012", // 礼包
			"012", // 激励礼包
	};
	public static GNumSprite gSpriteScore;
	public static GNumSprite gSpriteBomb;
	public static GNumSprite gSpriteShield;
	/**
	 * Bomb hint, visible once bombs run out past rank 1.
	 */
	public static Group tishiGroup;// 爆弹闪烁提示

	public static Group supplyGroup = new Group(); // 补给组

	public static boolean isBuyGift; // 购买礼包标记

	private TextureAtlas pauseAtlas; // 暂停
	TextureAtlas supplyAtlas;

	/**
	 * Eager single instance; instance fields such as pauseGroup and hpBar live on it, while the
	 * static fields persist across init calls.
	 */
	private static GPlayUI ui = new GPlayUI();

	private GClipGroup transTimeClipGroup; // 剩余时间裁剪组
	private Image transformKuang; // 相框
	private GClipGroup bossHpClipGroup; // boss剩余血量
	private Image bossHpImage; // boss剩余血量
	private Image bossHpImage2; // boss剩余血量
	private Group bossHpGroup; // boss血量组
	private Image bossHpKuang; // boss血量框
	public Group pauseGroup;

	/**
	 * Two-layer bar: the mid layer and the front layer are set as separate percentages.
	 */
	private GHpBar hpBar;

	/**
	 * Latch for boss appearance: true while no boss is active, so run starts the fill animation
	 * and redraws lives once per boss and once more after it is gone.
	 */
	private boolean isHpAction;

	public static GPlayUI getUI() {
		return ui;
	}

	/**
	 * Order matters: the atlases are fetched first because ui, initHpAndTransTime and
	 * drawPlaneLives read playAtlas, and lifeGroup and hpBar must exist before drawPlaneLives and
	 * initHpBar use them.
	 */
	public void init(GScreen gs) {
		supplyAtlas = GAssetsManager.getTextureAtlas("ui/supply.pack");
		pauseAtlas = GAssetsManager.getTextureAtlas("ui/pause.pack");
		playAtlas = GAssetsManager.getTextureAtlas("ui/play.pack");
		GMain.screenId = GMain.PLAYUI_ID;
		isHpAction = true;
		hpBar = new GHpBar();
		hpBar.init("1", "2-2", "2");
		lifeGroup = new Group();
		// Clears any pause left over from an earlier session before the HUD is built.
		GScene.pauseGame(false);

		screen = gs;

		ui();

		gShapeMask = new GShapeSprite();
		// Covers GAME_WIDTH by screenHeight from the origin.
		gShapeMask.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.screenHeight);
		gShapeMask.setColor(0, 0, 0, 0.8f);
		gShapeMask.setVisible(false);

		initHpAndTransTime();
		initHpBar();

		drawPlaneLives();

		GStage.addToLayer(GLayer.ui, bossHpGroup);
		GStage.addToLayer(GLayer.ui, lifeGroup);
		initTishi();

		GStage.addToLayer(GLayer.ui, gShapeMask);
		GUITools.addAchtolayer();
	}

	/**
	 * Starts hidden and empty at (240, 48); run reveals it when a boss appears and the fill
	 * animation from getBossHpAction takes it from there.
	 */
	private void initHpBar() {
		hpBar.setPosition(240, 48);
		hpBar.setVisible(false);
		hpBar.setFrontPercent(0);
		hpBar.setMidPercent(0);
		GStage.addToLayer(GLayer.ui, hpBar);
	}

	/**
	 * Only queues loading; init's getTextureAtlas calls expect these three packs to be ready.
	 */
	public static void initRes() {
		GAssetsManager.loadTextureAtlas("ui/supply.pack");

		GAssetsManager.loadTextureAtlas("ui/pause.pack");

		GAssetsManager.loadTextureAtlas("ui/play.pack");
	}

	/**
	 * Builds the boss health images and the transform timer; the timer's progress image sits
	 * inside a clip group as wide as the image, and run narrows the clip area to show the
	 * remaining time.
	 */
	void initHpAndTransTime() {
		bossHpGroup = new Group();

		bossHpKuang = new Image(playAtlas.findRegion("1"));
		bossHpKuang.setPosition(11, 46);
		bossHpKuang.setVisible(false);
		bossHpImage = new Image(playAtlas.findRegion("2-2"));
		bossHpImage2 = new Image(playAtlas.findRegion("2"));
		bossHpImage2.setPosition(66, 47);
		bossHpImage2.setVisible(false);
		bossHpClipGroup = new GClipGroup();
		bossHpClipGroup.setPosition(66, 47);
		bossHpClipGroup.setWidth(bossHpImage.getWidth());
		bossHpClipGroup.setHeight(bossHpImage.getHeight());
		bossHpClipGroup.setVisible(false);

		bossHpGroup.addActor(bossHpImage2);
		bossHpGroup.addActor(bossHpClipGroup);
		GStage.addToLayer(GLayer.ui, bossHpKuang);

		/*************************** 狂暴计时组 ***************************/
		transformKuang = new Image(playAtlas.findRegion("3"));
		// Placed relative to screenHeight so the timer stays near the top edge on any screen
		// height.
		transformKuang.setPosition(110, GMain.screenHeight - 30);
		Image transPro = new Image(playAtlas.findRegion("4"));
		transTimeClipGroup = new GClipGroup();
		transTimeClipGroup.setVisible(false);
		transTimeClipGroup.setPosition(163, GMain.screenHeight - 27);
		transTimeClipGroup.setWidth(transPro.getWidth());
		transTimeClipGroup.setHeight(transPro.getHeight());
		transTimeClipGroup.addActor(transPro);
		GStage.addToLayer(GLayer.ui, transformKuang);
		GStage.addToLayer(GLayer.ui, transTimeClipGroup);
	}

	/**
	 * Counts entries into the play screen, shows an SDK ad when isPauseSDKAd is set, then builds
	 * the HUD: score and pause along the bottom (raised by JinliadHeight when isJinliZhuanqu),
	 * bomb and shield buttons 65 px below the top.
	 */
	private void ui() {// 界面显示
		entrygameNum++;
		GRecordOne.writeRecord(1, null);
		GMessage.isEntryGame = true;
		if (GMessage.isPauseSDKAd) {
			GMain.dialog.showSDKAd(3);
		}
		final Image imgScore = new Image(playAtlas.findRegion("10")); // 分数
		final Button btnPause = GUI.creatButton(playAtlas.findRegion("13-2")); // 暂停
		final Button btnBomb = GUI.creatButton(playAtlas.findRegion("5")); // 炸弹
		final Button btnShierld = GUI.creatButton(playAtlas.findRegion("7")); // 护盾

		gSpriteScore = new GNumSprite(playAtlas.findRegion("12"),
				GPlayData.getUserScore(), -5);
		gSpriteBomb = new GNumSprite(playAtlas.findRegion("11"),
				GPlayData.getBomb(), -3, 0);
		System.out.println("护盾数：" + GPlayData.getShield());
		gSpriteShield = new GNumSprite(playAtlas.findRegion("11-2"),
				GPlayData.getShield(), -3, 6);

		gSpriteBomb.setScaleX(0.95f);
		gSpriteShield.setScaleX(0.95f);

		// Raises the score row by the ad height when isJinliZhuanqu is set, otherwise keeps it at
		// y 0.
		imgScore.setPosition(1, GMessage.isJinliZhuanqu
				? GMessage.JinliadHeight
				: 0);
		gSpriteScore.setPosition(70 + imgScore.getX(),
				GMessage.isJinliZhuanqu ? GMessage.JinliadHeight + 13 : 13);

		btnPause.setPosition(426, GMessage.isJinliZhuanqu
				? GMessage.JinliadHeight
				: 0); // 暂停
		btnBomb.setPosition(0, (GMain.screenHeight - 65)); // 炸弹

		// Right-aligned: x equals GAME_WIDTH minus the button width.
		btnShierld.setPosition(GMain.GAME_WIDTH - btnShierld.getWidth(),
				(GMain.screenHeight - 65)); // 护盾
		// Counters sit 65 px and 35 px right of their buttons' left edges, 20 px below the top.
		gSpriteBomb.setPosition(btnBomb.getX() + 65, GMain.screenHeight - 20);
		gSpriteShield.setPosition(btnShierld.getX() + 35,
				GMain.screenHeight - 20);

		GStage.addToLayer(GLayer.ui, imgScore);
		if (GPlayData.isReplayNoUse() && GMap.getGameMode() != 2) {
		}
		if (GMap.getGameMode() != 2) {

		}
		GStage.addToLayer(GLayer.ui, gSpriteScore);
		GStage.addToLayer(GLayer.ui, btnPause);
		GStage.addToLayer(GLayer.ui, btnBomb);
		GStage.addToLayer(GLayer.ui, btnShierld);
		GStage.addToLayer(GLayer.ui, gSpriteBomb);
		GStage.addToLayer(GLayer.ui, gSpriteShield);

		// Gray tint while pressed, white on release; a click plays a sound, opens the pause menu
		// and, when sub-pay ads are on, shows a banner and sends ad request 6 with empty
		// callbacks.
		btnPause.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				btnPause.setColor(Color.GRAY);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				btnPause.setColor(Color.WHITE);
				super.touchUp(event, x, y, pointer, button);
			}

			@Override
			public void clicked(InputEvent event, float x, float y) {
				GSound.playSound("pause.mp3");
				initPause();
				if (ADInfo.isADSubPayOpen()) {
					GMain.dialog.showBanner();
					ADMessage.sendAD(6, new ADNoticeInterface() {

						@Override
						public void sendSuccess() {

						}

						@Override
						public void sendFail() {

						}

						@Override
						public void sendCancel() {

						}
					});
				}
				super.clicked(event, x, y);
			}
		});

		// Fires on touchDown and returns true, so the bomb triggers the moment the finger lands
		// instead of on release.
		btnBomb.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				bomb();
				return true;
			}

			@Override
			public void clicked(InputEvent event, float x, float y) {

				super.clicked(event, x, y);

			}
		});
		// Same immediate touchDown handling as the bomb button.
		btnShierld.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				shield();
				return true;
			}
		});
	}

	/**
	 * The sound plays even when nothing happens. While a bomb is active the press is ignored so
	 * bombs cannot stack. With exactly one bomb left past rank 1 the hint shows before the count
	 * drops: bomb 1, rank 2 shows the hint and leaves 0. The counter sprite updates on the next
	 * run.
	 */
	public static void bomb() { // 炸弹计数减一
		GSound.playSound("sure.ogg");
		if (BombPlane.isBomb()) {
			return;
		}

		if (GPlayData.getBomb() > 0) {
			if (GPlayData.getBomb() == 1) {
				if (GPlayData.getRank() > 1) {
					tishiGroup.setVisible(true);
				}
			}

			GPlayData.reduceBomb();
			BombPlane.initBomb();
			GPlayData.addBombUse();

		} else {
			if (!GMessage.isShield) {
			}
		}

	}

	/**
	 * Initial hint visibility matches the rule in bomb: shown only with zero bombs past rank 1;
	 * the particle goes at (51, screenHeight - 24) and the image at (3, screenHeight - 105).
	 */
	static void initTishi() {
		tishiGroup = new Group();
		if (GPlayData.getBomb() == 0 && GPlayData.getRank() > 1) {
			tishiGroup.setVisible(true);
		} else {
			tishiGroup.setVisible(false);
		}

		Image image = new Image(playAtlas.findRegion("026"));
		image.setPosition(3, GMain.screenHeight - 105);
		GUITools.addActorPaticle("ui_baoxiantishi", tishiGroup, 51,
				GMain.screenHeight - 24, 1, 1, true);
		tishiGroup.addActor(image);
		GStage.addToLayer(GLayer.ui, tishiGroup);
	}

	/**
	 * Uses one shield: shakes the sprite layer for 0.5 s, hides the map, sets the plane's crystal
	 * time to 1.0, refreshes its shield effect and spawns a particle at its position; needs a
	 * non-null user plane from GScene.
	 */
	public static void shield() { // 护盾计数减一
		GSound.playSound("shield.ogg");
		if (GPlayData.getShield() > 0) {

			GPlayData.reduceShield();
			Action action = GScreenShakeAction.screenShake(0.5f, GLayer.sprite);
			UserPlane userPlane = GScene.getUserPlane();
			GMap.setMapVisible(false);
			userPlane.addAction(action);
			userPlane.setChangeCrystalTime(1.0f);
			userPlane.updateShieldEffect();
			GScene.addParticle("useshield", GScene.getPEffectFG(), userPlane.getX(),
					userPlane.getY(), false);
		} else {
			if (!GMessage.isShield) {
			}
		}
	}

	/**
	 * 关卡开始 任务信息提示
	 */
	public static void missionStart() {
		// Plays the mission particle at screen center, then animates the rank number (current rank
		// in mode 0, boss rank otherwise): after 0.1 s it rises 150 px while fading in and growing
		// from 0.2 to full scale over 0.5 s, holds 1.1 s, slides 300 px right in 0.5 s and removes
		// itself, 2.2 s in all.
		int x = 240;
		int y = GMain.screenHeight / 2 - 50;
		Group particGroup = GScene.getPEffectFS();
		GScene.addParticle("mission", particGroup, x, y, false);
		int num = GMap.getGameMode() == 0 ? GPlayData.getCurrentRank()
				: GPlayData.getBossRank();
		GNumSprite num_rank = new GNumSprite(playAtlas.findRegion("14"), num,
				-15);
		num_rank.setScale(0.2f);
		num_rank.setAnchor(4);
		num_rank.setColor(1, 1, 1, 0);
		num_rank.setPosition(340, y - 150);
		particGroup.addActor(num_rank);
		SequenceAction sequenceAction = Actions.sequence();
		sequenceAction.addAction(Actions.delay(0.1f));
		sequenceAction.addAction(Actions.parallel(
				Actions.moveBy(0, 150, 0.5f, Interpolation.pow3Out),
				Actions.fadeIn(0.5f), Actions.scaleTo(1, 1, 0.5f)));
		sequenceAction.addAction(Actions.delay(1.1f));
		sequenceAction.addAction(Actions.moveBy(300, 0, 0.5f));
		sequenceAction.addAction(Actions.removeActor());
		num_rank.addAction(sequenceAction);

	}

	/**
	 * Puts bossHpImage2 back into bossHpGroup, hidden at (66, 47), and takes bossHpImage out of
	 * the clip group.
	 */
	private void resetHpPro() {
		bossHpImage2.setPosition(66, 47);
		bossHpImage2.setVisible(false);
		bossHpGroup.addActor(bossHpImage2);
		bossHpClipGroup.removeActor(bossHpImage);
	}

	private void resetHp() {
	}

	/**
	 * Accumulates delta: during the first half of time the mid layer fills 0 to 100 with the front
	 * at 0; during the second half the front fills 0 to 100, or stays 0 on PK odd ranks. With time
	 * 2, repeat 0.5 gives mid 50 and repeat 1.5 gives front 50. At the end it resets, ends and
	 * calls initSupply.
	 */
	private Action getBossHpAction(final float time, final Boss boss) {
		return GSimpleAction.simpleAction(new GSimpleAction.ActInterface() {
			float repeat;

			@Override
			public boolean act(float delta, Actor actor) {
				boolean isEnd = false;
				repeat += delta;

				if (repeat < time / 2) {

					hpBar.setMidPercent((int) (repeat * 100 / (time / 2)));
					hpBar.setFrontPercent(0);

				} else {
					if (!GMap.isPKoddRank()) {
						hpBar.setFrontPercent((int) ((repeat - time / 2)
								* 100 / (time / 2)));
					} else {
						hpBar.setFrontPercent(0);
					}

				}

				if (repeat >= time) {
					repeat = 0;
					isEnd = true;
					initSupply();
				}
				return isEnd;
			}
		});
	}

	/**
	 * Outside mode 2 and off rank 12, with no shield left, no countdown running and the game not
	 * paused, it raises GMessage.isShowPay; isCount keeps this from firing during the resume
	 * countdown.
	 */
	private void initSupply() {
		if (GMap.getGameMode() != 2) {
			if (GPlayData.getRank() == 12) {
				if (!GScene.isGamePause() && GMap.getGameMode() == 0) {

				}
			} else {

				if (GPlayData.getShield() > 0) {

				} else if (!isCount) {

					if (!GScene.isGamePause()) {
						GMessage.isShowPay = true;
						System.out.println("弹补充护盾");

					}

				}
			}
		}

	}

	private int midHp;

	/**
	 * Syncs the three counters from GPlayData, updates the boss bar and sizes the transform timer;
	 * isHpAction makes the boss fill animation and lives redraw happen once per boss appearance.
	 */
	public void run() { // 运行检测状态
		GPlayData.isPlay = true;

		gSpriteScore.setNum(GPlayData.getUserScore()); // 分数 更新
		gSpriteBomb.setNum(GPlayData.getBomb()); // 炸弹数
		gSpriteShield.setNum(GPlayData.getShield()); // 护盾数 更新

		isTransforming = GPlayData.getCurBurstTime() > 0;
		float curTime = GPlayData.getCurBurstTime();
		// Clip width is the remaining share of the burst: 5 s left of 10 s on a 200 px bar gives
		// 100 px, clamped to at least 1.
		float transWidth = curTime * transTimeClipGroup.getWidth()
				/ GPlayData.getBurstTime();
		if (transWidth < 1) {
			transWidth = 1;
		}
		Boss curBoss = GPlayData.getBoss();
		if (curBoss != null) {
			if (isHpAction) {
				hpBar.setVisible(true);
				hpBar.addAction(getBossHpAction(2, curBoss));
				drawPlaneLives(); // 玩家生命
				isHpAction = false;
			}
			// On PK odd ranks mid shows total health. Otherwise the bar has two phases split at
			// the transform threshold: with max 1000, transform 400 and hp 700 the front shows
			// 300*100/600 = 50; at hp 200 the mid shows 200*100/400 = 50. Integer division
			// truncates.
			if (GMap.isPKoddRank()) {
				hpBar.setMidPercent(curBoss.getHp() * 100 / curBoss.getHpMax());
			} else {
				if (curBoss.getHp() > curBoss.getTranformHp()) {
					hpBar.setFrontPercent(((curBoss.getHp() - curBoss
							.getTranformHp()) * 100)
							/ (curBoss.getHpMax() - curBoss.getTranformHp()));
				} else {
					hpBar.setMidPercent(curBoss.getHp() * 100
							/ curBoss.getTranformHp());

				}
			}
		} else {

			// The boss has gone; lives are redrawn once so drawPlaneLives drops the 30 px boss
			// offset.
			if (!isHpAction) {
				drawPlaneLives();
			}
			hpBar.setVisible(false);
			isHpAction = true;
		}

		// Frame and clip are shown only while burst time remains; the clip area uses the width
		// computed above.
		if (isTransforming) {
			transformKuang.setVisible(true);
			transTimeClipGroup.setClipArea(0, 0, transWidth,
					transTimeClipGroup.getHeight());
			transTimeClipGroup.setVisible(true);
		} else {
			transformKuang.setVisible(false);
			transTimeClipGroup.setVisible(false);
		}
	}

	/**
	 * 数字淡入效果
	 */
	static void addNumAction(GNumSprite numSprite, int index, int totalNum) {
		// Starts fully transparent and fades in over 0.2 s per index, so later digits finish
		// later; index 0 makes the fade instant.
		numSprite.setColor(1, 1, 1, 0);
		numSprite.addAction(Actions.fadeIn(0.2f * index));

	}

	/**
	 * 分数变化效果
	 */
	public static Action changeNumAction(final GNumSprite gNumSprite,
			final int startNum, final int endNum, final float time) {
		// Linear count from startNum to endNum over time seconds: 100 to 200 over 1 s shows 125 at
		// 0.25 s. It snaps to endNum at the end so truncation leaves no gap, and a negative
		// difference counts down.
		return GSimpleAction.simpleAction(new GSimpleAction.ActInterface() {
			float runTime;
			int cha = endNum - startNum;

			@Override
			public boolean act(float delta, Actor actor) {
				boolean isEnd = false;
				runTime += delta;
				if (runTime >= time) {
					gNumSprite.setNum(endNum);
					isEnd = true;
				} else {
					int nowNum = (int) (startNum + (cha * runTime / time));
					gNumSprite.setNum(nowNum);
				}
				return isEnd;
			}
		});
	}

	/**
	 * 判断是否为礼包
	 */
	static boolean isGift(int infoId) {
		// True only for SUPPLY_GIFTS (3) and PAUSE_GIFTS (4).
		if (infoId == SUPPLY_GIFTS || infoId == PAUSE_GIFTS) {
			return true;
		}
		return false;
	}

	/**
	 * Opens the pause menu. If the game is already paused it returns, except under the
	 * Jinli/SDK-pay condition or when isBossGift is set (that flag is consumed). It also returns
	 * when the plane has no health. Otherwise it pauses, replaces any earlier menu and builds a
	 * new one that scales up from zero.
	 */
	public void initPause() {

		System.out.println("zanting");
		System.out.println("----暂停广告");
		GMain.dialog.showSDKAd(2);

		if (GScene.isGamePause()) {
			if (GMessage.isJinliZhuanqu && GMessage.isSDKPay == 2
					&& !GMessage.isBuyFromShop) {

			} else {
				if (!GMessage.isBossGift) {
					return;
				} else {
					GMessage.isBossGift = false;
				}
			}
		}

		// A dead plane gets no pause menu.
		if (GScene.getUserPlane().getHp() <= 0) {
			System.err.println("----2");
			return;
		}

		if (GMessage.RANK_WDJ) {
			GMain.dialog.getRankList();
		}

		// Shows the mask and pauses while GScene is still unpaused; the explicit calls below
		// repeat the same steps.
		ui.pauseGame();

		// Removes the previous menu so repeated pauses do not stack menus.
		if (this.pauseGroup != null) {
			pauseGroup.remove();
		}

		pauseGroup = new Group();
		GPlayData.isPlay = false;

		// A fresh Group has no actions yet, so the branch that builds the menu is the one that
		// runs.
		if (pauseGroup.getActions().size > 0) {
			pauseGroup.remove();
		} else {
			pauseGroup.addAction(Actions.scaleTo(1, 1, 0.3f,
					Interpolation.elasticOut));
			gShapeMask.setVisible(true);
			System.out.println("----暂停3");
			GScene.pauseGame(true);
			GSound.pause();
			System.out.println("----暂停4");

			// Menu is GAME_WIDTH by 415 at y 200, with its origin at the center so the scale
			// animation grows from the middle.
			pauseGroup.setPosition(0, 200);
			pauseGroup.setWidth(GMain.GAME_WIDTH);
			pauseGroup.setHeight(415);
			pauseGroup.setOrigin(pauseGroup.getWidth() / 2,
					pauseGroup.getHeight() / 2);
			pauseGroup.setScale(0);

			if (!GMessage.isMyDx && !GMessage.isDXdz) {
			}

			// 超值礼包按钮
			final Button giftsButton = GUI.creatButton(pauseAtlas.findRegion("007"));
			// Centered at y 50; a click opens supply 12, keeps the game paused with the mask
			// visible and removes the menu.
			giftsButton.setPosition(GMain.GAME_WIDTH / 2 - giftsButton.getWidth() / 2, 50);
			giftsButton.addListener(new ClickListener() {
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					giftsButton.setColor(Color.GRAY);
					return super.touchDown(event, x, y, pointer, button);
				}

				@Override
				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					giftsButton.setColor(Color.WHITE);
					super.touchUp(event, x, y, pointer, button);
				}

				@Override
				public void clicked(InputEvent event, float x, float y) {
					GPlayData.isPlay = true;
					GMessage.isPauseJinlisecondchaozhi = true;
					System.err.println("暂停超值");
					GMessage.isPauseChaozhi = true;
					ConfirmSupply.initSupply(12);
					GScene.pauseGame(true);
					pauseGroup.remove();
					gShapeMask.setVisible(true);
					GSound.playSound("sure.ogg");
					super.clicked(event, x, y);
				}
			});

			// Three stacked items at y 150, 230 and 310: 0 resumes, 1 exits and 2 toggles sound.
			// For the sound item the four regions are passed in swapped order depending on
			// isSilence, so the button reflects the current setting.
			for (int i = 0; i < 3; i++) {
				Button button;
				if (i == 2) {// 静音
					if (!GPlayData.isSilence()) {// 正常音乐

						button = GUI
								.creatButton(
										pauseAtlas.findRegion("00" + (i + 1)
												+ "-3"),
										pauseAtlas.findRegion("00" + (i + 1)
												+ "-4"),
										pauseAtlas.findRegion("00" + (i + 1)),
										pauseAtlas.findRegion("00" + (i + 1)
												+ "-2"));
					} else {
						button = GUI
								.creatButton(
										pauseAtlas.findRegion("00" + (i + 1)),
										pauseAtlas.findRegion("00" + (i + 1)
												+ "-2"),
										pauseAtlas.findRegion("00" + (i + 1)
												+ "-3"),
										pauseAtlas.findRegion("00" + (i + 1)
												+ "-4"));

					}
				} else {
					button = GUI.creatButton(pauseAtlas.findRegion("00"
							+ (i + 1)));
				}

				button.setPosition(GMain.GAME_WIDTH / 2 - button.getWidth() / 2,
						i * 80 + 150);
				// Final copies let the anonymous listener read this iteration's button and index.
				final Button itemButton = button;
				final int index = i;

				button.addListener(new ClickListener() {
					@Override
					public boolean touchDown(InputEvent event, float x,
							float y, int pointer, int button) {
						// The sound toggle keeps its own look and skips the press tint.
						if (index != 2)
							itemButton.setColor(Color.GRAY);

						return super.touchDown(event, x, y, pointer, button);
					}

					@Override
					public void touchUp(InputEvent event, float x, float y,
							int pointer, int button) {
						if (index != 2)
							itemButton.setColor(Color.WHITE);

						super.touchUp(event, x, y, pointer, button);

					}

					@Override
					public void clicked(InputEvent event, float x, float y) {

						switch (index) {

						// Shrinks the menu, then runs a 3-second countdown that removes the menu,
						// hides the mask and unpauses.
						case 0: // 回到游戏
							if (GMessage.isPauseSDKAd) {
								GMain.dialog.showSDKAd(3);
							}

							pauseGroup.addAction(Actions.sequence(
									Actions.scaleTo(0, 0, 0.3f,
											Interpolation.elasticOut),
									getCountAction(3f, pauseGroup)));
							if (ADInfo.isADSubPayOpen()) {
								GMain.dialog.clearBanner();
							}
							break;
						case 1: // 退出游戏
							GUITools.exitDialog(1);
							break;
						case 2: // 声音
							// One flag drives both music and sound effects.
							GPlayData.setIsSilence(!GPlayData.isSilence());
							GSound.setMusicSilence(GPlayData.isSilence());
							GSound.setSoundSilence(GPlayData.isSilence());
							break;
						default:
							break;
						}
						GSound.playSound("sure.ogg");
						super.clicked(event, x, y);
					}
				});
				pauseGroup.addActor(button);
			}
			pauseGroup.addAction(Actions.scaleTo(1, 1, 0.3f, Interpolation.elasticOut));
			gShapeMask.setVisible(true);
			GScene.pauseGame(true);
			GSound.pause();

			// The bottom bar is added only when isDXdz is off.
			if (!GMessage.isDXdz) {
				initPauseBottom();
			}

			GStage.addToLayer(GLayer.ui, pauseGroup);
		}
	}

	/**
	 * 暂停界面底部栏
	 */
	private void initPauseBottom() {

		// The image's width centers the bar on screen and the shop button inside it; the bar sits
		// 200 px below the top.
		final Image image;
		Group bottomGroup = new Group();

		image = new Image(pauseAtlas.findRegion("3"));
		bottomGroup.setPosition(GMain.GAME_WIDTH / 2 - image.getWidth() / 2, GMain.screenHeight - 200);

		image.setTouchable(Touchable.disabled);
		// Opens the shop on the UI layer and leaves the pause menu in place.
		final Button shopButton = GUI.creatButton(pauseAtlas.findRegion("shop"));
		shopButton.setPosition(image.getWidth() / 2 - (shopButton.getWidth())
				/ 2, 5);
		shopButton.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				shopButton.setColor(Color.GRAY);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				shopButton.setColor(Color.WHITE);
				super.touchUp(event, x, y, pointer, button);
			}

			@Override
			public void clicked(InputEvent event, float x, float y) {
				GSound.playSound("sure.ogg");
				GStage.addToLayer(GLayer.ui, new GShopGroup());
				super.clicked(event, x, y);
			}
		});

		if (!GMessage.isMyDx) {
		}
		// Opens supply SUPPLY_GIFTS and removes the pause menu; the game stays paused.
		final Button shieldButton = GUI.creatButton(pauseAtlas.findRegion("005"));
		shieldButton.setPosition(225, 25);
		shieldButton.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				shieldButton.setColor(Color.GRAY);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				shieldButton.setColor(Color.WHITE);
				super.touchUp(event, x, y, pointer, button);
			}

			@Override
			public void clicked(InputEvent event, float x, float y) {
				GSound.playSound("button.ogg");
				ConfirmSupply.initSupply(SUPPLY_GIFTS);
				pauseGroup.remove();
				super.clicked(event, x, y);
			}
		});

		if (!GMessage.isMyDx) {
		}
		// Opens supply SUPPLY_REBORN and removes the pause menu.
		final Button bombButton = GUI.creatButton(pauseAtlas.findRegion("004"));
		bombButton.setPosition(-10, 25);
		bombButton.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				bombButton.setColor(Color.GRAY);
				return super.touchDown(event, x, y, pointer, button);
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				bombButton.setColor(Color.WHITE);
				super.touchUp(event, x, y, pointer, button);
			}

			@Override
			public void clicked(InputEvent event, float x, float y) {
				GSound.playSound("button.ogg");
				ConfirmSupply.initSupply(SUPPLY_REBORN);
				pauseGroup.remove();
				super.clicked(event, x, y);
			}
		});

		if (!GMessage.isMyDx) {
			// Three glints from one particle system at (140, 65), (40, 80) and (245, 80), the side
			// ones at 0.8 scale, replayed together forever with a 3-second gap; repeat(-1) is
			// libGDX's forever count.
			GParticleSystem particleSystem = GScene.getParticleSystem("ui_fanguang");
			Action centerGlint = GUITools.getAction(particleSystem, 140, 65, bottomGroup, 0);
			Action leftGlint = GUITools.getAction(particleSystem, 40, 80, 0.8f, 0.8f,
					bottomGroup, 0);
			Action rightGlint = GUITools.getAction(particleSystem, 245, 80, 0.8f, 0.8f,
					bottomGroup, 0);
			bottomGroup.addAction(Actions
					.repeat(-1, Actions.sequence(Actions.parallel(centerGlint, leftGlint, rightGlint),
							Actions.delay(3))));
		}

		pauseGroup.addActor(bottomGroup);
	}

	/**
	 * 显示生命
	 */
	public static void drawPlaneLives() {

		// Rebuilds the lives row from scratch on each call. While a boss is active the row moves
		// up 30 px, above the health bar at y 48. getCurPlane must index the seven-entry region
		// array. More than 6 lives shows one icon plus a label such as "X7"; otherwise one icon
		// per life, spaced width + 2 apart, and zero lives draws none.
		float deltaY = 0;
		if (lifeGroup.getChildren().size > 0) {
			lifeGroup.clear();// 如果已经存在，则清空
		}

		String[] planeImages = { "022-2", "023-2", "024-2", "025-2", "027",
				"028", "029" };

		if (GPlayData.getBoss() != null) {
			deltaY = 30;
		}
		lifeGroup.setPosition(10, 50 + deltaY);
		int lifeNum = GPlayData.getLife();

		if (lifeNum > 6) {
			Image planeHeadImage = new Image(playAtlas.findRegion(planeImages[GPlayData.getCurPlane()]));
			planeHeadImage.setPosition(2, GMessage.isJinliZhuanqu
					? GMessage.JinliadHeight
					: 0);
			lifeGroup.addActor(planeHeadImage);
			Color color = new Color(0.99215686f, 0.85490197f, 0.3137255f, 1);
			Label lifeNums = GUITools.getText("X" + lifeNum, color, 1);
			lifeNums.setPosition(planeHeadImage.getWidth(),
					GMessage.isJinliZhuanqu
							? GMessage.JinliadHeight + 10
							: 10);
			lifeGroup.addActor(lifeNums);
		} else {

			for (int i = 0; i < lifeNum; i++) {
				Image planeImage = new Image(playAtlas.findRegion(planeImages[GPlayData.getCurPlane()]));
				planeImage.setPosition(i * (planeImage.getWidth() + 2),
						GMessage.isJinliZhuanqu
								? GMessage.JinliadHeight
								: 0);
				planeImage.setOrigin(planeImage.getWidth() / 2,
						planeImage.getHeight() / 2);
				lifeGroup.addActor(planeImage);
			}
		}
		// Adds the shop gifts badge at (443, 50) only when isMyDx and isShield are off and isCaseA
		// is non-zero.
		if (!GMessage.isMyDx && !GMessage.isShield && GMessage.isCaseA != 0) {
			GUITools.addshopGifts(443, 50, lifeGroup, false);
		}
	}

	/**
	 * The first act call sets isCount, spawns the countdown particle at screen center and plays
	 * its sound. Each call adds a fixed 0.018 instead of delta, so time 3 takes about 167 calls
	 * while the mask alpha falls from 0.8 toward 0.3. At the end it restores 0.8 for later use,
	 * hides the mask, unpauses, resumes sound, removes the group if one was given and clears
	 * isCount.
	 */
	public static GSimpleAction getCountAction(final float time,
			final Group group) {

		return GSimpleAction.simpleAction(new GSimpleAction.ActInterface() {
			float repeat;

			@Override
			public boolean act(float delta, Actor actor) {
				boolean isEnd = false;
				if (repeat == 0) {
					isCount = true;

					GScene.addParticle("ui_countdown", GLayer.ui.getGroup(),
							240, GMain.screenHeight / 2, false);
					GSound.playSound("count.ogg");

				}

				gShapeMask.setColor(0, 0, 0, 0.8f - repeat / time / 2);

				repeat += 0.018;
				if (repeat >= time) {
					gShapeMask.setColor(0, 0, 0, 0.8f);
					gShapeMask.setVisible(false);
					System.out.println("-----321暂停");
					GScene.pauseGame(false);
					GSound.resume();
					if (group != null) {
						group.remove();
					}
					isCount = false;
					isEnd = true;
				}
				return isEnd;
			}
		});
	}

	/**
	 * True while a resume countdown runs; initSupply reads it to hold off the shield offer.
	 */
	static boolean isCount;

	/**
	 * When set, the next resumeGame skips the countdown once and clears the flag.
	 */
	public static boolean inPlayUI = false;

	/**
	 * Does nothing before init, after destroy or when already paused, so repeated calls are
	 * harmless.
	 */
	public void pauseGame() { // 暂停的时候
		if (gShapeMask == null || GScene.isGamePause()) {
			return;
		}
		gShapeMask.setColor(0, 0, 0, 0.8f);
		gShapeMask.setVisible(true);
		GScene.pauseGame(true);
		GSound.pause();
	}

	/**
	 * Runs the countdown on the mask unless inPlayUI or isPlayBossGift is set; in that case both
	 * flags are cleared and nothing else happens.
	 */
	public void resumeGame() { // 继续游戏的时候
		if (gShapeMask == null) {
			return;
		}
		System.err.println("inPlayUI" + inPlayUI);

		if (!inPlayUI && !GMessage.isPlayBossGift) {
			gShapeMask.addAction(getCountAction(3f, null));
		} else {
			inPlayUI = false;
			GMessage.isPlayBossGift = false;
		}

	}

	/**
	 * Shows SDK ad 4 when isPauseSDKAd is set, clears the UI layer, unloads the pause and play
	 * atlases, drops the boss, and nulls the mask and play atlas so pauseGame and resumeGame
	 * become no-ops until the next init.
	 */
	public void destroy() { // 销毁运行状态
		if (GMessage.isPauseSDKAd) {
			GMain.dialog.showSDKAd(4);
		}
		GStage.clearLayer(GLayer.ui);
		GAssetsManager.unloadTextureAtlas("ui/pause.pack");
		GAssetsManager.unloadTextureAtlas("ui/play.pack");

		GAssetsManager.finishLoading();
		GPlayData.setBoss(null);
		gShapeMask = null;
		playAtlas = null;
		GMain.setScreenId(-1);
	}

}
