package com.selrelio.core.util;

import com.selrelio.GMain;
import com.selrelio.gameLogic.ad.ADInfo;
import com.selrelio.gameLogic.game.GAchieveData;
import com.selrelio.gameLogic.game.GEnergy;
import com.selrelio.gameLogic.game.GInitTreeMission;
import com.selrelio.gameLogic.game.GPlayData;
import com.selrelio.gameLogic.game.GUITools;
import com.selrelio.gameLogic.scene.GEvaluation;
import com.selrelio.gameLogic.scene.GExpliotScreen;
import com.selrelio.gameLogic.scene.GMenu;
import com.selrelio.gameLogic.scene.GSelectPlane;
import com.selrelio.gameLogic.scene.mainScene.GPlayUI;
import com.selrelio.gameLogic.scene.mainScene.GScene;

/**
 * Static hub for in-app purchases. It holds the purchase state, and it turns a platform "payment
 * succeeded" callback into rewards, saved records and UI updates.
 */
public class GMessage {

	private static int cost = 0;//消耗金额
	/** 计费时调用接口类  类AndroidMessage是接口  send()为发送函数*/
	private static AndroidMessage message;
	
	public static boolean isShowPay;//是否是精简版否则，是无图版

	/** 支付指针    安卓支付成功通知里记录此指针*/
	public static int payIndex;
	
	public static boolean isCenterGift;
	private static byte PP_TEMPgift;//随机礼包的id（显示图形框的对应序列）
	public static int isCaseA;
	public static boolean isPauseGift;//是否开启暂停礼包（随机礼包）
	
	
	public  static boolean isBuyFromShop; // 判断是购买热销概念背景反馈的还是本地计费系统反馈的请求。
	
	static boolean isSending;//是否正在等待平台的反馈
	public static boolean isBuyed[];
	
	static byte buyFirst;//第一次点击三个礼包图标确定购买
	static String info;//支付成功后的提示语
	public static boolean isChaozhichengjiu;//点击主界面充值按钮 
	public static boolean isShopOnly_other;//商城界面计费方式不同 独有标识
	
	public static void setPP_TEMPgift(byte PP_TEMPgift) {
		GMessage.PP_TEMPgift = PP_TEMPgift;
	}
    /** 国基地MM   */
	public static boolean isMyDx;


	public static boolean isNOzhudongtan;
	
	/**
	 * Returns -1 instead of the stored gift id when isCaseA is 4 or the random pay ad switch is
	 * off. Callers must treat -1 as "no gift".
	 */
	public static byte  getPP_TEMPgift() {
		System.err.println("进入随机礼包! GMessage.isCaseA:" + isCaseA);
		return  isCaseA != 4 && ADInfo.isADSubRandomPayOpen() ? PP_TEMPgift : -1;//条件不满足时 给值-1
	}

	/** Activity中列出的所有计费点 */
	public static  String[] BUY_NAME;
	
	public static boolean IS_SHOWCONFIRM;
	public static boolean DIALOG_EXIT;
	public static boolean RANK_WDJ;
	public static boolean IS_MOREGAME;
	public static boolean IS_NOTICE;
	public static boolean IS_CP;
	public static boolean IS_SP;
	public static boolean IS_ANZHI;
	public static boolean is_Dx;
	public static boolean IS_BDDK;
	public static boolean isVivo;
	public static boolean isTengxun;
	
	public static boolean isHave360SDK;
	
	
	public static  boolean isHaveNewcomer;				//是否有新手礼包
	public static boolean is_YDJD;

	
	public static AndroidMessage getMessage() {
		return message;
	}
	
	public static void setMessage(AndroidMessage message) {
		GMessage.message = message;
	}

	public static int getPayIndex() {
		return payIndex;
	}

	public static void setPayIndex(int payIndex) {
		GMessage.payIndex = payIndex;
	}
	
	/**
	 * A byte argument is sign-extended, so values above 127 arrive as negative indexes.
	 */
	public static void setPayIndex(byte payIndex) {
		GMessage.payIndex = payIndex;
	}
	

	
	private static void addTuhaoGift(){

	
	}
	/**
	 * Handles a successful payment for the purchase point in payIndex. BUY_NAME and isBuyed must
	 * be filled first, and payIndex must be a valid index into BUY_NAME. isSending is cleared
	 * before any reward is given.
	 */
	public static void sendSuccesshuawei() {/*计费点成功交易后实现 付费成功处理*/
		GPlayData.setChoujiangcishu(GPlayData.getChoujiangcishu() + 1);
		GPlayData.setSpendRMB(true);					//用来判断玩家有无充值
		if(isNOzhudongtan) {	
			notsend();
		} 
		// Network type is reset to 0 after every successful purchase.
		LKNet = 0;//交易成功后 为0
		buyFirst = 0;
		if( isShopOnly_other) {
			isShopOnly_other = false;
		}
		isSending = false;

		// Gift purchases are handled here. If isBuyFromShop or isPauseGift is set, both flags are
		// cleared first and sendSuccess handles the index, so the next callback comes back here
		// unless a flag is set again.
		if(!isBuyFromShop && !isPauseGift) {//如果是计费礼包
			GMain.dialog.getEventCount(BUY_NAME[payIndex]);//日志 用来统计用
			switch (payIndex) {
			case 0://精简版开启高级功能
				 cost+=4;
				 getOpenRankSuccess();
				 isBuyed[payIndex] = true;
				info = "开启高级功能成功！";
				
				break;
			case 1://精简版 获得特殊机神
				 cost+=2;
				 info = "成功获得魔装机神！";
				 GUITools.drawTishi("恭喜您，\n成功获得魔装机神!",(byte)1);// 显示提示语
				 isBuyed[payIndex] = true;
				 GPlayData.setIsLocked(3, false);
				 if(GSelectPlane.me!=null){
					 GSelectPlane.me.initPlanePro(0.0f);
				 }
				 GAchieveData.complete(7);//获得特殊机神
				 
				break;
			case 2://精简版 获得新手精简版
				 cost+=4;
				 GPlayData.setBomb(GPlayData.getBomb() + 5);// 增加五颗必杀

				 info = "获得必杀X5！";
			
			

				
				
				break;
			case 3://点击"暂止游戏"
				cost+=2;
				info = "获得护盾X5！";
				GPlayUI.getUI().resumeGame();//继续游戏
				GPlayData.setShield(GPlayData.getShield() + 5);// 增加五个护盾
				break;
			case 5://商城购买10000宝石


			

				cost+=2;

				info = " 获得宝石X10000";
				GPlayData.addCrystal(10000);// 增加宝石
	
				
				break;

				case 6://完成强化按钮
					info = "强化成功!";
					break;
				// When isMyDx is set, this adds 50000 crystals and skips the reborn; otherwise a
				// dead plane is revived. The channel bonus below is added in both cases, so with
				// isMyDx on the default branch the player gets 100000 crystals in total.
				case 12://超值礼包
					cost+=15;
					info = "获得超值礼包！";
					if(isMyDx){
						GPlayData.addCrystal(50000);// 增加宝石
					}else if(!GScene.getUserPlane().isAlive()){
						GScene.getUserPlane().reborn();// 再生
						GScene.getUserPlane().resetShield();
						GSound.playMusic();
					}
					// Channel 16 takes priority over isVivo: 2 lives, 5 bombs, 5 shields and 30000
					// crystals. Vivo gets 1 life, 7, 7 and 30000. Every other channel gets 1 life,
					// 10, 10 and 50000.
					if(Channl == 16){
						GPlayData.setLife(GPlayData.getLife() + 2);
						GPlayData.setBomb(GPlayData.getBomb() + 5);
						GPlayData.setShield(GPlayData.getShield() + 5);
						GPlayData.addCrystal(30000);
					}else if(isVivo){
						GPlayData.setLife(GPlayData.getLife() + 1);
						GPlayData.setBomb(GPlayData.getBomb() + 7);
						GPlayData.setShield(GPlayData.getShield() + 7);
						GPlayData.addCrystal(30000);
					}else{
						GPlayData.setLife(GPlayData.getLife() + 1);
						GPlayData.setBomb(GPlayData.getBomb() + 10);
						GPlayData.setShield(GPlayData.getShield() + 10);
						GPlayData.addCrystal(50000);
					}
					// The achievement is granted only when this gift was opened from the
					// main-screen charge button with isCaseA at 2. The flag is cleared so it is
					// granted once.
					if(isCaseA == 2 && isChaozhichengjiu){
						isChaozhichengjiu = false;
						GAchieveData.complete(6);//完成成就
					}
					// Screen 7 is where the game is resumed and the life display is redrawn.
					if(GMain.screenId==7){
						GPlayUI.getUI().resumeGame();
						GPlayUI.drawPlaneLives();
					}
					break;

				case 16:
					info = "获得新手礼包,宝石X2888，必杀X1，护盾X1";
					GPlayData.setBomb(GPlayData.getBomb() + 1);// 增加一颗必杀
					GPlayData.setShield(GPlayData.getShield() + 1);// 增加一个护盾
					GPlayData.addCrystal(2888);// 增加宝石2888
					GPlayUI.getUI().resumeGame();
					isBuyed[16] = true;
					GUITools.getNewComerGroup().setVisible(false);

					
					break;


				case 17://全屏弹出框“购买”购买8w宝石
					info = "成功获得宝石X80000";
					GPlayData.addCrystal(80000);// 增加宝石
					break;
				case 18://执行任务界面点击购买
					info = "成功获得500点体力！";
					for (int i = 0; i < GInitTreeMission.exploitDatas.size(); i++) {
						GInitTreeMission.exploitDatas.get(i).addEnergyNum();//今天所有的开发显示累计数1
					}
					
					GEnergy.setEnergy(GEnergy.getEnergy()+500);//电池电量；
					if(GExpliotScreen.me != null){
					GExpliotScreen.me.initDayMissions();
					}
					break;
				case 19://点击加号购买体力100
					info = "成功获得100点体力！";
					GEnergy.setEnergy(GEnergy.getEnergy()+100);
					for (int i = 0; i < GInitTreeMission.exploitDatas.size(); i++) {
						GInitTreeMission.exploitDatas.get(i).addEnergyNum();//今天所有的开发显示累计数1
					}
					if(GExpliotScreen.me != null){
						GExpliotScreen.me.initDayMissions();
						}
					break;
				// Same rewards as case 12, but with no isMyDx crystal path and no achievement.
				case 20://超值礼包
					cost+=15;
					info = "获得超值礼包！";
					if(!GScene.getUserPlane().isAlive()){
						GScene.getUserPlane().reborn();// 再生
						GScene.getUserPlane().resetShield();
						GSound.playMusic();
					}
					if(Channl == 16){
						GPlayData.setLife(GPlayData.getLife() + 2);
						GPlayData.setBomb(GPlayData.getBomb() + 5);
						GPlayData.setShield(GPlayData.getShield() + 5);
						GPlayData.addCrystal(30000);
					}else if(isVivo){
						GPlayData.setLife(GPlayData.getLife() + 1);
						GPlayData.setBomb(GPlayData.getBomb() + 7);
						GPlayData.setShield(GPlayData.getShield() + 7);
						GPlayData.addCrystal(30000);
					}else{
						GPlayData.setLife(GPlayData.getLife() + 1);
						GPlayData.setBomb(GPlayData.getBomb() + 10);
						GPlayData.setShield(GPlayData.getShield() + 10);
						GPlayData.addCrystal(50000);
					}
					break;

				case 21:
					info = "成功获得宝石X80000";
					GPlayData.addCrystal(80000);// 增加宝石
					break;
				case 22:
					addTuhaoGift();
					cost= cost+29;
					info = "获得土豪金礼包！";
					if(Channl == 16){
						GPlayData.addCrystal(60000);
						GPlayData.setBomb(GPlayData.getBomb() + 1);
						GPlayData.setShield(GPlayData.getShield() + 1);
						GPlayData.setLife(GPlayData.getLife() + 1);
					}else if(isVivo){
						GPlayData.setLife(GPlayData.getLife() + 1);
						GPlayData.setBomb(GPlayData.getBomb() + 10);
						GPlayData.setShield(GPlayData.getShield() + 10);
						GPlayData.addCrystal(50000);
					}else{
						GPlayData.setBomb(GPlayData.getBomb() + 15);
						GPlayData.setShield(GPlayData.getShield() + 15);
						GPlayData.addCrystal(150000);
						GPlayData.setLife(GPlayData.getLife() + 3);
					}
					GPlayUI.getUI().resumeGame();
					break;

				
				// This adds 1000 to cost, unlike the small amounts used by the other cases.
				case 25://购买必杀
					 cost+=1000;
					GPlayData.setBomb(GPlayData.getBomb() + 1);// 增加一颗必杀
					GPlayUI.getUI().resumeGame();
					info = "获得必杀X1！";
					break;
			
				
				// Uses the same unlock as purchase point 0 and marks isBuyed[0]. Life is set to
				// exactly 3, not added to.
				case 26://国基地的MM礼包
				info = "成功获得礼包";
				getOpenRankSuccess();
				 isBuyed[0] = true;
				 GPlayData.setIsLocked(3, false);
				 if(GSelectPlane.me!=null){
					 GSelectPlane.me.initPlanePro(0.0f);
				 }
				 GAchieveData.complete(7);//获得特殊机神
				 GPlayData.setShield(GPlayData.getShield() + 15);// 增加15个护盾
					GPlayData.setBomb(GPlayData.getBomb() + 15);// 增加15颗必杀
					GPlayData.setLife(3);// 生命 3
					for (int i = 0; i < GInitTreeMission.exploitDatas.size(); i++) {
						GInitTreeMission.exploitDatas.get(i).addEnergyNum();//今天所有的开发显示累计数1
					}
					
					GEnergy.setEnergy(GEnergy.getEnergy()+500);//电池电量；
					if(GExpliotScreen.me != null){
					GExpliotScreen.me.initDayMissions();
					}
					GPlayData.addCrystal(150000);// 增加宝石
				 
				break;
				case 27://点击按钮弹出支付框     购买
					info = "获得宝石X50000获得必杀X5获得护盾X5生命X1";
					GPlayData.setBomb(GPlayData.getBomb() + 5);// 增加五颗必杀
					GPlayData.setShield(GPlayData.getShield() + 5);// 增加五个护盾
					GPlayData.addCrystal(50000);// 增加宝石
					GPlayData.setLife(GPlayData.getLife()+1);//  +1
					if(GMain.screenId==7){
						GPlayUI.getUI().resumeGame();
						GPlayUI.drawPlaneLives();
					}
					// If screen 7 and isCenterGift are both true, resumeGame runs twice.
					if(isCenterGift){
						isCenterGift = false;
						GPlayUI.getUI().resumeGame();
					}
					paySuccessDrop();//购买成功掉落
					break;
				case 28://点击按钮弹出支付框     购买
					info = "获得宝石X100000获得必杀X10获得护盾X10生命X2";
					GPlayData.setBomb(GPlayData.getBomb() + 10);// 增加10颗必杀
					GPlayData.setShield(GPlayData.getShield() + 10);// 增加10个护盾
					GPlayData.addCrystal(100000);// 增加宝石
					GPlayData.setLife(GPlayData.getLife()+2);//  +2
					if(GMain.screenId==7){
						GPlayUI.getUI().resumeGame();
						GPlayUI.drawPlaneLives();
					}
					if(isCenterGift){
						isCenterGift = false;
						GPlayUI.getUI().resumeGame();
					}
					paySuccessDrop();
					break;
				case 29:
					info = "获得宝石X150000获得必杀X15获得护盾X15生命X3";
					GPlayData.setBomb(GPlayData.getBomb() + 15);// 增加15颗必杀
					GPlayData.setShield(GPlayData.getShield() + 15);// 增加15个护盾
					GPlayData.addCrystal(150000);// 增加宝石
					GPlayData.setLife(GPlayData.getLife()+3);//  +3
					if(GMain.screenId==7){
						GPlayUI.getUI().resumeGame();
						GPlayUI.drawPlaneLives();
					}
					if(isCenterGift){
						isCenterGift = false;
						GPlayUI.getUI().resumeGame();
					}
					paySuccessDrop();
					break;
				case 30:
					info = "获得宝石X1500获得必杀X2获得护盾X2生命X2";
					GPlayData.setBomb(GPlayData.getBomb() + 2);// 增加2颗必杀
					GPlayData.setShield(GPlayData.getShield() + 2);// 增加2个护盾
					GPlayData.addCrystal(1500);// 增加宝石
					GPlayData.setLife(GPlayData.getLife()+2);//  +2
					GPlayData.setHuangjin(true);
					GPlayData.setGetBaoYueDay(true);
					GMenu.initEveryDayGet();
					break;
				case 31:
					info = "获得宝石X2500获得必杀X3获得护盾X3生命X3";
					GPlayData.setBomb(GPlayData.getBomb() + 3);// 增加3颗必杀
					GPlayData.setShield(GPlayData.getShield() + 3);// 增加3个护盾
					GPlayData.addCrystal(2500);// 增加宝石
					GPlayData.setLife(GPlayData.getLife()+3);//  +3
					GPlayData.setZuanshi(true);
					GPlayData.setGetBaoYueDay(true);
					GMenu.initEveryDayGet();
					break;

			
	

				// Life is set to 1 rather than increased, and the revive count goes up by one.
				case  23://首次复活

					info = "成功获得首次复活";	
					GPlayData.setLife(1);// 生命设为1
				GPlayData.setShield(GPlayData.getShield() + 1);// 增加一个护盾
			System.out.println("成功1---");
			 GPlayUI.drawPlaneLives();
			 System.out.println("成功2---");
					 GScene.getUserPlane().reborn();// 再生
			 System.out.println("成功3---");
					 System.out.println("成功4---");
					 GAchieveData.complete(6);//完成成就
			 System.out.println("成功5---");
					 GPlayUI.gShapeMask.setVisible(false);
			 System.out.println("成功6---");
					GSound.playMusic();
					GPlayData.setRebornNum(GPlayData.getRebornNum()+1);
					break;
					
				case  24://豪华复活
					info = "成功获得豪华复活";	
					GPlayData.setLife(1);// 生命设为1
					GPlayData.setBomb(GPlayData.getBomb() + 5);// 增加5个必杀
			GPlayData.setShield(GPlayData.getShield() + 5);// 增加五个护盾
			GPlayData.addCrystal(25000);// 增加2.5w宝石
			System.out.println("成功1---");
			 GPlayUI.drawPlaneLives();
			 System.out.println("成功2---");
					 GScene.getUserPlane().reborn();// 再生
			 System.out.println("成功3---");
					 System.out.println("成功4---");
					 System.out.println("成功5---");
					 GPlayUI.gShapeMask.setVisible(false);
					 System.out.println("成功6---");
					GSound.playMusic();
					GPlayData.setRebornNum(GPlayData.getRebornNum()+1);
					break;
			default:
				break;
			}

			
			// Saves progress right after the rewards so a granted purchase is kept on disk.
			GRecordOne.writeRecord(1, null);
	        GRecord.writeRecord(0, null);
	        
			// The toast with info is shown only when isCaseA is 0.
			if (GMessage.isCaseA == 0) {
				GUITools.addToast(info);
				
			}
			ChargeConfirmation(isCaseA);

			// Runs a deferred action queued before payment, then clears it so it runs once.
			if(GEvaluation.giftRun!=null){//先支付后安装的逻辑
				GEvaluation.giftRun.run();
				GEvaluation.giftRun = null;
			}
			
		}else{//商城购买或暂停礼包
			System.out.println("SendSuccessisBuyFromShop::::" + isBuyFromShop);
			System.out.println("SendSuccessisPauseGift::::" + isPauseGift);
			isBuyFromShop = false;
			isPauseGift = false;
			sendSuccess(payIndex);

		}
		

	
		
	
	}
	
	
	/**
	 * IS_SHOWCONFIRM and isHaveNewcomer are always set to true whatever is passed. The showConfirm
	 * argument is stored in isShowPay, and NewComer is not read. isTest, isQHname and isLianTong
	 * are always reset to false.
	 */
	private static void initMessageInfo(boolean showConfirm, boolean dialogExit, boolean RankWDJ, boolean moreGame,
			boolean Notice, boolean CP, boolean SP, boolean Anzhi, boolean Dx,boolean NewComer,boolean YDJD,boolean duoku,boolean ishave360,boolean isvivo,boolean isTengxun) {
		IS_SHOWCONFIRM = true;
		DIALOG_EXIT = dialogExit;
		RANK_WDJ = RankWDJ;
		IS_MOREGAME = moreGame;
		IS_NOTICE = Notice;
		IS_CP = CP;
		IS_SP = SP;
		IS_ANZHI = Anzhi;
		is_Dx = Dx;
		isShowPay = showConfirm;
		isHaveNewcomer = true;
		is_YDJD = YDJD;
		IS_BDDK = duoku;
		isHave360SDK =ishave360;
		isVivo = isvivo;
		GMessage.isTengxun = isTengxun;
		
		isTest = false;
		isQHname = false;
		isLianTong = false;
	}
	/**
	 * Channel id sent from the Android side. The value 16 selects its own reward table in the gift
	 * cases.
	 */
	public static int Channl;//安卓发送给游戏的信息 游戏行为渠道
	public static int LKNet;//安卓给出的网络类型
	
    public static boolean isTest;
    public static boolean isQHname;
    /**是否是联通*/ 
    public static boolean isLianTong;

/** Android信息  计费接口*/
	public interface AndroidMessage{
		/** 发送信息 */
		public void send();

	}
}
