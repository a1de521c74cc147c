/*
 * Implements the game's DialogIntereface on Android by forwarding each request to the
 * HandleSendSDK singleton or by reading values from its unity configuration. Dialog requests pass
 * one of the integer ids below to getDialog. Config getters read a string key, parse it and fall
 * back to a default when it is absent. Ad calls build a parameter map and a callback that turns
 * SDK events into ADMessage fail, success and cancel notices for the caller's id, and a few
 * methods read package info or shared preferences through the DIANL.me context.
 */
package com.selrelio.raiden;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.StreamUtils;
import com.selrelio.core.util.GRes;
import com.selrelio.gameLogic.ad.ADCountdown;
import com.selrelio.gameLogic.ad.ADInfo;
import com.selrelio.gameLogic.ad.ADMessage;
import com.selrelio.gameLogic.scene.DialogIntereface;
import com.sg.game.pay.UnityAdCallback;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class NoticeDilog implements DialogIntereface{
	/**
	 * Ids handed to getDialog to choose which dialog to show; the exit id is reached both from
	 * exit() and from showSDKAd(9).
	 */
	final int DIALOG_ABOUT =0;
	final int DIALOG_HELP =1;
	final int DIALOG_SEND =2;
	final int DIALOG_MUSIC =3;
	final int DIALOG_EXIT =4;
	final int DIALOG_TOAST =5;
	final int DIALOG_DUIHUAN =6;
	final int DIALOG_SETNAME =7;
	/**
	 * getDialog takes only an id, so the toast text and duration are left in these static fields
	 * just before the toast request.
	 */
	static String toastInfo ;
	static int time;
	static String sendInfo;
	/**
	 * Sent to the ad SDK as the "gdt" parameter on each sendGuangGao call; it starts at 1 and
	 * setGDT replaces it.
	 */
	public int gdt=1;

	@Override
	public void exit() {
		HandleSendSDK.getInstance().getDialog(DIALOG_EXIT);	
	}
	@Override
	public boolean isMusicEnable() {
		return true;
	}
	@Override
	public void about() {
		HandleSendSDK.getInstance().getDialog(DIALOG_ABOUT);
	}
	@Override
	public void help() {
		HandleSendSDK.getInstance().getDialog(DIALOG_HELP);
	}
	@Override
	public void sendMessage(int i) {
		HandleSendSDK.getInstance().sendMessage(i);

	}

	@Override
	public void getToast(String text, int duration) {
		// Both fields are set before getDialog is called, since the request itself carries no
		// text.
		toastInfo= text;
		time=duration;
		HandleSendSDK.getInstance().getDialog(DIALOG_TOAST);

	}

	@Override
	public void getEventCount(String payId) {
	}

	@Override
	public void moreGame() {
		HandleSendSDK.getInstance().moreGame();
	}
	@Override
	public void getActiveGift() {
		HandleSendSDK.getInstance().getDialog(DIALOG_DUIHUAN);
	}
	@Override
	public void getNoticeUrl(String url) {
		HandleSendSDK.getInstance().IntentUrl(url);
	}
	
	/**
	 * Falls back to "1.1" when the package lookup throws, giving "v1.1"; otherwise a versionName
	 * of 2.0 gives "v2.0". versionCode and the package name are only printed.
	 */
	@Override
	public  String getVersion()   
	{
		String versionName="1.1";
		int versionCode;
	    try {
	        PackageManager manager = DIANL.me.getPackageManager();
	        PackageInfo info = manager.getPackageInfo(DIANL.me.getPackageName(), 0);
	        versionName = info.versionName;
	        versionCode = info.versionCode;
	        String packageNames = info.packageName;
	        System.out.println("versionName:" + versionName +" versionCode:"+ versionCode + " packageNames:"+packageNames);
	    } catch (android.content.pm.PackageManager.NameNotFoundException e) {
	        e.printStackTrace();
	    }
	    return "v"+versionName;
	}
	@Override
	public void setUserName(){
		HandleSendSDK.getInstance().getDialog(DIALOG_SETNAME);

	}
	@Override
	public void upLoadRankInfo(String zkName) {
	}
	/**
	 * getSimId and getSimsId both return the same simId value from the singleton.
	 */
	@Override
	public int getSimId() {
		return HandleSendSDK.getInstance().simId;
	}
	/**
	 * Replays stored pay codes as successes and then clears them, through SharePreSave.readData.
	 */
	@Override
	public void reSuiGoods() {
		SharePreSave.readData();
	}
	@Override
	public int getSimsId() {
		return HandleSendSDK.getInstance().simId;
	}
	@Override
	public void log360() {
	}
	/**
	 * wandoujia rank
	 */
	@Override
	public void getRankList() {
		HandleSendSDK.getInstance().wandoujiaSDK.getWDJRank();
	}
	@Override
	public void getNotice() {
	}
	/**
	 * Reads the songgeChannel key from a properties file among the game resources; it returns null
	 * if loading fails or the key is absent, and the finally block closes the stream either way.
	 */
	@Override
	public String getSonggeChannel() {
		 FileHandle fileHandle = GRes.openFileHandle("songgeChannel.txt");
		 InputStream file = fileHandle.read();
		 Properties prop = new Properties();
		 try {
			 prop.load(file);	
		} catch (IOException e) {
			return null;
		} finally {
			StreamUtils.closeQuietly(file);
		}
	    return prop.getProperty("songgeChannel");
	}
	/**
	 * Only indices 2, 8 and 9 do anything: 2 is forwarded as an ad request, 8 calls kefu and 9
	 * opens the exit dialog.
	 */
	@Override
	public void showSDKAd(int index) {
		switch (index) {
		case 2:
			HandleSendSDK.getInstance().showSDKAd(index);
			break;
		case 8:
			HandleSendSDK.getInstance().kefu();
		  break;
		case 9:
			 HandleSendSDK.getInstance().getDialog(DIALOG_EXIT);
			
		  break;

		default:
			break;
		}
	
	}
	@Override
	public void initSdk() {
	}
	@Override
	public void showAlert() {
		HandleSendSDK.getInstance().showAlert();
		
	}
	@Override
	public String[] initSGManager() {
		return XiaXing.initSGManager();
	}
	/**
	 * getConfig is called twice here; an absent gift key yields "1".
	 */
	@Override
	public String getGiftType() {
		return HandleSendSDK.getInstance().unity.getConfig("gift")==null?"1":HandleSendSDK.getInstance().unity.getConfig("gift");
	}
	/**
	 * An absent key gives 0; a present value must be an integer string or parseInt throws.
	 */
	@Override
	public int getBaoyue() {
		return HandleSendSDK.getInstance().unity.getConfig("baoyue")==null?0:Integer.parseInt(HandleSendSDK.getInstance().unity.getConfig("baoyue"));
	}
	/**
	 * This and isOPPO, isBAIDU and isNosdk compare the unity SDK's name with a fixed lowercase
	 * string.
	 */
	@Override
	public boolean isUC() {
		return HandleSendSDK.getInstance().unity.getName().equals("uc");
	}
	@Override
	public boolean isOPPO() {
		return HandleSendSDK.getInstance().unity.getName().equals("oppo");
	}
	@Override
	public boolean isBAIDU() {
		return HandleSendSDK.getInstance().unity.getName().equals("baidu");
	}
	/**
	 * Same pattern as getBuy, getSuperBuy, getLoadTime, getDialTime and getIntoSelectGift: 0 when
	 * the key is absent, otherwise the parsed integer.
	 */
	@Override
	public int getBlur() {
		int blur = 0;

		if (HandleSendSDK.getInstance().unity.getConfig("blur") != null) {
			blur = Integer.valueOf(HandleSendSDK.getInstance().unity.getConfig("blur"));
		}
		return blur;
	}
	@Override
	public void loginJinli() {
		HandleSendSDK.getInstance().unity.login(null);
		
	}
	@Override
	public int getBuy() {
		int buy = 0;
		if (HandleSendSDK.getInstance().unity.getConfig("buy") != null) {
			buy = Integer.valueOf(HandleSendSDK.getInstance().unity.getConfig("buy"));
		}
		return buy;
	}
	@Override
	public int getSuperBuy() {
		int superBuy = 0;
		if (HandleSendSDK.getInstance().unity.getConfig("superBuy") != null) {
			superBuy = Integer.valueOf(HandleSendSDK.getInstance().unity.getConfig("superBuy"));
		}
		return superBuy;
	}
	/**
	 * Inverts the stored value: an absent key gives 1, "0" gives 1, and any other integer, such as
	 * "1", gives 0.
	 */
	@Override
	public int getDial() {
		int dial = 1;
		if (HandleSendSDK.getInstance().unity.getConfig("dial") != null) {
			//默认开启
			if (Integer.valueOf(HandleSendSDK.getInstance().unity.getConfig("dial"))==0) {
				dial = 1;
			}else{
				dial = 0;
			}
		}
		return dial;
	}
	@Override
	public int getLoadTime() {
		int loadTime = 0;
		if (HandleSendSDK.getInstance().unity.getConfig("loadTime") != null) {
			loadTime = Integer.valueOf(HandleSendSDK.getInstance().unity.getConfig("loadTime"));
		}
		return loadTime;
	}
	@Override
	public int getDialTime() {
		int dialTime = 0;
		if (HandleSendSDK.getInstance().unity.getConfig("dialTime") != null) {
			dialTime = Integer.valueOf(HandleSendSDK.getInstance().unity.getConfig("dialTime"));
		}
		return dialTime;
	}
	@Override
	public int getSmall() {
		int small = HandleSendSDK.getInstance().unity.getSmall();
		return small;
	}
	/**
	 * Unlike the other getters, a non-numeric value is caught here, so both an absent key and an
	 * unparsable one return -1.
	 */
	@Override
	public int getValue() {
		int value = -1;
		String s = HandleSendSDK.getInstance().unity.getConfig("value");
		if (s != null) {
			try {
				value = Integer.parseInt(s);
			} catch (NumberFormatException e) {
			}
		}
		return value;
	}
	/**
	 * Picks a position name from the id (0, 1, 2, 5 and 8 map to shop, 4 to fuhuo, 7 to lucky,
	 * anything else keeps GroupIndex), then shows either an interstitial or a video ad with
	 * callbacks tied to that id.
	 */
	@Override
	public void sendGuangGao(final int id) {
		
		System.out.println("FeePay.sendGuangGao()111111");
		String vedioPosId = "GroupIndex";
		switch (id) {
		case 0:// 商店
		case 2:
		case 1:
		case 5:
		case 8:
			vedioPosId = "shop";
			break;
		case 4:// 复活
			vedioPosId = "fuhuo";
			break;
		case 7:// 免费幸运转盘
			vedioPosId = "lucky";
			break;
		default:
			break;
		}
		// The singleton is passed as both activity and container, and the rect is all zeros.
		HashMap<String, Object> params = new HashMap<>();
		params.put("activity", HandleSendSDK.getInstance());
		params.put("container", HandleSendSDK.getInstance());
		params.put("rect", new float[]{ 0, 0, 0, 0 });
		params.put("gdt", gdt);
		params.put("video", vedioPosId);
		
		// 1: 插屏, 2: 视频
		int adType = 1;
		// Video is chosen only when the bestirAd config is "1" and ADInfo has its video flag set;
		// every other case stays interstitial.
		if (isBestirAd()) {
			if (ADInfo.isVideoAD()) {
				adType = 2;
			}
		}
		System.out.println("FeePay.sendGuangGao()adType:"+adType);
		UnityAdCallback adCallBack = null;
		switch (adType) {
		case 1:
			System.out.println("FeePay.sendGuangGao() TYPE_INTERSTITIAL");

			// For both ad types, completed() is ignored; a click counts as success, a close as
			// cancel and a failure as fail, each reported with the same id.
			adCallBack =

			new UnityAdCallback() {
				@Override
				public void completed() {
				}

				@Override
				public void failed(String errorMsg) {
					ADMessage.getADMessage().sendFail(id);
				}

				@Override
				public void click() {
					ADMessage.getADMessage().sendSuccess(id);
				}

				@Override
				public void close() {
					ADMessage.getADMessage().sendCancel(id);
				}
			};
			break;
		case 2:
			System.out.println("FeePay.sendGuangGao() TYPE_VIDEO");
			// Clears the video flag before showing, so the next call goes back to interstitial
			// unless the flag is set again.
			ADInfo.setVideoAD(false);
			adCallBack = new UnityAdCallback() {

				@Override
				public void completed() {
				}

				@Override
				public void failed(String errorMsg) {
					ADMessage.getADMessage().sendFail(id);
				}

				@Override
				public void click() {
					ADMessage.getADMessage().sendSuccess(id);
					// A video click for id 8 also sets the ad countdown to 3599 seconds, one
					// second under an hour.
					if (8 == id) {
						ADCountdown.setCurSec(3600 - 1);
					}
					System.out.println("FeePay.sendGuangGao(...).new UnityAdCallback() {...}.click()");
				}

				@Override
				public void close() {

					ADMessage.getADMessage().sendCancel(id);
				}
			};
			break;
		}
		
		// adCallBack is non-null here because adType can only be 1 or 2.
		HandleSendSDK.getInstance().unity.showAd(adType, params, adCallBack);
	}
	/**
	 * Shows ads only if the ad name is neither null nor "none" and the final ad360 value is 1.
	 * That value starts from the ad360 key (0 if absent), and the first name group overrides it
	 * from the gdt key. In the second group a gdt value of 1 returns true at once; otherwise ad360
	 * is read again. Example: second-group name, gdt "0", ad360 "1" gives ad360 reread as 1, so
	 * the result is true.
	 */
	@Override
	public boolean isAD() {
		boolean show = true;
		int ad360 = 0;
		if (HandleSendSDK.getInstance().unity.getConfig("ad360") != null) {
			ad360 = Integer.parseInt(HandleSendSDK.getInstance().unity.getConfig("ad360"));
		}
		String adName = HandleSendSDK.getInstance().unity.getAdName();
		if (adName == null || adName.equals("none")) {
			show = false;
		} else {
			if (adName.equals("gdt") || adName.equals("gdt3")) {
				if (HandleSendSDK.getInstance().unity.getConfig("gdt") != null) {
					ad360 = Integer.parseInt(HandleSendSDK.getInstance().unity.getConfig("gdt"));
				}
			}
			if (adName.equals("mi_gdt") || adName.equals("mi_gdt3") || adName.equals("oppo_gdt") || adName.equals("vivo_gdt") || adName.equals("lenovo_gdt") || adName.equals("oppo_gdt3") || adName.equals("vivo_gdt3") || adName.equals("lenovo_gdt3")) {
				if (HandleSendSDK.getInstance().unity.getConfig("gdt") != null) {
					ad360 = Integer.parseInt(HandleSendSDK.getInstance().unity.getConfig("gdt"));
					if (ad360 == 1) {
						return show;
					}
				}
				if (HandleSendSDK.getInstance().unity.getConfig("ad360") != null) {
					ad360 = Integer.parseInt(HandleSendSDK.getInstance().unity.getConfig("ad360"));
				}
			}
			if (ad360 != 1) {
				show = false;
			}
		}
		return show;
	}
	/**
	 * True only when isAD allows ads and the value config parses to 2.
	 */
	@Override
	public boolean isPopAd() {
		return isAD() && getValue() == 2;
	}
	@Override
	public void setGDT(int value) {
		this.gdt=value;
		
	}
	/**
	 * Type 0 is the banner; it is shown in DIANL.blank with no callback, and clearBanner dismisses
	 * the same type.
	 */
	@Override
	public void showBanner() {
		HashMap<String, Object> params = new HashMap<>();
		params.put("activity", DIANL.me);
		params.put("container", DIANL.blank);
		// 0: 横幅
		HandleSendSDK.getInstance().unity.showAd( 0, params, null );	
	}
	@Override
	public void clearBanner() {
		HandleSendSDK.getInstance().unity.dismissAd(0);
	}
	@Override
	public boolean isNosdk() {
		return HandleSendSDK.getInstance().unity.getName().equals( "nosdk" );
	}
	/**
	 * isInGame and isBestirAd are true only for the exact string "1"; absent keys give false
	 * without throwing.
	 */
	@Override
	public boolean isInGame() {
		return "1".equals(HandleSendSDK.getInstance().unity.getConfig("inGame"));
	}
	@Override
	public boolean isBestirAd() {
		return "1".equals(HandleSendSDK.getInstance().unity.getConfig("bestirAd"));
	}
	@Override
	public int getIntoSelectGift() {
		int startgame = 0;
		if (HandleSendSDK.getInstance().unity.getConfig("startgame") != null) {
			startgame = Integer.valueOf(HandleSendSDK.getInstance().unity.getConfig("startgame"));
		}
		return startgame;
	}

	/**
	 * Prints the pay_request_ids store but returns the lost_order store; the cast assumes every
	 * value there is a String.
	 */
	@Override
	public Map<String, String> getSharedPreferences() {
		System.out.println("============pay_request_ids============="+DIANL.me.getSharedPreferences("pay_request_ids", 0).getAll());
		return (Map<String, String>) DIANL.me.getSharedPreferences("lost_order", 0).getAll();
	}
	/**
	 * Removes one key from the lost_order store and writes the change synchronously with commit().
	 */
	@Override
	public void delete(String key) {
		DIANL.me.getSharedPreferences("lost_order", 0).edit().remove(key).commit();
		
	}
}
