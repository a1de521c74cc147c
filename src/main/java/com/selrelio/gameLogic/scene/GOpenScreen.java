/*
 * Builds the opening title screen and sets the global pay, gift and ad strategy flags that other
 * code reads through GMessage and this class's statics. init loads the atlases, matches sound to
 * the dialog's music setting, and adds a full-screen background whose tap switches to the menu
 * screen. It then adds the logo animations and a looping particle hint on the ui layer. isABCDE
 * picks GMessage.CASE and isCaseA, passes CASE to initjifeicelv to fill the static flags, picks a
 * gift and may add the free lottery popup. initAD runs last because it reads the isCaseA that
 * isABCDE just set.
 */
package com.selrelio.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.StreamUtils;
import com.selrelio.GMain;
import com.selrelio.core.action.exAction.GSimpleAction;
import com.selrelio.core.animation.GSimpleAnimation;
import com.selrelio.core.exSprite.particle.GParticleSprite;
import com.selrelio.core.exSprite.particle.GParticleSystem;
import com.selrelio.core.transitions.GTransition;
import com.selrelio.core.transitions.GTransitionRotationScale;
import com.selrelio.core.util.GAssetsManager;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GLayerGroup;
import com.selrelio.core.util.GMessage;
import com.selrelio.core.util.GRes;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GSound;
import com.selrelio.core.util.GStage;
import com.selrelio.core.util.GUIData;
import com.selrelio.gameLogic.ad.ADInfo;
import com.selrelio.gameLogic.ad.ADMessage;
import com.selrelio.gameLogic.ad.ADNoticeInterface;
import com.selrelio.gameLogic.game.GPlayData;
import com.selrelio.gameLogic.game.GUITools;
import com.selrelio.gameLogic.scene.mainScene.GScene;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;

public class GOpenScreen extends GScreen {

	/**
	 * Public static layout and price flags written by initjifeicelv, so code outside this class
	 * can read them without holding the screen.
	 */
	public static boolean XLeftTop;
	public static boolean XRightTop = true;
	public static boolean hitAnyWhere;
	public static boolean delay;
	public static boolean continuousPop;
	public static int priceColor;
	public static int price = 0;
	public static int button = 0;

	public static boolean getRightCorner;

	public static boolean addgetLeftTop;
	public static boolean addgetRightTop;
	public static boolean landPop;
	public static boolean shopPop;
	public static boolean atuoPop;
	public static boolean extendedX;
	public static boolean hand;
	private TextureAtlas openBgAtlas;
	private TextureAtlas menuAtlas;
	private GLayerGroup logoGroup;
	private GLayerGroup bgGroup;
	private TextureAtlas payAtlas;
	/**
	 * Holds the first three strings returned by initSGManager: isABCDEF is parsed into
	 * GMessage.CASE and isMMorJD into GMessage.isSDKPay.
	 */
	static String isABCDEF;
	static String isMMorJD;

	static String isQianMing;

	@Override
	public void init() {
		// The shared atlas is kept on GMenu, and dispose never unloads it, so it outlives this
		// screen; only openbg and menu are unloaded there.
		GMenu.publicAtlas = GAssetsManager
				.getTextureAtlas("ui/ui_public.pack");

		openBgAtlas = GAssetsManager.getTextureAtlas("ui/openbg.pack");
		menuAtlas = GAssetsManager.getTextureAtlas("ui/menu.pack");

		/****************************** 设置排行榜 ********************************/

		if (!GMessage.isYingwen) {
			// Runs only when GMessage.isYingwen is false: the rank list's user rank is stored and
			// copied into GRankUpScreen as its starting rank.
			GPlayData.setUserRank(GRankListScreen.getUserRank());
			GRankUpScreen.currentRank = GPlayData.getUserRank();
		}

		/****************************** 设置礼包 ********************************/
		if (GMessage.isHave360SDK && !GPlayData.getIsGotGifts3()) {
			// The gift setup runs only when the SDK flag is set and the third gift set has not yet
			// been collected.
			initGift();
		}

		GUITools.initAchGroup();
		// All three silence flags follow the single music-enabled switch, so sound effects are
		// muted or unmuted together with the music.
		GSound.setMusicSilence(!GMain.dialog.isMusicEnable());
		GSound.setSoundSilence(!GMain.dialog.isMusicEnable());
		GPlayData.setIsSilence(!GMain.dialog.isMusicEnable());

		// 播放音乐

		GSound.initMusic("bgm_menu.ogg");
		GSound.playMusic();

		Image bg = new Image(openBgAtlas.findRegion("open"));

		String banhao = "著作权人 :示例工作室\n出版服务单位:示例出版服务单位\n"
				+ "批准文号:新广出审[2016]3634号\n出版物号:ISBN 978-7-7979-2206-7";
		Label banhaoLabel = GUITools.getTexttishi(banhao, Color.WHITE, 1f);
		banhaoLabel.setFontScale(0.8f);
		banhaoLabel.setPosition(10, 658);

		/****************************** group ********************************/
		bgGroup = new GLayerGroup();
		// Giving the group the full game size makes its own bounds hit-testable, so a tap outside
		// the background image still reaches the click listener.
		bgGroup.setWidth(GMain.GAME_WIDTH);
		bgGroup.setHeight(GMain.GAME_HEIGHT);

		String zhaogao = "抵制不良游戏，拒绝盗版游戏。注意自我保护，谨防受骗上当。\n"
				+ "适度游戏益脑，沉迷游戏伤身。合理安排时间，享受健康生活。";

		Label zhaogaoLabel = GUITools.getTexttishi(zhaogao, Color.WHITE, 1f);
		zhaogaoLabel.setFontScale(0.8f);
		zhaogaoLabel.setPosition(10, 758);
		logoGroup = new GLayerGroup();
		bgGroup.addActor(bg);
		// A tap anywhere plays the confirm sound and switches to the menu screen with the same
		// transition settings that initGotoGame uses.
		bgGroup.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				GSound.playSound("sure.ogg");
				GTransition transition = GTransitionRotationScale.init(0.2f, 0);
				setScreen(GMain.menuScreen(), transition);
				super.clicked(event, x, y);
			}
		});

		// bgGroup goes on the ui layer first, so the logo group and particle hint added later are
		// drawn above it.
		GStage.addToLayer(GLayer.ui, bgGroup);

// 添加logo
		initLogo(240, 140);
// 初始化粒子特效
		initTouchCotinue();

		GUITools.addAchtolayer();
		System.out.println("GMessage.judgeAB:" + GMessage.judgeAB);
		// isABCDE must come before initAD, because initAD's condition reads the GMessage.isCaseA
		// value that isABCDE assigns.
		isABCDE();
		initAD();
	}

	private void initAD() {
		// The ad is requested only when isCaseA is nonzero, getIntoSelectGift is 0 and
		// ADInfo.isADSubPayOpen is true.
		if (GMessage.isCaseA != 0 && GMain.dialog.getIntoSelectGift() == 0
				&& ADInfo.isADSubPayOpen()) {
			// Each of the three callbacks resets the flag to 0, so it is cleared whether the list
			// succeeds, is cancelled or fails.
			GMain.dialog.setGDT(1); // 正在查看广点通列表
			ADMessage.sendAD(6, new ADNoticeInterface() {

				@Override
				public void sendSuccess() {
					GMain.dialog.setGDT(0);
				}

				@Override
				public void sendCancel() {
					GMain.dialog.setGDT(0);
				}

				@Override
				public void sendFail() {
					GMain.dialog.setGDT(0);
				}
			});
		}
	}

	private void initGotoGame() {
		// The Runnable is stored in GLoad.loadT; when run, it waits 0.2 seconds on the stage
		// before switching to the menu screen.
		GLoad.loadT = new Runnable() {
			@Override
			public void run() {
				GStage.getStage().addAction(
						Actions.delay(0.2f, Actions.run(new Runnable() {
							@Override
							public void run() {

								GTransition transition = GTransitionRotationScale
										.init(0.2f, 0);
								setScreen(GMain.menuScreen(), transition);

							}
						})));
			}
		};
	}

	public void isABCDE() {
		// When judgeAB is false, the strategy is fixed at CASE 3 and nothing is read from the
		// dialog.
		if (GMessage.judgeAB) {
			isABCDEF = GMain.dialog.initSGManager()[0];
			isMMorJD = GMain.dialog.initSGManager()[1];
			isQianMing = GMain.dialog.initSGManager()[2];
			String s = GMain.dialog.initSGManager()[3];
			System.out.println("isABCDEF" + isABCDEF);

			if (isABCDEF != null) {
				// A non-numeric strategy string makes parseInt throw NumberFormatException, which
				// is not caught here.
				GMessage.CASE = Integer.parseInt(isABCDEF);
				if (isMMorJD != null)
					GMessage.isSDKPay = Integer.parseInt(isMMorJD);
				System.out.println("策略GMessage.CASE=:" + GMessage.CASE);
				System.out.println("改变计费channel:" + GMessage.isSDKPay);
				// Values 0 to 4 are copied into isCaseA; case 1 also sets isB and case 4 sets
				// iszhudongSendGift. Any other value, for example 7, becomes isCaseA 5. A null
				// strategy string falls back to 4 with the same gift flag.
				switch (GMessage.CASE) {
				case 0:
					GMessage.isCaseA = 0;
					break;
				case 1:
					GMessage.isCaseA = 1;
					GMessage.isB = true;
					break;
				case 2:
					GMessage.isCaseA = 2;
					break;
				case 3:
					GMessage.isCaseA = 3;
					break;
				case 4:
					GMessage.isCaseA = 4;
					GMessage.iszhudongSendGift = true;

					break;
				default:
					GMessage.isCaseA = 5;
					break;
				}

			} else {
				GMessage.isCaseA = 4;
				GMessage.iszhudongSendGift = true;
			}

			// isMyJd is only ever cleared here, when isSDKPay is 2 or the SIM id is -1, and it
			// otherwise keeps its previous value.
			if (GMessage.isSDKPay == 2 || GMain.dialog.getSimId() == -1) {
				GMessage.isMyJd = false;
			}

		} else {

			GMessage.CASE = 3;
			GMessage.isCaseA = 3;

		}
		// initjifeicelv gets CASE, not isCaseA, so a CASE of 7 matches no branch there and leaves
		// every flag as it was, while isCaseA is 5.
		initjifeicelv(GMessage.CASE);
		changegift();
		// The free lottery popup is added only when isCaseA is nonzero and the dialog's getDial
		// returns 0.
		if (GMessage.isCaseA != 0 && GMain.dialog.getDial() == 0) {
			System.err.println("zhuanpan");
			GPlayData.setFreeChouJiang(true);
			GStage.addToLayer(GLayer.ui, new GMenu.choujiang());
		}

		huaweibuchong();
		GMain.dialog.reSuiGoods();
	}

	/**
	 * When the platform flag in GMain is set, each stored value is parsed as a pay index and
	 * reported as a successful payment. A value that fails to parse is skipped by the empty catch.
	 * Every key is deleted either way, so each entry is handled at most once.
	 */
	public void huaweibuchong() {
		if (GMain.isHuaWei == true) {
			Map<String, String> sp = GMain.dialog.getSharedPreferences();
			for (String key : sp.keySet()) {
				System.out.println("key=====" + key);
				try {
					GMessage.payIndex = Integer.valueOf(sp.get(key));
					GMessage.sendSuccesshuawei();
				} catch (Exception e) {
				}

				GMain.dialog.delete(key);

			}

		}
	}

	public static void changegift() {
		System.out.println("筛一个礼包!");
		if (GMessage.giftType == null)
			GMessage.giftType = "1";
		Integer.parseInt(GMessage.giftType);
		// A result of 0, 1 or 2 selects gift id 27, 28 or 29; any other value leaves the temporary
		// gift unchanged. GLoad.changeGiftID1 receives the raw result in every case.
		int gift = GUIData.changeGiftNum();
		GLoad.changeGiftID1 = gift;
		switch (gift) {
		case 0:
			GMessage.setPP_TEMPgift((byte) 27);
			break;
		case 1:
			GMessage.setPP_TEMPgift((byte) 28);
			break;
		case 2:
			GMessage.setPP_TEMPgift((byte) 29);
			break;
		default:
			break;
		}

		// Together these two checks force gift id 12 whenever isMyJd is false, and also when
		// isSDKPay is 2 with isMyJd true, overriding the switch above.
		if (GMessage.isSDKPay == 2 && GMessage.isMyJd == true)
			GMessage.setPP_TEMPgift((byte) 12);
		if (GMessage.isMyJd == false)
			GMessage.setPP_TEMPgift((byte) 12);

	}

	/**
	 * Each branch writes only the flags it names, and the rest keep earlier values. For example,
	 * case 2 leaves hitAnyWhere and delay as they were. Case 3 sets hitAnyWhere only when
	 * getSuperBuy returns 0.
	 */
	void initjifeicelv(int cases) {
		switch (cases) {
		case 0:
			System.out.println("GOpenScreen.initjifeicelv() - cases == " + cases);
			price = 0;
			button = 0;
			continuousPop = false;
			hitAnyWhere = false;
			getRightCorner = false;
			XLeftTop = false;
			addgetRightTop = false;
			XRightTop = false;
			delay = false;
			break;
		case 1:
			price = 2;
			button = 1;
			continuousPop = true;
			hitAnyWhere = true;
			getRightCorner = true;
			XLeftTop = true;
			addgetRightTop = true;
			XRightTop = false;
			priceColor = 0;
			delay = true;
			break;
		case 2:
			price = 2;
			button = 2;
			getRightCorner = true;
			XRightTop = true;
			priceColor = 0;
			break;
		case 3:
			price = 2;
			button = 1;
			delay = true;

			if (GMain.dialog.getSuperBuy() == 0) {
				hitAnyWhere = true;
			} else {
				hitAnyWhere = false;
			}

			getRightCorner = true;
			XLeftTop = true;
			addgetRightTop = true;
			priceColor = 0;

			break;

		case 4:
			price = 0;
			button = 2;
			getRightCorner = true;
			XRightTop = true;
			priceColor = 0;
			break;
		case 5:
			price = 0;
			button = 2;
			hitAnyWhere = false;
			getRightCorner = true;
			XRightTop = true;
			addgetLeftTop = false;
			priceColor = 1;
			delay = false;

			break;
		}
		// For isCaseA values 1, 2 and 3, priceColor is replaced by the dialog's getBlur value,
		// overriding the branch above.
		if (GMessage.isCaseA != 0 && GMessage.isCaseA != 4 && GMessage.isCaseA != 5) {
			priceColor = GMain.dialog.getBlur();
		}

	}

	/**
	 * Returns the songgeChannel property from the bundled file, or null if loading throws or the
	 * key is absent; finally closes the stream on both paths.
	 */
	public static String getChannel() {
		InputStream is = GRes.openFileHandle("songgeChannel.txt").read();
		Properties prop = new Properties();
		try {
			prop.load(is);
		} catch (IOException e) {
			return null;
		} finally {
			StreamUtils.closeQuietly(is);
		}
		return prop.getProperty("songgeChannel");
	}

	private void initTouchCotinue() {
		GParticleSystem system = GScene.getParticleSystem("ui_touchcontinue");
		// The hint sits at x 240, 250 units below the screen height, and loops until the ui layer
		// is cleared.
		GParticleSprite sprite = system.create(240, GMain.screenHeight - 250);
		sprite.setLoop(true);
		GStage.addToLayer(GLayer.ui, sprite);
	}

	private void initLogo(float x, float y) {
		// The animation starts hidden and appears after 0.6 seconds. Meanwhile the group plays the
		// logo1 particle action, waits 0.6 seconds, then plays logo2.
		GSimpleAnimation logoAnimation = new GSimpleAnimation("pklogo",
				"pklogo", (byte) 2, false);
		Group group = new Group();
		logoAnimation.setPosition(x, y);
		logoAnimation.setVisible(false);

		logoAnimation.addAction(Actions.sequence(Actions.delay(0.6f),
				Actions.visible(true)));

		GParticleSystem logo1 = GScene.getParticleSystem("ui_logo1");
		Action parAction = GUITools.getAction(logo1, x, y, group, 0f);
		GParticleSystem logo2 = GScene.getParticleSystem("ui_logo2");
		Action parActions2 = GUITools.getAction(logo2, x, y, group, 0.0f);

		group.addAction(Actions.sequence(parAction, Actions.delay(0.6f),
				parActions2));
		group.addActor(logoAnimation);
		logoGroup.addActor(group);

		Image zhanjiImage = new Image(menuAtlas.findRegion("zhanji"));
		zhanjiImage.setPosition(355, 130);

		Image logoImage1 = new Image(menuAtlas.findRegion("pklogo11"));
		// Both images are centred on x, with image1's bottom and image2's top at y + 83. With y =
		// 140, both meet at 223.
		logoImage1.setPosition(x - logoImage1.getWidth() / 2, 83 + y);
		logoImage1.setVisible(false);
		logoImage1.addAction(Actions.sequence(getLogoAction(),
				Actions.delay(0.6f), Actions.visible(true)));
		// Under one GMessage build flag, image1 is created but not added; its actions then never
		// run.
		if (!GMessage.is360) {
			logoGroup.addActor(logoImage1);
		}

		Image logoImage2 = new Image(menuAtlas.findRegion("pklogo16"));
		logoImage2.setPosition(x - logoImage2.getWidth() / 2,
				83 + y - logoImage2.getHeight());
		logoImage2.setVisible(false);
		logoImage2.addAction(Actions.sequence(Actions.delay(0.6f),
				Actions.visible(true)));
		logoGroup.addActor(logoImage2);
		// logoGroup is added above bgGroup; disabling touch lets taps fall through to the
		// tap-anywhere listener.
		logoGroup.setTouchable(Touchable.disabled);
		// The whole logo group, including the particle group, is left off the ui layer when
		// isZhanShenBan is set.
		if (!GMessage.isZhanShenBan)
			GStage.addToLayer(GLayer.ui, logoGroup);
	}

	private Action getLogoAction() {
		return GSimpleAction.simpleAction(new GSimpleAction.ActInterface() {
			@Override
			public boolean act(float delta, Actor actor) {
				return true;
			}
		});
	}

	public void initGift() {
		GMain.dialog.log360();
	}

	@Override
	public void run() {

	}

	@Override
	public void dispose() {
		// isABCDE runs again here before clearLayer, so any popup it adds to the ui layer is
		// removed with the rest.
		isABCDE();
		GStage.clearLayer(GLayer.ui);
		GAssetsManager.unloadTextureAtlas("ui/openbg.pack");
		GAssetsManager.unloadTextureAtlas("ui/menu.pack");
if(payAtlas!=null){
		GAssetsManager.unloadTextureAtlas("ui/pay.pack");
}
		GMain.setScreenId(-1);
	}
}
