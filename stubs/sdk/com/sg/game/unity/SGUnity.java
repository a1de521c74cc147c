// Stand-in for the channel SDK's SGUnity: settings come from the shipped sgunity.properties (a system
// property sgunity.KEY, as a steps file's config step sets, stands for another channel's value), billing
// always answers unpaid, login is a sign-in service that is not rebuilt, and the exit screen is a plain
// AlertDialog. Ads are not rebuilt either: with no ad network (adName missing or none) an ad answers
// failed; otherwise a plain AlertDialog stands for the ad, and the player's press answers click or close.
package com.sg.game.unity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.sg.game.pay.UnityAdCallback;
import com.sg.game.pay.UnityExitCallback;
import com.sg.game.pay.UnityInitCallback;
import com.sg.game.pay.UnityLoginCallback;
import com.sg.game.pay.UnityPayCallback;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Properties;

public class SGUnity {
	private Activity activity;
	private Properties config = new Properties();

	public SGUnity(Activity activity, UnityInitCallback callback) {
		this.activity = activity;
		try (InputStream in = SGUnity.class.getResourceAsStream("sgunity.properties")) {
			config.load(in);
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	/** The channel setting under key, or null when the channel has none. */
	public String getConfig(String key) {
		return System.getProperty("sgunity." + key, config.getProperty(key));
	}

	public String getName() {
		return getConfig("name");
	}

	public String getAdName() {
		return getConfig("adName");
	}

	public int getSmall() {
		return Integer.parseInt(getConfig("small"));
	}

	/** 0 China Mobile, 1 China Unicom, 2 China Telecom, -1 no SIM or another operator. */
	public int getSimID() {
		TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		String op = tm == null ? null : tm.getSimOperator();
		if (op == null) {
			return -1;
		}
		switch (op) {
		case "46000":
		case "46002":
		case "46007":
			return 0;
		case "46001":
		case "46006":
			return 1;
		case "46003":
		case "46005":
		case "46011":
			return 2;
		default:
			return -1;
		}
	}

	public void pay(int payWay, int payCode, UnityPayCallback callback) {
		callback.payFail(payCode, "billing not available");
	}

	public void prePay(int payCode, int[] extra) {
	}

	public void resetPay() {
	}

	/** The ad dialogs that are up, by ad type (0 banner, 1 interstitial, 2 video). */
	private final HashMap<Integer, AlertDialog> ads = new HashMap<Integer, AlertDialog>();

	public void showAd(final int adType, final HashMap<String, Object> params, final UnityAdCallback callback) {
		String adName = getAdName();
		if (adName == null || adName.equals("none")) {
			if (callback != null) {
				callback.failed("no ad available");
			}
			return;
		}
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(activity);
				builder.setCancelable(false);
				builder.setTitle(new String[] { "横幅", "插屏", "视频" }[adType] + "广告 "
						+ (params.get("video") == null ? "" : params.get("video")));
				builder.setMessage(adName);
				builder.setPositiveButton("点击广告", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						ads.remove(adType);
						if (callback != null) {
							callback.click();
						}
					}
				});
				builder.setNegativeButton("关闭", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						ads.remove(adType);
						if (callback != null) {
							callback.close();
						}
					}
				});
				ads.put(adType, builder.show());
			}
		});
	}

	public void dismissAd(final int adType) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AlertDialog ad = ads.remove(adType);
				if (ad != null) {
					ad.dismiss();
				}
			}
		});
	}

	public void exitGame(final UnityExitCallback callback) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AlertDialog.Builder builder = new AlertDialog.Builder(activity);
				builder.setCancelable(false);
				builder.setTitle("退出游戏");
				builder.setMessage("确定退出游戏？");
				builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						callback.exit();
					}
				});
				builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						callback.cancel();
					}
				});
				builder.show();
			}
		});
	}

	/** The channel shows no exit screen of its own. */
	public boolean exitGameShow() {
		return false;
	}

	/** The channel has no more-games screen. */
	public boolean moreGameShow() {
		return false;
	}

	public void moreGame() {
	}

	/** Sign-in is not rebuilt: nobody gets signed in, and the callback has no failure method to answer. */
	public void login(UnityLoginCallback callback) {
	}

	public void init() {
	}

	public void onCreate() {
	}

	public void pause() {
	}

	public void onStart() {
	}

	public void onStop() {
	}

	public void onPause() {
	}

	public void onResume() {
	}

	public void onRestart() {
	}

	public void onDestroy() {
	}

	public void onNewIntent(Intent intent) {
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}
}
