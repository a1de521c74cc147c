/*
 * Runs the game's loading screens. A shared static group holding a black mask, particle effects, a
 * number sprite and a progress bar is put on the top layer. A per-frame update service registered
 * as "loadService" then steps through a small state machine: it queues assets, drives
 * GAssetsManager, mirrors its progress and finally switches screen. The no-argument
 * initLoadingGroup does the first full load and creates the mask, number sprite and progress bar
 * that the loadType variant reuses, so it must run first. The closing screen switch goes through
 * the static me, so a GLoad instance must exist while a load runs.
 */
package com.selrelio.gameLogic.scene;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.StreamUtils;
import com.selrelio.GMain;
import com.selrelio.core.action.GActionScript;
import com.selrelio.core.exSprite.GNumSprite;
import com.selrelio.core.exSprite.GShapeSprite;
import com.selrelio.core.exSprite.particle.GParticleSprite;
import com.selrelio.core.util.GAssetsManager;
import com.selrelio.core.util.GFileManager;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GMessage;
import com.selrelio.core.util.GRecord;
import com.selrelio.core.util.GRecordOne;
import com.selrelio.core.util.GRes;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GSound;
import com.selrelio.core.util.GStage;
import com.selrelio.gameLogic.flyer.goods.GoodsEnum;
import com.selrelio.gameLogic.game.GAchieveData;
import com.selrelio.gameLogic.game.GData;
import com.selrelio.gameLogic.game.GPlayData;
import com.selrelio.gameLogic.game.GProgressBar;
import com.selrelio.gameLogic.game.GShooterData;
import com.selrelio.gameLogic.game.GUITools;
import com.selrelio.gameLogic.scene.mainScene.GMap;
import com.selrelio.gameLogic.scene.mainScene.GPlayUI;
import com.selrelio.gameLogic.scene.mainScene.GScene;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class GLoad extends GScreen {

	public static Runnable loadT;
	/**
	 * Sound files handed one by one to GSound.initSound by initSound.
	 */
	private static final String soundName[] = { "bomb.ogg", "transform.ogg",
			"boom_l.ogg", "boom_m.ogg", "boom_s.ogg", "boom_user.ogg",
			"shield.ogg", "life.ogg", "powerup.ogg", "crystal.ogg",
			"laser.ogg", "warning.ogg", "rush.ogg", "boss_transform.ogg",
			"score.ogg", "entry.ogg", "mission_start.ogg",
			"mission_complete.ogg", "crash.mp3", "levelmax1.ogg",
			"levelmax2.ogg", "sg.ogg", "bullet1.ogg", "bullet2.ogg",
			"back.ogg", "sure.ogg", "planebigtosmall.ogg", "select.ogg",
			"logo.ogg", "button.ogg", "platrate.ogg", "pause.mp3", "word.ogg",
			"count.ogg", "unlockrank.ogg" , "bs1.ogg" ,"bs2.ogg"};
	static final float LOGO1_TIME = 4;

	/**
	 * 是否显示logo
	 */
	static final boolean showLogo = GMessage.IS_SP || GMessage.isXiaoMi;
	static GShapeSprite loadingMask;
	static final Color color = Color.WHITE;
	private static GNumSprite processNum;
	private static GProgressBar progressBar;
	static GParticleSprite loadingParticle;
	TextureAtlas loadAtlas;
	Label loadLabel;
	GNumSprite numSprite;
	/**
	 * Set by the constructor and cleared by dispose; loadingComplete and the LOAD_OVER step of the
	 * first load call setScreen through it.
	 */
	private static GLoad me;
	/**
	 * Replaced by each initLoadingGroup call and registered under the same name "loadService".
	 */
	static GStage.GUpdateService loadService;
	/**
	 * logo图片
	 */
	static Image cp;

	public GLoad() {
		me = this;

	}

	@Override
	public void init() {
		// Puts the shared static loadingGroup on the ui layer, so the same actors are reused
		// across loads instead of being rebuilt.
		GStage.addToLayer(GLayer.ui, loadingGroup);
	}

	/**
	 * Needs loadAtlas to be assigned before the call. Four copies of one corner image are mirrored
	 * with negative scales and slide 20 pixels in over 0.3 s; for example img2 starts at x 500
	 * with scaleX -1 and ends at 480, so its flipped body sits at the right edge of a 480 by 800
	 * layout.
	 */
	void drawLoad() {
		numSprite = new GNumSprite(loadAtlas.findRegion("zairu04"), 0, -3,
				0);
		Image img1 = new Image(loadAtlas.findRegion("zairu01"));
		img1.setPosition(-20, -20);
		img1.addAction(Actions.moveTo(0, 0, 0.3f));
		Image img2 = new Image(loadAtlas.findRegion("zairu01"));
		img2.setScaleX(-1);
		img2.setPosition(500, -20);
		img2.addAction(Actions.moveTo(480, 0, 0.3f));
		Image img3 = new Image(loadAtlas.findRegion("zairu01"));
		img3.setScaleY(-1);
		img3.setPosition(-20, 820);
		img3.addAction(Actions.moveTo(0, 800, 0.3f));
		Image img4 = new Image(loadAtlas.findRegion("zairu01"));
		img4.setScale(-1);
		img4.setPosition(500, 820);
		img4.addAction(Actions.moveTo(480, 800, 0.3f));
		GStage.addToLayer(GLayer.ui, img1);
		GStage.addToLayer(GLayer.ui, img2);
		GStage.addToLayer(GLayer.ui, img3);
		GStage.addToLayer(GLayer.ui, img4);
		Image img5 = new Image(loadAtlas.findRegion("zairu02"));
		// Centers the image on (240, 400), the middle of that 480 by 800 layout.
		img5.setPosition(240 - img5.getWidth() / 2, 400 - img5.getHeight() / 2);
		GStage.addToLayer(GLayer.ui, img5);
		GStage.addToLayer(GLayer.ui, numSprite);
	}

	@Override
	public void run() {

	}

	@Override
	public void dispose() {
		GStage.clearLayer(GLayer.ui);
		// Dropping me means a load still running after dispose cannot switch screen.
		me = null;
	}

	/**
	 * One group shared by both loading flows and by init, which is why each flow removes it and
	 * adds it again rather than creating a new one.
	 */
	private static Group loadingGroup = new Group();
	/**
	 * Values for loadType, chosen in initLoading to pick what to queue and in loadingComplete to
	 * pick the target screen.
	 */
	public static final int MENU2RANK = 0;
	public static final int BOSSMODE = 1;
	public static final int RANKMODE = 2;

	/**
	 * 载入一界面的资源
	 * 
	 * @param loadType
	 *            不同的按钮按后跳转新的界面要载入一些特定的资源的标识
	 */
	public static Group initLoadingGroup(final int loadType,
			final GScreen loadScreen) {
		final int y = GMain.screenHeight / 2;
		// Reuses loadingMask, processNum and progressBar from the first full load, so the
		// no-argument initLoadingGroup must already have run its BEGIN step.
		loadService = new GStage.GUpdateService() {
			public static final byte TO_LOAD = 0;// 加载之前状态
			public static final byte LOADING = 1;// 加载状态
			public static final byte LOAD_OVER = 2;// 加载结束
			byte loadStatus = TO_LOAD;
			float time = 0;

			// Resetting time makes every state measure its wait from the moment it was entered.
			private void setLoadStatus(byte status) {
				this.loadStatus = status;
				time = 0;
			}

			@Override
			public boolean update(float deltaTime) {
				switch (loadStatus) {
				case TO_LOAD:
					// Waits one second with the mask showing before any asset work starts.
					if (time >= 1) {
						GShooterData.loadEnemyShooter();
						GShooterData.initEnemyShooter();// GShooterData加载
						setLoadStatus(LOADING);
						loadingParticle = GScene.addParticle("zairu2",
								loadingGroup, 240, y, true);
						loadingMask.setColor(Color.BLACK);
						// The group is taken off before the screen change and added to the top
						// layer again right after, so it is the most recently added actor there
						// once the new screen is set.
						loadingGroup.remove();
						loadScreen.setScreen(GMain.loadScreen());
						processNum.setNum(0);
						progressBar.setPercent(0);
						loadingGroup.addActor(processNum);
						loadingGroup.addActor(progressBar);
						GStage.addToLayer(GLayer.top, loadingGroup);
					}
					break;
				case LOADING:
					GAssetsManager.update();
					// The result is cast to int and used directly as the number and bar percent.
					int progress = (int) GAssetsManager.getProgress();
					processNum.setNum(progress);
					progressBar.setPercent(progress);
					if (GAssetsManager.isFinished()) {
						setLoadStatus(LOAD_OVER);
						loadingParticle.free();
						GScene.addParticle("zairu3", loadingGroup, 240, y,
								false);
						// Leaves the number visible for 0.8 s while the finishing particle plays,
						// then removes it.
						SequenceAction action = Actions.sequence();
						action.addAction(Actions.delay(0.8f));
						action.addAction(Actions.removeActor());
						processNum.addAction(action);
						progressBar.remove();
						loadingGroup.remove();
						// Switches to the target screen, then puts the group back on the top layer
						// so the finishing effect stays above the new screen.
						loadingComplete(loadType);
						GStage.addToLayer(GLayer.top, loadingGroup);
					}
					break;
				case LOAD_OVER:
					// Waits 1.2 s, longer than the 0.8 s number removal, before the whole group
					// goes.
					if (time >= 1.2f) {
						loadingGroup.remove();
						return true;
					}
					break;
				}
				// Runs after the switch, so the frame that changes state still adds its delta to
				// the reset timer.
				time += deltaTime;

				return false;
			}
		};
		// 遮罩的黑色背景
		loadingMask.setColor(0, 0, 0, 1);
		// loadingMask is only created by the no-argument initLoadingGroup, so it must have run
		// first.
		loadingGroup.addActor(loadingMask);
		GStage.addToLayer(GLayer.top, loadingGroup);
		initLoading(loadType);
		GScene.addParticle("zairu1", loadingGroup, 240, y, false);
		GStage.registerUpdateService("loadService", loadService);
		return loadingGroup;
	}

	/**
	 * A loadType outside the three constants queues nothing here and causes no screen switch in
	 * loadingComplete.
	 */
	private static void initLoading(int loadType) {
		System.out.println("========" + loadType);
		switch (loadType) {
		case MENU2RANK:
			GMap.initRank();
			GPlayUI.initRes();
			break;
		case BOSSMODE:
			loadBossRes();
			break;
		case RANKMODE:
			loadRankRes();
			break;
		}
	}

	/**
	 * Queues the same atlases as loadRankRes, but loads the boss animation first instead of last.
	 */
	public static void loadBossRes() {
		GData.loadBossAnimation2();
		GAssetsManager.loadTextureAtlas("ui/select_rank.pack");
		GAssetsManager.loadTextureAtlas("ui/select_rank_bg.pack");
		GAssetsManager.loadTextureAtlas("ui/select_plane.pack");
		GAssetsManager.getTextureAtlas("ui/rd_center.pack");
		GAssetsManager.getTextureAtlas("ui/select_plane.pack");
		GAssetsManager.getTextureAtlas("ui/menu_bg.pack");
	}

	public static void loadRankRes() {
		GAssetsManager.loadTextureAtlas("ui/select_rank.pack");
		GAssetsManager.loadTextureAtlas("ui/select_rank_bg.pack");
		GAssetsManager.loadTextureAtlas("ui/select_plane.pack");
		GAssetsManager.getTextureAtlas("ui/rd_center.pack");
		GAssetsManager.getTextureAtlas("ui/select_plane.pack");
		GAssetsManager.getTextureAtlas("ui/menu_bg.pack");
		GData.loadBossAnimation2();
		System.out.println("GSelectRank.loadRes()");
	}

	/**
	 * Uses the static me, so a GLoad must be alive at this point; System.gc runs after the switch
	 * whether or not a screen was chosen.
	 */
	private static void loadingComplete(int loadType) {
		switch (loadType) {
		case MENU2RANK:
			me.setScreen(GMain.gameScreen());
			break;
		case BOSSMODE:
			me.setScreen(GMain.selectBossScreen());
			break;
		case RANKMODE:
			me.setScreen(GMain.selectRankScreen());
			break;
		}
		System.gc();
	}

	/**
	 * 载入游戏中所有的资源
	 */
	public static Group initLoadingGroup() {
		// The MGC logo is built only when that flag is set, and the BEGIN step reads cp only under
		// the same flag.
		Image sp = new Image(GAssetsManager.getTextureRegion("sp.jpg"));
		if (GMessage.isMGC) {
			cp = new Image(GAssetsManager.getTextureRegion("logoMGC.png"));
		}
		final int y = GMain.screenHeight / 2;
		// 遮罩的黑色背景
		if (null == loadingMask) {
			// The mask is created once and kept in the static field for later loads.
			loadingMask = new GShapeSprite();
			loadingMask.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.screenHeight);
		}
		loadingMask.setColor(0, 0, 0, 1);
		loadingGroup.addActor(loadingMask);
		// Adds BEGIN before the shared TO_LOAD, LOADING and LOAD_OVER states. The switch handles
		// only these four; the other constants are never assigned to loadStatus.
		loadService = new GStage.GUpdateService() {
			public static final byte BEGIN = -3;
			public static final byte BEGIN1 = -1;
			public static final byte LOGO1 = -2;
			public static final byte LOGO2 = -1;
			public static final byte TO_LOAD = 0;// 加载之前状态
			public static final byte LOADING = 1;// 加载状态
			public static final byte LOAD_OVER = 2;// 加载结束
			int progress;
			// Loader for the DB entry: it fills GData through loadDB and returns true as the
			// asset's value.
			GAssetsManager.GDataAssetLoad dbAssetLoad = new GAssetsManager.GDataAssetLoad() {

				@Override
				public Object load(String path, FileHandle file) {
					GData.loadDB(); // 将DB文件加载到程序中
					return true;
				}
			};
			// Loader that parses the action script file into a GActionScript.
			GAssetsManager.GDataAssetLoad actionAssetLoad = new GAssetsManager.GDataAssetLoad() {
				@Override
				public Object load(String path, FileHandle file) {
					return new GActionScript(file);
				}
			};
			byte loadStatus = BEGIN;
			float time = 0;

			private void setLoadStatus(byte status) {
				this.loadStatus = status;
				time = 0;
			}

			@Override
			public boolean update(float deltaTime) {
				// Only applies when delayTime is set and BEGIN has created processNum. lastTime
				// counts down to zero, and the bar shows 80 percent of real progress plus 20
				// percent of the previous value, weighted by how much of the delay has passed.
				if (delayTime != 0 && processNum != null && lastTime >= 0) {
					lastTime -= deltaTime;
					if (lastTime <= 0) {
						lastTime = 0;
					}
					progress = (int) (GAssetsManager.getProgress() * 0.8f + progress
							* (delayTime - lastTime) / delayTime * 0.2f);
					// Once lastTime is 0 and real progress is 100, a previous value of 99 gives 80
					// + 19.8, which truncates back to 99. The value can never reach 100 by
					// blending, so 99 is raised to 100.
					if (progress == 99) {
						progress = 100;
					}
					processNum.setNum(progress);
					progressBar.setPercent(progress);
				}

				switch (loadStatus) {
				case BEGIN:
					sp.setPosition(240 - sp.getWidth() / 2,
							(y - sp.getHeight() / 2));
					/** 初始化进度条 */
					GScene.initLoadingPartical();
					// Builds the number and bar from the load_num atlas, so that atlas must be
					// available before any queued loading.
					TextureAtlas atlas = GAssetsManager
							.getTextureAtlas("ui/load_num.pack");
					processNum = new GNumSprite(atlas.findRegion("jiazai11"),
							0, -1, 4);

					progressBar = new GProgressBar();
					progressBar.init(atlas.findRegion("jiazai10"));
					progressBar.setPosition(240, y);
					// The mask turns white during BEGIN; TO_LOAD sets it back to opaque black.
					loadingMask.setColor(color);
					if (GMessage.isMGC) {// Logo显示
						cp.setPosition(240 - cp.getWidth() / 2, y
								- cp.getHeight() / 2);
						loadingGroup.addActor(cp);
					}

					setLoadStatus(TO_LOAD);
					loadingGroup.addActor(processNum);
					processNum.setPosition(315, (y - 25));
					/** 添加loading 花边 */
					GScene.addParticle("zairu1", loadingGroup, 240, y, false);

					GAssetsManager.loadGameData(GData.DB_PATH, dbAssetLoad);
					// 加载剧本
					GAssetsManager.loadGameData(GRes.getActionPath("eScript.json"),
							actionAssetLoad);
					// Loads the DB and action script queued just above before the step moves on,
					// so LOAD_OVER can rely on both.
					GAssetsManager.finishLoading();
					break;
				case TO_LOAD:
					// Until one second has passed, the mask is forced to opaque black every frame.
					if (time >= 1) {
						setLoadStatus(LOADING);

						loadingParticle = GScene.addParticle("zairu2",
								loadingGroup, 240, y, true);
						loadingMask.setColor(Color.BLACK);
						processNum.setNum(0);
						progressBar.setPercent(0);
						loadingGroup.addActor(processNum);
						loadingGroup.addActor(progressBar);
					} else {
						loadingMask.setColor(0, 0, 0, 1);
					}
					break;
				case LOADING:
					GAssetsManager.update();
					progress = (int) GAssetsManager.getProgress();
					// With the isCaseA flag set, the displayed value is 0.8 of the real progress
					// plus up to 0.2 of it, scaled by how much of delayTime has passed. For
					// example, real progress 50 at half the delay gives 40 + 5 = 45.
					if (GMessage.isCaseA != 0) {
						progress = (int) (GAssetsManager.getProgress() * 0.8f + progress
								* (delayTime - lastTime) * 20 / (delayTime * 100));
						System.err.println("progress==" + progress);
					}
					processNum.setNum(progress);
					progressBar.setPercent(progress);
					if (GAssetsManager.isFinished()) {
						GAssetsManager.finishLoading();
						setLoadStatus(LOAD_OVER);
						// With the flag set, the finishing effect is held back and played in the
						// delayed runnable inside LOAD_OVER.
						if (GMessage.isCaseA == 0) {
							loadingParticle.free();

							GScene.addParticle("zairu3", loadingGroup, 240, y,
									false);
							SequenceAction action = Actions.sequence();
							action.addAction(Actions.delay(0.8f));
							action.addAction(Actions.removeActor());
							processNum.addAction(action);
							progressBar.remove();
						}
					}
					break;
				case LOAD_OVER:
					// After 1.2 s, runs game setup in order: shooters, particles, script, roles,
					// fonts, then saved records. The record reads come before the rank and
					// play-count checks below.
					if (time >= 1.2f) {

						GShooterData.initUserShooter();
						GScene.initParticles();
						GData.initActionScript("eScript.json");
						GScene.createRoles();
						GUITools.bitFont = GAssetsManager.getBitmapFont("zx.fnt");
						GUITools.bitFonttishi = GAssetsManager
								.getBitmapFont("zx1.fnt");
						GUITools.bitFontps = GAssetsManager
								.getBitmapFont("zx2.fnt");

						GRecord.readRecord(0, null);
						GRecordOne.readRecord(1, null);
						GFileManager.readFile();

						// These checks use achievement state and the stored play data version to
						// decide whether to set the rank and play count before updatePlayData
						// runs.
						if (GAchieveData.getData(3).isCompleted()
								&& GPlayData.getVersion() < 2) {
							GPlayData.setRank(13);
						}
						if (GAchieveData.getData(43).isCompleted()
								&& GPlayData.getVersion() < 3) {
							GPlayData.setPlayCount((byte) 1);
							GPlayData.setRank(19);
						}
						GPlayData.updatePlayData();
						GMain.dialog.loginJinli();

						// Reading this static field makes the JVM initialize GoodsEnum now, while
						// the load screen is still showing.
						GoodsEnum.goods.getClass();

						if (GMessage.isCaseA == 0) {
							me.setScreen(GMain.openScreen());
						} else {
							// Waits delayTime seconds, then plays the finishing effect and
							// switches to the open screen. The service has already returned true
							// by then, so the group's action does the rest.
							loadingGroup.addAction(Actions.delay(delayTime,
									Actions.run(new Runnable() {
										@Override
										public void run() {
											loadingParticle.free();
											GScene.addParticle("zairu3",
													loadingGroup, 240, y, false);
											SequenceAction action = Actions
													.sequence();
											action.addAction(Actions
													.delay(0.8f));
											action.addAction(Actions
													.removeActor());
											processNum.addAction(action);
											progressBar.remove();
											me.setScreen(GMain.openScreen());
										}
									})));
						}

						return true;
					}
					break;
				}
				time += deltaTime;
				return false;
			}
		};
		GStage.registerUpdateService("loadService", loadService);
		return loadingGroup;
	}

	/** 加载时等待时间 */
	public static float delayTime = 0;
	/**
	 * Countdown from delayTime used by the progress blend at the top of update; it is clamped at
	 * 0.
	 */
	public static float lastTime = 0;
	public static float startCountTime = 0;
	public static int changeGiftID1 = 2;

	/**
	 * 获得渠道号
	 */
	public static String getSonggeChannel() {
		// Reads songgeChannel.txt as a Java properties file and returns its songgeChannel entry.
		InputStream is = GRes.openFileHandle("songgeChannel.txt").read();
		Properties prop = new Properties();

		try {
			prop.load(is);
		} catch (IOException e) {
			// An IOException gives null; the finally block still closes the stream.
			return null;
		} finally {
			StreamUtils.closeQuietly(is);
		}

		return prop.getProperty("songgeChannel");
	}

	private static void initSound() {
		// Registers each file in soundName with GSound in array order.
		for (String sound : soundName) {
			GSound.initSound(sound);
		}
	}
}
