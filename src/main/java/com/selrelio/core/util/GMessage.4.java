package com.selrelio.core.util;

import com.selrelio.GMain;
import com.selrelio.gameLogic.ad.ADInfo;
import com.selrelio.gameLogic.ad.ADMessage;
import com.selrelio.gameLogic.ad.ADNoticeInterface;
import com.selrelio.gameLogic.game.GAchieveData;
import com.selrelio.gameLogic.game.GEnergy;
import com.selrelio.gameLogic.game.GInitTreeMission;
import com.selrelio.gameLogic.game.GPlayData;
import com.selrelio.gameLogic.game.GUITools;
import com.selrelio.gameLogic.scene.GExpliotScreen;
import com.selrelio.gameLogic.scene.GLoad;
import com.selrelio.gameLogic.scene.GMenu;
import com.selrelio.gameLogic.scene.GSelectPlane;
import com.selrelio.gameLogic.scene.mainScene.GPlayUI;
import com.selrelio.gameLogic.scene.mainScene.GScene;

public class GMessage {
	private static int cost;
	public static boolean isBuyed[] = null;
	public static int payIndex = 1;
	
	public static int isCaseA = 0;//0为普通计费  1为背景进入时计费  2为死亡时sale购买
	public static boolean isQtzf = false;
	public static boolean isPPS = false;
	public static int isSDKPay=0;
	public static boolean isChaozhichengjiu;
	public static boolean iszhudongSendGift;//用来判断主动和无尽模式
	public static boolean isShopOnly;//用来判断是否跳转到商城
	public static boolean isShopOnly_other;
	static boolean isSending;

	
	public static boolean DIALOG_EXIT	    				= false ,	IS_MOREGAME			    = false , 	IS_BDDK					= false;
	public static boolean is360WF = false;
	public static  boolean isPPSYDJD=false;
	
	public static boolean isVivo							= false ,   isTest                  = false;
	public static boolean isShowTitle                		= true;
	public static boolean isQHname                          = false;
	
	public static boolean isLianTong                        = false ;
	public static boolean isXiaoMi				            = false , 	hasJDMOREBUTTON		    = false ;
	
	public static int Channl;


	public static void initMessageInfo(int channl)
	{
		 Channl=channl;
		 switch (Channl)
		{
		 case 0:
		       initMessageInfo(true, false, false, false, true, true,
							      false, false, false, true, false, false,
							      true, false, false);
		       break;	
		 case 1:
		       initMessageInfo(true, false, false, false, true, true,
			       					 false, false, false, true, false, false,
			                         false, false, false);
		       break;	
		 case 2:
		 	   initMessageInfo(true, true, false, true, false, true,
				 	                 false, false, true, true, false, false,
				 	                 false,false,false);
		 	   break;
		 case 3:
			   initMessageInfo(true, false, false, false, true, true,
		       						 false, false, false, true, false, false,
		        					 false,false,false);
		       isLianTong=true;
		       break;
		 case 4:
			   initMessageInfo(true, true, false, true, true, true,
							         false, false, false, true, true, false,
							         false,false,false);
		       isPPSYDJD=true;
		       break;
		 case 5:
			   initMessageInfo(false, true, false, false, true, true,
							         false, false, false, true, false, false,
							         false,false,false);
                is360WF=true;
                 break;
		 case 6:
			   initMessageInfo(true, false, false, false, true, true,
							         false, false, false, true, false, false,
							         false,false,false);
    		   break;
		 case 7:
			   initMessageInfo(true, false, false, false, true, true,
							         false, false, false, true, false, false,
							         false,false,false);
    		   break;
		 case 8:
			   initMessageInfo(true, true, false, false, true, true,
					                 true, true, false, true, false, false,
					                 false,false,false);
    		   break;
		 case 9:
			   initMessageInfo(true, true, false, false, true, true,
							         false, false, false, false, false, true,
							         false,false,false);
    		   break;
		 case 10:
			 	  initMessageInfo(false, false, false, false, true, true,
				          				false, false, false, true, false, false,
												false,false,false);
 	        		   isPPSYDJD=true;
 	        		   break;
		 case 11://官网
			   initMessageInfo(false, false, false, false, true, true,
							         false, false, false, true, false, false,
							         false,true,false);
    		   break;
		 case 12:
			   initMessageInfo(false, false, false, false, true, true,
							         false, false, false, true, false, false,
			                         false,false,true);
 	           break;
		 case 13://测试
			   initMessageInfo(true, false, false, false, false, false,
							         false, false, false, false, false, false,
							         false,false,false);
		       isTest=true;
	           break;
		 case 14:
			   initMessageInfo(false, false, false, false, true, true,
	         	     				 false, false, false, true, false, false,
           					         false,false,false);
                isShowTitle=false;
     	        break;
		 case 16:
      	       initMessageInfo(true, false, false, false, true, true,
              	     					 false, false, false, true, false, false,
   		                                 false,false,false);
             break;
	 	 case 17:
			   initMessageInfo(true, false, false, false, true, true,
			                  		   true, false, false, true, false, false,false,false,false);
			   isXiaoMi=true;
			   if(hasJDMOREBUTTON){
			     IS_MOREGAME=true;
			     DIALOG_EXIT=true;
			   }
			   break;
	     case 26:
		       initMessageInfo(true, false, false, false, true, true,
		         	    	 		      false, false, false, true, false, false,
	                                      false,false,false);
 	           break;
	     case 27:
		       initMessageInfo(true, true, false, false, true, false,
				 	                	   true, false, false, false, true, false,
				 	                       false,false,false);
		       isPPSYDJD=true;
		       IS_BDDK=true;
		       break;
		 case 28:
				   initMessageInfo(true, true, false, false, true, false,
								    		   false, false, false, true, false, false,
								    		   false,false,false);
				   break;
		 case 100:
				   initMessageInfo(true, false, false, false, true, true,
								    		   false, false, false, true, false, false,true,false,false);
				   isQHname=true;
				   break;
		}
	}
	
	
	
	public static int getCost() {
		return cost;
	}

	public static void send(int id) {
		System.out.println("send()---"+id);
		if(ADInfo.isADSubPayOpen()&&GMessage.isCaseA != 0){
			ADMessage.sendAD(6, new ADNoticeInterface() {
				@Override
				public void sendSuccess() {
					if (GLoad.loadT != null) {
						GLoad.loadT.run();
						GLoad.loadT = null;
					}
				}

				@Override
				public void sendCancel() {
					if (GLoad.loadT != null) {
						GLoad.loadT.run();
						GLoad.loadT = null;
					}
				}

				@Override
				public void sendFail() {
					if (GLoad.loadT != null) {
						GLoad.loadT.run();
						GLoad.loadT = null;
					}
				}
			});
		}else{
		isSending = true;
		payIndex = id;
		if (isBuyed[payIndex] == true) {

			GUITools.addToast("无需购买");
			isSending = false;

		} else {
			if (isShopOnly) {
				isShopOnly_other = true;
				isShopOnly = false;
			}
			System.out.println(isPPS + "++++++++++++++++++++++" + GMessage.isQtzf
					+ "ID:" + id + "issdkpay" + GMessage.isSDKPay);
			if (isPPS && (GMessage.isQtzf || id == 20 || id == 21 || id == 22 || GMessage.isSDKPay == 2 || GMain.dialog.getSimId()==-1)) {
				System.out.println("金立选择");
				System.out.println("id" + id + "ispps" + isPPS);
				if (isPPS && (id == 16 || id == 23)) {
					GMain.dialog.sendMessage(id);
				} else {
					System.out.println("chosejinlipay:::::::::::::::::::::::::");
					chosejinlipay(id);
				}
			} else {
				System.out.println("fasong1++++");
				GMessage.isTan = false;
				SecondDrop(id);
				GMain.dialog.sendMessage(id);
			}
		}
	}
	}

	//计费点
	public static void SecondDrop(int id) {
		if(value==4){
			switch (id) {
			case 0:
				getOpenRankSuccess();
				isBuyed[payIndex] = true;
				GMessage.info = "开启高级功能成功！";
				break;
			case 1:	
				GMessage.info = "成功获得魔装机神！";
				GUITools.drawTishi("恭喜您，\n成功获得魔装机神!", (byte) 1);
				isBuyed[payIndex] = true;
				// 解锁魔改飞机
				GPlayData.setIsLocked(3, false);
				if(GSelectPlane.me!=null){GSelectPlane.me.initPlanePro(0);}
				GAchieveData.complete(7);//买下魔装机神
				break;
			case 2:
				GPlayData.setBomb(GPlayData.getBomb() + 5);
				GMessage.info = "获得必杀X5！";
				break;
			case 3:
				GMessage.info = "获得护盾X5！";
				GPlayData.setShield(GPlayData.getShield() + 5);
				break;
			case 5:
				// 获得宝石
				GMessage.info = " 获得宝石X10000";
				GPlayData.addCrystal(10000);
				break;
			case 6:
				GMessage.info = "强化成功!";
				break;
			case 12:
				GMessage.info = "获得超值礼包！";
				
				if (!GScene.getUserPlane().isAlive()) {
					GScene.getUserPlane().reborn();
					GScene.getUserPlane().resetShield();
					GSound.playMusic();
				}

				if (GMessage.Channl == 16) {
					GPlayData.setLife(GPlayData.getLife() + 2);
					GPlayData.setBomb(GPlayData.getBomb() + 5);
					GPlayData.setShield(GPlayData.getShield() + 5);
					GPlayData.addCrystal(30000);
				} else if (GMessage.isVivo) {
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
				if(GMessage.isCaseA==2&&GMessage.isChaozhichengjiu){
					GMessage.isChaozhichengjiu = false;
					GAchieveData.complete(6);//超值礼包
				}
				System.err.println("GMain.screenId："+GMain.screenId);
				System.err.println("GMain.PLAYUI_ID:7");
				if (GMain.screenId == 7) {
					GPlayUI.getUI().resumeGame();
					GPlayUI.drawPlaneLives();

				}
				
				break;
			case 17:
				GMessage.info = "成功获得宝石X80000";
				GPlayData.addCrystal(80000);
				break;
			case 18:
				// 获得体力
				GMessage.info = "成功获得500点体力！";
				for (int i = 0; i < GInitTreeMission.exploitDatas.size(); i++) {
					GInitTreeMission.exploitDatas.get(i).addEnergyNum();
				}
				GEnergy.setEnergy(GEnergy.getEnergy() + 500);
				if(GExpliotScreen.me!=null){GExpliotScreen.me.initDayMissions();}
				break;
			case 19:
				GMessage.info = "成功获得100点体力！";
				GEnergy.setEnergy(GEnergy.getEnergy() + 100);
				for (int i = 0; i < GInitTreeMission.exploitDatas.size(); i++) {
					GInitTreeMission.exploitDatas.get(i).addEnergyNum();
				}
				if(GExpliotScreen.me!=null){GExpliotScreen.me.initDayMissions();}
				break;
			case 21:
				GMessage.info = "成功获得宝石X80000";
				GPlayData.addCrystal(80000);
				break;
			case 23:// 复活
				GMessage.info = "成功获得首次复活";
				GPlayData.setLife(1);
				GPlayData.setShield(GPlayData.getShield() + 1);
				System.out.println("成功1---");
				GPlayUI.drawPlaneLives();
				System.out.println("成功2---");
				GScene.getUserPlane().reborn();
				System.out.println("成功3---");

				System.out.println("成功4---");
				GAchieveData.complete(6);//超值礼包
				System.out.println("成功5---");
				GPlayUI.gShapeMask.setVisible(false);
				System.out.println("成功6---");
				GSound.playMusic();
				GPlayData.setRebornNum(GPlayData.getRebornNum() + 1);
				break;
			case 24: // 豪华复活
				GMessage.info = "成功获得豪华复活";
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
				GPlayData.setBomb(GPlayData.getBomb() + 1);
				GMessage.info = "获得必杀X1！";
				break;
			case 26: // 面板季狂送礼
				GMessage.info = "成功获得礼包";
				GMessage.getOpenRankSuccess();
				isBuyed[0] = true;
				GPlayData.setIsLocked(3, false);
				if(GSelectPlane.me!=null){GSelectPlane.me.initPlanePro(0);}
				GAchieveData.complete(7);//买下魔装机神
				GPlayData.setShield(GPlayData.getShield() + 15);
				GPlayData.setBomb(GPlayData.getBomb() + 15);
				GPlayData.setLife(3);
				for (int i = 0; i < GInitTreeMission.exploitDatas.size(); i++) {
					GInitTreeMission.exploitDatas.get(i).addEnergyNum();
				}
				GEnergy.setEnergy(GEnergy.getEnergy() + 500);
				if(GExpliotScreen.me!=null){GExpliotScreen.me.initDayMissions();}
				GPlayData.addCrystal(150000);
				break;
			case 27:
				GMessage.info = "获得宝石X50000获得必杀X5获得护盾X5生命X1";
				GPlayData.setBomb(GPlayData.getBomb() + 5);
				GPlayData.setShield(GPlayData.getShield() + 5);
				GPlayData.addCrystal(50000);
				GPlayData.setLife(GPlayData.getLife() + 1);
				if (GMain.screenId == 7) {
					GPlayUI.getUI().resumeGame();
					GPlayUI.drawPlaneLives();

				}
				if(isCenterGift){
					isCenterGift = false;
					GPlayUI.getUI().resumeGame();
				}
				paySuccessDrop();
				break;
			case 28:
				GMessage.info = "获得宝石X100000获得必杀X10获得护盾X10生命X2";
				GPlayData.setBomb(GPlayData.getBomb() + 10);
				GPlayData.setShield(GPlayData.getShield() + 10);
				GPlayData.addCrystal(100000);
				GPlayData.setLife(GPlayData.getLife() + 2);
				if (GMain.screenId == 7) {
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
				GMessage.info = "获得宝石X150000获得必杀X15获得护盾X15生命X3";
				GPlayData.setBomb(GPlayData.getBomb() + 15);
				GPlayData.setShield(GPlayData.getShield() + 15);
				GPlayData.addCrystal(150000);
				GPlayData.setLife(GPlayData.getLife() + 3);
				if (GMain.screenId == 7) {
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
				GMessage.info = "获得宝石X1500获得必杀X2获得护盾X2生命X2";
				GPlayData.setBomb(GPlayData.getBomb() + 2);
				GPlayData.setShield(GPlayData.getShield() + 2);
				GPlayData.addCrystal(1500);
				GPlayData.setLife(GPlayData.getLife() + 2);
				GPlayData.setHuangjin(true);// 黄金
				GPlayData.setGetBaoYueDay(true);
				GMenu.initEveryDayGet();
				break;
			case 31:
				GMessage.info = "获得宝石X2500获得必杀X3获得护盾X3生命X3";
				GPlayData.setBomb(GPlayData.getBomb() + 3);
				GPlayData.setShield(GPlayData.getShield() + 3);
				GPlayData.addCrystal(2500);
				GPlayData.setLife(GPlayData.getLife() + 3);
				GPlayData.setZuanshi(true);
				GPlayData.setGetBaoYueDay(true);
				GMenu.initEveryDayGet();
				break;
			default:
				break;
			}
		}
	}

 // 成功失败标志
	public static int sendST;

	public static void success() {
		sendST = 1;
	}

	public static void fail() {
		sendST = 0;
	}
	
	public static void notsend() { // 未发送
  		
  		System.out.println("payIndex::"+payIndex);
  		System.out.println("1111111111" + GPlayData.getDayPay());
  		
			GPlayData.setDayPay(GPlayData.getDayPay() + GMessage.BUY_PRICE_jinli[payIndex]);
  		
  		System.out.println("今日充钱:" + GPlayData.getDayPay());

		// 写入消费记录
		GRecordOne.writeRecord(1, null);
  		
  		if (GPlayData.dayPay >= 50) { // 如果当日消费已经超50了 就关闭主动计费的权限
			System.out.println("购买已超50元");
			iszhudongSendGift = false;
  		}
  		
  	}
	
	public static boolean isTan;
	static String info;
	
	
	public static final int BUY_PRICE_jinli[];
	
	public static boolean isCenterGift;
	public static int value;

}
