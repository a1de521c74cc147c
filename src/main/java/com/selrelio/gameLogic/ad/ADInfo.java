/*
 * Holds ad-related constants and static flags, and routes two daily settings through GPlayData.
 * Each getter reloads its cached field from GPlayData. Each setter writes the value back to
 * GPlayData, stamps the current day of the year, and then calls GRecordOne.writeRecord(1, null).
 * Whether ads are open is delegated to GMain.dialog.
 */
package com.selrelio.gameLogic.ad;

import com.selrelio.GMain;
import com.selrelio.core.util.GRecordOne;
import com.selrelio.gameLogic.game.GPlayData;

import java.util.Calendar;

public class ADInfo {

	public static final int CLOSE_AD = 0;
	public static final int OPEN_AD = 1;

	public static final int IS_SUCCESS = 0;
	public static final int IS_CANCEL = 1;
	public static final int IS_FAILED = 2;

	public static final int AD_HOLIDAY_LB = 0;
	public static final int AD_FREE_LB = 1;
	public static final int AD_SHOPFREE_PLUS = 2;
	public static final int AD_SHOPFREE_LB = 3;
	public static final int AD_REBIRTH_LB = 4;
	public static final int AD_UNLOCK_LB = 5;
	public static final int AD_RANDOM4AD_LB = 6;
	public static final int AD_GAME_LB = 7;
	public static final int AD_SHOPFREE4TIME_LB = 8;

	/**
	 * LNUM, RNUM and SHOWNUM are parallel arrays of 13 entries each. SHOWNUM is false exactly at
	 * the indexes where RNUM is 0.
	 */
	public static final int[] LNUM = { 0, -1, 0, 1, 2, -1, 0, 1, 2, 3, 4,-1, -2 };
	public static final int[] RNUM = { 1, 0, 3, 3, 3, 0, 5, 5, 5, 5, 5, 0, 0 };
	public static final boolean[] SHOWNUM = { true, false, true, true, true, false, true, true, true, true, true, false, false };
	public static final int btn_Click = 0;// 点
	public static final int btn_Watch = 1;// 看

	public static boolean isADtest = true;
	private static final boolean IS_CLOSE_AD = false;
	private static final boolean IS_OPEN_AD = true;

	private static boolean isVideoAD = false;
	public static boolean isVideoAD() {
		return isVideoAD;
	}
	public static void setVideoAD(boolean isVideoAD) {
		ADInfo.isVideoAD = isVideoAD;
	}
	public static boolean isADSubPayOpen() {
		// Answers live from GMain.dialog each call rather than from a stored flag.
		return GMain.dialog.isAD();
	}
	public static boolean isADSubRandomPayOpen() {
		return GMain.dialog.isPopAd();
	}

	/**
	 * Starts as btn_Watch, and this class exposes it only through a getter.
	 */
	private static int btn_Click_Or_Watch = btn_Watch;

	public static int getBtn_Click_Or_Watch() {
		return btn_Click_Or_Watch;
	}
	
	private static boolean dailyADGiftclose = false;
	public static boolean isDailyADGiftclose() {
		// The field is only a cache, overwritten from GPlayData on every read, so GPlayData holds
		// the real value.
		dailyADGiftclose = GPlayData.isDailyADGiftclose();
		return dailyADGiftclose;
	}
	public static void setDailyADGiftclose(boolean dailyADGiftclose) {
		ADInfo.dailyADGiftclose = dailyADGiftclose;
		GPlayData.setDailyADGiftclose(dailyADGiftclose);
		// Stamps the day of the year (1 to 366) from the device calendar, not a full date.
		GPlayData.setDailyADGiftShowTime(Calendar.getInstance().get(Calendar.DAY_OF_YEAR));
		GRecordOne.writeRecord(1, null);
		System.out.println(" GPlayData.isDailyADGiftclose()=" + GPlayData.isDailyADGiftclose());
	}
	
	private static int showShopADCount = 0;// 每天多少次;
	public static int getShowShopADCount() {
		showShopADCount = GPlayData.getShowShopADCount();
		return showShopADCount;
	}
	public static void setShowShopADCount(int buttonShopADCount) {
		ADInfo.showShopADCount = buttonShopADCount;
		GPlayData.setShowShopADCount(buttonShopADCount);
		// Records the day of the year of this update alongside the count, in the same way as the
		// gift setter.
		GPlayData.setShowShopADTime(Calendar.getInstance().get(Calendar.DAY_OF_YEAR));
		GRecordOne.writeRecord(1, null);
	}
}
