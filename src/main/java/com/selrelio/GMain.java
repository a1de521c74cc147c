/*
 * Acts as the game's entry point: on create it unpacks local data for the given version, installs
 * a device back-key handler, sizes the stage viewport from the screen's aspect ratio and opens
 * CpScreen. The back-key handler dispatches on the static screenId, which is stored through
 * setScreenId, to navigate back, pause play or raise an exit dialog. Static factory methods build
 * each screen, and the ranking and game-room factories redirect to a name-entry screen until the
 * player has a head id and a name. On dispose it saves the object and particle pools before the
 * base class shuts down.
 */
package com.selrelio;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Interpolation;
import com.selrelio.core.exSprite.particle.GParticleSystem;
import com.selrelio.core.transitions.GTransitionSlice;
import com.selrelio.core.util.GDevice;
import com.selrelio.core.util.GDirectedGame;
import com.selrelio.core.util.GMessage;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GShapeTools;
import com.selrelio.core.util.GStage;
import com.selrelio.core.util.Util;
import com.selrelio.gameLogic.ad.ADCountdown;
import com.selrelio.gameLogic.game.GPlayData;
import com.selrelio.gameLogic.game.GPool;
import com.selrelio.gameLogic.game.GUITools;
import com.selrelio.gameLogic.scene.DialogIntereface;
import com.selrelio.gameLogic.scene.GAchievement;
import com.selrelio.gameLogic.scene.GCgScreen;
import com.selrelio.gameLogic.scene.GEvaluation;
import com.selrelio.gameLogic.scene.GGameRoomScreen;
import com.selrelio.gameLogic.scene.GLoad;
import com.selrelio.gameLogic.scene.GMainScene;
import com.selrelio.gameLogic.scene.GMenu;
import com.selrelio.gameLogic.scene.GOpenScreen;
import com.selrelio.gameLogic.scene.GRDCenterScreen;
import com.selrelio.gameLogic.scene.GRankListScreen;
import com.selrelio.gameLogic.scene.GRankUpScreen;
import com.selrelio.gameLogic.scene.GSelectBossScreen;
import com.selrelio.gameLogic.scene.GSelectPlane;
import com.selrelio.gameLogic.scene.GSetNameScreen;
import com.selrelio.gameLogic.scene.GpassGameScreen;
import com.selrelio.gameLogic.scene.GselectRankScreen;
import com.selrelio.gameLogic.scene.mainScene.GPlayUI;
import com.selrelio.gameLogic.scene.mainScene.GScene;
import com.selrelio.kbz.CpScreen;

/**
 * @功能: 游戏入口函数
 */
public class GMain extends GDirectedGame {

	/** -------------------------------- 测试版本 -------------------------------- */
	public static final boolean isTest = false;//是否是测试版本
	/**
	 * Equals TEST_MAP, selecting among the TEST_ constants below.
	 */
	public static final int testType = 2;
	public final static int TEST_SHOOTER = 0;
	public final static int TEST_PARTICLE = 1;
	public final static int TEST_MAP = 2;

	public String version;

	public static GScreen shooterTestScreen;
	public static GScreen mapEditorScreen;

	public static GMain me;

	public static boolean isHuaWei = false;
	
	/**
	 * Design resolution in stage units; init fits the viewport width to GAME_WIDTH, and the border
	 * callbacks draw at these edges.
	 */
	public static final int GAME_WIDTH = 480;
	public static final int GAME_HEIGHT = 848;

	// 游戏画面id
	public static final byte ACHIVEMENT_ID = 0;
	public static final byte MENU_ID = 1;
	public static final byte SELECT_PLANE_ID = 2;
	public static final byte SELECT_RANK_ID = 3;
	public static final byte SELECT_BOSS_ID = 4;
	public static final byte MAGIC_PALNE_ID = 5;
	public static final byte STRENGHTEN_PLANE_ID = 6;
	public static final byte PLAYUI_ID = 7;
	public static final byte EVALUATION_ID = 8;
	public static final byte RANK_UP = 9;
	public static final byte GAMEROOM_ID = 10;
	
	/**
	 * Stays -1 until setScreenId is called; for -1 and any id without a case, the back key only
	 * sets up the transition and changes nothing else.
	 */
	public static int screenId = -1;
	
	public static boolean isDebug = false;

	/**
	 * Starts at 1 and is incremented by each menu back press that reaches the exit dialog while
	 * isSDKPay is not 2.
	 */
	public static int menuBackCount = 1;
	
	public static DialogIntereface dialog;

	/**
	 * Keeps the version name, which create passes to Util.unzipToLocal.
	 */
	public GMain(String versionName) {
		version = versionName;
	}

	/**
	 * Set only when init takes the long-edge branch, rounded to the nearest int; otherwise it
	 * stays 0.
	 */
	public static int screenHeight;

	private void init() {
		ADCountdown.initADCountdown();
		float designWidth =  GAME_WIDTH;
		float designHeight = GAME_HEIGHT;
		boolean isVPAdapter = true; // 是否自动适配短边
		float scaleX = 0;
		float srcX = 0;
		float srcY = 0;
		// With scaleX fixed at 0, isVP is false, and any positive width/height ratio both differs
		// from and exceeds scaleX, so the second branch below is the one taken.
		boolean isVP = scaleX > 1;
		float w = Gdx.graphics.getWidth();
		float h = Gdx.graphics.getHeight();
		float wvpScale = w / h;

		float viewportWidth = w;
		float viewportHeight = h;
		if (isVPAdapter && wvpScale != scaleX) {
			if (isVP && wvpScale > scaleX || !isVP && wvpScale < scaleX) {
				// 在竖屏模式下，同时设备宽高的时候竖屏还是更长一些，或者在横屏模式下同时设备宽高的时候横屏反而比竖屏长的时候，切到短边
				viewportHeight = designHeight;
				viewportWidth = designHeight * wvpScale;
				srcX = (designWidth - viewportWidth) / 2;
			} else if (isVP && wvpScale < scaleX || !isVP && wvpScale > scaleX) {
				// 切到长边：宽度固定，高度按屏幕比例计算，且不低于800
				viewportWidth = designWidth;
				// Example: a 1080x1920 screen gives ratio 0.5625, so the height is 480/0.5625 =
				// 853.33 and screenHeight becomes 853; a 1536x2048 screen gives 640, which is
				// raised to 800.
				viewportHeight = designWidth / wvpScale;
				viewportHeight = Math.max(800, viewportHeight);
				srcY = 0;
				screenHeight = (int) (0.5f + viewportHeight);
			}
		} else {
			viewportWidth = designWidth;
			viewportHeight = designHeight;
		}
		Color color = Color.BLACK;
		// The border callbacks paint black rectangles of the given border size, vertical ones at
		// the left edge and at GAME_WIDTH, horizontal ones at the bottom and at GAME_HEIGHT.
		GStage.init(viewportWidth, viewportHeight, srcX, srcY,
				new GStage.StageBorder() {
					@Override
					public void drawVerticalBorder(SpriteBatch batch,
							float height, float borderWidth) {
						GShapeTools.drawRectangle(batch, color, borderWidth, 0,
								-borderWidth, height, true);
						GShapeTools.drawRectangle(batch, color, GAME_WIDTH, 0,
								-borderWidth, height, true);
					}

					@Override
					public void drawHorizontalBorder(SpriteBatch batch,
							float width, float borderHeight) {
						GShapeTools.drawRectangle(batch, color, 0, borderHeight,
								width, -borderHeight, true);
						GShapeTools.drawRectangle(batch, color, 0, GAME_HEIGHT,
								width, -borderHeight, true);
					}
				});
	}

	/**
	 * Stores the id that runBackKey dispatches on.
	 */
	public static void setScreenId(int id) {
		screenId = id;
	}
	
	@Override
	public void create() {
		// Unpacks data keyed by the version string before the key listener, stage and first screen
		// are set up.
		Util.unzipToLocal(version);
		GDevice.setDeviceKeyListener(new GDevice.GDeviceKeyListener(false, true) {

			@Override
			public void runMenuKey() {
			}

			@Override
			public void runBackKey() {
				System.err.println("runBackKey");
				// While GMessage.is321 is true the back key is ignored entirely; otherwise a slice
				// transition is configured first, so any screen change made in the switch uses it.
				if (!GMessage.is321) {
					GTransitionSlice.init(0.3f, 2, 240,
							Interpolation.circleOut);
				switch (screenId) {
				case ACHIVEMENT_ID:
					GAchievement.me.setScreen(menuScreen());
					break;
				case MENU_ID:
					// On the menu, DIALOG_EXIT shows an SDK ad instead of an exit dialog;
					// otherwise GMessage.isJDMB chooses between the dialog's exit and
					// GUITools.exitDialog(0), and only the path where isSDKPay is not 2 increments
					// menuBackCount.
					if (GMessage.DIALOG_EXIT) {
						dialog.showSDKAd(9);
					} else {
						if(GMessage.isSDKPay==2){
							if(GMessage.isJDMB){
								dialog.exit();
							}else{
								GUITools.exitDialog(0);
							}
							System.out.println("PPPPPPPPPPPPPPPPPPPPPPP");
							break;
						}else{
							menuBackCount += 1;
							
							if(GMessage.isJDMB){
								dialog.exit();
							}else{
								GUITools.exitDialog(0);
							}
						}
					}
					break;
				case SELECT_PLANE_ID:
					GSelectPlane.me.setScreen(menuScreen());
					break;
				case SELECT_RANK_ID:
					GselectRankScreen.me.setScreen(selectPlaneScreen());
					break;
				case PLAYUI_ID:
					System.out.println("暂停---7");
					System.out.println("暂停1---"+screenId);
					// Starts the pause UI only when the game isn't already paused, so repeated
					// back presses don't call initPause again.
					if (!GScene.isGamePause())
					{System.out.println("暂停2---");
						GPlayUI.getUI().initPause();
					}
					break;
				case RANK_UP:
					break;
				case EVALUATION_ID:
					// The evaluation screen offers its exit dialog only once
					// GPlayData.getIsTeached(7) returns true; before that the back key does
					// nothing here.
					if (GPlayData.getIsTeached(7)) {
						GUITools.exitDialog(1);
					}
					break;
				}
				}
			}
		});


		// Stage sizing runs after the key listener is installed and before the first screen is
		// set.
		init();
		setScreen(new CpScreen());
	}

	@Override
	public void dispose() {
		System.out.println("############## gmain dispose");
		// Both pools are saved before super.dispose shuts the game down.
		GPool.saveAllFreeMin();
		GParticleSystem.saveAllFreeMin();
		super.dispose();
	}

	public static GScreen menuScreen() {
		return new GMenu();
	}

	public static GScreen gameScreen() {
		return new GMainScene();
	}

	public static GScreen loadScreen() {
		return new GLoad();
	}

	public static GScreen upgradeScreen(boolean isEva) {
		return new GRDCenterScreen(isEva);
	}

	public static GScreen achievementScreen() {
		return new GAchievement();
	}
	
	public static GScreen selectPlaneScreen() {
		return new GSelectPlane(false);
	}
	
	public static GScreen selectPlaneScreen(boolean isPk) {
		return new GSelectPlane(isPk);
	}

	public static GScreen selectRankScreen() {
		// Uses 1 and 0 as the default arguments of the two-argument constructor.
		return new GselectRankScreen(1,0);
	}
	
	public static GScreen selectRankScreen(int id, int rank) {
		return new GselectRankScreen(id, rank);
	}
	
	public static GScreen selectBossScreen() {
		return new GSelectBossScreen();
	}

	public static GScreen evaluationScreen(boolean isRank) {
		return new GEvaluation(isRank);
	}

	public static GScreen cgScreen() {
		return new GCgScreen();
	}
	
	public static GScreen openScreen() {
		return new GOpenScreen();
	}
	
	public static GScreen winScreen() {
		return new GpassGameScreen();
	}
	
	public static GScreen rankListScreen(boolean isPkRank) {
		// Without a head id (-1) or a stored name, the player is sent to GSetNameScreen; each
		// redirecting factory passes its own argument, 1 here and in rankListScreen(), 2 in
		// rankUpScreen and 3 in gameRoomScreen.
		if (GPlayData.getHeadId() == -1 || !GPlayData.isHaveName()) {
			System.out.println("___________1mz");
			return new GSetNameScreen(1);
		}else{
			return new GRankListScreen(isPkRank);
		}
	}

	public static GScreen rankListScreen() {
		// Same check as above, but once the player is named it always opens the list with false.
		if (GPlayData.getHeadId() == -1 || !GPlayData.isHaveName()) {
			System.out.println("___________2mz");
			return new GSetNameScreen(1);
		}else{
			return new GRankListScreen(false);
		}
	}

	public static GScreen rankUpScreen() {
		// Redirects unnamed players with argument 2 before the rank-up screen can open.
		if (GPlayData.getHeadId() == -1 || !GPlayData.isHaveName()) {
			System.out.println("___________3mz");
			return new GSetNameScreen(2);
		}else{
			return new GRankUpScreen();
		}
	}
	public static GScreen gameRoomScreen() {
		// Redirects unnamed players with argument 3 before the game room can open.
		if (GPlayData.getHeadId() == -1 || !GPlayData.isHaveName()) {
			System.out.println("___________4mz");
			return new GSetNameScreen(3);
		}else{
			return new GGameRoomScreen();
		}
	}
}
