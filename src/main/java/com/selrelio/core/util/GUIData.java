/*
 * Derives UI flags and gift resource numbers from static GMessage settings and GPlayData checks.
 * getShowBaoYue combines getbaoyue with other GMessage flags and stores the result in
 * isShowBaoYue; getGiftFirst and getGift map changeGiftNum's result to 27–29.
 */
package com.selrelio.core.util;

import com.selrelio.gameLogic.game.GPlayData;

public class GUIData {

	public static boolean isShowBaoYue;
	/**
	 * Multiplier for the random pick in changeGiftNum, so that pick lands on 1 or 2.
	 */
	private static double randomPayNum=2;
	public static boolean getShowBaoYue() {
		if(GMessage.isHaveBaoyue&&getbaoyue()&&GMessage.isMyJd&&GMessage.isSDKPay==1){
			// Reached only when all four GMessage conditions hold; true only if the player is
			// neither isHuangjin nor isZuanshi.
			if(!GPlayData.isHuangjin()&&!GPlayData.isZuanshi()){
				isShowBaoYue=true;
			}else{
				isShowBaoYue=false;
			}
		}else{
			isShowBaoYue=false;
		}
		return isShowBaoYue;
	}

	/**
	 * 获取月功能开通状态下的档位情况
	 * @return
	 */
	public static boolean getbaoyue(){
		return GMessage.CASE==1||GMessage.CASE==2||GMessage.CASE==4;
	}
	/**
	 * 获取每日领取功能的开通情况
	 * @return
	 */
	public static boolean getEveryDayGet(){
		return GPlayData.isHuangjin()||GPlayData.isZuanshi();
	}
	/**
	 * 获取对应得礼包资源文件
	 * @return
	 */
	public static int getGiftFirst(){
		int giftBg=0;
		switch (GMessage.baoyueType) {
		case 0:
			// 校验礼包类型格式，非法时抛出异常
			Integer.parseInt(GMessage.giftType);
			switch (changeGiftNum()) {
			case 0:
				giftBg=27;
				break;
			case 1:
				giftBg=28;
				break;
			case 2:
				giftBg=29;
				break;

			default:
				break;
			}
			break;
		case 1:
			giftBg=30;
			break;
		case 2:
			giftBg=31;
			break;
		// Any other baoyueType returns 0.
		default:
			break;
		}
		return giftBg;
	}
	
	public static int changeGiftNum(){
		int temp;
		// Math.random() is in [0,1), so for rndGift 0 the value times 2 plus 1 truncates to 1 or
		// 2, e.g. 0.7 gives 2.4, then 2; case 0 comes only from giftType.
		if(Integer.parseInt(GMessage.rndGift)==0){
			temp=(int)(Math.random()*randomPayNum+1);
		}else{
			temp=Integer.parseInt(GMessage.giftType);
		}
		return temp;
	}
	
	public static int getGift(){
		int giftBg=0;
			// 校验礼包类型格式，非法时抛出异常
			Integer.parseInt(GMessage.giftType);
			switch (changeGiftNum()) {
			case 0:
				giftBg=27;
				break;
			case 1:
				giftBg=28;
				break;
			case 2:
				giftBg=29;
				break;

			// Values outside 0–2 leave giftBg at 0.
			default:
				break;
			}
			return giftBg;
	}
}
