/*
 * Answers channel questions by comparing one private static channel id with GMessage constants, or
 * with 1 for isParent; getChannelId exposes the raw value.
 */
package com.selrelio.raiden;

import com.selrelio.core.util.GMessage;

public class ReadConfig {
	
	
	private static boolean isAnzhi;//是否是安智
	private static boolean isWDJ;//是否是豌豆荚
	private static boolean isParent;//是否是家长版
	private static int channelId;

	public static void readConfig() {
	}
	
	public static  boolean isAnzhi() {
		return channelId==GMessage.CHANNEL_ANZHI;
	}
	public static  boolean isWDJ() {
		return channelId==GMessage.CHANNEL_WDJ;
	}
	public static  boolean isParent() {
		return channelId==1;
	}
	public static int getChannelId() {
		return channelId;
	}

}
