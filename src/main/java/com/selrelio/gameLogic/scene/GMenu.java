package com.selrelio.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GMain;
import com.selrelio.core.exSprite.GShapeSprite;
import com.selrelio.core.transitions.GTransitionRotationScale;
import com.selrelio.core.util.GAssetsManager;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GMessage;
import com.selrelio.core.util.GRecord;
import com.selrelio.core.util.GScreen;
import com.selrelio.core.util.GSound;
import com.selrelio.core.util.GStage;
import com.selrelio.core.util.GUI;
import com.selrelio.core.util.GUIData;
import com.selrelio.gameLogic.ad.ADInfo;
import com.selrelio.gameLogic.ad.ADMessage;
import com.selrelio.gameLogic.ad.ADNoticeInterface;
import com.selrelio.gameLogic.game.GPlayData;
import com.selrelio.gameLogic.game.GUITools;
import com.selrelio.gameLogic.scene.mainScene.GMap;

/**
 * The main menu: one button for each screen the player goes to from here (the start sets rank
 * mode, boss mode loads the boss art first), the shop and newcomer gift entries, the activation
 * code, and the monthly pass's daily gift.
 */
public class GMenu extends GScreen {
	/** ui/ui_public.pack: the dialogs, toasts and buttons every screen shares. */
	public static TextureAtlas publicAtlas;
	private static Group everyDayGroup;
	private TextureAtlas menuAtlas;

	@Override
	public void init() {
		GMain.setScreenId(GMain.MENU_ID);
		publicAtlas = GAssetsManager.getTextureAtlas("ui/ui_public.pack");
		menuAtlas = GAssetsManager.getTextureAtlas("ui/menu.pack");
		GUITools.initpulicImage();
		GSound.initMusic("bgm_menu.ogg");
		GSound.playMusic();

		Group group = new Group();
		group.addActor(new Image(GAssetsManager.getTextureAtlas("ui/menu_bg.pack")
				.findRegion("menu_bg")));
		Image logo = new Image(menuAtlas.findRegion("pklogo11"));
		logo.setPosition(240 - logo.getWidth() / 2, 70);
		group.addActor(logo);

		float y = 190;
		addButton(group, "开始游戏", y, new MenuListener() {
			GScreen next() {
				GMap.setGameMode((byte) 0);
				GMap.setEndLess(false);
				return GMain.selectPlaneScreen();
			}
		});
		addButton(group, "BOSS模式", y += 56, new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				GSound.playSound("button.ogg");
				GMap.setGameMode((byte) 1);
				GMap.setEndLess(false);
				GLoad.initLoadingGroup(GLoad.BOSSMODE, GMenu.this);
			}
		});
		addButton(group, "研发中心", y += 56, new MenuListener() {
			GScreen next() {
				return GMain.upgradeScreen(false);
			}
		});
		addButton(group, "每日任务", y += 56, new MenuListener() {
			GScreen next() {
				return new GExpliotScreen();
			}
		});
		addButton(group, "成就", y += 56, new MenuListener() {
			GScreen next() {
				return GMain.achievementScreen();
			}
		});
		addButton(group, "排行榜", y += 56, new MenuListener() {
			GScreen next() {
				return GMain.rankListScreen();
			}
		});
		addButton(group, "军衔晋升", y += 56, new MenuListener() {
			GScreen next() {
				return GMain.rankUpScreen();
			}
		});
		addButton(group, "对战房间", y += 56, new MenuListener() {
			GScreen next() {
				return GMain.gameRoomScreen();
			}
		});
		addButton(group, "剧情", y += 56, new MenuListener() {
			GScreen next() {
				return GMain.cgScreen();
			}
		});
		// GEvaluation keeps rank n's high score at index n - 1: once the last rank has a score, all
		// ranks were passed.
		if (GPlayData.getEachRankHighScore(GPlayData.RANK_NUM - 1) > 0) {
			addButton(group, "全部通关", y += 56, new MenuListener() {
				GScreen next() {
					return GMain.winScreen();
				}
			});
		}

		Button codeButton = creatButton("兑换码", "button_s");
		codeButton.setPosition(20, GMain.screenHeight - 70);
		codeButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				GSound.playSound("button.ogg");
				GMain.dialog.getActiveGift();
			}
		});
		group.addActor(codeButton);
		if (GMessage.IS_MOREGAME) {
			Button moreButton = creatButton("更多游戏", "button_s");
			moreButton.setPosition(460 - moreButton.getWidth(),
					GMain.screenHeight - 70);
			moreButton.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					GSound.playSound("button.ogg");
					GMain.dialog.moreGame();
				}
			});
			group.addActor(moreButton);
		}

		GUITools.addshopGifts(420, 200, group, true);
		if (!GMessage.isBuyed[16]) {
			GUITools.addNewComerGifts(60, 200, group, false);
		}
		// The daily ad gift under the newcomer gift, gone once its ad has paid out for the day.
		if (ADInfo.isADSubPayOpen() && !ADInfo.isDailyADGiftclose()) {
			final Group adGift = new Group();
			adGift.addActor(ADMessage.initADFreeGift(20, 270, new ADNoticeInterface() {
				@Override
				public void sendSuccess() {
					adGift.remove();
				}

				@Override
				public void sendFail() {
				}

				@Override
				public void sendCancel() {
				}
			}));
			group.addActor(adGift);
		}
		GStage.addToLayer(GLayer.ui, group);
		GUITools.addAchtolayer();
		initEveryDayGet();
	}

	private Button creatButton(String word, String region) {
		Button button = GUI.creatButton(menuAtlas.findRegion(region));
		button.add(GUITools.getText(word, Color.WHITE, 1f));
		return button;
	}

	private void addButton(Group group, String word, float y,
			ClickListener listener) {
		Button button = creatButton(word, "button");
		button.setPosition(240 - button.getWidth() / 2, y);
		button.addListener(listener);
		group.addActor(button);
	}

	/** A menu button's click: the sound, then the screen next() makes. */
	abstract class MenuListener extends ClickListener {
		abstract GScreen next();

		@Override
		public void clicked(InputEvent event, float x, float y) {
			GSound.playSound("button.ogg");
			setScreen(next(), GTransitionRotationScale.init(0.2f, 0));
		}
	}

	@Override
	public void run() {
	}

	@Override
	public void dispose() {
		GStage.clearLayer(GLayer.ui);
		if (everyDayGroup != null) {
			everyDayGroup.remove();
		}
		// menu_bg stays: the plane selection the menu opens unloads it when it leaves.
		GAssetsManager.unloadTextureAtlas("ui/menu.pack");
		GMain.setScreenId(-1);
	}

	/** A full-screen dimming mask that also keeps taps from what lies below. */
	static GShapeSprite mask(float alpha) {
		GShapeSprite mask = new GShapeSprite();
		mask.createRectangle(true, 0, 0, GMain.GAME_WIDTH, Math.max(GMain.screenHeight,
				GMain.GAME_HEIGHT));
		mask.setColor(0, 0, 0, alpha);
		return mask;
	}

	/**
	 * The monthly pass's daily gift: while a pass is held (gold or diamond) and today's gift is not
	 * taken, a dialog offers it; taking it grants the pass's items and marks the day.
	 */
	public static void initEveryDayGet() {
		if (everyDayGroup != null) {
			everyDayGroup.remove();
			everyDayGroup = null;
		}
		if (!GUIData.getEveryDayGet() || GPlayData.isGetBaoYueDay()) {
			return;
		}
		// Diamond pass: 2500 crystals and 3 of each; gold pass: 1500 and 2 of each.
		final boolean zuanshi = GPlayData.isZuanshi();
		final int crystal = zuanshi ? 2500 : 1500;
		final int each = zuanshi ? 3 : 2;

		final Group group = new Group();
		group.addActor(mask(0.8f));
		Group panel = new Group();
		Image bg = new Image(publicAtlas.findRegion("6"));
		panel.addActor(bg);
		panel.setSize(bg.getWidth(), bg.getHeight());
		panel.setPosition(240 - bg.getWidth() / 2, GMain.screenHeight / 2
				- bg.getHeight() / 2);
		Label title = GUITools.getText(zuanshi ? "钻石月卡 每日领取" : "黄金月卡 每日领取",
				Color.YELLOW, 1f);
		title.setPosition(10, 8);
		panel.addActor(title);
		Label info = GUITools.getText("宝石X" + crystal + " 必杀X" + each + " 护盾X"
				+ each + " 生命X" + each, Color.WHITE, 0.8f);
		info.setPosition(10, 38);
		panel.addActor(info);
		Button getButton = GUI.creatButton(publicAtlas.findRegion("007"));
		getButton.setPosition(bg.getWidth() - getButton.getWidth() - 10,
				bg.getHeight() - getButton.getHeight() - 10);
		getButton.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				GSound.playSound("sure.ogg");
				GPlayData.addCrystal(crystal);
				GPlayData.setBomb(GPlayData.getBomb() + each);
				GPlayData.setShield(GPlayData.getShield() + each);
				GPlayData.setLife(GPlayData.getLife() + each);
				GPlayData.setGetBaoYueDay(true);
				GRecord.writeRecord(0, null);
				group.remove();
				everyDayGroup = null;
				GUITools.addToast("领取成功");
			}
		});
		panel.addActor(getButton);
		group.addActor(panel);
		everyDayGroup = group;
		GStage.addToLayer(GLayer.top, group);
	}

	/**
	 * A teaching step over screen: texts are typed in the guide's bubble over a dimming mask, with
	 * group (the control the step points at, may be null) above the mask so it can be used. A tap
	 * anywhere ends the step, and the step is marked done so that it shows only once.
	 */
	public static void initTeach(GScreen screen, final int step,
			String[] texts, Group group) {
		final Group teach = new Group();
		teach.addActor(mask(0.6f));
		// The guide stands bottom left with the bubble beside her, clear of the bottom right
		// where the screens keep their buttons.
		Image girl = new Image(publicAtlas.findRegion("003-2"));
		girl.setPosition(0, GMain.screenHeight - 400);
		teach.addActor(girl);
		Image bubble = new Image(publicAtlas.findRegion("014"));
		bubble.setPosition(150, GMain.screenHeight - 440);
		teach.addActor(bubble);
		GUITools.getWordAction(texts, Color.WHITE, 0.05f, teach, 170,
				GMain.screenHeight - 420, 30, 1f);
		if (group != null) {
			teach.addActor(group);
		}
		teach.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				teach.remove();
				GPlayData.setIsTeached(step, true);
				GRecord.writeRecord(0, null);
			}
		});
		// On the ui layer, so the step goes with its screen (each screen clears it when it leaves).
		GStage.addToLayer(GLayer.ui, teach);
	}

	/**
	 * The lucky wheel: one draw, free while GPlayData's free draw is set, else paid with a draw
	 * earned by a payment. The prize goes into GPlayData at once; the wheel spins to it and the
	 * prize is shown.
	 */
	public static class choujiang extends Group {
		/** The sectors clockwise from the pointer: 0 crystals, 1 bombs, 2 shields, 3 lives. */
		static final int[] KIND = { 0, 1, 0, 2, 0, 3, 0, 2 };
		static final int[] NUM = { 500, 1, 1000, 1, 2000, 1, 5000, 2 };
		static final String[] NAME = { "宝石", "必杀", "护盾", "生命" };
		private boolean drawn;

		public choujiang() {
			addActor(mask(0.8f));
			final Image wheel = new Image(publicAtlas.findRegion("zhuanpan"));
			wheel.setPosition(240 - wheel.getWidth() / 2, GMain.screenHeight / 2
					- wheel.getHeight() / 2);
			wheel.setOrigin(wheel.getWidth() / 2, wheel.getHeight() / 2);
			addActor(wheel);
			Image pointer = new Image(publicAtlas.findRegion("zhizhen"));
			pointer.setPosition(240 - pointer.getWidth() / 2, wheel.getY()
					- pointer.getHeight() / 2);
			addActor(pointer);
			Label tip = GUITools.getText(GPlayData.isFreeChouJiang() ? "免费抽奖一次"
					: "抽奖次数:" + GPlayData.getChoujiangcishu(), Color.WHITE, 1f);
			tip.setPosition(240 - tip.getTextBounds().width / 2, wheel.getY() - 70);
			addActor(tip);

			Button drawButton = GUI.creatButton(publicAtlas.findRegion("007"));
			drawButton.setPosition(260, wheel.getY() + wheel.getHeight() + 30);
			drawButton.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					if (drawn) {
						return;
					}
					if (GPlayData.isFreeChouJiang()) {
						GPlayData.setFreeChouJiang(false);
					} else if (GPlayData.getChoujiangcishu() > 0) {
						GPlayData.setChoujiangcishu(GPlayData.getChoujiangcishu() - 1);
					} else {
						GUITools.addToast("没有抽奖次数");
						return;
					}
					drawn = true;
					GSound.playSound("button.ogg");
					final int i = (int) (Math.random() * KIND.length);
					give(KIND[i], NUM[i]);
					GRecord.writeRecord(0, null);
					wheel.addAction(Actions.sequence(Actions.rotateTo(
							360 * 4 - i * 360f / KIND.length, 2, Interpolation.pow2Out),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									GUITools.addToast("获得" + NAME[KIND[i]] + "X" + NUM[i]);
								}
							})));
				}
			});
			addActor(drawButton);

			Button closeButton = GUI.creatButton(publicAtlas.findRegion("006"));
			closeButton.setPosition(220 - closeButton.getWidth(), drawButton.getY());
			closeButton.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					GSound.playSound("back.ogg");
					remove();
				}
			});
			addActor(closeButton);
		}

		static void give(int kind, int num) {
			switch (kind) {
			case 0:
				GPlayData.addCrystal(num);
				break;
			case 1:
				GPlayData.setBomb(GPlayData.getBomb() + num);
				break;
			case 2:
				GPlayData.setShield(GPlayData.getShield() + num);
				break;
			default:
				GPlayData.setLife(GPlayData.getLife() + num);
				break;
			}
		}
	}
}
