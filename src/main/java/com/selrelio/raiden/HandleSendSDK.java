/*
 * Wraps an SGUnity object in a lazily created singleton. init creates and logs it in, then copies
 * its channel name and config keys into static GMessage and GMain flags. The Handlers are bound to
 * the looper of the constructing thread; DIANL.onCreate makes the first call on the UI thread, so
 * other threads can hand work to it through getDialog, sendMessage, showSDKAd and showAlert.
 * Payment and exit results go back to the game through GMessage and DIANL.
 */
package com.selrelio.raiden;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.widget.EditText;
import android.widget.Toast;

import com.selrelio.GMain;
import com.selrelio.core.util.GMessage;
import com.selrelio.gameLogic.game.GActiveGiftsData;
import com.selrelio.gameLogic.scene.GSetNameScreen;
import com.selrelio.gameLogic.scene.GetName;
import com.selrelio.tools.WandoujiaSDK;
import com.sg.game.pay.UnityExitCallback;
import com.sg.game.pay.UnityInitCallback;
import com.sg.game.pay.UnityLoginCallback;
import com.sg.game.pay.UnityPayCallback;
import com.sg.game.unity.SGUnity;

import java.lang.reflect.Field;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

public class HandleSendSDK {

	private Handler handler = new Handler();
	private static HandleSendSDK hanSdk;
	Handler send = new Handler();
	int payWay = 99;
	public static String recordInfo = "";

	/**
	 * Code 4 starts the exit flow, 6 the activation-code dialog and 7 the nickname dialog; every
	 * other code does nothing.
	 */
	private Handler diloghandler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:

				break;
			case 1:

				break;
			case 2:
				break;
			case 3:

				break;
			case 4:

				exitDialog();
				break;
			case 5:
				break;
			case 6:
				getActivitionCode();
				break;
			case 7:
				setName();
				break;
			default:
				break;
			}
		};
	};
	SGUnity unity;

	/**
	 * Not synchronised. Construction reads DIANL.me through the context field, so me must be
	 * assigned before the first call.
	 */
	public static HandleSendSDK getInstance() {
		if (hanSdk == null) {
			hanSdk = new HandleSendSDK();
		}
		return hanSdk;
	}

	Handler showAD = new Handler();
	Handler nameHandler = new Handler();

	/**
	 * The SGUnity object is created with DIANL.me, and onCreate, init and login run before any
	 * config is read; the callbacks only print, so no result of theirs reaches GMessage.
	 */
	public void init() {
		unity = new SGUnity(DIANL.me, new UnityInitCallback() {

			@Override
			public void success() {
				System.out.println("*******success");
			}

			@Override
			public void fail(String msg) {
				System.out.println("*******fail");
			}
		});
		unity.onCreate();
		unity.init();
		unity.login(new UnityLoginCallback() {

			@Override
			public void loginFinish() {

			}
		});
		wandoujiaSDK = new WandoujiaSDK(context);
		GMessage.islongo2015 = false;
		GMessage.isChangepay = true;
		GMessage.isActivity = true;
		GMessage.DIALOG_EXIT = !unity.exitGameShow();
		GMessage.IS_MOREGAME = unity.moreGameShow();
		GMessage.isQihu = unity.getName().equals("qihu") ? true : false;
		// A missing gift key falls back to 1, and rndGift to 0. Absent baoyue, loadTime, dial or
		// value keys leave GMessage unchanged, while a non-numeric value throws
		// NumberFormatException out of init.
		GMessage.giftType = unity.getConfig("gift");
		if(GMessage.giftType ==null){
			System.err.println("GMessage.giftType == null   GMessage.giftType == null");
			GMessage.giftType = "1";
		}
		
		if (unity.getConfig("baoyue") != null) {
			GMessage.baoyueType = Integer.parseInt(unity.getConfig("baoyue"));
		}
		
		
		if (unity.getConfig("loadTime") != null) {
			// Integer division by 1000, so 3000 becomes 3 and 2500 becomes 2.
			GMessage.loadTime = Integer.valueOf(unity.getConfig("loadTime"))/1000;
		}
		
		if (unity.getConfig("dial") != null) {
			GMessage.dial = Integer.valueOf(unity.getConfig("dial"));
		}
		
		if (unity.getConfig("value") != null) {
			GMessage.value = Integer.valueOf(unity.getConfig("value"));
		}
		GMessage.rndGift = unity.getConfig("rndGift");
		if(GMessage.rndGift == null){
			System.err.println("GMessage.rndGift == null   GMessage.rndGift == null");
			GMessage.rndGift = "0";
		}
		
		System.out.println("*********GMessage.giftType:" + GMessage.giftType
				+ "  GMessage.baoyueType==" + GMessage.baoyueType);
		System.out
				.println("*******GMessage.DIALOG_EXIT::" + GMessage.DIALOG_EXIT);
		/*
		 * 数据初始化
		 */
		SharePreSave.initData(context);
		// simId must be set before initSimIdAtIMSI switches on it, and the channel checks below
		// may then override judgeAB.
		simId = unity.getSimID();
		initSimIdAtIMSI();
		// For these four channel names judgeAB ends false whatever the SIM branch did; for
		// example, simId 1 sets it true first and this block sets it back to false.
		if (unity.getName().equals("cucc") || unity.getName().equals("ctcc")
				|| unity.getName().equals("cmcc") || unity.getName().equals("mm")) {
			GMessage.judgeAB = false;
			GMessage.isMyJd = true;
			if (unity.getName().equals("ctcc")) {
				GMessage.isMyDx = true;
			}
			GMessage.isDXdz = false;
		}

		if (unity.getName().equals("cucc")) {
			GMessage.isLMMB = true;
		}
		 if ("huawei".equals(getInstance().unity.getName())) {
	            GMain.isHuaWei = true;
			}
	}

	/**
	 * -1 and 0 also set isMyJd, 1 and 2 set only judgeAB, and other values change nothing.
	 */
	private void initSimIdAtIMSI() {
		switch (simId) {
		case -1:
		case 0:
			GMessage.isMyJd = true;
			GMessage.judgeAB = true;
			break;
		case 1:
			GMessage.judgeAB = true;
			break;
		case 2:
			GMessage.judgeAB = true;
			break;
		default:
			break;
		}
	}

	public void moreGame() {
		unity.moreGame();
	}

	/**
	 * prePay runs on the calling thread, pay on the send Handler's looper. Failure and
	 * cancellation both report GMessage.fail, so the game cannot tell them apart.
	 */
	public void sendMessage(final int paycode) {
		unity.prePay(paycode, new int[0]);
		send.post(new Runnable() {
			@Override
			public void run() {
				unity.pay(99, paycode, new UnityPayCallback() {
					
					@Override
					public void paySuccess(int arg0) {
						GMessage.sendSuccess();
					}
					
					@Override
					public void payFail(int paycodeId, String arg1) {
						GMessage.fail();
					}
					
					@Override
					public void payCancel(int arg0) {
						GMessage.fail();
					}
				});
			}
		});
	}

	/**
	 * Non-cancelable, so the dialog closes only through one of its buttons: the positive one
	 * reports GMessage.success, the negative one GMessage.fail.
	 */
	public void send(int payIndex) {
		System.out.println("zzhifu");
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.create();
		builder.setCancelable(false);
		builder.setTitle("发送提示");
		builder.setMessage("确定发送计费短信？");
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				GMessage.success();
			}
		});
		builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface arg0, int arg1) {
				GMessage.fail();
			}
		});
		builder.show();
	}

	public WandoujiaSDK wandoujiaSDK;
	private Context context = DIANL.me;

	private void sendQitazhifu(int payCode) {
	}

	public void onPause() {

	}

	public void onResume() {

	}

	/**
	 * Handler.sendMessage may be called from any thread; handleMessage then runs on the Handler's
	 * looper.
	 */
	public void getDialog(int switchdialog) {
		diloghandler
				.sendMessage(diloghandler.obtainMessage(switchdialog));
	}

	private void setName() {
		AlertDialog.Builder builder = new AlertDialog.Builder(DIANL.me);
		builder.setTitle("请输入昵称：");
		final EditText editText = new EditText(DIANL.me);
		builder.setCancelable(false);
		builder.setView(editText);
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// keep the dialog open while the input is checked
				Field field = null;
				try {
					// mShowing is declared on Dialog, the superclass of AlertDialog. Clearing it
					// makes the automatic dismissal after this click do nothing.
					field = dialog.getClass().getSuperclass()
							.getDeclaredField("mShowing");
					field.setAccessible(true);

					field.set(dialog, false);
				} catch (Exception e) {
					e.printStackTrace();
				}
				String name = editText.getText().toString().trim();
				// Only ASCII digits (codes 48 to 57) are accepted, at most 11 of them: 12345
				// passes, 12a fails at a. A rejection returns with mShowing still false, so the
				// dialog stays open unless reflection failed.
				if (!name.equals("") && name != null) {
					for (int i = 0; i < name.length(); i++) {
						char c = name.charAt(i);
						if (c >= 48 && c <= 57) {
						} else {
							Toast.makeText(context, "名称不合法", Toast.LENGTH_SHORT).show();
							return;
						}
					}
					if (name.length() > 11) {
						Toast.makeText(context, "名称过长。", Toast.LENGTH_SHORT).show();
						return;
					}
					// mShowing is restored to true here, or dismiss() would treat the dialog as
					// already hidden and leave it on screen. Without the field it was never cleared.
					if (field != null) {
						field.setAccessible(true);
						try {
							field.set(dialog, true);
						} catch (IllegalArgumentException e) {
							e.printStackTrace();
						} catch (IllegalAccessException e) {
							e.printStackTrace();
						}
					}
					GSetNameScreen.me.setLabelString(name);
					dialog.dismiss();
				} else {
					Toast.makeText(context, "请输入名称", Toast.LENGTH_SHORT).show();
				}
			}
		});
		builder.setNegativeButton("随机取名",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						try {
							// The same trick keeps the dialog open, so the name from GetName lands
							// in the field for the user to confirm or edit.
							Field field = dialog.getClass().getSuperclass()
									.getDeclaredField("mShowing");
							field.setAccessible(true);
							field.set(dialog, false);
						} catch (Exception e) {
							e.printStackTrace();
						}
						editText.setText(GetName.getUserName());
					}
				});
		builder.create();
		builder.show();
	}

	public void getActivitionCode() {
		AlertDialog.Builder builder = new AlertDialog.Builder(DIANL.me);
		builder.setTitle("请输入激活码：");
		final EditText editText = new EditText(DIANL.me);
		builder.setCancelable(false);
		builder.setView(editText);
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The trimmed text goes to getActiveGifts even when empty, and the dialog closes
				// either way.
				String name = editText.getText().toString().trim();
				GActiveGiftsData.getActiveGifts(name);
				dialog.dismiss();
			}
		});
		builder.setNegativeButton("取消",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						 dialog.dismiss();
					}
				});
		builder.create();
		builder.show();
	}

	public void exitDialog() {
		
		DIANL.me.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				unity.exitGame(new UnityExitCallback() {
					
					@Override
					public void exit() {
						// With exitgame equal to 1, only the activity finishes and DIANL.finished
						// is raised. Otherwise the process ends, through System.exit when the
						// dialog's device check is true and through AppUtil.exitGameProcess when
						// it is not.
						if ("1".equals(unity.getConfig("exitgame"))) {
							DIANL.me.finish();
							DIANL.finished = true;
						}
						else{
					if (GMain.dialog.isOPPO()) {
						System.err.println("!!!!!!!!!!!!!!!GMain.dialog.isOPPO()");
						DIANL.me.finish();
						System.exit(0);
					} else {
						AppUtil.exitGameProcess(DIANL.me);
					}
					
						}
					}
					
					@Override
					public void cancel() {
						
					}
				});
					
			}
		});
		
		
	}

	public void showSDKAd(int index) {

		System.err.println("广告");
		
				showAD.post(new Runnable() {
					@Override
					public void run() {
						System.err.println("pause?");
						unity.pause();
					}
				});
	}
	/**
	 * startActivity throws ActivityNotFoundException when no installed app handles the URL.
	 */
	public void IntentUrl(String url) {
		 Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		 context.startActivity(intent);
	}
	// 检测应用是否安装
	private boolean checkApplication() {
		// Returns true at the first installed package whose name equals this app's own, false if
		// none matches; context must be an Activity for the cast.
		Context context = this.context;
		ApplicationInfo appInfo = context.getApplicationInfo();
		// 获取PackageManager对象
		String pkgName = appInfo.packageName; // 获取当前应用的包名
		PackageManager pm = ((Activity) context).getPackageManager();
		// 通过getInstalledPackages方法获取所有应用的PackageInfo对象
		List<PackageInfo> packInfos = pm
				.getInstalledPackages(PackageManager.GET_SIGNATURES);
		Iterator<PackageInfo> iterator = packInfos.iterator();
		// 遍历这些应用
		while (iterator.hasNext()) {
			PackageInfo packageInfo = iterator.next();
			String pkgeName = packageInfo.packageName;
			if (pkgeName.equals(pkgName)) {
				return true;
			}
		}
		return false;
	}
	/**
	 * 是否配置了电信渠道号
	 */
	public boolean getDxChannelID() {
		// A failed lookup, missing metadata, a missing EGAME_CHANNEL key or a value of 0 all give
		// false.
		ApplicationInfo info = null;
		try {
			info = this.context.getPackageManager().getApplicationInfo(
					this.context.getPackageName(),
					PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e) {

		}
		int channelID = 0;
		if (info != null && info.metaData != null) {
			channelID = info.metaData.getInt("EGAME_CHANNEL", 0);
		}
		return (channelID != 0);
	}
	/**
	 * KEFU
	 */
	public void kefu() {
    	  // ACTION_DIAL only opens the dialer with the number filled in; it does not place the
    	  // call.
    	  Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:"
					+ "4000000000"));
			DIANL.me.startActivity(intent);
	   }
	
	public void showAlertDialog() {
	}
	
	Handler updataHandler = new Handler();
	public void showAlert() {
		updataHandler.post(new Runnable() {
			
			@Override
			public void run() {
				showAlertDialog();
			}
		});
		
	}
	/**
	 * 验证手机格式
	 */
	public static boolean isMobile(String mobiles) {
		// The whole string must be 11 digits: 13 or 18 plus any digit, or 15 plus any digit but 4,
		// then eight more digits.
		String telRegex = "^((13[0-9])|(15[^4,\\D])|(18[0-9]))\\d{8}$";
		return Pattern.compile(telRegex).matcher(mobiles).matches();
	}
	/**
	 * 验证中文，英文
	 */
	public static boolean isName(String name) {
		// The whole string must be 2 to 7 characters from the ideograph range 一 to 龥, or 3 to 10
		// ASCII letters; mixtures fail.
		String uNameRegex = "(([一-龥]{2,7})|([a-zA-Z]{3,10}))";
		return Pattern.compile(uNameRegex).matcher(name).matches();

	}
	public static boolean isHaveInternet(Context context) {
        // Any exception gives false; otherwise the result is true only for an active network that
        // reports it is connected.
        boolean netSataus = false;
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            if (info != null
                    && info.isConnected()) {
                netSataus = true;
            }
        } catch (Exception e) {

        }
        return netSataus;
    }
	public int simId;

}
