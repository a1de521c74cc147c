/*
 * Reads settings from the unity config into a four-element array: the ab group (default "4"),
 * value, sign and pause. The last two are also stored in the static fields, and reset forwards to
 * resetPay.
 */
package com.selrelio.raiden;

public class XiaXing {
	public static String isFail;//计费策略
	public static String isQianMing;
	
	public static String[] initSGManager() {
		String isABCDEF;//abc分组
		if (HandleSendSDK.getInstance().unity.getConfig("ab") == null) {
			isABCDEF = "4";
		} else {
			isABCDEF = HandleSendSDK.getInstance().unity.getConfig("ab");
		}
		String isMMorJD = HandleSendSDK.getInstance().unity.getConfig("value");
		isQianMing = HandleSendSDK.getInstance().unity.getConfig("sign");
		isFail = HandleSendSDK.getInstance().unity.getConfig("pause");//计费策略
		System.err.println("initSGManager isABCDEF==="+isABCDEF);
		String[] infoSGManager = {isABCDEF, isMMorJD,isQianMing,isFail};
		return infoSGManager;
		
	}

	public static void reset() {
		HandleSendSDK.getInstance().unity.resetPay();
	}

	public static void send(final int id) {
	}
}
