package com.selrelio.core.util;
import com.selrelio.GMain;
import com.selrelio.gameLogic.game.GPlayData;
import com.selrelio.gameLogic.game.GUITools;
import com.selrelio.gameLogic.scene.ConfirmSupply;
import com.selrelio.gameLogic.scene.GEvaluation;
import com.selrelio.gameLogic.scene.GLoad;
import com.selrelio.gameLogic.scene.GSelectPlane;
import com.selrelio.gameLogic.scene.GselectRankScreen;
import com.selrelio.gameLogic.scene.PassRankGroup;
import com.selrelio.gameLogic.scene.mainScene.GPlayUI;
import com.selrelio.gameLogic.scene.mainScene.GScene;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class GMessage {
	private static int cost;
	public static int payIndex;
	public static boolean[] isBuyed;
	public static int CASE;	
	public static boolean isPauseGift;//是否为礼包暂停游戏
	public static boolean isPauseJinli;
	public static boolean isPauseChaozhi;//是否为超值礼包
	public static boolean isBuyFromShop;
	static boolean isSending;
	public static boolean isMyJd;
	public static boolean isCenterGift;
	public static boolean isB;
	public static int buyID;
	public static boolean isBeforeGame;
	private static byte PP_TEMPgift;
	public static boolean isSendFOS;
	public static boolean isTan;
	public static int isCaseA;
	public static boolean isFailGift;
	public static boolean flag;
	public static boolean isVivo;
	public static int Channl;
	public static boolean isShopOnly_other;
	public static boolean notAvailable;
	static byte buyFirst;
	public static int isSDKPay;
	public static boolean isMyDx;
	public static int LKNet;
	
	public static void sendFail() {
		System.err.println("取消发送1 == " + PassRankGroup.isLuck);
		if(isCaseA != 0) {
			if(PassRankGroup.isLuck == 1) {
				PassRankGroup.isLuck = 0;
			}
		}
		// A failed SDK payment is resent once, only when isTan is false, isSDKPay is 1 and both
		// isMyJd and isB are set. buyFirst then becomes 1, so a second failure falls through to
		// the normal handling. The early return leaves every other flag as it was for the resend.
		if(!isTan) {
			System.out.println("buyFirst:" + buyFirst);
			if(buyFirst == 0&& isSDKPay == 1 && isMyJd && isB) {
				System.out.println("进来:" + isTan);
				buyFirst = 1;
				GMain.dialog.sendMessage(payIndex);
				return;
			}
		}
		// These resets run only after the resend decision. Clearing buyFirst lets the next
		// purchase get its own single resend.
		isTan = false;
		buyFirst = 0;
		LKNet = 0;
		if(isShopOnly_other) {
			isShopOnly_other = false;
		}
		if(payIndex == 16) {
			notAvailable = false;
		}
		isSending = false;
		// Failures from the shop or a pause gift go to the else branch. Other failures are handled
		// by payIndex.
		if (!isBuyFromShop && !isPauseGift) {
			switch (payIndex) {
			case 0:
				System.out.println("开启高级功能失败1----");
				GUITools.drawTishi("开启高级功能失败！", (byte) 2);
				break;
			case 2:
			case 25:
				GPlayUI.getUI().resumeGame();
				break;
			case 3:
				GPlayUI.getUI().resumeGame();
				break;
			case 12:
				System.out.println("超值购买失败");
				// The fail-gift offer happens once per flag. Clearing isFailGift and breaking
				// before any resume leaves the game paused while supply 24 is shown.
				if(isCaseA == 1 && isFailGift) {
					isFailGift = false;
					ConfirmSupply.initSupply(24);
					break;
				}
				// If the player's plane is dead, the level-failed notice is shown instead of
				// resuming the game.
				if (!GScene.getUserPlane().isAlive()) {
					GUITools.drawTishi("挑战关卡失败！", (byte) 3);
				} else {
					System.out.println("isBuyFromShop::"+isBuyFromShop);
					if(isBuyFromShop) {
						isBuyFromShop = false;
					} else {
						System.err.println("PassRankGroup.isLuck：" + PassRankGroup.isLuck);
						if(PassRankGroup.isLuck != 0) {
							System.out.println("唤醒游戏");
							GPlayUI.getUI().resumeGame();
						}
						if(isPauseChaozhi) {
							isPauseChaozhi = false;
							System.out.println("唤醒游戏");
							GPlayUI.getUI().resumeGame();
						}
					}
				}
				break;
			case 20:
				if(isCaseA == 1 && isFailGift) {
					isFailGift = false;
					ConfirmSupply.initSupply(24);
					break;
				}
				GPlayUI.getUI().resumeGame();
				if (!GScene.getUserPlane().isAlive()) {
					GUITools.drawTishi("挑战关卡失败！", (byte) 3);
				}
				break;
			case 22:
			    GPlayUI.getUI().resumeGame();
				break;
			case 23:
			case 24:
				GUITools.drawTishi("挑战关卡失败！", (byte) 3);
				break;
			case 27:
			case 28:
			case 29:
				System.out.println("PassRankGroup.isLuck:"+PassRankGroup.isLuck);
				if (PassRankGroup.isLuck != 0) {
					// With CASE 5 every path returns. That skips loadT, the failure toast and
					// giftRun below.
					if (CASE == 5) {
						if (isCenterGift) {
							System.out.println("唤醒游戏");
							isCenterGift = false;
							GPlayUI.getUI().resumeGame();
						} else {
							System.out.println("555555555555");
							getOpenRankFailure();
						}
						// A failed gift moves PP_TEMPgift along the cycle 29 to 28 to 27 to 29.
						if (isSendFOS) {
							isSendFOS = false;
							if (payIndex == 29) {
								PP_TEMPgift = 28;
								return;
							} else if(payIndex == 28) {
								System.out.println("畅玩礼包失败1");
								PP_TEMPgift = 27;
								return;
							} else if(payIndex == 27) {
								System.out.println("畅玩礼包失败2");
								PP_TEMPgift = 29;
								return;
							}
						}
						return;
					}
					if(isCaseA == 1 && isFailGift) {
						isFailGift = false;
						ConfirmSupply.initSupply(24);
					} else {
						if (!GScene.getUserPlane().isAlive()) {
							GUITools.drawTishi("挑战关卡失败！", (byte) 3);
						} else {
							System.out.println("isBuyFromShop::"+isBuyFromShop);
							if(isBuyFromShop) {
								isBuyFromShop = false;
							} else {
								System.out.println("唤醒游戏");
								GPlayUI.getUI().resumeGame();
							}
						}
					}
					if (CASE != 0) {
						if (isSendFOS) {
							isSendFOS = false;
							if (payIndex == 29) {
								PP_TEMPgift = 28;
								break;
							} else if(payIndex == 28) {
								System.out.println("畅玩礼包失败1");
								PP_TEMPgift = 27;
								break;
							} else if(payIndex == 27) {
								System.out.println("畅玩礼包失败2");
								PP_TEMPgift = 29;
								break;
							}

						}
					}
				}
				break;
			}
			// Nulling each callback after running it means a later failure cannot run it a second
			// time.
			if (GLoad.loadT != null) {
				GLoad.loadT.run();
				GLoad.loadT = null;
			}
			// A true flag suppresses the failure toast.
			if(!flag) {
				GUITools.addToast("购买失败！");
			}
			isSending = false;
			if (GEvaluation.giftRun != null) {
				GEvaluation.giftRun.run();
				GEvaluation.giftRun = null;
			}
		} else {
			System.out.println("isBuyFromShop::::"+isBuyFromShop);
			System.out.println("isPauseGift::::"+isPauseGift);
			isBuyFromShop = false;
			isPauseGift = false;
			isPauseJinli = false;
			System.out.println("进商城");
			// A failure before the game starts still continues to rank selection. It marks
			// tutorial step 2 and saves the record.
			if (isBeforeGame)// 在游戏开始前，选着存档进入商城
			{
				isBeforeGame = false;
				GLoad.initLoadingGroup(0, GselectRankScreen.me);
				GPlayData.setIsTeached(2, true);
				GRecord.writeRecord(0, null);
			} else {
				GUITools.addToast("购买失败！");
				if (isSendFOS) {
					isSendFOS = false;
					if (payIndex == 29) {
						PP_TEMPgift = 28;
					} else if(payIndex == 28) {
						PP_TEMPgift = 27;
					} else if(payIndex == 27) {
						PP_TEMPgift = 29;
					}
				}
			}
		}
	}
	
	public static void setbuyScreenID(int id) {
		buyID = id;
	}
	
	public static void getOpenRankSuccess() {
		switch (GMain.screenId) {
		// Only the default branch exists, so the reward is the same on every screen.
		default: {
			GPlayData.addCrystal(1000);
			GPlayData.addBomb();
			GPlayData.addShield();
			GUITools.addToast("获得护盾X1,必杀X1,宝石X1000");
		}
			break;
		}
	}

	public static void getOpenRankFailure() {
		switch (GMain.screenId) {
		case 1:
			GUITools.addToast("尚未开启高级功能！");
			break;
		case 2:// 飞机表哦页面
			if (GSelectPlane.me != null)
				GSelectPlane.me.setToOne();
			break;
		case 8:// 评价页面
			GEvaluation.me.setScreen(GMain.menuScreen());
			break;
		}
	}

	public boolean getIsBuy(int id) {
		return isBuyed[id];
	}

	/**
	 * The layout is one boolean per isBuyed entry, then cost as a short. readMessageData must read
	 * in the same order, with an isBuyed of the same length.
	 */
	public static void writeMessageData(DataOutputStream dos) throws IOException {
		for (int i = 0; i < isBuyed.length; i++)
			dos.writeBoolean(isBuyed[i]);
		// Only 16 bits are stored, and readShort sign-extends. A cost of 40000 would read back as
		// -25536.
		dos.writeShort(cost);
	}

	public static void readMessageData(DataInputStream dis) throws IOException {
		for (int i = 0; i < isBuyed.length; i++)
			isBuyed[i] = dis.readBoolean();
		cost = dis.readShort();
	}

	/**
	 * Items are granted according to payIndex, then a toast is shown and the record saved. An
	 * unlisted payIndex grants nothing but still shows the toast and writes the record.
	 */
	public static void shopSendSuccess() {
		isSending = false;
		String info = "";
		switch (payIndex) {
		case 2:
			GPlayData.setBomb(GPlayData.getBomb() + 5);
			info = "获得必杀X5!";
			break;
		case 3:
			info = "获得护盾X5!";
			GPlayData.setShield(GPlayData.getShield() + 5);
			break;
		case 5: // 宝石X10000
			info = " 获得宝石X10000";
			GPlayData.addCrystal(10000);
			break;
		case 12: // 超值礼包
			info = "获得超值礼包！";
			// Channel checks go in order, and the first match wins: isMyDx, then Channl 16, then
			// isVivo, then the default bundle.
			if (isMyDx) {
				GPlayData.addCrystal(50000);
			}else if(Channl == 16) {
				GPlayData.setLife(GPlayData.getLife() + 2);
				GPlayData.setBomb(GPlayData.getBomb() + 5);
				GPlayData.setShield(GPlayData.getShield() + 5);
				GPlayData.addCrystal(30000);
			}else if (isVivo) {
				GPlayData.setLife(GPlayData.getLife() + 1);
				GPlayData.setBomb(GPlayData.getBomb() + 7);
				GPlayData.setShield(GPlayData.getShield() + 7);
				GPlayData.addCrystal(30000);
			} else {
				GPlayData.setLife(GPlayData.getLife() + 1);
				GPlayData.setBomb(GPlayData.getBomb() + 10);
				GPlayData.setShield(GPlayData.getShield() + 10);
				GPlayData.addCrystal(50000);
			}
			break;
		case 16:
			info = "获得新手礼包,宝石X2888，必杀X1，护盾X1";
			GPlayData.setBomb(GPlayData.getBomb() + 1);
			GPlayData.setShield(GPlayData.getShield() + 1);
			GPlayData.addCrystal(2888);
			GUITools.getNewComerGroup().setVisible(false);
			// This marks the newcomer pack as bought. The flag is part of the data written by
			// writeMessageData.
			isBuyed[16] = true;
			break;
		case 17:
			info = "成功获得宝石X80000";
			GPlayData.addCrystal(80000);
			break;
		case 20:
			info = "获得超值礼包！";
			if(Channl == 16) {
				GPlayData.setLife(GPlayData.getLife() + 2);
				GPlayData.setBomb(GPlayData.getBomb() + 5);
				GPlayData.setShield(GPlayData.getShield() + 5);
				GPlayData.addCrystal(30000);
			}else if (isVivo) {
				GPlayData.setLife(GPlayData.getLife() + 1);
				GPlayData.setBomb(GPlayData.getBomb() + 7);
				GPlayData.setShield(GPlayData.getShield() + 7);
				GPlayData.addCrystal(30000);
			} else {
				GPlayData.setLife(GPlayData.getLife() + 1);
				GPlayData.setBomb(GPlayData.getBomb() + 10);
				GPlayData.setShield(GPlayData.getShield() + 10);
				GPlayData.addCrystal(50000);
			}
			break;
		case 21:
			info = "成功获得宝石X80000";
			GPlayData.addCrystal(80000);
			break;
		case 22:// 土豪金礼包
			info = "获得土豪金礼包！";
			if(Channl == 16) {
				GPlayData.addCrystal(60000);
				GPlayData.setBomb(GPlayData.getBomb() + 1);
				GPlayData.setShield(GPlayData.getShield() + 1);
				GPlayData.setLife(GPlayData.getLife() + 1); 
			} else if (isVivo) {
				GPlayData.setLife(GPlayData.getLife() + 1);
				GPlayData.setBomb(GPlayData.getBomb() + 10);
				GPlayData.setShield(GPlayData.getShield() + 10);
				GPlayData.addCrystal(50000);
			} else {
				GPlayData.setBomb(GPlayData.getBomb() + 15);
				GPlayData.setShield(GPlayData.getShield() + 15);
				GPlayData.addCrystal(150000);
				GPlayData.setLife(GPlayData.getLife() + 3);
			}
			break;
		case 25:
			GPlayData.setBomb(GPlayData.getBomb()+1);
			info = "获得必杀X1!";
			break;
		}

		GUITools.addToast(info, 2.0F);
		GRecord.writeRecord(0, null);
	}
}
