package com.selrelio.core.util;
import com.selrelio.GMain;
import com.selrelio.gameLogic.game.GAchieveData;
import com.selrelio.gameLogic.game.GEnergy;
import com.selrelio.gameLogic.game.GInitTreeMission;
import com.selrelio.gameLogic.game.GPlayData;
import com.selrelio.gameLogic.game.GUITools;
import com.selrelio.gameLogic.scene.GEvaluation;
import com.selrelio.gameLogic.scene.GExpliotScreen;
import com.selrelio.gameLogic.scene.GLoad;
import com.selrelio.gameLogic.scene.GMenu;
import com.selrelio.gameLogic.scene.GSelectPlane;
import com.selrelio.gameLogic.scene.PassRankGroup;
import com.selrelio.gameLogic.scene.mainScene.GPlayUI;
import com.selrelio.gameLogic.scene.mainScene.GScene;

public class GMessage {

	private static int cost;
	public static boolean isBuyFromShop;											// 是否从商店购买
	public static boolean isCenterGift;
	public static boolean isSendFOS;
	public static int payIndex;														// button按钮id即商品id
	public static boolean[] isBuyed;												// 是否购买解锁
	private static byte PP_TEMPgift;
	public static int isCaseA;

	public static boolean isPauseGift;
	public static boolean isChaozhichengjiu;										// true=未完成
	public static boolean isMyDx;
	public static boolean isNOzhudongtan;
	public static int CASE;
	public static boolean isShopOnly_other;
	static boolean isSending;
	public static boolean isVivo;

	public static int Channl;

	public static int LKNet;

	public static String[] BUY_NAME;

	static byte buyFirst;

	static String info;

	/**
	 * Handles a reported payment success: grants the item for payIndex, saves, then runs pending
	 * callbacks. payIndex must be a valid index into BUY_NAME and isBuyed.
	 */
	public static void sendSuccess() {

		// isLuck moves from 1 to 2 here, so allGive runs once per lucky state.
		if (isCaseA != 0) {
			if (PassRankGroup.isLuck == 1) {
				PassRankGroup.allGive();
				PassRankGroup.isLuck = 2;
			}
		}
		Mintan();
		GPlayData.setChoujiangcishu(GPlayData.getChoujiangcishu() + 1);
		GPlayData.setSpendRMB(true);

		if (isNOzhudongtan) {
			notsend();
		}
		LKNet = 0;
		buyFirst = 0;
		if (isShopOnly_other) {
			isShopOnly_other = false;
		}
		SecondDrop(payIndex);
		isSending = false;
		// Shop and pause purchases go to sendSuccess(int) and return early. On that path the
		// switch, the record writes, the toast and the callbacks below are skipped. Both flags are
		// cleared first so the next purchase does not take this path again.
		if (isBuyFromShop || isPauseGift) {
			System.out.println("SendSuccessisBuyFromShop::::" + isBuyFromShop);
			System.out.println("SendSuccessisPauseGift::::" + isPauseGift);
			isBuyFromShop = false;
			isPauseGift = false;
			sendSuccess(payIndex);
			return;
		}
		GMain.dialog.getEventCount(BUY_NAME[payIndex]);

		// An index without a case grants nothing and leaves info as set by the last purchase, so
		// that text is what the toast shows.
		switch (payIndex) {

		case 0:
			cost = cost + 4;
			getOpenRankSuccess();
			isBuyed[payIndex] = true;
			info = "开启高级功能成功！";
			break;

		case 1:
			cost = cost + 2;
			info = "成功获得魔装机神！";
			GUITools.drawTishi("恭喜您，\n成功获得魔装机神!", (byte) 1);
			isBuyed[payIndex] = true;
			GPlayData.setIsLocked(3, false);
			if (GSelectPlane.me != null)
				GSelectPlane.me.initPlanePro(0);
			GAchieveData.complete(7);
			break;
		case 2:
			cost = cost + 4;
			GPlayData.setBomb(GPlayData.getBomb() + 5);
			GPlayUI.getUI().resumeGame();
			info = "获得必杀X5！";
			break;
		case 3:
			cost = cost + 2;
			info = "获得护盾X5！";
			GPlayUI.getUI().resumeGame();
			GPlayData.setShield(GPlayData.getShield() + 5);
			break;
		
		case 5:
			cost = cost + 2;
			info = " 获得宝石X10000";
			GPlayData.addCrystal(10000);
			break;
		case 6:
			info = "强化成功!";
			break;

		case 12:
			cost = cost + 15;
			info = "获得超值礼包！";
			if (isMyDx) {
				GPlayData.addCrystal(50000);
			} else {
				// Without isMyDx, a dead player plane is revived before the bundle is added.
				if (!GScene.getUserPlane().isAlive()) {
					GScene.getUserPlane().reborn();
					GScene.getUserPlane().resetShield();
					GSound.playMusic();
				}
			}
			// Channl 16 is tested before isVivo, so it wins when both hold.
			if (Channl == 16) {
				GPlayData.setLife(GPlayData.getLife() + 2);
				GPlayData.setBomb(GPlayData.getBomb() + 5);
				GPlayData.setShield(GPlayData.getShield() + 5);
				GPlayData.addCrystal(30000);
			} else {
				if (isVivo) {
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
			}
			// Clearing isChaozhichengjiu means achievement 6 is completed here only once.
			if (isCaseA == 2 && isChaozhichengjiu) {
				isChaozhichengjiu = false;
				GAchieveData.complete(6);
			}

			System.err.println("GMain.screenId：" + GMain.screenId);
			System.err.println("GMain.PLAYUI_ID:7");
			// Screen 7 is the play UI, as the log line above prints, so the resume and lives
			// redraw happen only there.
			if (GMain.screenId == 7) {
				GPlayUI.getUI().resumeGame();

				GPlayUI.drawPlaneLives();
			}
			break;

		case 16:
			info = "获得新手礼包,宝石X2888，必杀X1，护盾X1";
			GPlayData.setBomb(GPlayData.getBomb() + 1);
			GPlayData.setShield(GPlayData.getShield() + 1);
			GPlayData.addCrystal(2888);
			GUITools.getNewComerGroup().setVisible(false);
			// This fixed index needs isBuyed to hold at least 17 entries.
			isBuyed[16] = true;
			break;

		case 17:
			info = "成功获得宝石X80000";
			GPlayData.addCrystal(80000);
			break;
		case 18:
			info = "成功获得500点体力！";
			// Every exploit entry gets addEnergyNum as well as the 500 energy.
			for (int i = 0; i < GInitTreeMission.exploitDatas.size(); i++) {
				GInitTreeMission.exploitDatas.get(i).addEnergyNum();
			}
			GEnergy.setEnergy(GEnergy.getEnergy() + 500);
			if (GExpliotScreen.me != null)
				GExpliotScreen.me.initDayMissions();
			break;

		case 19:
			info = "成功获得100点体力！";
			GEnergy.setEnergy(GEnergy.getEnergy() + 100);
			for (int i = 0; i < GInitTreeMission.exploitDatas.size(); i++) {
				GInitTreeMission.exploitDatas.get(i).addEnergyNum();
			}
			if (GExpliotScreen.me != null)
				GExpliotScreen.me.initDayMissions();
			break;
		case 20:
			cost = cost + 15;
			info = "获得超值礼包！";
			if (!GScene.getUserPlane().isAlive()) {
				GScene.getUserPlane().reborn();
				GScene.getUserPlane().resetShield();
				GSound.playMusic();
			}
			if (Channl == 16) {
				GPlayData.setLife(GPlayData.getLife() + 2);
				GPlayData.setBomb(GPlayData.getBomb() + 5);
				GPlayData.setShield(GPlayData.getShield() + 5);
				GPlayData.addCrystal(30000);
			} else {
				if (isVivo) {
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
			}
			break;

		case 21:
			info = "成功获得宝石X80000";
			GPlayData.addCrystal(80000);
			break;

		case 22:
			addTuhaoGift();
			cost = cost + 29;
			info = "获得土豪金礼包！";
			if (Channl == 16) {
				GPlayData.addCrystal(60000);
				GPlayData.setBomb(GPlayData.getBomb() + 1);
				GPlayData.setShield(GPlayData.getShield() + 1);
				GPlayData.setLife(GPlayData.getLife() + 1);
			} else {
				if (isVivo) {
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
			}
			GPlayUI.getUI().resumeGame();

			break;

		case 23:
			info = "成功获得首次复活";
			// Life is set to 1, not added, so stored lives are replaced.
			GPlayData.setLife(1);
			GPlayData.setShield(GPlayData.getShield() + 1);
			System.out.println("成功1---");

			GPlayUI.drawPlaneLives();
			System.out.println("成功2---");
			GScene.getUserPlane().reborn();
			System.out.println("成功3---");
			System.out.println("成功4---");
			GAchieveData.complete(6);
			System.out.println("成功5---");

			GPlayUI.gShapeMask.setVisible(false);

			System.out.println("成功6---");
			GSound.playMusic();
			GPlayData.setRebornNum(GPlayData.getRebornNum() + 1);
			break;

		case 24:
			info = "成功获得豪华复活";
			GPlayData.setLife(1);
			GPlayData.setBomb(GPlayData.getBomb() + 5);
			GPlayData.setShield(GPlayData.getShield() + 5);
			GPlayData.addCrystal(25000);
			System.out.println("成功1---");
			GPlayUI.drawPlaneLives();
			System.out.println("成功2---");
			GScene.getUserPlane().reborn();
			System.out.println("成功3---");
			System.out.println("成功4---");

			System.out.println("成功5---");

			GPlayUI.gShapeMask.setVisible(false);

			System.out.println("成功6---");
			GSound.playMusic();
			GPlayData.setRebornNum(GPlayData.getRebornNum() + 1);
			break;

		case 25:
			cost = cost + 1000;
			GPlayData.setBomb(GPlayData.getBomb() + 1);
			GPlayUI.getUI().resumeGame();
			info = "获得必杀X1！";
			break;
		case 26:
			info = "成功获得礼包";
			getOpenRankSuccess();
			isBuyed[0] = true;
			GPlayData.setIsLocked(3, false);
			if (GSelectPlane.me != null)
				GSelectPlane.me.initPlanePro(0);
			GAchieveData.complete(7);
			GPlayData.setShield(GPlayData.getShield() + 15);
			GPlayData.setBomb(GPlayData.getBomb() + 15);
			// Life is set to 3 rather than added to.
			GPlayData.setLife(3);
			for (int i = 0; i < GInitTreeMission.exploitDatas.size(); i++) {
				GInitTreeMission.exploitDatas.get(i).addEnergyNum();
			}
			GEnergy.setEnergy(GEnergy.getEnergy() + 500);
			if (GExpliotScreen.me != null)
				GExpliotScreen.me.initDayMissions();
			GPlayData.addCrystal(150000);
			break;
		case 27:
			info = "获得宝石X50000" + "获得必杀X5" + "获得护盾X5" + "生命X1";
			GPlayData.setBomb(GPlayData.getBomb() + 5);
			GPlayData.setShield(GPlayData.getShield() + 5);
			GPlayData.addCrystal(50000);
			GPlayData.setLife(GPlayData.getLife() + 1);
			if (GMain.screenId == 7) {
				GPlayUI.getUI().resumeGame();

				GPlayUI.drawPlaneLives();
			}
			// isCenterGift is cleared so the extra resume happens once per purchase.
			if (isCenterGift) {
				isCenterGift = false;
				GPlayUI.getUI().resumeGame();
			}
			paySuccessDrop();
			break;

		case 28:
			info = "获得宝石X100000" + "获得必杀X10" + "获得护盾X10" + "生命X2";
			GPlayData.setBomb(GPlayData.getBomb() + 10);
			GPlayData.setShield(GPlayData.getShield() + 10);
			GPlayData.addCrystal(100000);
			GPlayData.setLife(GPlayData.getLife() + 2);
			if (GMain.screenId == 7) {
				GPlayUI.getUI().resumeGame();

				GPlayUI.drawPlaneLives();
			}
			if (isCenterGift) {
				isCenterGift = false;
				GPlayUI.getUI().resumeGame();
			}
			paySuccessDrop();
			break;
		case 29:
			info = "获得宝石X150000" + "获得必杀X15" + "获得护盾X15" + "生命X3";
			GPlayData.setBomb(GPlayData.getBomb() + 15);
			GPlayData.setShield(GPlayData.getShield() + 15);
			GPlayData.addCrystal(150000);
			GPlayData.setLife(GPlayData.getLife() + 3);
			if (GMain.screenId == 7) {
				GPlayUI.getUI().resumeGame();

				GPlayUI.drawPlaneLives();
			}
			if (isCenterGift) {
				isCenterGift = false;
				GPlayUI.getUI().resumeGame();
			}
			paySuccessDrop();
			break;

		case 30:
			info = "获得宝石X1500" + "获得必杀X2" + "获得护盾X2" + "生命X2";
			GPlayData.setBomb(GPlayData.getBomb() + 2);
			GPlayData.setShield(GPlayData.getShield() + 2);
			GPlayData.addCrystal(1500);
			GPlayData.setLife(GPlayData.getLife() + 2);
			GPlayData.setHuangjin(true);
			GPlayData.setGetBaoYueDay(true);
			GMenu.initEveryDayGet();
			break;

		case 31:
			info = "获得宝石X2500" + "获得必杀X3" + "获得护盾X3" + "生命X3";
			GPlayData.setBomb(GPlayData.getBomb() + 3);
			GPlayData.setShield(GPlayData.getShield() + 3);
			GPlayData.addCrystal(2500);
			GPlayData.setLife(GPlayData.getLife() + 3);
			GPlayData.setZuanshi(true);
			GPlayData.setGetBaoYueDay(true);
			GMenu.initEveryDayGet();
			break;
		}
		// Both records are written after the switch, so every change a branch made is in place
		// before saving.
		GRecordOne.writeRecord(1, null);
		GRecord.writeRecord(0, null);
		// The toast shows only when isCaseA is 0.
		if (isCaseA == 0) {
			GUITools.addToast(info);
		}
		ChargeConfirmation(isCaseA);

		// giftRun and loadT each run once and are then set to null, so a later purchase does not
		// repeat them.
		if (GEvaluation.giftRun != null) {
			GEvaluation.giftRun.run();
			GEvaluation.giftRun = null;
		}
		System.err.println("GLoad.loadT=" + GLoad.loadT);
		if (GLoad.loadT != null) {
			System.err.println("chenggong");
			GLoad.loadT.run();
			GLoad.loadT = null;
		}
	}
	
	/**
	 * Picks the next gift index into PP_TEMPgift after a bundle purchase. It does nothing unless
	 * CASE is nonzero and isSendFOS is set, and it clears isSendFOS so it acts once per send.
	 */
	public static void paySuccessDrop() {
		if (CASE != 0) {
			if (isSendFOS) {
				isSendFOS = false;
				// Rotates among bundles 27, 28 and 29: 29 gives 28, 28 gives 27 and 27 gives 29.
				if (payIndex == 29) {
					PP_TEMPgift = 28;
				} else if (payIndex == 28) {
					PP_TEMPgift = 27;
				} else if (payIndex == 27) {
					PP_TEMPgift = 29;
				}
				// A giftNum of 0, 1 or 2 replaces the rotated value with 27, 28 or 29, and any
				// other value keeps it. For example, payIndex 28 with giftNum 2 ends at 29, and
				// with giftNum 5 it stays at 27.
				int giftNum = GUIData.changeGiftNum();
				switch (giftNum) {
				case 0:
					PP_TEMPgift = 27;
					break;
				case 1:
					PP_TEMPgift = 28;
					break;
				case 2:
					PP_TEMPgift = 29;
					break;

				default:
					break;
				}
			}
		}
	}

}
