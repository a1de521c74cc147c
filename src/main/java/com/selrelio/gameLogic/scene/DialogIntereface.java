/*
 * Declares only abstract methods with no default bodies, so every implementation has to supply all
 * of them. Some are requests the game fires without waiting for a result, such as showing a banner
 * or an ad. Others return flags, numbers or strings that the game reads to decide what to show or
 * allow. Nothing here holds state; any state lives in the implementation.
 */
package com.selrelio.gameLogic.scene;

import java.util.Map;

/**
 * What the game asks of the platform (GMain.dialog): the channel SDK's dialogs, payments, ads,
 * banners and settings. The activity gives the implementation.
 */
public interface DialogIntereface {
	public void exit();

	public boolean isMusicEnable();

	public void about();

	public void help();

	public void sendMessage(int i);

	public void getToast(String text, int duration);

	public void getEventCount(String payId);

	public void moreGame();

	public void getActiveGift();

	public void getNoticeUrl(String url);

	public String getVersion();

	public void setUserName();

	public void upLoadRankInfo(String zkName);

	public int getSimId();

	public void reSuiGoods();

	public int getSimsId();

	public void log360();

	public void getRankList();

	public void getNotice();

	public String getSonggeChannel();

	public void showSDKAd(int index);

	public void initSdk();

	public void showAlert();

	public String[] initSGManager();

	public String getGiftType();

	public int getBaoyue();

	public boolean isUC();

	public boolean isOPPO();

	public boolean isBAIDU();

	public int getBlur();

	public void loginJinli();

	public int getBuy();

	public int getSuperBuy();

	public int getDial();

	public int getLoadTime();

	public int getDialTime();

	public int getSmall();

	public int getValue();

	public void sendGuangGao(int id);

	public boolean isAD();

	public boolean isPopAd();

	public void setGDT(int value);

	public void showBanner();

	public void clearBanner();

	public boolean isNosdk();

	public boolean isInGame();

	public boolean isBestirAd();

	public int getIntoSelectGift();

	/**
	 * Returns a map from string keys to string values; delete below also takes a single string
	 * key.
	 */
	public Map<String, String> getSharedPreferences();

	public void delete(String key);
}
