/*
 * Runs rewarded-ad requests and builds the scene2d widgets that start them. sendAD keeps the
 * caller's notice as the only entry in noticeArrays and asks GMain.dialog to show the ad. The
 * instance methods sendSuccess, sendCancel and sendFail report the outcome through delayToDo,
 * which waits 0.6 s, grants rewards through successAD and passes the outcome on to the stored
 * notice. The builders (free-gift icon, gift popup, countdown button, shop button) call sendAD
 * from their click handlers. The static flags isOpenDouble and isOnceGet carry a cancelled ad's
 * state into tipsDoubleGold.
 */
package com.selrelio.gameLogic.ad;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;
import com.selrelio.GMain;
import com.selrelio.core.exSprite.GNumSprite;
import com.selrelio.core.exSprite.GShapeSprite;
import com.selrelio.core.util.GAssetsManager;
import com.selrelio.core.util.GLayer;
import com.selrelio.core.util.GMessage;
import com.selrelio.core.util.GRecordOne;
import com.selrelio.core.util.GStage;
import com.selrelio.gameLogic.game.GPlayData;
import com.selrelio.gameLogic.game.GUITools;
import com.selrelio.gameLogic.scene.ConfirmSupply;

import java.util.Calendar;

public class ADMessage {

	// 获得类对象
	private static ADMessage me;

	/**
	 * Lazily creates the single instance through which the outcome methods sendSuccess, sendCancel
	 * and sendFail are reached.
	 */
	public static ADMessage getADMessage() {
		if (me == null)
			me = new ADMessage();
		return me;
	}

	// 广告响应数组
	private static Array<ADNoticeInterface> noticeArrays = new Array<ADNoticeInterface>(
			1);

	/**
	 * Set by sendAD and cleared only by delayToDo's delayed runnable; while it is true, further
	 * sendAD calls only replace the stored notice.
	 */
	private static boolean isSendStart = false;

	// 广告成功 发放奖励
	public static void successAD(int payId) {
		// payId picks the reward. An id with no case grants nothing, but the record below is still
		// written.
		switch (payId) {
		case 0: // 限时礼包
			GPlayData.addCrystal(200);
			GPlayData.setBomb(GPlayData.getBomb() + 2);
			GPlayData.setShield(GPlayData.getShield() + 2);
			GUITools.addToast("获得宝石X200,必杀X2,护盾X2", 2f, 75);// 提示
			GPlayData.setGetZQLB(true);
			GPlayData.setADHolidayGift(false);
			
			
			break;
		case 1: 
			GPlayData.addCrystal(5888); 
			GUITools.addToast("获得宝石X5888", 2f, 75);// 提示 
			// Marks the daily gift closed after its one large crystal reward.
			ADInfo.setDailyADGiftclose(true);

			break;
		case 2: // 商店广告
			ADInfo.setShowShopADCount(ADInfo.getShowShopADCount() + 1);
			break;
		// Falls through into case 8, so id 3 both counts a shop view and grants 100 crystals, one
		// bomb and one shield. Id 2 above only counts.
		case 3: // 商店广告 计数后继续执行下一项的奖励
			ADInfo.setShowShopADCount(ADInfo.getShowShopADCount() + 1);
		case 8:
			GPlayData.addCrystal(100);
			GPlayData.setBomb(GPlayData.getBomb() + 1);
			GPlayData.setShield(GPlayData.getShield() + 1);
			GUITools.addToast("获得宝石X100,必杀X1,护盾X1", 2f, 75);// 提示
			break;
		case 4:
			GPlayData.addCrystal(100);
			GPlayData.setBomb(GPlayData.getBomb() + 1);
			GPlayData.setShield(GPlayData.getShield() + 1);
			GUITools.addToast("获得宝石X100,必杀X1,护盾X1", 2f, 75);// 提示
			break;
		}
		// Runs after every payId, so any reward change is saved together with any counter change.
		GRecordOne.writeRecord(1, null);
		System.err.println("43214ADInfo.getShowShopADCount() == " +ADInfo.getShowShopADCount() );
	}

	// 广告取消
	public static void cancelAD(int payId) {
		// Only id 0 gives a consolation reward, half of its success reward (100 crystals instead
		// of 200, one bomb and one shield instead of two). Every id still writes the record.
		switch (payId) {
		case 0: // 限时礼包
			GPlayData.addCrystal(100);
			GPlayData.setBomb(GPlayData.getBomb() + 1);
			GPlayData.setShield(GPlayData.getShield() + 1);
			GUITools.addToast("获得宝石X100,必杀X1,护盾X1", 2f, 75);// 提示
			GPlayData.setGetZQLB(true);
			GPlayData.setADHolidayGift(false);
			break;
		}
		GRecordOne.writeRecord(1, null);
	}

	// 延迟执行广告回调
	private static void delayToDo(final int id, final int result) {
		System.out.println("ADMessage.delayToDo()  noticeArrays"
				+ noticeArrays.peek());
		// An empty full-screen actor exists only to carry the delay action. It runs on the top
		// layer and removes itself when the action fires.
		final Actor delayActor = new Actor();
		delayActor.setBounds(0, 0, GMain.GAME_WIDTH,
				GMain.GAME_HEIGHT);
		delayActor.addAction(Actions.delay(0.6f, Actions.run(new Runnable() {
			@Override
			public void run() {
				// A result that is none of the three constants triggers no callback, but it still
				// clears isSendStart.
				switch (result) {
				case ADInfo.IS_SUCCESS:
					System.err.println("sendSuccess!");
					// successAD runs before the notice, so the notice's handler already sees the
					// updated counters, for example the incremented shop count read by setShow.
					successAD(id);
					noticeArrays.peek().sendSuccess();
					break;
				case ADInfo.IS_CANCEL:
					// Set before the notice's sendCancel so that a handler calling tipsDoubleGold
					// passes that method's isOpenDouble check.
					isOpenDouble = true;
					System.err.println("sendCancel!");
					noticeArrays.peek().sendCancel();
					break;
				case ADInfo.IS_FAILED:
					System.err.println("sendFail!");
					noticeArrays.peek().sendFail();
					break;
				}

				// The next ad request can start only once the delayed callback has run.
				isSendStart = false;
				GStage.removeActor(delayActor);
			}
		})));
		GStage.addToLayer(GLayer.top, delayActor);
	}

	public static boolean isOnceGet = false;

	/**
	 * Each outcome method only schedules delayToDo with its constant. The reward and the callback
	 * run 0.6 s later, during the stage's action update.
	 */
	public void sendSuccess(final int id) {
		delayToDo(id, ADInfo.IS_SUCCESS);
	}

	public void sendCancel(final int id) {
		delayToDo(id, ADInfo.IS_CANCEL);
	}

	public void sendFail(final int id) {
		delayToDo(id, ADInfo.IS_FAILED);
	}

	/***
	 * 发送广告
	 * 
	 * @param payid
	 *            广告id
	 * @param notice
	 *            广告通知
	 */
	public static void sendAD(int payid, ADNoticeInterface notice) {
		// At most one notice is kept, so the most recent caller receives the result.
		if (noticeArrays.size != 0) {
			noticeArrays.clear();
		}
		noticeArrays.add(notice);

		// The notice is stored before this check, so a repeated tap while an ad is pending
		// redirects the result to the newest notice instead of starting a second ad.
		if (isSendStart) // 防止多次执行
			return;
		isSendStart = true;
		GMain.dialog.sendGuangGao(payid);
	}

	/***
	 * 免费礼品广告入口
	 * 
	 * @param x
	 *            入口x位置
	 * @param y
	 *            入口y位置
	 * @param noticeAdapter
	 *            广告通知
	 */
	public static Group initADFreeGift(float x, float y,
			final ADNoticeInterface noticeAdapter) {

		System.err.println("GMessage.isCaseA = " + GMessage.isCaseA);
		
		float size = 1f;
		// The icon sits at (x, y) inside a group at the origin. The group is returned with no
		// parent, and the caller must add it.
		final Image icon = new Image(getAD2TextureRegion("ggfree"));
		Group group = new Group();
		group.addActor(icon);
		icon.setScale(size);
		icon.setPosition(x, y);

		icon.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Tap count rises on quick repeated clicks, so the second click of a double tap is
				// ignored.
				if (getTapCount() <= 1) {
					// The wrapper null-checks noticeAdapter, so callers may pass null.
					ADMessage.sendAD(ADInfo.AD_FREE_LB,
							new ADNoticeInterface() {
								@Override
								public void sendSuccess() {
									if (noticeAdapter != null)
										noticeAdapter.sendSuccess();
								}

								@Override
								public void sendCancel() {
									if (noticeAdapter != null)
										noticeAdapter.sendCancel();
								}

								@Override
								public void sendFail() {
									if (noticeAdapter != null)
										noticeAdapter.sendFail();
								}
							});
				}
			}
		});

		return group;
	}

	/***
	 * 广告礼包
	 * 
	 * @param payid
	 * @param noticeAdapter
	 */
	public static Group initActivityGiftAD(final int payid,
			final ADNoticeInterface noticeAdapter) {

		// Ids other than 1 and 4 keep the gg_once image.
		TextureRegion imagePAK = getAD2TextureRegion("gg_once");
		switch (payid) {
		case 0:
			imagePAK = getAD2TextureRegion("gg_once");
			break;
		case 1:
			imagePAK = getAD2TextureRegion("gg_double");
			break;
		case 4:
			imagePAK = getAD2TextureRegion("gg_rebirth");
			break;
		}
		// These offsets are measured from the image's center, because the center is added to each
		// of them below.
		int sureX = 40, sureY = 220, closeX = -200, closeY = -190;

		final Group groupAll = new Group();

		GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, GMain.GAME_WIDTH,
				GMain.GAME_HEIGHT);
		mengban.setColor(0, 0, 0, 0.8f);
		mengban.setSize(GMain.GAME_WIDTH, GMain.GAME_HEIGHT);

		groupAll.addActor(mengban);

		final Image actor = new Image(imagePAK);

		float centerX = actor.getWidth() / 2;
		float centerY = actor.getHeight() / 2;

		Group groupImage = new Group();

		groupImage.addActor(actor);
		groupImage.setSize(actor.getWidth(), actor.getHeight());

		// 确认按钮
		Image sure = initADButton(payid, sureX + centerX, sureY + centerY);
		groupImage.addActor(sure);

		// 填加手指
		Group hand = ConfirmSupply.handGroup(
				sureX + centerX + sure.getWidth() / 2 + 25,
				sureY + centerY + sure.getHeight() / 2 + 75);
		groupImage.addActor(hand);

		Image close = new Image(GAssetsManager.getTextureAtlas(
				"ui/supply.pack").findRegion("04"));
		groupImage.addActor(close);
		close.setPosition(closeX + centerX, closeY + centerY);
		close.setScale(1.5f);

		// 确认
		ClickListener sureClickListener = new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {

					ADMessage.sendAD(payid, new ADNoticeInterface() {
						@Override
						public void sendSuccess() {
							// Only success closes the popup. Cancel keeps it open and shows the
							// tip, and failure does nothing.
							groupAll.remove();
							if (noticeAdapter != null)
								noticeAdapter.sendSuccess();
						}

						@Override
						public void sendCancel() {
							// Ids 0, 4, 5 and 7 set isOnceGet and then fall into case 1 to show
							// the tip. Id 1 shows the tip with isOnceGet unchanged, and other ids
							// show nothing.
							switch (payid) {
							case 0:
							case 4:
							case 5:
							case 7:
								isOnceGet = true;
							case 1:
								tipsDoubleGold(240,
										424, groupAll);
								break;
							}
						}

						@Override
						public void sendFail() {
						}
					});
				}
			}
		};

		// 关闭
		ClickListener closeClickListener = new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {
					// Closing without watching grants cancelAD's consolation reward (id 0 only)
					// and reports a cancel to the caller.
					groupAll.remove();
					ADMessage.cancelAD(payid);
					if (noticeAdapter != null)
						noticeAdapter.sendCancel();
				}
			}
		};

		System.out.println("PopUp.createPopWindows() sure,X:" + sure.getX()
				+ ",Y:" + sure.getY());
		System.out.println("PopUp.createPopWindows() close,X:" + close.getX()
				+ ",Y:" + close.getY());

		sure.addListener(sureClickListener);
		close.addListener(closeClickListener);

		// Centers the image group on the point (240, 424). For a 400×300 image it is placed at
		// (40, 274).
		groupImage.setPosition(240 - centerX,
				424 - centerY);
		groupAll.addActor(groupImage);

		return groupAll;
	}

	public static Image initADButton(int payid, float x, float y) {

		// Both branches below overwrite this default. Frame choice depends on whether the button
		// mode is click or watch.
		TextureRegion btnImage = getAD2TextureRegion("ggbutton4");
		if (ADInfo.getBtn_Click_Or_Watch() == ADInfo.btn_Click) {
			btnImage = getAD2TextureRegion("ggbutton4");
		} else {
			btnImage = getAD2TextureRegion("ggbutton3");
		}

		// The rebirth id swaps in its own images, and its position is left unchanged.
		if (payid == ADInfo.AD_REBIRTH_LB) {

			if (ADInfo.getBtn_Click_Or_Watch() == ADInfo.btn_Click) {
				btnImage = getAD2TextureRegion("ggfuhuo2");
			} else {
				btnImage = getAD2TextureRegion("ggbutton1");
			}
			x += 0;
			y += 0;
		}

		Image button = new Image(btnImage);
		button.setPosition(x, y);

		return button;
	}

	/***
	 * 带倒计时的广告按钮
	 * 
	 * @param x
	 * @param y
	 * @param group
	 */
	public static void  initADButton4Time(float x, float y, final Group group) {
		final Group thisGroup = new Group();
		// Frames 1 and 2 are the ready look for click and watch mode, and frames 3 and 4 are the
		// waiting look. Frame 0 only sets the initial size.
		final ActorSprite button = new ActorSprite(new TextureRegion[] {
				getAD2TextureRegion("ggbutton0"), 
				getAD2TextureRegion("ggbutton6"),
				getAD2TextureRegion("ggbutton5")
				,getAD2TextureRegion("ggbutton6a"),
				getAD2TextureRegion("ggbutton5a")
				
				});
		thisGroup.setSize(button.getWidth(), button.getHeight());
		thisGroup.setPosition(x, y);
		thisGroup.addActor(button);

		// While a countdown is still running, the button shows its waiting frame and ignores
		// touches until the countdown's runnable restores frame 1 or 2.
		if (ADCountdown.getCurSec() > 0) {
			if (ADInfo.getBtn_Click_Or_Watch() == ADInfo.btn_Click) {
				button.setTexture(3);
			}else {
				button.setTexture(4);
			}
			button.setTouchable(Touchable.disabled);
			
			ADCountdown.showADCountdown(thisGroup, button.getX()
					- button.getWidth() / 2+140, button.getY()
					- button.getHeight() / 2+40, new Runnable() {
				@Override
				public void run() {
					if (ADInfo.getBtn_Click_Or_Watch() == ADInfo.btn_Click) {
						button.setTexture(1);
					}else {
						button.setTexture(2);
					}
					button.setTouchable(Touchable.enabled);
				}
			});
		} else {
			
			if (ADInfo.getBtn_Click_Or_Watch() == ADInfo.btn_Click) {
				button.setTexture(1);
				}else {
					button.setTexture(2);
				}
			
			button.setTouchable(Touchable.enabled);
		}

		
		
		button.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// There is no tap-count filter here. Repeated taps while an ad is pending are
				// absorbed by isSendStart in sendAD.
				ADMessage.sendAD(ADInfo.AD_SHOPFREE4TIME_LB,
						new ADNoticeInterface() {
							@Override
							public void sendSuccess() {
								
								if (ADInfo.getBtn_Click_Or_Watch() == ADInfo.btn_Click) {
									button.setTexture(3);
								}else {
									button.setTexture(4);
								}
								button.setTouchable(Touchable.disabled);
								// After a watched ad, the button is disabled again and a new
								// countdown is anchored at the button's offset position, without
								// the +140/+40 used at build time.
								ADCountdown.showADCountdown(thisGroup, button.getX() - button.getWidth() / 2, button.getY()- button.getHeight() / 2, new Runnable() {
										@Override
										public void run() {
											if (ADInfo.getBtn_Click_Or_Watch() == ADInfo.btn_Click) {
												button.setTexture(1);
											}else {
												button.setTexture(2);
											}
											button.setTouchable(Touchable.enabled);
										}	});
							}

							@Override
							public void sendCancel() {
							}

							@Override
							public void sendFail() {
							}
						});
			}
		});

		// With a null group, the button is built but never attached.
		if (group != null)
			group.addActor(thisGroup);
		
	}

	/**
	 * buttonGroup, bg, left and right are shared statics read by setShow, so only the shop button
	 * built last is refreshed.
	 */
	private static Group buttonGroup;


	// 商店界面 免费广告按钮

	private static int bADCount;
	/**
	 * Its three frames match getBtnImageNum: 0 for click mode, 1 for watch mode, 2 for the plus
	 * image.
	 */
	private static ActorSprite bg;
	private static GNumSprite left;
	private static GNumSprite right;

	public static void initShopADButton(float x, float y, Group group) {
		buttonGroup = new Group();

		int time = GPlayData.getShowShopADTime();

		// When the stored day-of-year differs from today's, the shop view count is reset and the
		// date is updated.
		if (time != Calendar.getInstance().get(Calendar.DAY_OF_YEAR)) {
			GPlayData.setShowShopADCount(0);
			GPlayData.setShowShopADTime(Calendar.getInstance().get(
					Calendar.DAY_OF_YEAR));
		}

		bADCount = ADInfo.getShowShopADCount();

		bg = new ActorSprite(new TextureRegion[] { getAD2TextureRegion("ggbutton4"),
				getAD2TextureRegion("ggbutton3"), getAD2TextureRegion("ggbutton0") });
		buttonGroup.setSize(bg.getWidth(), bg.getHeight());
		buttonGroup.setPosition(x, y);
		buttonGroup.addActor(bg);

		float btnOriginX = bg.getWidth() / 2;
		float btnOriginY = bg.getHeight() / 2;

		TextureAtlas.AtlasRegion atlasRegion = GAssetsManager.getAtlasRegion(
				"ui/ui_public.pack", "3");

		// A count past the end of LNUM shows 0 instead of indexing out of range.
		left = new GNumSprite(atlasRegion,
				bADCount >= ADInfo.LNUM.length ? 0 : ADInfo.LNUM[bADCount],
				-1, 0);
		left.setPosition(btnOriginX - 22, btnOriginY - 5);
		left.setScale(0.8f);
		buttonGroup.addActor(left);

		right = new GNumSprite(atlasRegion,
				bADCount >= ADInfo.LNUM.length ? 0 : ADInfo.LNUM[bADCount],
				-1, 0);
		right.setPosition(8 + btnOriginX, btnOriginY - 5);
		right.setScale(0.8f);
		buttonGroup.addActor(right);

		// setShow at once replaces both numbers (right takes RNUM) and may hide the whole button,
		// so these starting values rarely stay visible.
		setShow();

		buttonGroup.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {
					// A true SHOWNUM entry plays a real ad with id 2, which only counts the view.
					// A false entry skips the ad and calls successAD(3), which counts the view and
					// grants the reward directly.
					if (ADInfo.SHOWNUM[bADCount]) {
						ADMessage.sendAD(2,
								new ADNoticeInterface() {
									@Override
									public void sendSuccess() {
										setShow();
									}

									@Override
									public void sendCancel() {
										// isOpenDouble was already set by delayToDo, so the tip
										// appears on the stage's top layer because the group
										// passed is null.
										setShow();
										ADMessage.isOnceGet = true;
										tipsDoubleGold(
												240,
												424,
												null);
									}

									@Override
									public void sendFail() {
									}
								});

					} else
						/***** 不弹广告 直接发放 ***/
					{
						successAD(3);
						setShow();
					}
				}
			}
		});

		group.addActor(buttonGroup);
	}


	private static void setShow() {
		bADCount = ADInfo.getShowShopADCount();


		// Hides the button once the count reaches SHOWNUM.length-1. With five entries, counts 0 to
		// 3 stay visible. A hidden group receives no hits, so the click handler never indexes
		// SHOWNUM past that point.
		if (bADCount >= ADInfo.SHOWNUM.length-1) {
			buttonGroup.setVisible(false);
		} else {
			buttonGroup.setVisible(true);

			bg.setTexture(getBtnImageNum(bADCount));
			// 改变图片

			left.setNum(ADInfo.LNUM[bADCount]); // 改变次数
			right.setNum(ADInfo.RNUM[bADCount]);
			left.setVisible(ADInfo.SHOWNUM[bADCount]); // 改变次数显示
			right.setVisible(ADInfo.SHOWNUM[bADCount]);
		}
	}

	// 获取按钮图片数字 0-普通 1加好隔次后的 2黑色按钮
	private static int getBtnImageNum(int bADCount) { // 图片范围0~2
		// A true SHOWNUM entry gives 0 in click mode and 1 in watch mode, and any other mode value
		// keeps 0. A false entry gives 2 in both branches.
		int btnImage = 0;
		// 按钮时
		if (ADInfo.SHOWNUM[bADCount]) {
			if (ADInfo.getBtn_Click_Or_Watch() == ADInfo.btn_Click) {
				btnImage = 0;
			} else if (ADInfo.getBtn_Click_Or_Watch() == ADInfo.btn_Watch) {
				btnImage = 1;
			}

		} else {

			if (bADCount != ADInfo.SHOWNUM.length-1) {
				btnImage = 2; // 加号图案
			}else {
				btnImage = 2;
			}
			
		}

		return btnImage;
	}

	static boolean isOpenDouble = false;

	public static void tipsDoubleGold(final float x, final float y,
			final Group group) {
		// 可以提示
		if (!isOpenDouble) {
			System.out.println("ADMessage.tipsDoubleGold() 不进提示");
			return;
		}

		// ggtips1 is used after a cancel from a once-style offer (isOnceGet), and ggtips2
		// otherwise.
		TextureRegion region = getAD2TextureRegion(isOnceGet ? "ggtips1"
				: "ggtips2");

		isOpenDouble = false;
		isOnceGet = false;

		final Image tipImage = new Image(region);
		tipImage.setPosition(x - tipImage.getWidth() / 2, y
				- tipImage.getHeight() / 2);

		final GShapeSprite mengban = new GShapeSprite();
		mengban.createRectangle(true, 0, 0, GMain.GAME_WIDTH,
				GMain.GAME_HEIGHT);
		mengban.setColor(0, 0, 0, 0.8f);

		// The full-screen group has no children, but its own bounds take hits. Added last, it sits
		// above the tip, so a tap anywhere dismisses the tip.
		final Group allTouch = new Group();
		allTouch.setSize(GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
		allTouch.setPosition(0, 0);
		allTouch.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (getTapCount() <= 1) {
					if (group == null) {
						GStage.removeActor(mengban);
						GStage.removeActor(tipImage);
						GStage.removeActor(allTouch);
					} else {
						group.removeActor(mengban);
						group.removeActor(tipImage);
						group.removeActor(allTouch);
					}
				}
			}
		});

		if (group == null) {
			GStage.addToLayer(mengban, GLayer.top);
			GStage.addToLayer(tipImage, GLayer.top);
			GStage.addToLayer(allTouch, GLayer.top);
		} else {
			group.addActor(mengban);
			group.addActor(tipImage);
			group.addActor(allTouch);
		}

		// Auto-dismiss after 5 s. The action runs on tipImage, so it fires only if tipImage is
		// still on stage.
		tipImage.addAction(Actions.delay(5f, Actions.run(new Runnable() {
			@Override
			public void run() {
				if (group == null) {
					GStage.removeActor(mengban);
					GStage.removeActor(tipImage);
					GStage.removeActor(allTouch);
				} else {
					group.removeActor(mengban);
					group.removeActor(tipImage);
					group.removeActor(allTouch);
				}

			}
		})));
	}

	/** 设置图片 返回TextureRegion */
	public static TextureRegion getAD2TextureRegion(String name) {
		// texture/<name>.png is loaded once by the asset manager and shared by every call. The
		// region is flipped on Y.
		return GAssetsManager.getTextureRegion("texture/" + name + ".png");
	}

	public static TextureAtlas.AtlasRegion getAD2AtlasRegion(String name) {
		// Wraps the whole texture behind the named image as a new region, flipped vertically,
		// whatever sub-area the original region covered.
		Texture texture = getAD2TextureRegion(name).getTexture();
		TextureAtlas.AtlasRegion atlasRegion = new TextureAtlas.AtlasRegion(texture, 0, 0,
				texture.getWidth(), texture.getHeight());
		atlasRegion.flip(false, true);
		return atlasRegion;
	}
}
