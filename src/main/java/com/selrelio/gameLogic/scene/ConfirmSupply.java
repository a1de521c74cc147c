package com.selrelio.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.selrelio.GMain;
import com.selrelio.core.action.exAction.GSimpleAction;
import com.selrelio.core.exSprite.GNumSprite;
import com.selrelio.core.exSprite.GShapeSprite;
import com.selrelio.core.util.GAssetsManager;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GMessage;
import com.selrelio.core.util.GRecord;
import com.selrelio.core.util.GSound;
import com.selrelio.core.util.GStage;
import com.selrelio.core.util.GUI;
import com.selrelio.gameLogic.ad.ADInfo;
import com.selrelio.gameLogic.ad.ADMessage;
import com.selrelio.gameLogic.ad.ADNoticeInterface;
import com.selrelio.gameLogic.game.GAchieveData;
import com.selrelio.gameLogic.game.GPlayData;
import com.selrelio.gameLogic.game.GUITools;
import com.selrelio.gameLogic.scene.mainScene.GPlayUI;
import com.selrelio.gameLogic.scene.mainScene.GScene;

/**
 * Builds the purchase, revive and plane-unlock dialogs. The main supply dialog reuses the static
 * group, pricegroup, listener, cancelButton and timeNumber, so every exit path removes and clears
 * them before another dialog is built into them.
 */
public class ConfirmSupply {
	/**
	 * Crystal cost charged in place of a payment request when payIndex is 19.
	 */
	private static final int ENERGY_PRICE = 9998;

	public final static int PP_PLANE_LTZN = 0;// 雷霆之怒
	public final static int PP_PLANE_SLSG = 1;// 胜利曙光
	public final static int PP_PLANE_XWLM = 2;// 希望黎明

	/**
	 * Overwritten by jdrequeat() on every initSupply call.
	 */
	static boolean isJDrequset;
	/**
	 * Title region per payIndex for unframed dialogs; 23 entries, indices 0 to 22.
	 */
	private static String[] supplyNames = { "010", "010", "006", "005", "007", "009", "", "", "", "", "", "", "012",
			"011", "011", "011", "030", "036", "035", "035", "012", "036", "011" };
	private static String[] supplyNames_jd = { "010", "010", "006", "005", "007", "009", "", "", "", "", "", "", "012",
			"011", "011", "011", "030a", "036", "035", "035", "012", "036", "011" };
	/**
	 * Content region per payIndex for unframed dialogs; 23 entries, indices 0 to 22.
	 */
	private static String[] supppyContents_29 = { "", "015", "017", "018", "016", "019", "", "", "", "", "", "", "019",
			"019", "019", "019", "028", "037", "033", "034", "019", "037", "019" };
	/**
	 * Price region per payIndex when GOpenScreen.price is 0; 32 entries, indices 0 to 31.
	 */
	private static String[] price_img = { "", "p4yuan", "p2yuan", "p2yuan", "p2yuan", "p2yuan", "", "", "", "", "", "",
			"chaozhi15", "tuhao29", "tuhao29", "tuhao29", "p01yuan", "p10yuan", "p5yuan", "", "p12yuan", "p8yuan",
			"p23yuan", "rebron01", "rebron8", "", "", "huoli02", "changwan02", "zhizun02", "rebron8", "chaozhi15" };
	private static String[] price_img_jd = { "", "p4yuan", "p2yuan", "p2yuan", "p2yuan", "p2yuan", "", "", "", "", "",
			"", "chaozhi15", "tuhao29", "tuhao29", "tuhao29", "p001yuan", "p10yuan", "p5yuan", "", "p12yuan", "p8yuan",
			"p23yuan", "rebron01", "rebron8", "", "", "huoli02", "changwan02", "zhizun02", "rebron8", "chaozhi15" };
	/**
	 * Price region per payIndex when GOpenScreen.price is 1; 32 entries, indices 0 to 31.
	 */
	private static String[] price360c = { "", "p4yuan", "p2yuan", "p2yuan", "p2yuan", "p2yuan", "", "", "", "", "", "",
			"chaozhi15bc", "tuhao29bc", "tuhao29bc", "tuhao29bc", "p1yuan", "p10yuan", "p5yuan", "", "p12yuan",
			"p8yuan", "p23yuan", "rebron01c", "rebron8c", "", "", "huoli02", "changwan02", "zhizun02", "rebron8c",
			"chaozhi15bc" };
	private static String[] price360c_jd = { "", "p4yuan", "p2yuan", "p2yuan", "p2yuan", "p2yuan", "", "", "", "", "",
			"", "chaozhi15bc", "tuhao29bc", "tuhao29bc", "tuhao29bc", "p1yuan", "p10yuan", "p5yuan", "", "p12yuan",
			"p8yuan", "p23yuan", "rebron01c", "rebron8c", "", "", "huoli02", "changwan02", "zhizun02", "rebron8c",
			"chaozhi15bc" };
	public static final String[] PAYCODE_SGLT1 = { "开启高级功能", "开启魔装机神", "必杀X5", "护盾X5", "死亡复活生命X2",
			"宝石X10000", "", "", "", "", "", "", "超值礼包", "土豪金礼包", "土豪金礼包", "土豪金礼包", "新手礼包", "宝石8万",
			"补充体力x500" };
	/**
	 * Kept static so every teardown path can detach the tap-anywhere listener from the reused
	 * group.
	 */
	static ClickListener listener;
	static Button cancelButton;
	/**
	 * Static because the countdown built by getCountAction writes to this field and reveals
	 * cancelButton.
	 */
	static GNumSprite timeNumber;
	final static Group group = new Group();
	final static Group pricegroup = new Group();
	static Group groupBigGift = new Group();
	static TextureAtlas supplyAtlas = GAssetsManager
			.getTextureAtlas("ui/supply.pack");

	private static String[] supplyPlaneNames = { "026", "032", "038" };
	private static String[] supppyPlaneContents = { "027", "031", "039" };

	/**
	 * Crystal cost of each plane, indexed by PP_PLANE_* (0 to 2).
	 */
	private static int[] suppplyPlanePrice = { 50000, 100000, 150000 };

	/**
	 * Revive dialog. Confirming restores two lives and a shield. Closing reports the level as
	 * failed.
	 */
	public static Group freeLife() {
		final Group lifeGroup = new Group();
		// Only the second revive (rebonLife == 1) uses the "reborn1" art. The confirm handler
		// increments the counter, so later revives use "reborn".
		boolean isfirst = GPlayData.rebonLife == 1 ? true : false;
		TextureAtlas supplyAtlas = GAssetsManager
				.getTextureAtlas("ui/supply.pack");
		Image bgImage = new Image(supplyAtlas.findRegion("002"));
		GUITools.setGroupPropety(lifeGroup, bgImage);

		GShapeSprite gShapeSprite = new GShapeSprite();
		gShapeSprite.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.screenHeight);
		gShapeSprite.setColor(0, 0, 0, 0.8f);
		// Centres a 480-wide dimming rectangle on the group. For a 400-wide group x is -40, so it
		// covers the screen beyond the panel.
		gShapeSprite.setPosition(lifeGroup.getWidth() / 2 - 240, lifeGroup
				.getHeight() / 2 - GMain.screenHeight / 2);
		lifeGroup.addActor(gShapeSprite);

		lifeGroup.addActor(bgImage);

		Image image = new Image(supplyAtlas
				.findRegion(isfirst ? "reborn1" : "reborn"));

		// The two half-widths cancel, so x is always -11.
		image.setPosition(lifeGroup.getWidth() / 2 - lifeGroup.getWidth() / 2
				- 11, 50);
		lifeGroup.addActor(image);

		final Image sureButton = new Image(supplyAtlas
				.findRegion("003_old"));
		sureButton.setPosition(76, 207);
		sureButton.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				sureButton.setColor(Color.GRAY);
				return super.touchDown(event, x, y, pointer, button);
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				sureButton.setColor(Color.WHITE);
				super.touchUp(event, x, y, pointer, button);
			}

			public void clicked(InputEvent event, float x, float y) {
				GSound.playSound("shield.ogg");
				lifeGroup.remove();
				GUITools.addToast("成功获得生命X2");
				GPlayData.setLife(2);
				GPlayUI.drawPlaneLives();
				GScene.getUserPlane().reborn();
				GScene.getUserPlane().resetShield();
				GAchieveData.complete(6);//完成成就

				GPlayUI.gShapeMask.setVisible(false);

				GSound.playMusic();
				// Incremented and then saved with writeRecord, so the revive count persists across
				// sessions.
				GPlayData.rebonLife++;
				GPlayUI.isFirstReborn = 1;
				GRecord.writeRecord(0, null);
				super.clicked(event, x, y);
			}
		});
		lifeGroup.addActor(sureButton);

		Image closeButton = new Image(supplyAtlas.findRegion("004"));
		closeButton.setPosition(279, 20);
		closeButton.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				closeButton.setColor(Color.GRAY);
				return super.touchDown(event, x, y, pointer, button);
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				closeButton.setColor(Color.WHITE);
				super.touchUp(event, x, y, pointer, button);
			}

			public void clicked(InputEvent event, float x, float y) {
				GSound.playSound("shield.ogg");
				lifeGroup.remove();
				GUITools.drawTishi("挑战关卡失败！", GUITools.TS_FAILREBORN);
				super.clicked(event, x, y);
			}
		});
		lifeGroup.addActor(closeButton);
		return lifeGroup;
	}
	/**
	 * Marks the request only for GMessage.CASE 1, 3 or 5, and stores the result in the static flag
	 * as well as returning it.
	 */
	public static boolean jdrequeat(){// 计费请求
		System.out.println("ka::::::"+GMain.dialog.getSimId());
		if(GMessage.CASE==1||GMessage.CASE==3||GMessage.CASE==5){
			isJDrequset=true;
		}else{
			isJDrequset=false;
		}
		return isJDrequset;
	}

	/**
	 * Shows the supply dialog for payIndex, or only resumes pending loading when payIndex is -1.
	 * Unframed dialogs index the per-payIndex tables directly, so payIndex must lie inside the
	 * tables it reaches.
	 */
	public static void initSupply(int payIndex) {
		if (payIndex == -1) {
			System.err.println("弹礼包返回了!!!!!");

			// Runs the pending loader once, then clears it so no other path runs it again.
			if (GLoad.loadT != null) {
				GLoad.loadT.run();
				GLoad.loadT = null;
			}
		} else {
			System.out.println("***************************************");
			System.out.println("initSupply：："+payIndex);
			if (GMessage.isShield) {
				return;
			}

			// Pauses gameplay only in screen 7 while the player's plane is alive.
			if (GMain.screenId == GMain.PLAYUI_ID
					&& GScene.getUserPlane().isAlive()) {
				GPlayUI.getUI().pauseGame();
				if (GPlayUI.getUI().pauseGroup != null
						&& !GMessage.isBuyFromShop) {
				}
			}
			if(!GMessage.IS_SHOWCONFIRM){
				System.out.println("22");
				GMessage.isShowPay=false;
			}
			// Recomputed before the _jd tables are read below.
			isJDrequset=jdrequeat();
			GMessage.setPayIndex(payIndex);
			TextureAtlas supplyAtlas = GAssetsManager
					.getTextureAtlas("ui/supply.pack");
			TextureAtlas supplyAtlas1 = GAssetsManager
					.getTextureAtlas("ui/supply1.pack");

			// With ad sub-pay open, every index except 23 and 24 is replaced by ad 6. All three
			// outcomes tear the dialog down and resume pending loading.
			if (ADInfo.isADSubPayOpen() && GMessage.isCaseA != 0) {
				if (payIndex != 23 && payIndex != 24) {
					System.out.println("ConfirmSupply.initSupply()3333333");
					ADMessage.sendAD(6, new ADNoticeInterface() {
						@Override
						public void sendSuccess() {
							group.remove();
							group.clear();
							pricegroup.remove();
							pricegroup.clear();
							group.removeListener(listener);
							groupClear();
							if (GLoad.loadT != null) {
								GLoad.loadT.run();
								GLoad.loadT = null;
							}
						}

						@Override
						public void sendCancel() {
							group.remove();
							group.clear();
							pricegroup.remove();
							pricegroup.clear();
							group.removeListener(listener);
							groupClear();
							if (GLoad.loadT != null) {
								GLoad.loadT.run();
								GLoad.loadT = null;
							}
						}

						@Override
						public void sendFail() {
							group.remove();
							group.clear();
							pricegroup.remove();
							pricegroup.clear();
							group.removeListener(listener);
							groupClear();
							if (GLoad.loadT != null) {
								GLoad.loadT.run();
								GLoad.loadT = null;
							}
						}
					});
					return;
				}
				// Indices 23 and 24 show activity ad 4 only for users this check accepts.
				// Otherwise they fall through to the normal dialog.
				if (GMain.dialog.isBestirAd()) {// 是否是激活用户
					GShapeSprite gShapeSprite = new GShapeSprite();
					gShapeSprite.createRectangle(true, 0, 0, GMain.GAME_WIDTH,
							GMain.screenHeight);
					gShapeSprite.setColor(0, 0, 0, 0.6f);
					gShapeSprite.setPosition(group.getWidth() / 2 - 240, group
							.getHeight() / 2 - GMain.screenHeight / 2);
					group.addActor(gShapeSprite);
					group.addActor(ADMessage.initActivityGiftAD(4,
							new ADNoticeInterface() {
								@Override
								public void sendSuccess() {
									group.remove();
									group.clear();
									pricegroup.remove();
									pricegroup.clear();
									group.removeListener(listener);
									groupClear();
									// A successful ad revives with one life and counts as a
									// revive. Cancel or failure reports the level as failed.
									GPlayData.setLife(1);
									GPlayUI.drawPlaneLives();
									GScene.getUserPlane().reborn();
									GPlayUI.gShapeMask.setVisible(false);
									// 复活次数加1
									GPlayData.setRebornNum(GPlayData.getRebornNum() + 1);
								}

								@Override
								public void sendCancel() {
									group.remove();
									group.clear();
									pricegroup.remove();
									pricegroup.clear();
									group.removeListener(listener);
									groupClear();
									GUITools.drawTishi("挑战关卡失败！", GUITools.TS_FAILREBORN);
								}

								@Override
								public void sendFail() {
									group.remove();
									group.clear();
									pricegroup.remove();
									pricegroup.clear();
									group.removeListener(listener);
									groupClear();
									GUITools.drawTishi("挑战关卡失败！", GUITools.TS_FAILREBORN);
								}

							}));
					GStage.addToLayer(GLayer.top, group);
					return;
				}
			}
			Image backgroundImage = null;
			// The first background also sizes the group through setGroupPropety, and the layout
			// below uses that size. This holds even when a frame image replaces it.
			if (GMessage.isCaseA == 0) {
				backgroundImage = new Image(supplyAtlas.findRegion("kuanxin"));
				GUITools.setGroupPropety(group, backgroundImage);
			} else {
				backgroundImage = new Image(supplyAtlas.findRegion("06b"));
				GUITools.setGroupPropety(group, backgroundImage);
			}

			boolean isBian = false;//是否是边框
			// Indices 12 to 15 and all indices from 23 upward use a frame image. Frame dialogs
			// skip the title and content images.
			if (((payIndex >= 12 && payIndex <= 15) || (payIndex >= 23))) {
				isBian = true;
			}
			String bj = "";
			// 初始化边框
			if (isBian) {
				switch (payIndex) {
				case 31:
					bj = "zuanshi";
					break;
				case 30:
					bj = "huangjin";
					break;
				case 28:
					bj = "changwan";
					break;
				case 27:
					bj = "huoli";
					break;
				case 29:
					bj = "zhizun";
					break;
				case 12:
					bj = "bgchaozhi";
					if (GMessage.isMyDx) {
						bj = "dxybgchaozhi";
					}

					break;
				case 23:
					bj = "rebron1bj";
					break;
				case 24:
					bj = "rebron2bj";
					break;

				default:
					break;
				}
				System.out.println("bj::" + bj);
				// Replaces only the image drawn; the group keeps the size set from the first
				// background.
				backgroundImage = new Image(supplyAtlas1.findRegion(bj));
			}

			final GShapeSprite gShapeSprite = new GShapeSprite();
			gShapeSprite.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.screenHeight);
			gShapeSprite.setColor(0, 0, 0, 0.6f);
			gShapeSprite.setPosition(group.getWidth() / 2 - 240, group
					.getHeight() / 2 - GMain.screenHeight / 2);
			group.addActor(gShapeSprite);

			// Starts at scale 0 so the scaleTo action near the end pops the dialog in over 0.2
			// seconds.
			group.setScale(0);
			group.addActor(backgroundImage);

			if (!isBian) {
				Image tiltleImage = null;
				if (GMessage.isMyJd) {
					tiltleImage = new Image(
							supplyAtlas.findRegion(supplyNames_jd[payIndex]));

				} else {
					tiltleImage = new Image(supplyAtlas
							.findRegion(supplyNames[payIndex]));
				}
				// Index 16 picks its title from GUITools.chaozhixinshou, whichever table was used
				// above.
				if (payIndex == 16) {
					tiltleImage = new Image(supplyAtlas
							.findRegion(GUITools.chaozhixinshou == 0 ? "35a": "030a"));
				}

				tiltleImage.setPosition(group.getWidth() / 2
						- tiltleImage.getWidth() / 2, 22);
				group.addActor(tiltleImage);
			}



			Image image = null;

			// image stays null for frame dialogs. The price branches below read its size only when
			// isBian is false, or for index 17, which is never framed.
			if (!isBian) {
				image = 	 new Image(supplyAtlas
						.findRegion(supppyContents_29[payIndex]));

				image.setPosition(group.getWidth() / 2 - image.getWidth() / 2,
						group.getHeight() / 2 - image.getHeight() / 2); // 图片居中
			}




			if (isBian) {// 边框里面的字
				if (12 == payIndex) {// 超值礼包的字
					Image chaozhi1 = new Image(supplyAtlas
							.findRegion("chaozhi1"));

					chaozhi1.setPosition(2, 350);
					// The flag is reset when shown, so this image appears only on the first dialog
					// after the flag is set.
					if(GMessage.isChaozhizi) {
						GMessage.isChaozhizi = false;
						group.addActor(chaozhi1);
					}

				}

			} else {

				group.addActor(image);
			}

				if (GOpenScreen.price == 0) {
					Image price = new Image(supplyAtlas
							.findRegion(GMain.dialog.getSmall() == 1&&payIndex == 16 ? "p001yuan"
									: price_img[payIndex]));
					if (17 == payIndex) {
						price.setPosition(group.getWidth() / 2 - image.getWidth()
								/ 2 + 20, group.getHeight() / 2
								- image.getHeight() / 2 - 10);
					} else {
						if (isBian) {
							if (payIndex == 23) {
								price.setPosition(180, 0);
							} else if (payIndex == 24) {
								price.setPosition(190, 0);
							} else {
								price.setPosition(180, -10);
							}

						} else {
							price.setPosition(group.getWidth() / 2 - image.getWidth()
									/ 2 + 20, group.getHeight() / 2
									- image.getHeight() / 2 - 20);
						}
					}
					group.addActor(price);
				} else if (GOpenScreen.price == 1) {
					Image price = new Image(supplyAtlas.findRegion(
							price360c[payIndex]));// 价格图
					if (GMessage.isMyJd) {
						price = new Image(supplyAtlas.findRegion(
								price360c_jd[payIndex]));
					}
					// In this mode only frame dialogs show a price image.
					if (isBian) {
						if (payIndex == 24) {
							price.setPosition(200, 5);
						} else {
							price.setPosition(180, 5);
						}

						group.addActor(price);
					}
				} else {
					if (image != null) {
						image.setPosition(group.getWidth() / 2 - image.getWidth()
								/ 2, group.getHeight() / 2 - image.getHeight()
								/ 2 - 30);
					}
					String []prices;
					if (GMessage.isMyJd) {
						prices = GMessage.BUY_PRICE_new_jd;
					} else {
						prices = GMessage.BUY_PRICE_new;
					}
					// 多少多少钱文本
					String title;
					if (GOpenScreen.button == 1) {
						title = "领取";
					} else {
						title = "购买";
					}
					// isCaseA 3 lets GMain.dialog.getBuy() decide the wording, overriding
					// GOpenScreen.button.
					if (GMessage.isCaseA == 3) {
						if (GMain.dialog.getBuy() == 1) {
							title = "购买";
						} else {
							title = "领取";
						}
					}
					Label info = GUITools.getTexttishi("点击" + title
							+ "立即支付" + prices[payIndex]
							+ "元，客服电话：4000000000", Color.WHITE, 0.6f);
					if (GOpenScreen.priceColor == 0) {
						// libgdx clamps colour components to 0..1, so this is white at half alpha.
						info.setColor(255, 255, 255, 0.5f);
					}

					// For isCaseA 1, indices 30 and 31 always get the yellow text and the default
					// position, ignoring priceColor.
					if (
							(
									GMessage.isCaseA == 1 && (payIndex == 30
											|| payIndex == 31)) || GOpenScreen.priceColor == 1) {
						info.setColor(1f, 1f, 0.25f, 1);
					}
					if (!(GMessage.isCaseA == 1 && (payIndex == 30
							|| payIndex == 31))) {
						if (GOpenScreen.priceColor == 2) {
							info = GUITools.getTexttishi(
									"仅需" + prices[payIndex] + "元", new Color(1,
											1, 1, 0.1f), 0.6f);
						}
					}
					if (
							(
									GMessage.isCaseA == 1 && (payIndex == 30
											|| payIndex == 31)) || GOpenScreen.priceColor != 2) {
						System.err.println("55555");
						info.setPosition(110, 780);
					} else {
						System.err.println("_payIndex==="+payIndex);
						if ((payIndex == 12 || payIndex == 28 || payIndex == 24 || payIndex == 30
								|| payIndex == 27 || payIndex == 31 || payIndex == 23)||(payIndex == 29)) {

							info.setPosition(366, 629);
							System.err.println("1111");
						} else {
							System.err.println("2222");
							info.setPosition(306, 507);
						}
						System.err.println("33333");
					}
					// Runs on the label's next act with no duration, so the alpha ends at 0.8
					// whatever was set above.
					info.addAction(Actions.alpha(0.8f));

					// The text is added only for isCaseA 1 to 3. pricegroup is not scaled, so the
					// text does not follow the pop-in.
					if (GMessage.isCaseA == 1 || GMessage.isCaseA == 2
							|| GMessage.isCaseA==3) {
						pricegroup.addActor(info);
					}
				}

			if (GOpenScreen.hand) {// 手
				Group hand=null;
				if (isBian) {
					hand = handGroup(310, 440);
				} else {
					hand = handGroup(210, 380);
				}
				group.addActor(hand);
			}

			if (GOpenScreen.hitAnyWhere) {// 点击任意位置
				// Any tap on the dialog sends the payment request for payIndex.
				listener = new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						System.out.println("租的监听");
						gShapeSprite.clear();
						gShapeSprite.remove();
						group.clear();
						group.remove();
						pricegroup.remove();
						pricegroup.clear();
						GMessage.send(payIndex);

						super.clicked(event, x, y);
					};
				};
				group.addListener(listener);
			}
			String duigouString = "2a";
			String sureString;
			String cancel;

			if (GOpenScreen.button == 0) {
				sureString = "goumai";
				cancel = "01";
			} else {
				if (GOpenScreen.button == 1) {
					sureString = "lingquc";
					cancel = "1a";
				} else {
					sureString = "goumaic";
					cancel = "1a";
				}
			}

			if (isBian) {// 改变按钮的文字
				if (GOpenScreen.button == 0) {
					sureString = "ctgm";
					cancel = "ctqx";
				} else {
					if (GOpenScreen.button == 1) {
						sureString = "ctlq";
						cancel = "1a";
					} else {
						sureString = "ctgm";
						cancel = "1a";
					}
				}
			}

			// isCaseA 3 overrides the confirm art from getBuy(). Indices 2, 3 and 16 use the
			// unframed set; all others use the framed set.
			if (GMessage.isCaseA == 3) {// 领取改变
				if (payIndex == 16||payIndex ==3 ||payIndex ==2) {
					if (GMain.dialog.getBuy() == 1) {
						sureString = "goumaic";
					} else {
						sureString = "lingquc";

					}
				} else {
					if (GMain.dialog.getBuy() == 1) {
						sureString = "ctgm";
					} else {
						sureString = "ctlq";

					}

				}

			}



			final Button sureButton = GUI.creatButton(supplyAtlas
					.findRegion(sureString));
			final Button cornerSureButton = GUI.creatButton(supplyAtlas
					.findRegion(duigouString));
			if (GOpenScreen.button == 0) {
				sureButton.setPosition(20, 277);
				if (isBian) {
					sureButton.setPosition(20, 317);
				}
			} else {
				if (GOpenScreen.button == 1) {
					sureButton.setPosition(92, 277);
					if (isBian) {
						sureButton.setPosition(220, 310);
					}
				} else {
					sureButton.setPosition(92, 277);
					if (isBian) {
						sureButton.setPosition(220, 310);
					}
				}
			}
			// If both corner flags are set, the left-top position wins because it is applied last.
			if (GOpenScreen.addgetRightTop) {
				if (isBian) {
					cornerSureButton.setPosition(350, 0);
				} else {
					cornerSureButton.setPosition(310, 30);
				}
			}
			if (GOpenScreen.addgetLeftTop) {
				if (isBian) {
					cornerSureButton.setPosition(5, 0);
				} else {
					cornerSureButton.setPosition(20, 30);
				}
			}

			sureButton.addListener(new ClickListener() {
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					sureButton.setColor(Color.GRAY);
					return super.touchDown(event, x, y, pointer, button);
				}

				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					sureButton.setColor(Color.WHITE);
					super.touchUp(event, x, y, pointer, button);
				}

				public void clicked(InputEvent event, float x, float y) {
					GSound.playSound("shield.ogg");
					gShapeSprite.clear();
					gShapeSprite.remove();
					group.clear();
					group.remove();
					pricegroup.remove();
					pricegroup.clear();
					if (cancelButton != null) {
						cancelButton.remove();
						cancelButton.clear();
					}
					GMessage.isQtzf=false;
					// Index 19 is paid in crystals. When crystals are short the dialog is already
					// gone, so only the toast remains.
					if (payIndex == 19) {
						if (GPlayData.lackCrystal(ENERGY_PRICE)) {
							GUITools.addToast("宝石不足！");
							return;
						} else {
							GPlayData.reduceCrystal(ENERGY_PRICE);
							GMessage.sendSuccess();
						}
					} else {
						System.out.println("fasong====");
						GMessage.send(payIndex);
					}

					super.clicked(event, x, y);
				}
			});
			cornerSureButton.addListener(new ClickListener() {
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					cornerSureButton.setColor(Color.GRAY);
					return super.touchDown(event, x, y, pointer, button);
				}

				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					cornerSureButton.setColor(Color.WHITE);
					super.touchUp(event, x, y, pointer, button);
				}

				public void clicked(InputEvent event, float x, float y) {
					GSound.playSound("shield.ogg");
					gShapeSprite.clear();
					gShapeSprite.remove();
					group.clear();
					group.remove();
					pricegroup.remove();
					pricegroup.clear();
					if (cancelButton != null) {
						cancelButton.remove();
						cancelButton.clear();
					}
					GMessage.isQtzf=false;
					if (payIndex == 19) {
						if (GPlayData.lackCrystal(ENERGY_PRICE)) {
							GUITools.addToast("宝石不足！");
							return;
						} else {
							GPlayData.reduceCrystal(ENERGY_PRICE);
							GMessage.sendSuccess();
						}
					} else {
						GMessage.send(payIndex);
					}

					super.clicked(event, x, y);
				}
			});

			group.addActor(sureButton);
			// The second confirm button is attached only when a corner position is enabled.
			if (GOpenScreen.addgetRightTop || GOpenScreen.addgetLeftTop) {
				group.addActor(cornerSureButton);
			}

			timeNumber = new GNumSprite(GMenu.publicAtlas.findRegion("002"), 6,
					-3);

			cancelButton = GUI.creatButton(supplyAtlas.findRegion(cancel));
			cancelButton.setPosition(239, 277);
			if (isBian) {
				cancelButton.setPosition(241, 317);
			}
			if (GOpenScreen.XRightTop) {
				cancelButton.setPosition(307, 28);
				if (isBian) {
					cancelButton.setPosition(353, 0);
				}
			}
			// Applied after XRightTop, so left-top wins when both are set.
			if (GOpenScreen.XLeftTop) {
				cancelButton.setPosition(30,28);
				if (isBian) {
					cancelButton.setPosition(2,0);
				}
			}

			// The countdown still runs while timeNumber is hidden, because scene2d acts on
			// invisible actors. It reveals the cancel button when done.
			if (GOpenScreen.delay) {
				cancelButton.setVisible(false);
				timeNumber.addAction(getCountAction(2, group));
			}

			group.addActor(timeNumber);
			timeNumber.setVisible(false);

			cancelButton.addListener(new ClickListener() {
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					cancelButton.setColor(Color.GRAY);
					// Detached on press so the same tap does not reach the group's tap-anywhere
					// listener and send a purchase.
					group.removeListener(listener);
					return super.touchDown(event, x, y, pointer, button);
				}

				public void touchUp(InputEvent event, float x, float y,
						int pointer, int button) {
					cancelButton.setColor(Color.WHITE);
					gShapeSprite.remove();
					gShapeSprite.clear();
					group.remove();
					group.clear();
					pricegroup.remove();
					pricegroup.clear();
					group.removeListener(listener);
					super.touchUp(event, x, y, pointer, button);
				}

				public void clicked(InputEvent event, float x, float y) {
					System.out.println("quxiao==========");
					GSound.playSound("button.ogg");
					gShapeSprite.remove();
					gShapeSprite.clear();
					group.remove();
					group.clear();
					pricegroup.remove();
					pricegroup.clear();
					group.removeListener(listener);

						// When isCaseA is non-zero and the current index is the temporary gift, a
						// cancel shows the big gift instead of failing. This happens only while it
						// has not been offered yet.
						if (GMessage.isCaseA != 0) {
							if (!GPlayData.isPayBigGift()
									&& GMessage.payIndex == GMessage
											.getPP_TEMPgift()) {
								groupClear();
								initBigGift(GMessage.payIndex);
							} else {
								groupClear();

								GMessage.isTan = true;
								GMessage.sendFail();
							}
						} else {
							groupClear();
							GMessage.isTan = true;
							GMessage.sendFail();
						}

					super.clicked(event, x, y);
				}
			});

			group.addAction(Actions.scaleTo(1, 1, 0.2f, Interpolation.exp10Out));// 动作渐入
			group.addActor(cancelButton);
			// pricegroup is added after group so the price text draws above the dialog.
			GStage.addToLayer(GLayer.top, group);

			GStage.addToLayer(GLayer.top, pricegroup);
			GUITools.addActorPaticle(sureButton, "ui_get", group, 0.8f, 1);
		}
		}

	/**
	 * Detaches and empties the shared dialog actors; safe to call when they are already detached.
	 */
	public static void groupClear() {
		if (group != null) {
			System.out.println("+++++++++++++++++++group.clear();");
			group.remove();
			group.clear();
		}

		if (pricegroup != null) {
			pricegroup.remove();
			pricegroup.clear();
		}
		if (cancelButton != null) {
			cancelButton.remove();
			cancelButton.clear();
		}
	}

	/**
	 * One-time fallback offer shown after a cancel. It is marked as offered and saved as soon as
	 * it is built, so closing it still prevents another showing.
	 */
	static void initBigGift(final int payIndex) {
		groupBigGift = new Group();
		TextureAtlas supplyAtlas = GAssetsManager
				.getTextureAtlas("ui/supply.pack");
		Image backgroundImage = new Image(supplyAtlas.findRegion("06a"));
		GUITools.setGroupPropety(groupBigGift, backgroundImage);

		final GShapeSprite gShapeSprite = new GShapeSprite();
		gShapeSprite.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.screenHeight);
		gShapeSprite.setColor(0, 0, 0, 0.6f);
		gShapeSprite.setPosition(
				groupBigGift.getWidth() / 2 - 240,
				groupBigGift.getHeight() / 2 - GMain.screenHeight / 2);
		groupBigGift.addActor(gShapeSprite);

		groupBigGift.setScale(0);
		groupBigGift.addActor(backgroundImage);

		final Button sureButton = GUI.creatButton(supplyAtlas
				.findRegion("1b"));
		sureButton.setPosition(186, 285);
		sureButton.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				sureButton.setColor(Color.GRAY);
				return super.touchDown(event, x, y, pointer, button);
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				sureButton.setColor(Color.WHITE);
				super.touchUp(event, x, y, pointer, button);
			}

			public void clicked(InputEvent event, float x, float y) {

				gShapeSprite.clear();
				gShapeSprite.remove();
				groupBigGift.clear();
				groupBigGift.remove();
				GMessage.isQtzf=false;
					// Same crystal path for index 19 as the main dialog's confirm button.
					if (payIndex == 19) {
						if (GPlayData.lackCrystal(ENERGY_PRICE)) {
							GUITools.addToast("宝石不足！");
							return;
						} else {
							GPlayData.reduceCrystal(ENERGY_PRICE);
							GMessage.sendSuccess();
						}
					} else {
						System.out.println("fasong====");
						GMessage.send(payIndex);
					}


				super.clicked(event, x, y);
			}
		});
		groupBigGift.addActor(sureButton);

		final Button bigGiftCancelButton = GUI.creatButton(supplyAtlas
				.findRegion("001a"));
		bigGiftCancelButton.setPosition(22, 287);
		bigGiftCancelButton.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				bigGiftCancelButton.setColor(Color.GRAY);
				return super.touchDown(event, x, y, pointer, button);
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				bigGiftCancelButton.setColor(Color.WHITE);
				super.touchUp(event, x, y, pointer, button);
			}

			public void clicked(InputEvent event, float x, float y) {
				groupBigGift.remove();
				groupBigGift.clear();
				GMessage.isTan = true;
				GMessage.sendFail();
				super.clicked(event, x, y);
			}
		});
		groupBigGift.addActor(bigGiftCancelButton);

		groupBigGift.addAction(Actions.scaleTo(1, 1, 0.2f, Interpolation.exp10Out));// 动作渐入
		GStage.addToLayer(GLayer.top, groupBigGift);
		GPlayData.setPayBigGift(true);
		GRecord.writeRecord(0, null);
	}

	/**
	 * Bobbing hand pointer: up 10 over 0.5 seconds, back 10 over 0.1 seconds, forever. The net
	 * move per cycle is zero, so it never drifts.
	 */
	public static Group handGroup(float x, float y) {
		Group hand = new Group();
		Image shou = new Image(supplyAtlas.findRegion("shou"));
		shou.setPosition(x, y);
		Action moveOut = Actions.moveBy(0, 10, 0.5f);
		Action moveBack = Actions.moveBy(0, -10, 0.1f);
		shou.setRotation(180);

		shou.addAction(Actions.repeat(-1,
				Actions.sequence(moveOut, moveBack)));
		hand.addActor(shou);

		return hand;
	}

	/**
	 * Frame-counted, not time-based: each act call takes 2 from time*100. For time 2, repeat goes
	 * 200, 198, ..., and num first reaches 0 at 98, after 51 calls. Returning true ends the
	 * action.
	 */
	public static GSimpleAction getCountAction(final int time, Group group) {
		return GSimpleAction.simpleAction(new GSimpleAction.ActInterface() {
			int repeat = time * 100;

			public boolean act(float delta, Actor actor) {
				repeat -= 2;
				int num = repeat / 100;
				timeNumber.setNum(num);

				if (num == 0) {
					cancelButton.setVisible(true);
					System.out.println("显示X");
					return true;
				}
				return false;
			}
		});
	}

	/**
	 * Crystal purchase of a plane; payIndex must be one of PP_PLANE_* (0 to 2) to index the three
	 * plane tables.
	 */
	public static void initPurchasePlane(int payIndex) {
		GMessage.setPayIndex(payIndex);
		boolean isBigbg = true;
		final int _payIndex = payIndex;
		final Group group = new Group();
		TextureAtlas supplyAtlas = GAssetsManager
				.getTextureAtlas("ui/supply.pack");

		Image backgroundImage = new Image(supplyAtlas.findRegion(isBigbg ? "001"
				: "002"));
		GUITools.setGroupPropety(group, backgroundImage);

		final GShapeSprite gShapeSprite = new GShapeSprite();
		gShapeSprite.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.screenHeight);
		gShapeSprite.setColor(0, 0, 0, 0.8f);
		gShapeSprite.setPosition(
				group.getWidth() / 2 - 240,
				group.getHeight() / 2 - GMain.screenHeight / 2);
		group.addActor(gShapeSprite);

		group.setScale(0);
		group.addActor(backgroundImage);

		Image tiltleImage = new Image(supplyAtlas
				.findRegion(supplyPlaneNames[payIndex]));
		tiltleImage.setPosition(
				group.getWidth() / 2 - tiltleImage.getWidth() / 2, 22);
		group.addActor(tiltleImage);

		Image contentImage = new Image(supplyAtlas
				.findRegion(supppyPlaneContents[payIndex]));
		if (isBigbg) {
			contentImage.setPosition(
					group.getWidth() / 2 - contentImage.getWidth() / 2, 68);
		} else {
			contentImage.setPosition(5, 53);
		}
		System.out.println("1111111111111111111111111111111111111");
		group.addActor(contentImage);

		final Button sureButton = GUI.creatButton(supplyAtlas
				.findRegion("003"));
		if (isBigbg) {
			sureButton.setPosition(92, 287);
		} else {
			sureButton.setPosition(76, 207);
		}
		sureButton.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				sureButton.setColor(Color.GRAY);
				return super.touchDown(event, x, y, pointer, button);
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				sureButton.setColor(Color.WHITE);
				super.touchUp(event, x, y, pointer, button);
			}

			public void clicked(InputEvent event, float x, float y) {
				GSound.playSound("shield.ogg");
				// The dialog is removed before the balance check, so a shortfall closes it with
				// only a toast.
				group.remove();
				if (GPlayData.lackCrystal(suppplyPlanePrice[_payIndex])) {
					GUITools.addToast("宝石不足！");
					return;
				} else {
					GPlayData.reduceCrystal(suppplyPlanePrice[_payIndex]);
					sendSuccess(_payIndex);
					GAchieveData.complete(43);// 完成成就
					super.clicked(event, x, y);
				}
			}
		});
		group.addActor(sureButton);
		GUITools.addButtonPaticle(sureButton, "ui_get", group);
		final Button closeButton = GUI
				.creatButton(supplyAtlas.findRegion("004"));
		if (isBigbg) {
			closeButton.setPosition(308, 20);
		} else {
			closeButton.setPosition(279, 20);
		}
		closeButton.addListener(new ClickListener() {
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				closeButton.setColor(Color.GRAY);
				return super.touchDown(event, x, y, pointer, button);
			}

			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				closeButton.setColor(Color.WHITE);
				super.touchUp(event, x, y, pointer, button);
			}

			public void clicked(InputEvent event, float x, float y) {
				GSound.playSound("button.ogg");
				group.remove();
				GUITools.addToast("购买失败！");
				super.clicked(event, x, y);
			}
		});
		group.addActor(closeButton);

		group.addAction(Actions.scaleTo(1, 1, 0.2f, Interpolation.exp10Out));// 动作渐入
		GStage.addToLayer(GLayer.top, group);
	}

	/**
	 * Unlocks slot 4, 5 or 6 for planes 0, 1 and 2. Any other index unlocks nothing but still
	 * saves the record.
	 */
	private static void sendSuccess(int _payIndex) {
		String string = "";
		switch (_payIndex) {
		case PP_PLANE_LTZN:
			GPlayData.setIsLocked(4, false);
			string = "成功获得雷霆之怒！";
			break;
		case PP_PLANE_SLSG:
			GPlayData.setIsLocked(5, false);
			string = "成功获得胜利曙光！";
			break;
		case PP_PLANE_XWLM:
			GPlayData.setIsLocked(6, false);
			string = "成功获得希望黎明！";
			break;
		default:
			break;
		}
		GRecord.writeRecord(0, null);
		GUITools.addToast(string);
	}
}
