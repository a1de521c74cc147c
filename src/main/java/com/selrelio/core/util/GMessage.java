/*
 * Turns pay-point purchases into game rewards, and keeps the purchase state shared by the payment
 * dialogs, the play UI and the timers. A purchase starts in send(). It stores payIndex, marks
 * isSending and then does one of three things: asks GMain.dialog to charge, opens the
 * payment-method dialog from chosejinlipay, or sends an ad request. The platform side then calls
 * success() or fail(), which only set sendST. An update service registered with GStage in the
 * static block reads sendST once and calls sendSuccess() or sendFail(), so rewards and UI changes
 * run from that update rather than inside the platform call. The success paths grant items by pay
 * index through GPlayData and GEnergy, save with GRecord and GRecordOne, and show either a toast
 * or the ChargeConfirmation overlay depending on isCaseA. Parallel tables indexed by pay index
 * hold names, prices and pay codes per channel, and initMessageInfo(int) sets the channel flags
 * the rest of the code branches on.
 */
package com.selrelio.core.util;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Button;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Timer;
import com.selrelio.GMain;
import com.selrelio.core.action.exAction.GSimpleAction;
import com.selrelio.core.exSprite.GNumSprite;
import com.selrelio.core.exSprite.GShapeSprite;
import com.selrelio.gameLogic.ad.ADInfo;
import com.selrelio.gameLogic.ad.ADMessage;
import com.selrelio.gameLogic.ad.ADNoticeInterface;
import com.selrelio.gameLogic.game.GAchieveData;
import com.selrelio.gameLogic.game.GEnergy;
import com.selrelio.gameLogic.game.GInitTreeMission;
import com.selrelio.gameLogic.game.GPlayData;
import com.selrelio.gameLogic.game.GUITools;
import com.selrelio.gameLogic.game.GUpgradeData;
import com.selrelio.gameLogic.scene.ConfirmSupply;
import com.selrelio.gameLogic.scene.GEvaluation;
import com.selrelio.gameLogic.scene.GExpliotScreen;
import com.selrelio.gameLogic.scene.GLoad;
import com.selrelio.gameLogic.scene.GMenu;
import com.selrelio.gameLogic.scene.GSelectPlane;
import com.selrelio.gameLogic.scene.GselectRankScreen;
import com.selrelio.gameLogic.scene.PassRankGroup;
import com.selrelio.gameLogic.scene.mainScene.GPlayUI;
import com.selrelio.gameLogic.scene.mainScene.GScene;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Channel ids are not contiguous: 15 and 18 to 25 are skipped, and CHANNEL_360_QH jumps to 100.
 * They cannot index an array sized by the channel count, and a new id must not reuse a taken
 * value.
 *
 * 短信支付类
 *
 * Static hub for in-app purchases. It holds the purchase state, and it turns a platform "payment
 * succeeded" callback into rewards, saved records and UI updates.
 *
 * Static flags here carry state between the payment dialogs, the pause UI and the timers, so
 * callers set or read them before and after each dialog.
 */
public class GMessage{
	public static final int CHANNEL_360 = 0;
	public static final int CHANNEL_MM = 1;
	public static final int CHANNEL_DX = 2;
	public static final int CHANNEL_LT = 3;
	public static final int CHANNEL_YDJD = 4;
	public static final int CHANNEL_360WF = 5;
	public static final int CHANNEL_SGWF = 6;
	public static final int CHANNEL_WDJ = 7;
	public static final int CHANNEL_ANZHI = 8;
	public static final int CHANNEL_BDDK = 9;
	public static final int CHANNEL_PPSYDJD = 10;
	public static final int CHANNEL_VIVO = 11;
	public static final int CHANNEL_TENGXUN = 12;
	public static final int CHANNEL_TEST = 13;
	public static final int CHANNEL_NOTITTLE_MM = 14;
	/**
	 * Same value as the Channl == 16 tests in every reward switch, so this channel gets 2 lives, 5
	 * bombs, 5 shields and 30000 crystals for gifts 12 and 20, and 60000 crystals with one of each
	 * item for gift 22.
	 */
	public static final int CHANNEL_SKZM = 16;
	public static final int CHANNEL_XIAOMI = 17;
	public static final int CHANNEL_BDJD = 27;
	public static final int CHANNEL_MGC = 26;
	/**
	 * initMessageInfo(100) is the only case that sets isQHname, and it does so after the private
	 * helper has cleared it.
	 */
	public static final int CHANNEL_360_QH = 100;
	/**
	 * initMessageInfo(28) passes CP as false, so IS_CP is off for this channel.
	 */
	public static final int CHANNEL_SWWFhanveexit = 28;
	/**
	 * sendFail shows its failure toast only while this is false. The local variables named flag
	 * inside the two countdown actions are separate and do not touch it.
	 */
	public static boolean flag;

	/**
	 * The private initMessageInfo sets this to true on every call and sends its showConfirm
	 * argument to isShowPay instead, so no channel case turns this off.
	 */
	public static boolean IS_SHOWCONFIRM = true;

	// 退出对话框
	public static boolean DIALOG_EXIT;

	// 游戏排行
	public static boolean RANK_WDJ;

	// 更多游戏
	public static boolean IS_MOREGAME;

	/**
	 * Set from the Notice argument. Channels 2 and 13 pass false; every other case passes true.
	 */
	public static boolean IS_NOTICE = true;

	public static boolean IS_NOGIFT = true;
	public static boolean IS_NOGIFTf = true;

	/**
	 * Set from the CP argument, which is false for channels 13, 27 and 28.
	 */
	public static boolean IS_CP = true;

	/**
	 * Set from the SP argument, which is true only for channels 8, 17 and 27.
	 */
	public static boolean IS_SP;

	/**
	 * Only initMessageInfo(8) passes true for this.
	 */
	public static boolean IS_ANZHI;
	public static boolean IS_SHOWPAY = true;

	/**
	 * Written only by setbuyScreenID in this class.
	 */
	public static int buyID;
	/**
	 * Created with 40 entries; its elements default to false.
	 */
	// 是否购买解锁
	public static boolean[] isBuyed = new boolean[40];// 是否购买道具

	// 初始值在类的静态初始化中赋予
	public final static String[] BUY_INFO = {
		"开启高级功能赠送必杀X1量子护盾X1宝石X1000",
		"提前开启魔装机神", 
		"获得必杀X5",
		"获得量子护盾X5", 
		"玩家原地复活，并额外获得两条生命",
		"宝石x10000",
		"宝石转化回收功能升到满级5级" ,
        "僚机支援功能升到满级5级",
        "粒子光炮功能升到满级5级",
        "变身攻击功能升到满级5级",
        "量子护盾功能升到满级5级",
        "必杀功能升到满级5级",  
		"宝石5万必杀10护盾10生命1",
		"宝石5万必杀10护盾10生命1",
		"宝石5万必杀10护盾10生命1",
		"宝石15万必杀15护盾15生命3",
    	"宝石2888必杀1护盾1", 
    	"宝石X80000", 
    	"购买体力",
    	"购买体力",
    	"宝石X4888必杀X2护盾X2", 
    	"宝石30W必杀X30护盾X30生命X5",
    	"", 
    	"生命X1护盾X1", 
    	"宝石X25000必杀X5护盾X5生命X1",
    	""
	};
	/**
	 * Eighteen entries, indexed by pay index 0 to 17. The N.NN text stays exactly as written,
	 * because nothing in this class replaces it.
	 */
	public static final String[] BUY_INFO_VIVO = {
		"开启新战机和BOSS模式两大功能，\n仅需4.0元",
		"开启新战机魔装机神，仅需4.0元",
		"必杀道具x5，仅需2.0元",
		"护盾道具x5，仅需2.0元",
		"玩家复活并获得生命x2，仅需2.0元",
		"获得宝石x10000，仅需2.0元",
		"宝石转化功能直接提升到满级状态，仅需N.NN元",
		"僚机支援功能直接提升到满级状态，仅需N.NN元",
		"粒子光炮功能直接提升到满级状态，仅需N.NN元",
		"变身攻击功能直接提升到满级状态，仅需N.NN元",
		"量子护盾功能直接提升到满级状态，仅需N.NN元",
		"必杀攻击功能直接提升到满级状态，仅需N.NN元",
		"获得宝石x30000，必杀道具x7，\n护盾道具x7，生命x，仅需10.0元",
		"获得宝石x30000，必杀道具x7，\n护盾道具x7，生命x1，仅需10.0元",
		"获得宝石x30000，必杀道具x7，\n护盾道具x7，生命x1，仅需10.0元",
		"获得宝石x50000，必杀道具x10，\n护盾道具x10，生命x1，仅需15.0元",
		"获得宝石x50000，必杀道具x10，\n护盾道具x10，生命x1，仅需15.0元",
		"获得宝石x50000，必杀道具x10，\n护盾道具x10，生命x1，仅需15.0元"
	};
	/**
	 * Final, but filled in the static block rather than here, so it is null until class
	 * initialization finishes.
	 */
	public static final String[] VIVO_STRINGS;
	/** Activity中列出的所有计费点 */
	public static String[] BUY_NAME = { 
		"开启高级功能",
		"开启魔装机神", "必杀X5", "护盾X5", "立即复活", "宝石X10000", "升至满级（宝石转化）",
		"升至满级（僚机支援）" ,
		"升至满级（粒子光炮）",
		"升至满级（变身攻击）",
		"升至满级（量子护盾）",
		"升至满级（必杀攻击）", 
		"宝石5万必杀X10护盾X10生命X1",
		"宝石5万必杀X10护盾X10生命X1",
		"宝石5万必杀X10护盾X10生命X1",
		"宝石15万必杀X15护盾X15生命X3",
    	"宝石2888必杀X1护盾X1", 
    	"宝石X80000", 
    	"购买体力",
    	"购买体力",
    	"宝石X4888必杀X2护盾X2", 
    	"宝石30W必杀X30护盾X30生命X5",
    	"", 
    	"生命X1护盾X1", 
    	"宝石X25000必杀X5护盾X5生命X1",
    	"",
    	"超级大礼包",
    	"获得宝石X50000获得必杀X5获得护盾X5生命X1",
    	"获得宝石X100000获得必杀X10获得护盾X10生命X2",
    	"获得宝石X150000获得必杀X15获得护盾X15生命X3",
    	"黄金礼包",
    	"钻石礼包"};

	/**
	 * Has the same 26 slots as BUY_INFO, in pay-index order. It differs from BUY_NAME at indexes
	 * 1, 2, 3 and 5 and stops before the gift entries 26 to 31.
	 */
	public static String[] BUY_NAME1 = { 
		"开启高级功能",
		"魔装机神", "补给必杀", "补给护盾", "立即复活", "补给宝石", "升至满级（宝石转化）",
		"升至满级（僚机支援）" ,
		"升至满级（粒子光炮）",
		"升至满级（变身攻击）",
		"升至满级（量子护盾）",
		"升至满级（必杀攻击）", 
		"宝石5万必杀X10护盾X10生命X1",
		"宝石5万必杀X10护盾X10生命X1",
		"宝石5万必杀X10护盾X10生命X1",
		"宝石15万必杀X15护盾X15生命X3",
    	"宝石2888必杀X1护盾X1", 
    	"宝石X80000", 
    	"购买体力",
    	"购买体力",
    	"宝石X4888必杀X2护盾X2", 
    	"宝石30W必杀X30护盾X30生命X5",
    	"", 
    	"生命X1护盾X1",
    	"宝石X25000必杀X5护盾X5生命X1",
    	""};
	/**
	 * Nineteen entries. After index 16 it does not follow the pay-index order of BUY_NAME; for
	 * example, index 17 holds the 4888-crystal gift name.
	 */
	public final static String[] BUY_NAME_VIVO = { 
		"开启高级功能",
		"魔装机神", 
		"必杀X5", 
		"护盾X5", 
		"死亡复活生命X2", 
		"宝石X10000",
		"升至满级（宝石转化）",
		"升至满级（僚机支援）" ,
		"升至满级（粒子光炮）",
		"升至满级（变身攻击）",
		"升至满级（量子护盾）",
		"升至满级（必杀攻击）", 
		"超值礼包",
		"超值礼包",
		"超值礼包" ,
		"土豪金礼包",
		"宝石2888必杀1护盾1", 
		"宝石X4888必杀X2护盾X2",
		"宝石30W必杀X30护盾X30生命X5"
		};

	/**
	 * Twenty-six entries. Indexes 23, 24 and 25 line up with the pay points handled as cases 23,
	 * 24 and 25 in the success switches.
	 */
	public static final String[] BUY_NAME_anzhi1 = { 
		"开启高级功能",
		"开启魔装机神", "必杀X5", "护盾X5", "立即复活", "宝石X10000", "升至满级（宝石转化）",
		"升至满级（僚机支援）" ,
		"升至满级（粒子光炮）",
		"升至满级（变身攻击）",
		"升至满级（量子护盾）",
		"升至满级（必杀攻击）", 
		"超值礼包" ,
		"超值礼包" ,
		"超值礼包" ,
		"土豪金礼包"  ,
		"新手礼包",
		"宝石8万",
		"补充体力X500", 
		"补充体力X500",
		"宝石X4888必杀X2护盾X2",
		"宝石30W必杀X30护盾X30生命X5",
		"生命X1护盾X1",
		"首次复活", 
		"豪华复活",
		"必杀X1"
		};
	/**
	 * Same slots as BUY_NAME_anzhi1, with shorter names at indexes 1, 2, 3 and 5.
	 */
	public static final String[] BUY_NAME_anzhi = { 
		"开启高级功能",
		"魔装机神", "补给必杀", "补给护盾", "立即复活", "补给宝石", "升至满级（宝石转化）",
		"升至满级（僚机支援）" ,
		"升至满级（粒子光炮）",
		"升至满级（变身攻击）",
		"升至满级（量子护盾）",
		"升至满级（必杀攻击）", 
		"超值礼包" ,
		"超值礼包" ,
		"超值礼包" ,
		"土豪金礼包"  ,
    	"宝石2888必杀X1护盾X1", 
    	"宝石8万", 
    	"补充体力X500",
    	"补充体力X500",
    	"宝石X4888必杀X2护盾X2",
    	"宝石30W必杀X30护盾X30生命X5",
    	"生命X1护盾X1",
    	"首次复活", 
    	"豪华复活",
    	"必杀X1"
    	};

	/**
	 * Twenty-five entries. The empty strings at 6 to 11 and 19 to 22 sit at pay points this table
	 * gives no name.
	 */
	public final static String[] BUY_NAME_huawei1 = { 
		"开启高级功能",
		"魔装机神", "补给必杀", "补给护盾", "立即复活", "补给宝石",
		"", "", "", "", "", "",
		"超值礼包" ,
		"土豪金礼包" ,
		"土豪金礼包"  ,
		"土豪金礼包"  ,
		"宝石2888必杀X1护盾X1", 
		"宝石8万",
		"补充体力x500", 
		"", 
		"", 
		"", 
		"", 
		"首次复活", 
		"豪华复活"
		};
	/**
	 * Same layout as BUY_NAME_huawei1, differing at indexes 1, 2, 3, 5 and 16.
	 */
	public final static String[] BUY_NAME_huawei = { 
		"开启高级功能",
		"开启魔装机神", "必杀X5", "护盾X5", "立即复活", "宝石X10000",
		"", "", "", "", "", "",
		"超值礼包" ,
		"土豪金礼包" ,
		"土豪金礼包"  ,
		"土豪金礼包"  ,
    	"新手礼包",
    	"宝石8万",
    	"补充体力x500", 
    	"", 
    	"", 
    	"", 
    	"", 
    	"首次复活", 
    	"豪华复活"
    	};
	/**
	 * Twenty-seven entries. Indexes 20 to 22 are the pay points send() hands to the payment-method
	 * dialog when isPPS is set.
	 */
	public final static String[] BUY_NAME_jinli = { 
		"开启高级功能",
		"开启魔装机神", 
		"必杀X5", 
		"护盾X5", 
		"死亡复活生命X2", 
		"宝石X10000",
		"升至满级（宝石转化）",
		"升至满级（僚机支援）" ,
		"升至满级（粒子光炮）",
		"升至满级（变身攻击）",
		"升至满级（量子护盾）",
		"升至满级（必杀攻击）11", 
		"宝石5万必杀X10护盾X10生命X1",
		"宝石5万必杀X10护盾X10生命X1",
		"宝石5万必杀X10护盾X10生命X1",
		"宝石15万必杀X15护盾X15生命X3",
		"宝石2888必杀X1护盾X1",
		"宝石X80000", 
		"购买体力",
		"购买体力",
		"宝石5万必杀X10护盾X10生命X1",
		"宝石X80000", 
		"宝石15万必杀X15护盾X15生命X3",
		"生命X1护盾X1",
		"宝石X25000必杀X5护盾X5生命X1", 
		"必杀X1",
		"必杀X1" 
		};
	/**
	 * Same slots as BUY_NAME_jinli, with shorter names at indexes 1, 2, 3 and 5.
	 */
	public final static String[] BUY_NAME_jinli1 = { 
		"开启高级功能",
		"魔装机神", 
		"补给必杀", 
		"补给护盾", 
		"死亡复活生命X2", 
		"补给宝石",
		"升至满级（宝石转化）",
		"升至满级（僚机支援）" ,
		"升至满级（粒子光炮）",
		"升至满级（变身攻击）",
		"升至满级（量子护盾）",
		"升至满级（必杀攻击）11", 
		"宝石5万必杀X10护盾X10生命X1",
		"宝石5万必杀X10护盾X10生命X1",
		"宝石5万必杀X10护盾X10生命X1",
		"宝石15万必杀X15护盾X15生命X3",
		"宝石2888必杀X1护盾X1",
		"宝石X80000", 
		"购买体力",
		"购买体力",
		"宝石5万必杀X10护盾X10生命X1",
		"宝石X80000", 
		"宝石15万必杀X15护盾X15生命X3",
		"生命X1护盾X1",
		"宝石X25000必杀X5护盾X5生命X1", 
		"必杀X1",
		"必杀X1" 
		};
	/**
	 * Whole-unit prices by pay index, 25 entries. The cost total in the success methods grows by
	 * literals written in each case, not by values read from this table.
	 */
	public final static int[] BUY_PRICE = { 4,4,2,2,2,2,0,0,0,0,0,0,
		15,15,15,29,0,10,5,5,
		0,0,
		0, 0, 8 };
	/**
	 * Filled in the static block. notsend adds the entry at payIndex to the day's spending, so
	 * every pay index that can reach notsend needs a slot here.
	 */
	public static final int[] BUY_PRICE_jinli;
	/**
	 * Holds the same 25 values as BUY_PRICE.
	 */
	public final static int[] BUY_PRICE_lx = { 4,4,2,2,2,2,0,0,0,0,0,0,
		15,15,15,29,0,10,5,5,
		0,0,
		0, 0, 8 };
	/**
	 * Filled in the static block, with each price written in hundreds; index 0 is 400 where
	 * BUY_PRICE has 4.
	 */
	public static final int[] BUY_PRICE_360;
	public static final int[] BUY_PRICE_baidu;
	public static final String[] BUY_PRICE_huawei;
	public static final String[] BUY_PRICE_kupai;

	public static final String[] BUY_PRICE_huawei1;
	public static final String[] BUY_PRICE_huawei2;

	/**
	 * Float prices filled in the static block. Indexes 13 to 15 all hold 29.
	 */
	public static final float[] BUY_PRICE_Friend;

	/**
	 * Holds the same entries as BUY_NAME_huawei1, as display text rather than codes.
	 */
	public final static String[] PAYCODE_SGLT0 = { 
		"开启高级功能", 
		"魔装机神", 
		"补给必杀", 
		"补给护盾",
		"立即复活", 
		"补给宝石", 
		"", 
		"", 
		"", 
		"",
		"", 
		"",
		"超值礼包", 
		"土豪金礼包", 
		"土豪金礼包", 
		"土豪金礼包",
		"宝石2888必杀X1护盾X1", 
		"宝石8万", 
		"补充体力x500", 
		"", 
		"", 
		"",
		"", 
		"首次复活", 
		"豪华复活"};
	/**
	 * Holds the same entries as BUY_NAME_huawei.
	 */
	public final static String[] PAYCODE_SGLT1 = { 
		"开启高级功能", 
		"开启魔装机神", 
		"必杀X5", 
		"护盾X5",
		"立即复活", 
		"宝石X10000", 
		"", 
		"", 
		"", 
		"",
		"", 
		"",
		"超值礼包", 
		"土豪金礼包", 
		"土豪金礼包", 
		"土豪金礼包",
		"新手礼包", 
		"宝石8万", 
		"补充体力x500", 
		"", 
		"", 
		"", 
		"", 
		"首次复活", 
		"豪华复活"};
	/**
	 * This and the PAYCODE and payCode tables below are final and filled in the static block. Each
	 * is read by pay index, and they range from 16 to 25 entries long.
	 */
	public static final String[] PAYCODE_SGLT2;
	public static final String[] PAYCODE_BDYXMM;
	public static final String[] PAYCODE_BDDKMM;
	public static final String[] PAYCODE_DX;
	public static final String[] PAYCODE_SK;
	public static final String[] PAYCODE_YD_1;
	public static final String[] PAYCODE_YD_old;
	public static final String[] PAYCODE_YD2016;
	public static final String[] PAYCODE_YD2014;
	public static final String[] PAYCODE_YDJDWF;

	public static final String[] PAYCODE_YDJD;
	public static final String[] PAYCODE_XMYD;
	public static final String[] PAYCODE_SGMM;
	public static final String[] PAYCODE_SGMM_OLD;
	public static final String[] PAYCODE_SGMM_BD;

	public static final String[] PAYCODE_SGMM_NEW;
	public static final String[] PAYCODE_SGMM_4944;
	public static final String[] PAYCODE_SGMM_4124;
	public static final String[] PAYCODE_SGMM_9596;
	public static final String[] PAYCODE_SGMM_9453;
	public static final String[] PAYCODE_SGMM_0192;
	public static final String[] PAYCODE_SGMM_5311;
	public static final String[] PAYCODE_SGMM_6092;
	public static final String[] PAYCODE_SGMM_8947;

	public static final String[] payCode_mm;
	public static final String[] PAYCODE_QHMM_NEW;
	public static final String[] PAYCODE_QHMM_6092;
	public static final String[] PAYCODE_QHMM_OLD;
	public static final String[] PAYCODE_QHMM_2402;
	public static final String[] PAYCODE_QHMM_5570;
	public static final String[] PAYCODE_QHMM_QH;
	public static final String[] PAYCODE_QHMM_HHB;
	public static final String[] PAYCODE_dxdz;
	public static final String[] payCode_dx;
	public static final String[] payCode_dx_new;
	public static final String[] payCode_xiaomiDX;
	public static final String[] payCode_lt;
	public static final String[] payCode_QHWFlt;
	public static final String[] PAYCODE_xiaomiLT;
	public static final String[] PAYCODE_SGLT;
	public static final String[] PAYCODE_PY;
	public static final String[] PAYCODE_SGLTmuzhi;
	public static final String[] PAYCODE_QHLT;
	public static final String[] payCode_sgwfdx;
	/**
	 * Twenty entries, filled in the static block.
	 */
	public static final int[] BUY_PRICE_INT;
	/**
	 * Nineteen entries, filled in the static block; from index 16 on its values do not match
	 * BUY_PRICE_INT.
	 */
	public static final double[] BUY_PRICE_DOUBLE;

	/**
	 * Unlike BUY_PRICE_VIVO1 this is not final, so other code may replace the array it refers to.
	 */
	public static String[] BUY_PRICE_VIVO2;
	// 购买提示
	public static final String[] BUY_PRICE_VIVO1;
	// 购买提示
	public static String[] BUY_PRICE_VIVO;

	/**
	 * Thirty-two entries, one per BUY_NAME slot, so it also covers the gift pay points 27 to 31.
	 */
	public static final String[] BUY_PRICE_new;
	public static final String[] BUY_PRICE_new_jd;
	/**
	 * Twenty-six float prices; index 25 is 0.
	 */
	public static final float[] BUY_PRICE_anzhi;
	/**
	 * Nineteen entries. Indexes 6 to 11 are 2 here where BUY_PRICE has 0.
	 */
	public static final float[] PP_PRICE;
	public static final float[] PP_PRICE_SK;
		/**
		 * Seventeen prompt strings with N.NN left in the text; nothing in this class substitutes
		 * it.
		 */
		public static final String[] BUY_INFO_SK;

	/** 支付指针    安卓支付成功通知里记录此指针*/
	// button按钮id即商品id
		public static int payIndex = 1;
	// 短信状态监听标签

	public static final int SEED_ST_FAIL = 0;
	/**
	 * The update service in the static block tests the literals 0 and 1, which match SEED_ST_FAIL
	 * and this constant.
	 */
	public static final int SEED_ST_SUCCESS = 1;
	/**
	 * The idle value. The static block stores it after registering the update service, and the
	 * update service writes it back after each poll.
	 */
	public static final int SEED_ST_EMPTY = -1;

	/**
	 * Gates the random-gift rotation in paySuccessDrop and sendFail. Each of those paths clears it
	 * before rotating, so one set causes at most one rotation.
	 */
	public static boolean isSendFOS;
	/**
	 * Pay indexes 27 to 29 clear this and call resumeGame on success. sendFail does the same for
	 * them when CASE is 5.
	 */
	public static boolean isCenterGift;
	public static final byte MAGIC_SCREEN = 0;
	public static final byte BOSS_START_SCREEN = 2;
	public static final byte EVALUATE_SCREEN = 1;
	public static final byte RANK_START_SCREEN = 3;

	// 计费点标记
	public static final byte PP_OPENRANK = 0;
	/**
	 * Pay index 1, also slot 1 of isBuyed. Once that slot is true, send(1) only shows a toast and
	 * starts no charge.
	 */
	public static final byte PP_MAGICPLANE = 1;
	/**
	 * Pay index 2 adds five bombs on every success path. Only sendSuccess() and
	 * sendSuccesshuawei's sibling paths that list it call resumeGame, and sendFail resumes the
	 * game for it.
	 */
	public static final byte PP_BOMB = 2;
	/**
	 * Pay index 3 adds five shields. sendSuccess() and sendSuccesshuawei also call resumeGame for
	 * it.
	 */
	public static final byte PP_SHIERD = 3;
	/**
	 * Pay index 5 adds 10000 crystals. Index 4 has no constant here and no case in any success
	 * switch.
	 */
	public static final byte PP_MONEY = 5;
	/**
	 * Pay index 6. sendSuccess(int) maps indexes 6 to 11 to GUpgradeData.getData(id -
	 * 6).levelMax(), while the other success paths only set the info text for 6.
	 */
	public static final byte PP_BUYMAX = 6;
	/**
	 * Pay index 12. Its reward depends on isMyDx, Channl and isVivo, and differs slightly between
	 * the success methods.
	 */
	public static final byte PP_PAUSE_SUPERGIFTS = 12;

	/**
	 * Once slot 16 of isBuyed is true, send(16) refuses a second purchase. sendFail clears
	 * notAvailable when this index fails.
	 */
	public static final byte PP_NEWCOMEGIFTS = 16; // 新手礼包
	/**
	 * Pay index 17 adds 80000 crystals.
	 */
	public static final byte PP_MONEYGIFT = 17;


	/**
	 * Pay index 18 adds 500 energy and calls addEnergyNum once on each entry of
	 * GInitTreeMission.exploitDatas.
	 */
	public static final byte PP_MAXENERGY = 18;
	/**
	 * Pay index 19 adds 100 energy, with the same per-entry addEnergyNum loop as index 18.
	 */
	public static final byte PP_RECYCALENERGY = 19;

	/**
	 * addTianYiGift's buy button calls send with this value, 26.
	 */
	public static final byte PP_TianYiGift = 26; // 天意礼包
	public static final byte PP_CHANGWANGift = 28;
	/**
	 * Pay index 30 calls setHuangjin(true) and setGetBaoYueDay(true), then GMenu.initEveryDayGet.
	 */
	public static final byte PP_HUANGJINGift = 30;
	public static final byte PP_ZHIZUNGift = 29;
	/**
	 * Pay index 31 calls setZuanshi(true) and setGetBaoYueDay(true), then GMenu.initEveryDayGet.
	 */
	public static final byte PP_ZUANSHIGift = 31;

	/**
	 * 27, 28 and 29 form the cycle the random gift index moves through. A failure or
	 * paySuccessDrop turns 29 into 28, 28 into 27 and 27 into 29. PP_TEMPgift starts at this
	 * value.
	 */
	public static final byte PP_HUOLIGift = 27;

	/**
	 * Shares the value 25 with the success cases that add 1000 to cost for a single bomb.
	 */
	public static final byte PP_JINLI1000 = 25;

	/**
	 * Pay index 23 sets life to 1, adds a shield, reborns the user plane, hides gShapeMask and
	 * adds one to the reborn count.
	 */
	public static final byte PP_REBORN_FIRST = 23;
	/**
	 * Pay index 24 also sets life to 1, but adds five bombs, five shields and 25000 crystals
	 * before the reborn.
	 */
	public static final byte PP_REBORN_ThIRd = 24;
	/**
	 * 20, 21 and 22 are the ids that send() routes to the payment-method dialog whenever isPPS is
	 * set.
	 */
	public static final byte baoshi_jinli = 21;
	public static final byte chaozhi_jinli = 20; // 超值礼包
	public static final byte tuhaojin_jinli = 22;

	public static boolean IS_REBORNGIFT;
	public static boolean IS_14yuan;


	/** 计费时调用接口类  类AndroidMessage是接口  send()为发送函数*/
	private static AndroidMessage message;

	//随机礼包的id（显示图形框的对应序列）
	private static byte PP_TEMPgift = 27;

	/**
	 * Holds the latest ChargeConfirmation overlay, so the next call can remove it first and at
	 * most one stays on screen. send_second uses a local group of its own.
	 */
	static Group group;

/** Android信息  计费接口*/
	public interface AndroidMessage{
		/** 发送信息 */
		public void send();

	}



	/**
	 * All of the mutable fields in this class are plain statics with no synchronization or
	 * volatile. A write from one thread is not guaranteed to be visible to another.
	 */
	//0为普通计费  1为背景进入时计费  2为死亡时sale购买
	public static int isCaseA = 3;
	//是否开启暂停礼包（随机礼包）
	//是否为礼包暂停游戏
	public static boolean isPauseGift;
	/**
	 * When this is set and isCaseA is 1, a failed pay index 12 or 20 opens
	 * ConfirmSupply.initSupply(24) and clears it. Failed indexes 27 to 29 do the same only while
	 * PassRankGroup.isLuck is non-zero and CASE is not 5.
	 */
	public static boolean isFailGift;
	public static boolean judgeAB;


	public static boolean isDXdz;
	public static boolean isLMMB;
	public static boolean islongo2015;
	public static boolean isZMKX2014;
	public static boolean is2014ltb;
	public static boolean isMzyw;

	public static boolean isJDMB;
	public static boolean isDbao;
	public static boolean isThreesend;
	/**
	 * Set by the two send_second buttons and cleared by the chosejinlipay close button. While true
	 * with isPPS, send() opens the payment-method dialog for any id other than 16 and 23.
	 */
	public static boolean isQtzf;

	/**
	 * True while a ChargeConfirmation overlay is up. The close button and the end of the countdown
	 * both clear it.
	 */
	public static boolean is321;

	public static boolean isPauseSDKAd;

	//是否360
	public static boolean is360;
	public static boolean isBaidu;
	public static boolean isjinli;
	public static boolean isXiaomi;
	public static boolean isanzhi;
	public static boolean islianxiang;
	public static boolean isKugou;
	public static boolean isJinliZhuanqu;
	/**
	 * When true, send() may route the purchase to the payment-method dialog instead of charging
	 * directly; see the condition in send().
	 */
	public static boolean isPPS;
	public static boolean ischaozhi2;

	public static boolean isHavePay;
	public static boolean isChangepay;
	/**
	 * Value 1 allows the one automatic retry in sendFail. Value 2 makes send() use the
	 * payment-method dialog under isPPS, and lets the dialog buttons open the pause UI.
	 */
	public static int isSDKPay = 1;
	/**
	 * Set by the payment-method buttons just before GMain.dialog.sendMessage, true for the first
	 * button and false for the second.
	 */
	public static boolean isWeixin;
	public static boolean isNOpay;
	/**
	 * sendFail clears this when pay index 16 fails.
	 */
	public static boolean notAvailable;
	public static boolean DXQP;
	public static boolean isFailbackGift;
	public static boolean isFailbackGifttrue;
	public static boolean isStart;
	/**
	 * When set, success for 12 or 27 to 29 in sendSuccess(int), or a shop-path failure in
	 * sendFail, starts GLoad.initLoadingGroup with GselectRankScreen.me and clears it.
	 */
	public static boolean isBeforeGame;
	public static boolean isTeach;
	public static boolean isCT = true;

	//点击主界面充值按钮 
	// true=未完成
	public static boolean isChaozhichengjiu;
	/**
	 * SecondDrop grants rewards only while this equals 4.
	 */
	public static int value;
	public static boolean isBossGift;
	public static boolean isPlayBossGift;
	public static boolean isMMSpecial;
	//是否为超值礼包
	public static boolean isPauseChaozhi;
	public static int JinliadHeight = 76;
	public static boolean isTouchAnyWhere;
	/**
	 * One of the five conditions for the single automatic retry in sendFail.
	 */
	public static boolean isMyJd;
    /** 国基地MM   */
	public static boolean isMyDx;
	/**
	 * Each payment-method button, and the close button, moves this flag into isPauseGift. The next
	 * result then goes through sendSuccess(int) or the shop branch of sendFail.
	 */
	public static boolean isPauseJinli;
	public static boolean isMMMB;
	public static boolean isWDJtwo;
	//用来判断主动和无尽模式
	public static boolean iszhudongSendGift = true;
	public static boolean isKefu = true;

	/**
	 * When true, each success calls notsend, which adds the pay index's BUY_PRICE_jinli amount to
	 * the day's spending.
	 */
	public static boolean isNOzhudongtan;

	public static boolean isHasAD;
	public static int isShowAD = 1;
	public static boolean isXiaoMiWX;
	public static boolean iskupai;
	public static boolean isTwoSShowX;
	/**
	 * paySuccessDrop rotates the gift only when this is non-zero. In sendFail, a value of 5 makes
	 * pay indexes 27 to 29 return early.
	 */
	public static int CASE = 2;
	public static boolean isjllb;
	public static int isPause;
	public static boolean isPauseJinliAD;
	public static boolean isPauseJinlisecondchaozhi;
	/**
	 * The payment-method buttons set this just before calling GPlayUI's initPause.
	 */
	public static boolean isJinliPauseUI;
	//用来判断是否跳转到商城
	public static boolean isShopOnly;
	//商城界面计费方式不同 独有标识
	public static boolean isShopOnly_other;
	public static boolean isActivity = true;
	/**
	 * Another of the five conditions for the automatic retry in sendFail.
	 */
	public static boolean isB;
	public static boolean isJbbz;
	public static boolean isChaozhizi;
	/**
	 * Private; code outside GMessage reads it through getCost(). It defaults to 0.
	 */
	//消耗金额
	private static int cost;
	public static String giftType = "0";
	public static String rndGift = "0";
	public static boolean isYingwen;
	public static boolean isA;
	public static boolean isyifen;
	public static boolean isXinshou = true;
	public static int baoyueType = 2;
	public static boolean isHaveBaoyue = true;
	public static boolean isZhanShenBan;
	public static boolean isEntryGame;
	public static int dial = 1;
	static float delay;
	public static float delayTime;
	/**
	 * Mintan sets this true on each sendSuccess() and clears it 10 + loadTime seconds later.
	 */
	public static boolean is_12Min;
	public static boolean isHaveHD;
	public static boolean isShield;
	//是否正在等待平台的反馈
	static boolean isSending;

	public static boolean isXiaoMiLT;
	public static boolean isShowPayCg = true;
	//是否是精简版否则，是无图版
	public static boolean isShowPay = true;
 // 成功失败标志
	 public static int sendST;

	/**
	 * Shared by ChargeConfirmation and both countdown actions. getCountActionTan reads it without
	 * setting it, so a confirmation overlay must already have created it.
	 */
	static GNumSprite timeNumber ;
	//支付成功后的提示语
	static String info;
	/**
	 * Mintan adds this many seconds to its base 10 before clearing is_12Min. For example, 5 gives
	 * 15 seconds.
	 */
	public static int loadTime;

	 /**
	  * Set from the Dx argument; only initMessageInfo(2) passes true.
	  */
	 public static boolean is_Dx;
	 /**
	  * Set from the duoku argument, which is true only for channel 9. Case 27 then forces it true
	  * after the helper.
	  */
	 public static boolean IS_BDDK;
	//是否有新手礼包
	 public static boolean isHaveNewcomer = true;

	public static boolean is_YDJD;
	public static boolean isHave360SDK;
	public static boolean is360WF;
	public static boolean isPPSYDJD;
	 public static boolean isVivo;
	 public static boolean isVivo1;
	 public static boolean isTengxun;
	public static boolean isTest;
	 public static boolean isShowTitle = true;
	 public static boolean isQHname;

    /**是否是联通*/ 
	public static boolean isLianTong;
	 /**
	  * Set by case 17. The private helper never clears it, so it survives a later call for another
	  * channel.
	  */
	 public static boolean isXiaoMi;
	 public static boolean ishuawei;
	 public static boolean logoXM;
	 /**
	  * initMessageInfo(17) reads this, so it must be set before that call for IS_MOREGAME and
	  * DIALOG_EXIT to be forced on.
	  */
	 public static boolean hasJDMOREBUTTON;
	 public static boolean isMGC;
	 public static boolean isXMPS;
	 public static boolean isSiwang;
	/**
	 * Channel id sent from the Android side. The value 16 selects its own reward table in the gift
	 * cases.
	 */
	//安卓发送给游戏的信息 游戏行为渠道
	 public static int Channl;
	//安卓给出的网络类型
	 public static int LKNet;

	 public static boolean isQihu;
	/**
	 * This is a byte field that starts at 0.
	 */
	//第一次点击三个礼包图标确定购买
	static byte buyFirst;
	/**
	 * The payment-method close button sets this before calling sendFail, which stops sendFail from
	 * retrying. send() clears it on the direct path, and sendFail clears it after the retry check.
	 */
	public static boolean isTan;

	static {
		// sendST：0 发送失败，1 发送成功，处理后复位为 -1
		GStage.registerUpdateService("messageUpdate", new GStage.GUpdateService() {
			@Override
			public boolean update(float delta) {
				// Reads the flag once per update: 0 runs the failure path, 1 the success path, and
				// any other value does nothing.
				switch (GMessage.sendST) {
				case 0:
					GMessage.sendFail();
					break;
				case 1:
					GMessage.sendSuccess();
					break;
				default:
					break;
				}
				// Resetting after every update means each success() or fail() is handled once. If
				// both are called before an update, only the later value is handled.
				GMessage.sendST = -1;
				return false;
			}
		});

		// 各渠道计费点与价格表
		PAYCODE_SGLT2 = new String[] { "raiden_1", "raiden_2", "raiden_3", "raiden_4", "raiden_5", "raiden_6", "", "", "",
				"", "", "", "raiden_7", "raiden_7", "raiden_7", "raiden_8", "raiden_12", "raiden_10", "raiden_11",
				"raiden_12", "", "", "", "raiden_13", "raiden_14" };
		// String prices with two decimals, 25 entries by pay index. It differs from
		// BUY_PRICE_huawei1 only at index 16, which is 0.10 here and 0.01 there.
		BUY_PRICE_huawei = new String[] { "4.00", "4.00", "2.00", "2.00", "2.00", "2.00", "0", "0", "0", "0", "0", "0",
				"15.00", "15.00", "15.00", "29.00", "0.10", "10.00", "5.00", "5.00", "0", "0", "0", "0.10", "8.00" };
		BUY_PRICE_huawei1 = new String[] { "4.00", "4.00", "2.00", "2.00", "2.00", "2.00", "0", "0", "0", "0", "0", "0",
				"15.00", "15.00", "15.00", "29.00", "0.01", "10.00", "5.00", "5.00", "0", "0", "0", "0.10", "8.00" };
		// Identical to BUY_PRICE_huawei1.
		BUY_PRICE_huawei2 = new String[] { "4.00", "4.00", "2.00", "2.00", "2.00", "2.00", "0", "0", "0", "0", "0", "0",
				"15.00", "15.00", "15.00", "29.00", "0.01", "10.00", "5.00", "5.00", "0", "0", "0", "0.10", "8.00" };
		// Identical to BUY_PRICE_huawei.
		BUY_PRICE_kupai = new String[] { "4.00", "4.00", "2.00", "2.00", "2.00", "2.00", "0", "0", "0", "0", "0", "0",
				"15.00", "15.00", "15.00", "29.00", "0.10", "10.00", "5.00", "5.00", "0", "0", "0", "0.10", "8.00" };
		// Twenty-six float entries; index 16 is 0.01 and index 23 is 0.1.
		BUY_PRICE_anzhi = new float[] { 4.0F, 4.0F, 2.0F, 2.0F, 2.0F, 2.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 15.0F,
				15.0F, 15.0F, 29.0F, 0.01F, 10.0F, 5.0F, 5.0F, 0.0F, 0.0F, 0.0F, 0.1F, 8.0F, 0.0F };
		// Thirty entries that differ from BUY_PRICE at indexes 19, 20, 21, 24 and 26. For example,
		// notsend after pay index 21 adds 23 to the day's spending, not 0.
		BUY_PRICE_jinli = new int[] { 4, 4, 2, 2, 2, 2, 0, 0, 0, 0, 0, 0, 15, 15, 15, 29, 0, 10, 5, 12, 8, 23, 0, 0, 8, 0,
				10, 0, 0, 0 };
		// Same entries as BUY_PRICE_huawei. VIVO2 below matches BUY_PRICE_huawei1, and VIVO1
		// matches this one again.
		BUY_PRICE_VIVO = new String[] { "4.00", "4.00", "2.00", "2.00", "2.00", "2.00", "0", "0", "0", "0", "0", "0",
				"15.00", "15.00", "15.00", "29.00", "0.10", "10.00", "5.00", "5.00", "0", "0", "0", "0.10", "8.00" };
		BUY_PRICE_VIVO2 = new String[] { "4.00", "4.00", "2.00", "2.00", "2.00", "2.00", "0", "0", "0", "0", "0", "0",
				"15.00", "15.00", "15.00", "29.00", "0.01", "10.00", "5.00", "5.00", "0", "0", "0", "0.10", "8.00" };
		BUY_PRICE_VIVO1 = new String[] { "4.00", "4.00", "2.00", "2.00", "2.00", "2.00", "0", "0", "0", "0", "0", "0",
				"15.00", "15.00", "15.00", "29.00", "0.10", "10.00", "5.00", "5.00", "0", "0", "0", "0.10", "8.00" };
		// Twenty-five entries with 29 at indexes 13 to 15, where BUY_PRICE has 15, 15 and 29.
		BUY_PRICE_Friend = new float[] { 4.0F, 4.0F, 2.0F, 2.0F, 2.0F, 2.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 15.0F,
				29.0F, 29.0F, 29.0F, 0.1F, 10.0F, 5.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.1F, 8.0F };
		// Twenty-two entries written in hundreds, so index 12 is 1500 where BUY_PRICE has 15.
		BUY_PRICE_360 = new int[] { 400, 400, 200, 200, 200, 200, 0, 0, 0, 0, 0, 0, 1500, 1500, 1500, 3000, 100, 1000,
				500, 500, 0, 0 };
		// Twenty-two entries; index 16 is 1 here where BUY_PRICE has 0.
		BUY_PRICE_baidu = new int[] { 4, 4, 2, 2, 2, 2, 0, 0, 0, 0, 0, 0, 15, 15, 15, 29, 1, 10, 5, 5, 0, 0 };
		// Thirty-two entries, so indexes 27 to 31 hold 14, 21, 28, 8 and 15 for the gift pay
		// points.
		BUY_PRICE_new = new String[] { "4", "4", "2", "2", "2", "2", "0", "0", "0", "0", "0", "0", "15", "15", "15", "29",
				"0.1", "10", "5", "5", "0", "0", "0", "0.1", "8", "0", "0", "14", "21", "28", "8", "15" };
		// Matches BUY_PRICE_new except index 16, which is 0.01 here and 0.1 there.
		BUY_PRICE_new_jd = new String[] { "4", "4", "2", "2", "2", "2", "0", "0", "0", "0", "0", "0", "15", "15", "15",
				"29", "0.01", "10", "5", "5", "0", "0", "0", "0.1", "8", "0", "0", "14", "21", "28", "8", "15" };
		// Pay codes indexed by pay index, 23 entries. The entries at 6 to 11 hold a marker string
		// where other tables leave empty strings or zeros.
		payCode_mm = new String[] { "30000846404101", "30000846404102", "30000846404103", "30000846404104",
				"30000846404105", "30000846404106", "pacodenull", "pacodenull", "pacodenull", "pacodenull",
				"pacodenull", "pacodenull", "30000846404107", "30000846404107", "30000846404107", "30000846404108",
				"30000846404109", "30000846404110", "30000846404111", "30000846404112", "30000846404113",
				"30000846404114", "30000846404115" };
		// Seventeen entries. Indexes 6 to 11 use the same marker string as payCode_mm.
		VIVO_STRINGS = new String[] { "24", "25", "26", "27", "28", "29", "pacodenull", "pacodenull", "pacodenull",
				"pacodenull", "pacodenull", "pacodenull", "30", "30", "30", "31", "30000846404109" };
		// The SGMM tables below share one layout, and all of them hold the same two strings at
		// indexes 9 and 10.
		PAYCODE_SGMM = new String[] { "30000846404101", "30000846404102", "30000846404103", "30000846404104",
				"30000846404105", "30000846404106", "300008464041072", "300008464041028", "300008464041209",
				"300008464042110", "300008464042111", "300008464041212", "30000846404107", "30000846404107",
				"30000846404107", "30000846404108", "30000846404109", "30000846404110", "30000846404111" };
		PAYCODE_SGMM_OLD = new String[] { "30000826014501", "30000826014502", "30000826014503", "30000826014504",
				"30000826014529", "30000826014506", "", "", "", "", "", "", "30000826014522", "30000826014523",
				"30000826014523", "30000826014523", "30000826014524", "30000826014517", "30000826014519", "", "", "",
				"", "30000826014527", "30000826014528" };
		PAYCODE_SGMM_BD = new String[] { "30000826014501", "30000826014502", "30000826014503", "30000826014504",
				"30000826014505", "30000826014506", "300008260145072", "300008260145028", "300008260145209",
				"300008464042110", "300008464042111", "300008260145212", "30000826014513", "30000826014513",
				"30000826014513", "30000826014514", "30000826014520", "30000826014517", "30000826014519",
				"30000826014519" };
		PAYCODE_SGMM_NEW = new String[] { "30000850250601", "30000850250602", "30000850250603", "30000850250604",
				"30000850250605", "30000850250606", "300008502506072", "300008502506028", "300008502506209",
				"300008464042110", "300008464042111", "300008502506212", "30000850250607", "30000850250607",
				"30000850250607", "30000850250608", "30000850250609", "30000850250610", "30000850250611",
				"30000850250610", "30000850250611" };
		PAYCODE_SGMM_4944 = new String[] { "30000886494401", "30000886494402", "30000886494403", "30000886494404",
				"30000886494405", "30000886494406", "300008864944072", "300008864944028", "300008864944209",
				"300008464042110", "300008464042111", "300008864944212", "30000886494407", "30000886494407",
				"30000886494407", "30000886494408", "30000886494409", "30000886494410", "30000886494411",
				"30000886494410", "30000886494411" };
		PAYCODE_SGMM_4124 = new String[] { "30000899412401", "30000899412402", "30000899412403", "30000899412404",
				"30000899412405", "30000899412406", "300008994124072", "300008994124028", "300008994124209",
				"300008464042110", "300008464042111", "300008994124212", "30000899412407", "30000899412407",
				"30000899412407", "30000899412408", "30000899412409", "30000899412410", "30000899412411",
				"30000899412410", "30000899412411" };
		PAYCODE_SGMM_9596 = new String[] { "30000899959601", "30000899959602", "30000899959603", "30000899959604",
				"30000899959605", "30000899959606", "300008999596072", "300008999596028", "300008999596209",
				"300008464042110", "300008464042111", "300008999596212", "30000899959607", "30000899959607",
				"30000899959607", "30000899959611", "30000899959609", "30000899959610", "30000899959611",
				"30000899959610", "30000899959611" };
		PAYCODE_SGMM_9453 = new String[] { "30000890945301", "30000890945302", "30000890945303", "30000890945304",
				"30000890945305", "30000890945306", "300008909453072", "300008909453028", "300008909453209",
				"300008464042110", "300008464042111", "300008909453212", "30000890945307", "30000890945307",
				"30000890945307", "30000890945308", "30000890945309", "30000890945310", "30000890945311",
				"30000890945310", "30000890945311" };
		PAYCODE_SGMM_0192 = new String[] { "30000891019201", "30000891019202", "30000891019203", "30000891019204",
				"30000891019205", "30000891019206", "300008910192072", "300008910192028", "300008910192209",
				"300008464042110", "300008464042111", "300008910192212", "30000891019207", "30000891019207",
				"30000891019207", "30000891019208", "30000891019209", "30000891019210", "30000891019211",
				"30000891019210", "30000891019211" };
		PAYCODE_SGMM_5311 = new String[] { "30000894531101", "30000894531102", "30000894531103", "30000894531104",
				"30000894531105", "30000894531106", "300008945311072", "300008945311028", "300008945311209",
				"300008464042110", "300008464042111", "300008945311212", "30000894531107", "30000894531107",
				"30000894531107", "30000894531108", "30000894531109", "30000894531110", "30000894531111",
				"30000894531110", "30000894531111" };
		PAYCODE_SGMM_6092 = new String[] { "30000891609201", "30000891609202", "30000891609203", "30000891609204",
				"30000891609205", "30000891609206", "300008916092072", "300008916092028", "300008916092209",
				"300008464042110", "300008464042111", "300008916092212", "30000891609207", "30000891609207",
				"30000891609207", "30000891609208", "30000891609209", "30000891609210", "30000891609211",
				"30000891609210", "30000891609211" };
		PAYCODE_SGMM_8947 = new String[] { "30000824894701", "30000824894702", "30000824894703", "30000824894704",
				"30000824894705", "30000824894706", "300008248947072", "300008248947028", "300008248947209",
				"300008464042110", "300008464042111", "300008248947212", "30000824894707", "30000824894707",
				"30000824894707", "30000824894708", "30000824894709", "30000824894710", "30000824894711",
				"30000824894710", "30000824894711" };
		PAYCODE_QHMM_NEW = new String[] { "30000849320301", "30000849320302", "30000849320303", "30000849320304",
				"30000849320305", "30000849320306", "30000824894707", "30000824894708", "30000824894709",
				"30000824894710", "30000824894711", "30000824894712", "30000849320307", "30000849320307",
				"30000849320307", "30000849320308", "30000849320309", "30000849320309", "30000846404109" };
		PAYCODE_QHMM_6092 = new String[] { "30000891609201", "30000891609202", "30000891609203", "30000891609204",
				"30000891609205", "30000891609206", "30000824894707", "30000824894708", "30000824894709",
				"30000824894710", "30000824894711", "30000824894712", "30000891609207", "30000891609207",
				"30000891609207", "30000891609208", "30000891609209", "30000891609209", "30000846404109" };
		PAYCODE_QHMM_OLD = new String[] { "30000824894701", "30000824894702", "30000824894703", "30000824894704",
				"30000824894705", "30000824894706", "30000824894707", "30000824894708", "30000824894709",
				"30000824894710", "30000824894711", "30000824894712", "30000824894713", "30000824894713",
				"30000824894713", "30000824894714", "30000824894717", "30000824894717", "30000846404109" };
		PAYCODE_QHMM_2402 = new String[] { "30000899240201", "30000899240202", "30000899240203", "30000899240204",
				"30000899240205", "30000899240206", "", "", "", "", "", "", "30000899240207", "30000899240207",
				"30000899240207", "30000899240208", "30000899240209", "30000899240210", "30000899240211" };
		PAYCODE_QHMM_5570 = new String[] { "30000900557001", "30000900557002", "30000900557003", "30000900557004",
				"30000900557005", "30000900557006", "", "", "", "", "", "", "30000900557007", "30000900557007",
				"30000900557007", "30000900557008", "30000900557010", "30000900557011", "30000900557012" };
		PAYCODE_QHMM_QH = new String[] { "30000849320301", "30000849320302", "30000849320303", "30000849320304",
				"30000849320305", "30000849320306", "30000849320307", "30000849320308", "30000849320309",
				"30000849320310", "30000849320311", "30000849320312", "30000849320307", "30000849320307",
				"30000849320307", "30000849320308", "30000849320309", "30000849320309" };
		PAYCODE_QHMM_HHB = new String[] { "30000849325801", "30000849325802", "30000849325803", "30000849325804",
				"30000849325805", "30000849325806", "30000849325807", "30000849325808", "30000849325809",
				"30000849325810", "30000849325811", "30000849325812", "30000849325807", "30000849325807",
				"30000849325807", "30000849325808", "30000849325809", "30000849325809" };
		PAYCODE_BDYXMM = new String[] { "30000839184301", "30000839184302", "30000839184303", "30000839184304",
				"30000839184305", "30000839184306", "330000839184307", "30000839184308", "30000839184309",
				"30000839184310", "30000839184311", "30000839184312", "30000839184313", "30000839184313",
				"30000839184313", "30000839184314", "30000839184314", "30000839184314", "30000846404109" };
		PAYCODE_BDDKMM = new String[] { "30000826016915", "30000826016902", "30000826016903", "30000826016904",
				"30000826016905", "30000826016906", "330000826016907", "30000826016908", "30000826016909",
				"30000826016910", "30000826016911", "30000826016912", "30000826016913", "30000826016913",
				"30000826016913", "30000826016914", "30000826016914", "30000826016914", "30000846404109" };
		// Twenty-five entries that mix plain numeric codes with codes that start with TOOL.
		// Indexes 6 to 11 and 19 to 22 are empty.
		PAYCODE_DX = new String[] { "10006609", "10006608", "10006607", "10006614", "TOOL20", "10006616", "", "", "", "",
				"", "", "10006610", "10009255", "10009255", "10009255", "TOOL17", "5095895", "5095896", "", "", "", "",
				"TOOL21", "TOOL22" };
		// Seventeen entries, with "0" at indexes 6 to 11 and at 16.
		PAYCODE_SK = new String[] { "1", "2", "3", "4", "5", "6", "0", "0", "0", "0", "0", "0", "7", "8", "8", "8", "0" };
		PAYCODE_YD_1 = new String[] { "001", "002", "003", "004", "005", "006", "007", "008", "009", "010", "011", "012",
				"013", "013", "013", "014", "015", "016", "017" };
		PAYCODE_YD_old = new String[] { "001", "002", "003", "004", "015", "006", "", "", "", "", "", "", "007", "008",
				"008", "008", "009", "010", "011", "", "", "", "", "016", "017" };
		PAYCODE_YD2016 = new String[] { "001", "002", "003", "004", "005", "006", "", "", "", "", "", "", "007", "008",
				"008", "008", "014", "010", "011", "", "", "", "", "012", "013" };
		PAYCODE_YD2014 = new String[] { "001", "002", "003", "004", "005", "006", "", "", "", "", "", "", "013", "013",
				"013", "014", "015", "016", "017" };
		PAYCODE_YDJDWF = new String[] { "001", "002", "003", "004", "005", "006", "007", "008", "009", "010", "011",
				"012", "013", "013", "013", "014", "015", "016", "017", "" };
		PAYCODE_YDJD = new String[] { "001", "002", "003", "004", "005", "006", "007", "008", "009", "010", "011", "012",
				"007", "007", "007", "008", "009", "010", "011" };
		PAYCODE_XMYD = new String[] { "001", "002", "003", "004", "005", "006", "007", "008", "009", "010", "011", "012",
				"007", "007", "007", "008", "009", "010", "011" };
		PAYCODE_xiaomiLT = new String[] { "001", "002", "003", "004", "005", "006", "000", "000", "000", "000", "000",
				"000", "007", "007", "007", "008", "009", "010", "011" };
		PAYCODE_SGLT = new String[] { "001", "002", "003", "004", "023", "006", "", "", "", "", "", "", "018", "019",
				"019", "019", "020", "016", "017", "", "", "", "", "024", "025" };
		PAYCODE_PY = new String[] { "1", "2", "3", "4", "5", "6", "", "", "", "", "", "", "7", "8", "8", "8", "9", "10",
				"11", "", "", "", "", "12", "13" };
		// Index 13 starts with a space, unlike indexes 12 and 14.
		PAYCODE_SGLTmuzhi = new String[] { "000", "001", "002", "003", "004", "005", "0", "0", "0", "0", "0", "0", "006",
				" 006", "006", "007", "008", "009", "010" };
		PAYCODE_QHLT = new String[] { "014", "015", "016", "017", "018", "019", "020", "021", "022", "023", "024", "025",
				"026", "026", "026", "027", "028", "029", "030", "029" };
		payCode_sgwfdx = new String[] { "140639", "140640", "140641", "140642", "140643", "140644", "140645", "140646",
				"140647", "140648", "140649", "140650", "TOOL19", "TOOL19", "TOOL19", "TOOL18", "TOOL17", "5095939",
				"5095940" };
		PAYCODE_dxdz = new String[] { "140639", "140640", "140641", "140642", "140643", "140644", "", "", "", "", "", "",
				"TOOL19", "TOOL19", "TOOL19", "TOOL18", "TOOL17", "5095939", "5095940" };
		payCode_dx = new String[] { "140639", "140640", "140641", "140642", "140643", "140644", "140645", "140646",
				"140647", "140648", "140649", "140650", "140651", "140651", "140651", "140652" };
		payCode_dx_new = new String[] { "10006609", "10006608", "10006607", "10006614", "10006615", "10006616", "", "",
				"", "", "", "", "10006610", "10006610", "10006610", "10009255", "TOOL17", "5095895", "5095896" };
		payCode_xiaomiDX = new String[] { "TOOL1", "TOOL2", "TOOL3", "TOOL4", "TOOL5", "TOOL6", "0", "0", "0", "0", "0",
				"0", "TOOL7", "TOOL7", "TOOL7", "TOOL8", "TOOL9", "TOOL10", "TOOL11" };
		payCode_lt = new String[] { "140504033821", "140504033822", "140504033823", "140504033824", "140504033825",
				"140504033826", "140504033827", "140504033828", "140504033829", "140504033830", "140504033831",
				"140504033832", "140504033833", "140504033833", "140504033833", "140504033834" };
		payCode_QHWFlt = new String[] { "140422033143", "140422033144", "140422033145", "140422033146", "140422033147",
				"140422033148", "140422033149", "140422033150", "140422033151", "140422033152", "140422033153",
				"140422033154", "140422033155", "140422033155", "140422033155", "140422033156" };
		// Twenty entries; indexes 6 to 11 are 2 here where BUY_PRICE has 0.
		BUY_PRICE_INT = new int[] { 4, 4, 2, 2, 2, 2, 2, 2, 2, 2, 2, 2, 15, 15, 15, 29, 2, 1, 1, 49 };
		BUY_PRICE_DOUBLE = new double[] { 4.0, 4.0, 2.0, 2.0, 2.0, 2.0, 2.0, 2.0, 2.0, 2.0, 2.0, 2.0, 15.0, 15.0, 15.0,
				29.0, 1.0, 1.0, 49.0 };
		PP_PRICE = new float[] { 4.0F, 4.0F, 2.0F, 2.0F, 2.0F, 2.0F, 2.0F, 2.0F, 2.0F, 2.0F, 2.0F, 2.0F, 15.0F, 15.0F,
				15.0F, 29.0F, 0.1F, 10.0F, 5.0F };
		PP_PRICE_SK = new float[] { 4.0F, 4.0F, 2.0F, 2.0F, 2.0F, 2.0F, 2.0F, 2.0F, 2.0F, 2.0F, 2.0F, 2.0F, 10.0F, 10.0F,
				10.0F, 10.0F, 0.1F, 1.0F, 49.0F };
		// Seventeen prompts. The N.NN placeholders stay as written because nothing in this class
		// fills them in.
		BUY_INFO_SK = new String[] {
			"开启新战机和BOSS模式两大功能并赠送机甲风暴*1 量子护盾*1 宝石*1000，需话费N.NN元",
			"提前开启魔装机神，需话费N.NN元",
			"获得必杀道具x5，需话费N.NN元",
			"获得护盾道具x5，需话费N.NN元",
			"玩家原地复活并获得生命x2，需话费N.NN元",
			"获得宝石x10000，需话费N.NN元",
			"000,需话费N.NN元",
			"111,需话费N.NN元",
			"222,需话费N.NN元",
			"333,需话费N.NN元",
			"444,需话费N.NN元",
			"555,需话费N.NN元",
			"获得宝石x30000，必杀道具x5，护盾道具x5，生命x2，需话费N.NN元",
			"获得宝石x60000，必杀道具x1，护盾道具x1，生命x1，需话费N.NN元",
			"获得宝石x60000，必杀道具x1，护盾道具x1，生命x1，需话费N.NN元",
			"获得宝石x60000，必杀道具x1，护盾道具x1，生命x1，需话费N.NN元",
			"获得宝石x2888，必杀道具x1，护盾道具x1，需话费N.NN元" };
		// Already false by default; set here together with the other two resets.
		isTan = false;
		// sendST is declared without a value, so it would be 0 here, and the update service treats
		// 0 as a failure and calls sendFail. Setting -1 keeps the first update idle.
		sendST = -1;
		// Gives info a non-null value before any success path or ChargeConfirmation passes it to
		// GUITools.getText.
		info = "";
	}
	
	
	// 是否从商店购买
	public  static boolean isBuyFromShop; // 判断是购买热销概念背景反馈的还是本地计费系统反馈的请求。
	
	/**
	 * Replaces the next random gift index. paySuccessDrop and sendFail also rewrite it, always
	 * within 27, 28 and 29.
	 */
	public static void setPP_TEMPgift(byte PP_TEMPgift) {
		GMessage.PP_TEMPgift = PP_TEMPgift;
	}
	
	/**
	 * Prints isCaseA to stderr. Returns the stored gift index only when isCaseA is not 4 and
	 * ADInfo.isADSubRandomPayOpen() is true; otherwise returns -1, which callers must take as no
	 * gift. The stored index is unchanged either way.
	 */
	public static byte  getPP_TEMPgift() {
		System.err.println("进入随机礼包! GMessage.isCaseA:" + isCaseA);
		return  isCaseA != 4 && ADInfo.isADSubRandomPayOpen() ? PP_TEMPgift : -1;//条件不满足时 给值-1
	}

	
	/**
	 * Returns whatever AndroidMessage was last passed to setMessage, or null before any call.
	 */
	public static AndroidMessage getMessage() {
		return message;
	}
	
	public static void setMessage(AndroidMessage message) {
		GMessage.message = message;
	}

	/**
	 * Returns the pay index of the latest purchase. send() sets it before charging, and the
	 * success and failure methods read it after the platform replies.
	 */
	public static int getPayIndex() {
		return payIndex;
	}

	public static void setPayIndex(int payIndex) {
		GMessage.payIndex = payIndex;
	}
	
	/**
	 * Lets the byte PP_ constants be passed directly; the value widens to int unchanged, so
	 * PP_BOMB stores 2.
	 */
	public static void setPayIndex(byte payIndex) {
		GMessage.payIndex = payIndex;
	}
	

	
	private static void addTuhaoGift(){

	
	}
	/**
	 * Success handler for the direct-charge path. It counts the draw, marks that real money was
	 * spent, optionally records the day's spending, clears the in-flight flags, and then either
	 * grants the item for payIndex here or, for shop and pause-gift purchases, hands off to
	 * sendSuccess(int). Unlike sendSuccess(), it does not call Mintan, PassRankGroup.allGive,
	 * SecondDrop or GLoad.loadT.
	 */
	public static void sendSuccesshuawei() {/*计费点成功交易后实现 付费成功处理*/
		GPlayData.setChoujiangcishu(GPlayData.getChoujiangcishu() + 1);
		GPlayData.setSpendRMB(true);					//用来判断玩家有无充值
		// Only when this flag is set does the purchase count toward the daily total that notsend
		// checks against 50.
		if(isNOzhudongtan) {	
			notsend();
		} 
		// LKNet and buyFirst go back to 0 so the next failure can use its single automatic retry
		// again.
		LKNet = 0;//交易成功后 为0
		buyFirst = 0;
		if( isShopOnly_other) {
			isShopOnly_other = false;
		}
		// Cleared before any reward runs, so a UI that checks isSending sees the purchase as
		// finished even if a reward step below throws.
		isSending = false;

		// Shop and pause-gift purchases skip this whole switch and go through sendSuccess(int) in
		// the else branch.
		if(!isBuyFromShop && !isPauseGift) {//如果是计费礼包
			// BUY_NAME has 32 entries, so this lookup covers pay indexes 0 to 31.
			GMain.dialog.getEventCount(BUY_NAME[payIndex]);//日志 用来统计用
			switch (payIndex) {
			case 0://精简版开启高级功能
				 // The cost literals in these cases are fixed per case: 4 for index 0, 2 for index
				 // 1, 4 for index 2, and so on. They do not come from the price tables.
				 cost+=4;
				 getOpenRankSuccess();
				 isBuyed[payIndex] = true;
				info = "开启高级功能成功！";
				
				break;
			case 1://精简版 获得特殊机神
				 cost+=2;
				 info = "成功获得魔装机神！";
				 GUITools.drawTishi("恭喜您，\n成功获得魔装机神!",GUITools.TS_OPENMAGIC);// 显示提示语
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
				case 12://超值礼包
					cost+=15;
					info = "获得超值礼包！";
					// With isMyDx the player gets 50000 crystals here and skips the reborn, and
					// the Channl branch below still adds its own crystals. On the default channel
					// that makes 100000 in total.
					if(isMyDx){
						GPlayData.addCrystal(50000);// 增加宝石
					}else if(!GScene.getUserPlane().isAlive()){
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
					// The achievement fires only for a purchase made with isCaseA 2 while
					// isChaozhichengjiu is still true, so it completes once.
					if(isCaseA == 2 && isChaozhichengjiu){
						isChaozhichengjiu = false;
						GAchieveData.complete(6);//完成成就
					}
					// resumeGame and the lives redraw run only when the play screen is current, so
					// buying from a menu leaves the play UI alone.
					if(GMain.screenId==GMain.PLAYUI_ID){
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
					// Calls addEnergyNum once on every entry of exploitDatas; an empty list skips
					// this step.
					for (int i = 0; i < GInitTreeMission.exploitDatas.size(); i++) {
						GInitTreeMission.exploitDatas.get(i).addEnergyNum();//今天所有的开发显示累计数1
					}
					
					GEnergy.setEnergy(GEnergy.getEnergy()+500);//电池电量；
					// GExpliotScreen.me is null when that screen has not been created, so the
					// mission list is refreshed only if it exists.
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

				
				case 25://购买必杀
					 // Each single-bomb purchase adds 1000 to cost, so ten purchases add 10000.
					 cost+=1000;
					GPlayData.setBomb(GPlayData.getBomb() + 1);// 增加一颗必杀
					GPlayUI.getUI().resumeGame();
					info = "获得必杀X1！";
					break;
			
				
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
					// Sets life to exactly 3 rather than adding, so a player who already had 5
					// lives ends with 3.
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
					if(GMain.screenId==GMain.PLAYUI_ID){
						GPlayUI.getUI().resumeGame();
						GPlayUI.drawPlaneLives();
					}
					// A gift bought from the center dialog must resume the game even off the play
					// screen, so the flag is cleared and resumeGame runs again.
					if(isCenterGift){
						isCenterGift = false;
						GPlayUI.getUI().resumeGame();
					}
					// Rotates the random gift index only when CASE is non-zero and isSendFOS is
					// set.
					paySuccessDrop();//购买成功掉落
					break;
				case 28://点击按钮弹出支付框     购买
					info = "获得宝石X100000获得必杀X10获得护盾X10生命X2";
					GPlayData.setBomb(GPlayData.getBomb() + 10);// 增加10颗必杀
					GPlayData.setShield(GPlayData.getShield() + 10);// 增加10个护盾
					GPlayData.addCrystal(100000);// 增加宝石
					GPlayData.setLife(GPlayData.getLife()+2);//  +2
					if(GMain.screenId==GMain.PLAYUI_ID){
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
					if(GMain.screenId==GMain.PLAYUI_ID){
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

			
	

				case  23://首次复活

					info = "成功获得首次复活";	
					// Assigns 1 rather than adding, so the reborn always starts from a single
					// life.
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

			
			// Saves after the rewards so the granted items and isBuyed are in the written record.
			GRecordOne.writeRecord(1, null);
	        GRecord.writeRecord(0, null);
	        
			// isCaseA 0 shows the short toast. Any other value gets the ChargeConfirmation overlay
			// on the next line instead, so exactly one of the two appears.
			if (GMessage.isCaseA == 0) {
				GUITools.addToast(info);
				
			}
			// ChargeConfirmation reads the static isCaseA rather than its argument; the value
			// passed here is the same field, so the two agree.
			ChargeConfirmation(isCaseA);

			// A pending giftRun runs once and is cleared, so a later success does not repeat it.
			if(GEvaluation.giftRun!=null){//先支付后安装的逻辑
				GEvaluation.giftRun.run();
				GEvaluation.giftRun = null;
			}
			
		}else{//商城购买或暂停礼包
			System.out.println("SendSuccessisBuyFromShop::::" + isBuyFromShop);
			System.out.println("SendSuccessisPauseGift::::" + isPauseGift);
			isBuyFromShop = false;
			isPauseGift = false;
			// Both flags are cleared first, so sendSuccess(int) sees isBuyFromShop false and uses
			// its 5-second toast duration.
			sendSuccess(payIndex);

		}
		

	
		
	
	}
	
	
	/**
	 * Copies its arguments into the channel statics. showConfirm goes to isShowPay, and
	 * IS_SHOWCONFIRM is set true regardless. NewComer is never read, because isHaveNewcomer is
	 * always set true. isTest, isQHname and isLianTong are cleared on every call, which is why the
	 * public switch sets those three after calling here. Flags it does not touch, such as
	 * isPPSYDJD, is360WF, isXiaoMi and isShowTitle, keep whatever an earlier call gave them.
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
	 * Stores the id in Channl first, so the Channl == 16 tests see it even for an id with no case.
	 * Ids without a case, such as 15 or 18 to 25, change nothing else. For example,
	 * initMessageInfo(3) gives DIALOG_EXIT false, IS_NOTICE true and isShowPay true, then sets
	 * isLianTong true after the helper has cleared it.
	 */
	public static void initMessageInfo(int channl)
	{
		 Channl=channl;
		 switch (Channl)
		{
		 case 0:
		       // The thirteenth argument is true only here and in case 100, so these two channels
		       // set isHave360SDK.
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
		       // Must follow the helper call, because the helper clears isLianTong.
		       isLianTong=true;
		       break;
		 case 4:
			   initMessageInfo(true, true, false, true, true, true,
							         false, false, false, true, true, false,
							         false,false,false);
		       // The helper never clears isPPSYDJD, so cases 4, 10 and 27 set it after the call.
		       isPPSYDJD=true;
		       break;
		 case 5:
			   // Passes showConfirm false, so isShowPay is false for this channel.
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
		       // Set after the helper, which clears isTest on every call.
		       isTest=true;
	           break;
		 case 14:
			   initMessageInfo(false, false, false, false, true, true,
	         	     				 false, false, false, true, false, false,
           					         false,false,false);
                // Nothing in the helper restores isShowTitle, so it stays false after a later call
                // for another channel.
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
			   // Reads hasJDMOREBUTTON at call time, so it must be set before initMessageInfo(17)
			   // runs.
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
		       // Overrides the false that this case passed as duoku to the helper.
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
				   // Set after the helper, which clears isQHname.
				   isQHname=true;
				   break;
		}
	}
	
	
	
	/**
	 * Returns the running total that the success cases add to and that writeMessageData saves as a
	 * short.
	 */
	public static int getCost() {
		return cost;
	}

	/**
	 * Starts a purchase for pay index id. When ADInfo.isADSubPayOpen() is true and isCaseA is not
	 * 0, it sends an ad request instead and leaves payIndex and isSending alone. Otherwise it sets
	 * isSending and payIndex, refuses items already in isBuyed, and then either charges through
	 * GMain.dialog or opens the payment-method dialog. The result comes back later through
	 * success() or fail().
	 */
	public static void send(int id) {
		System.out.println("send()---"+id);
		if(ADInfo.isADSubPayOpen()&&GMessage.isCaseA != 0){
			// Whichever way the ad ends, the same three handlers run GLoad.loadT once and clear
			// it.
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
		// isBuyed has 40 slots, so id must lie in 0 to 39 for this check.
		if (isBuyed[payIndex] == true) {

			GUITools.addToast("无需购买");
			isSending = false;

		} else {
			// Moves the shop marker into isShopOnly_other, which the success and failure paths
			// then clear.
			if (isShopOnly) {
				isShopOnly_other = true;
				isShopOnly = false;
			}
			System.out.println(isPPS + "++++++++++++++++++++++" + GMessage.isQtzf
					+ "ID:" + id + "issdkpay" + GMessage.isSDKPay);
			// For example, with isPPS set, a SIM present and isSDKPay 1, id 20 opens the
			// payment-method dialog, while id 2 takes the direct path unless isQtzf is set.
			if (isPPS && (GMessage.isQtzf || id == 20 || id == 21 || id == 22 || GMessage.isSDKPay == 2 || GMain.dialog.getSimId()==-1)) {
				System.out.println("金立选择");
				System.out.println("id" + id + "ispps" + isPPS);
				// Inside this branch isPPS is already true, so only the id test decides. Pay
				// indexes 16 and 23 skip the dialog and charge directly.
				if (isPPS && (id == 16 || id == 23)) {
					GMain.dialog.sendMessage(id);
				} else {
					System.out.println("chosejinlipay:::::::::::::::::::::::::");
					chosejinlipay(id);
				}
			} else {
				System.out.println("fasong1++++");
				GMessage.isTan = false;
				// When value is 4, SecondDrop grants the rewards now, before the platform has
				// replied.
				SecondDrop(id);
				GMain.dialog.sendMessage(id);
			}
		}
	}
	}

	//计费点
	public static void SecondDrop(int id) {
		// Grants rewards for id, but only while value is 4; otherwise it does nothing. send()
		// calls it just before charging, and sendSuccess() calls it with payIndex after a success.
		// Its cases mirror sendSuccess() but add nothing to cost, and case 12 does not check
		// isMyDx.
		if(value==4){
			switch (id) {
			case 0:
				getOpenRankSuccess();
				// Uses payIndex rather than id. Both callers pass payIndex or set it to id first,
				// so the two match.
				isBuyed[payIndex] = true;
				GMessage.info = "开启高级功能成功！";
				break;
			case 1:	
				GMessage.info = "成功获得魔装机神！";
				GUITools.drawTishi("恭喜您，\n成功获得魔装机神!", GUITools.TS_OPENMAGIC);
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
				
				// The reborn runs whenever the plane is dead, with no isMyDx check as the success
				// methods have.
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
				if (GMain.screenId == GMain.PLAYUI_ID) {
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
				// Assigns 3 lives rather than adding them.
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
				if (GMain.screenId == GMain.PLAYUI_ID) {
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
				if (GMain.screenId == GMain.PLAYUI_ID) {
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
				if (GMain.screenId == GMain.PLAYUI_ID) {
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

	/**
	 * Only records the result. The update service registered in the static block performs the
	 * success path on its next run.
	 */
	public static void success() {
		sendST = 1;
	}

	/**
	 * Only records the result; the failure path runs on the next update.
	 */
	public static void fail() {
		sendST = 0;
	}
	
	/**
	 * Adds the BUY_PRICE_jinli entry for payIndex to the day's spending and saves. Once the total
	 * reaches 50, iszhudongSendGift is set false. For example, 45 spent plus pay index 12 gives 60
	 * and turns it off.
	 */
	public static void notsend() { // 未发送
  		
  		System.out.println("payIndex::"+payIndex);
  		System.out.println("1111111111" + GPlayData.getDayPay());
  		
			GPlayData.setDayPay(GPlayData.getDayPay() + GMessage.BUY_PRICE_jinli[payIndex]);
  		
  		System.out.println("今日充钱:" + GPlayData.getDayPay());

		// 写入消费记录
		GRecordOne.writeRecord(1, null);
  		
  		// Reads the dayPay field directly, just after setDayPay has stored the new total.
  		if (GPlayData.dayPay >= 50) { // 如果当日消费已经超50了 就关闭主动计费的权限
			System.out.println("购买已超50元");
			iszhudongSendGift = false;
  		}
  		
  	}

	/**
	 * Main success path that the update service runs. It settles the PassRankGroup luck state,
	 * starts the is_12Min timer, counts the draw and spending, and clears the in-flight flags. It
	 * calls SecondDrop, then either hands shop and pause-gift purchases to sendSuccess(int) or
	 * grants the item here. Finally it saves, notifies the player, and runs any pending giftRun
	 * and GLoad.loadT.
	 */
	public static void sendSuccess() {

		// Only outside isCaseA 0 does a luck state of 1 give everything through allGive, and then
		// it moves to 2 so the hand-out happens once.
		if (isCaseA != 0) {
			if (PassRankGroup.isLuck == 1) {
				PassRankGroup.allGive();
				PassRankGroup.isLuck = 2;
			}
		}
		Mintan();
		GPlayData.setChoujiangcishu(GPlayData.getChoujiangcishu() + 1);
		GPlayData.setSpendRMB(true);

		if (isNOzhudongtan) {
			notsend();
		}
		LKNet = 0;
		buyFirst = 0;
		if (isShopOnly_other) {
			isShopOnly_other = false;
		}
		// Grants rewards only while value is 4. The switch below still runs after it, so with
		// value 4 both sets of rewards are applied.
		SecondDrop(payIndex);
		isSending = false;
		// The early return skips the event count, the cost switch, GRecordOne and loadT, because
		// sendSuccess(int) handles rewards and the GRecord save itself.
		if (isBuyFromShop || isPauseGift) {
			System.out.println("SendSuccessisBuyFromShop::::" + isBuyFromShop);
			System.out.println("SendSuccessisPauseGift::::" + isPauseGift);
			isBuyFromShop = false;
			isPauseGift = false;
			sendSuccess(payIndex);
			return;
		}
		GMain.dialog.getEventCount(BUY_NAME[payIndex]);

		switch (payIndex) {

		case 0:
			// Example: buying pay index 0 twice is refused by send(), but one success adds 4 here
			// and a later pay index 12 adds 15, giving a cost of 19.
			cost = cost + 4;
			getOpenRankSuccess();
			isBuyed[payIndex] = true;
			info = "开启高级功能成功！";
			break;

		case 1:
			cost = cost + 2;
			info = "成功获得魔装机神！";
			GUITools.drawTishi("恭喜您，\n成功获得魔装机神!", GUITools.TS_OPENMAGIC);
			isBuyed[payIndex] = true;
			GPlayData.setIsLocked(3, false);
			if (GSelectPlane.me != null)
				GSelectPlane.me.initPlanePro(0);
			GAchieveData.complete(7);
			break;
		case 2:
			cost = cost + 4;
			GPlayData.setBomb(GPlayData.getBomb() + 5);
			GPlayUI.getUI().resumeGame();
			info = "获得必杀X5！";
			break;
		case 3:
			cost = cost + 2;
			info = "获得护盾X5！";
			GPlayUI.getUI().resumeGame();
			GPlayData.setShield(GPlayData.getShield() + 5);
			break;
		
		case 5:
			cost = cost + 2;
			info = " 获得宝石X10000";
			GPlayData.addCrystal(10000);
			break;
		case 6:
			info = "强化成功!";
			break;

		case 12:
			cost = cost + 15;
			info = "获得超值礼包！";
			// isMyDx adds 50000 crystals and skips the reborn. The Channl and isVivo branches
			// below still add their amounts on top.
			if (isMyDx) {
				GPlayData.addCrystal(50000);
			} else {
				if (!GScene.getUserPlane().isAlive()) {
					GScene.getUserPlane().reborn();
					GScene.getUserPlane().resetShield();
					GSound.playMusic();
				}
			}
			if (Channl == 16) {
				GPlayData.setLife(GPlayData.getLife() + 2);
				GPlayData.setBomb(GPlayData.getBomb() + 5);
				GPlayData.setShield(GPlayData.getShield() + 5);
				GPlayData.addCrystal(30000);
			} else {
				if (isVivo) {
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
			}
			if (isCaseA == 2 && isChaozhichengjiu) {
				isChaozhichengjiu = false;
				GAchieveData.complete(6);
			}

			System.err.println("GMain.screenId：" + GMain.screenId);
			System.err.println("GMain.PLAYUI_ID:7");
			if (GMain.screenId == GMain.PLAYUI_ID) {
				GPlayUI.getUI().resumeGame();

				GPlayUI.drawPlaneLives();
			}
			break;

		// This path, unlike sendSuccesshuawei, does not call resumeGame for the newcomer gift.
		case 16:
			info = "获得新手礼包,宝石X2888，必杀X1，护盾X1";
			GPlayData.setBomb(GPlayData.getBomb() + 1);
			GPlayData.setShield(GPlayData.getShield() + 1);
			GPlayData.addCrystal(2888);
			GUITools.getNewComerGroup().setVisible(false);
			isBuyed[16] = true;
			break;

		case 17:
			info = "成功获得宝石X80000";
			GPlayData.addCrystal(80000);
			break;
		case 18:
			info = "成功获得500点体力！";
			for (int i = 0; i < GInitTreeMission.exploitDatas.size(); i++) {
				GInitTreeMission.exploitDatas.get(i).addEnergyNum();
			}
			GEnergy.setEnergy(GEnergy.getEnergy() + 500);
			if (GExpliotScreen.me != null)
				GExpliotScreen.me.initDayMissions();
			break;

		case 19:
			info = "成功获得100点体力！";
			GEnergy.setEnergy(GEnergy.getEnergy() + 100);
			for (int i = 0; i < GInitTreeMission.exploitDatas.size(); i++) {
				GInitTreeMission.exploitDatas.get(i).addEnergyNum();
			}
			if (GExpliotScreen.me != null)
				GExpliotScreen.me.initDayMissions();
			break;
		case 20:
			cost = cost + 15;
			info = "获得超值礼包！";
			if (!GScene.getUserPlane().isAlive()) {
				GScene.getUserPlane().reborn();
				GScene.getUserPlane().resetShield();
				GSound.playMusic();
			}
			if (Channl == 16) {
				GPlayData.setLife(GPlayData.getLife() + 2);
				GPlayData.setBomb(GPlayData.getBomb() + 5);
				GPlayData.setShield(GPlayData.getShield() + 5);
				GPlayData.addCrystal(30000);
			} else {
				if (isVivo) {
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
			}
			break;

		case 21:
			info = "成功获得宝石X80000";
			GPlayData.addCrystal(80000);
			break;

		case 22:
			addTuhaoGift();
			cost = cost + 29;
			info = "获得土豪金礼包！";
			if (Channl == 16) {
				GPlayData.addCrystal(60000);
				GPlayData.setBomb(GPlayData.getBomb() + 1);
				GPlayData.setShield(GPlayData.getShield() + 1);
				GPlayData.setLife(GPlayData.getLife() + 1);
			} else {
				if (isVivo) {
					GPlayData.setLife(GPlayData.getLife() + 1);
					GPlayData.setBomb(GPlayData.getBomb() + 10);
					GPlayData.setShield(GPlayData.getShield() + 10);
					GPlayData.addCrystal(50000);
				} else {
					GPlayData.setBomb(GPlayData.getBomb() + 15);
					GPlayData.setShield(GPlayData.getShield() + 15);
					GPlayData.addCrystal(150000);
					GPlayData.setLife(GPlayData.getLife() + 3);
				}
			}
			GPlayUI.getUI().resumeGame();

			break;

		case 23:
			info = "成功获得首次复活";
			GPlayData.setLife(1);
			GPlayData.setShield(GPlayData.getShield() + 1);
			System.out.println("成功1---");

			GPlayUI.drawPlaneLives();
			System.out.println("成功2---");
			GScene.getUserPlane().reborn();
			System.out.println("成功3---");
			System.out.println("成功4---");
			GAchieveData.complete(6);
			System.out.println("成功5---");

			GPlayUI.gShapeMask.setVisible(false);

			System.out.println("成功6---");
			GSound.playMusic();
			GPlayData.setRebornNum(GPlayData.getRebornNum() + 1);
			break;

		case 24:
			info = "成功获得豪华复活";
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
			cost = cost + 1000;
			GPlayData.setBomb(GPlayData.getBomb() + 1);
			GPlayUI.getUI().resumeGame();
			info = "获得必杀X1！";
			break;
		case 26:
			info = "成功获得礼包";
			getOpenRankSuccess();
			isBuyed[0] = true;
			GPlayData.setIsLocked(3, false);
			if (GSelectPlane.me != null)
				GSelectPlane.me.initPlanePro(0);
			GAchieveData.complete(7);
			GPlayData.setShield(GPlayData.getShield() + 15);
			GPlayData.setBomb(GPlayData.getBomb() + 15);
			GPlayData.setLife(3);
			for (int i = 0; i < GInitTreeMission.exploitDatas.size(); i++) {
				GInitTreeMission.exploitDatas.get(i).addEnergyNum();
			}
			GEnergy.setEnergy(GEnergy.getEnergy() + 500);
			if (GExpliotScreen.me != null)
				GExpliotScreen.me.initDayMissions();
			GPlayData.addCrystal(150000);
			break;
		case 27:
			info = "获得宝石X50000" + "获得必杀X5" + "获得护盾X5" + "生命X1";
			GPlayData.setBomb(GPlayData.getBomb() + 5);
			GPlayData.setShield(GPlayData.getShield() + 5);
			GPlayData.addCrystal(50000);
			GPlayData.setLife(GPlayData.getLife() + 1);
			if (GMain.screenId == GMain.PLAYUI_ID) {
				GPlayUI.getUI().resumeGame();

				GPlayUI.drawPlaneLives();
			}
			if (isCenterGift) {
				isCenterGift = false;
				GPlayUI.getUI().resumeGame();
			}
			paySuccessDrop();
			break;

		case 28:
			info = "获得宝石X100000" + "获得必杀X10" + "获得护盾X10" + "生命X2";
			GPlayData.setBomb(GPlayData.getBomb() + 10);
			GPlayData.setShield(GPlayData.getShield() + 10);
			GPlayData.addCrystal(100000);
			GPlayData.setLife(GPlayData.getLife() + 2);
			if (GMain.screenId == GMain.PLAYUI_ID) {
				GPlayUI.getUI().resumeGame();

				GPlayUI.drawPlaneLives();
			}
			if (isCenterGift) {
				isCenterGift = false;
				GPlayUI.getUI().resumeGame();
			}
			paySuccessDrop();
			break;
		case 29:
			info = "获得宝石X150000" + "获得必杀X15" + "获得护盾X15" + "生命X3";
			GPlayData.setBomb(GPlayData.getBomb() + 15);
			GPlayData.setShield(GPlayData.getShield() + 15);
			GPlayData.addCrystal(150000);
			GPlayData.setLife(GPlayData.getLife() + 3);
			if (GMain.screenId == GMain.PLAYUI_ID) {
				GPlayUI.getUI().resumeGame();

				GPlayUI.drawPlaneLives();
			}
			if (isCenterGift) {
				isCenterGift = false;
				GPlayUI.getUI().resumeGame();
			}
			paySuccessDrop();
			break;

		case 30:
			info = "获得宝石X1500" + "获得必杀X2" + "获得护盾X2" + "生命X2";
			GPlayData.setBomb(GPlayData.getBomb() + 2);
			GPlayData.setShield(GPlayData.getShield() + 2);
			GPlayData.addCrystal(1500);
			GPlayData.setLife(GPlayData.getLife() + 2);
			GPlayData.setHuangjin(true);
			GPlayData.setGetBaoYueDay(true);
			GMenu.initEveryDayGet();
			break;

		case 31:
			info = "获得宝石X2500" + "获得必杀X3" + "获得护盾X3" + "生命X3";
			GPlayData.setBomb(GPlayData.getBomb() + 3);
			GPlayData.setShield(GPlayData.getShield() + 3);
			GPlayData.addCrystal(2500);
			GPlayData.setLife(GPlayData.getLife() + 3);
			GPlayData.setZuanshi(true);
			GPlayData.setGetBaoYueDay(true);
			GMenu.initEveryDayGet();
			break;
		}
		// Saves after the switch so the new totals and isBuyed are stored.
		GRecordOne.writeRecord(1, null);
		GRecord.writeRecord(0, null);
		if (isCaseA == 0) {
			GUITools.addToast(info);
		}
		ChargeConfirmation(isCaseA);

		if (GEvaluation.giftRun != null) {
			GEvaluation.giftRun.run();
			GEvaluation.giftRun = null;
		}
		System.err.println("GLoad.loadT=" + GLoad.loadT);
		// A pending loading task runs once and is cleared, so a queued screen change continues
		// after payment.
		if (GLoad.loadT != null) {
			System.err.println("chenggong");
			GLoad.loadT.run();
			GLoad.loadT = null;
		}
	}
	
	/**
	 * Sets the next random gift index after a paid gift, and only when CASE is non-zero and
	 * isSendFOS is set. First it rotates by payIndex: 29 to 28, 28 to 27, 27 to 29. Then
	 * GUIData.changeGiftNum() overrides that: 0 gives 27, 1 gives 28, 2 gives 29, and any other
	 * result keeps the rotation. For example, payIndex 28 with a result of 5 leaves 27.
	 */
	public static void paySuccessDrop() {
		if (CASE != 0) {
			if (isSendFOS) {
				// Cleared before the rotation so one set of isSendFOS causes one change.
				isSendFOS = false;
				if (payIndex == 29) {
					PP_TEMPgift = 28;
				} else if (payIndex == 28) {
					PP_TEMPgift = 27;
				} else if (payIndex == 27) {
					PP_TEMPgift = 29;
				}
				int giftNum = GUIData.changeGiftNum();
				switch (giftNum) {
				case 0:
					PP_TEMPgift = 27;
					break;
				case 1:
					PP_TEMPgift = 28;
					break;
				case 2:
					PP_TEMPgift = 29;
					break;

				default:
					break;
				}
			}
		}
	}
	
	/**
	 * Failure path that the update service runs. It may retry the charge once. Otherwise it clears
	 * the in-flight flags and, for direct purchases, restores the UI per pay index, then runs
	 * loadT, shows a toast and runs any pending giftRun. For shop and pause-gift purchases it
	 * either continues into the game or shows the failure and rotates the gift.
	 */
	public static void sendFail() {
		System.err.println("取消发送1 == " + PassRankGroup.isLuck);
		// With isCaseA non-zero, a luck state of 1 drops back to 0. The isLuck != 0 tests below
		// therefore see 0 and skip; for example, isCaseA 1 with isLuck 1 makes a failed 27 do
		// nothing in its case.
		if(isCaseA != 0) {
			if(PassRankGroup.isLuck == 1) {
				PassRankGroup.isLuck = 0;
			}
		}
		if(!isTan) {
			System.out.println("buyFirst:" + buyFirst);
			// Retries the same pay index once. buyFirst becomes 1, so a second failure falls
			// through. isTan, set by the payment-method close button, blocks the retry.
			if(buyFirst == 0&& isSDKPay == 1 && isMyJd && isB) {
				System.out.println("进来:" + isTan);
				buyFirst = 1;
				GMain.dialog.sendMessage(payIndex);
				// Returning here keeps isSending and the other flags set while the retry is
				// pending.
				return;
			}
		}
		isTan = false;
		buyFirst = 0;
		LKNet = 0;
		if(isShopOnly_other) {
			isShopOnly_other = false;
		}
		if(payIndex == 16) {
			notAvailable = false;
		}
		isSending = false;
		// Shop and pause-gift failures take the else branch and skip the loadT, toast and giftRun
		// steps below.
		if (!isBuyFromShop && !isPauseGift) {
			switch (payIndex) {
			case 0:
				System.out.println("开启高级功能失败1----");
				GUITools.drawTishi("开启高级功能失败！", GUITools.TS_FAILOPENRANK);
				break;
			case 2:
			case 25:
				GPlayUI.getUI().resumeGame();
				break;
			case 3:
				GPlayUI.getUI().resumeGame();
				break;
			case 12:
				System.out.println("超值购买失败");
				// The supply dialog replaces every other recovery for this case, and the break
				// leaves the switch early.
				if(isCaseA == 1 && isFailGift) {
					isFailGift = false;
					ConfirmSupply.initSupply(24);
					break;
				}
				if (!GScene.getUserPlane().isAlive()) {
					GUITools.drawTishi("挑战关卡失败！", GUITools.TS_FAILREBORN);
				} else {
					System.out.println("isBuyFromShop::"+isBuyFromShop);
					if(isBuyFromShop) {
						isBuyFromShop = false;
					} else {
						System.err.println("PassRankGroup.isLuck：" + PassRankGroup.isLuck);
						if(PassRankGroup.isLuck != 0) {
							System.out.println("唤醒游戏");
							GPlayUI.getUI().resumeGame();
						}
						if(isPauseChaozhi) {
							isPauseChaozhi = false;
							System.out.println("唤醒游戏");
							GPlayUI.getUI().resumeGame();
						}
					}
				}
				break;
			case 20:
				if(isCaseA == 1 && isFailGift) {
					isFailGift = false;
					ConfirmSupply.initSupply(24);
					break;
				}
				GPlayUI.getUI().resumeGame();
				if (!GScene.getUserPlane().isAlive()) {
					GUITools.drawTishi("挑战关卡失败！", GUITools.TS_FAILREBORN);
				}
				break;
			case 22:
			    GPlayUI.getUI().resumeGame();
				break;
			case 23:
			case 24:
				GUITools.drawTishi("挑战关卡失败！", GUITools.TS_FAILREBORN);
				break;
			case 27:
			case 28:
			case 29:
				System.out.println("PassRankGroup.isLuck:"+PassRankGroup.isLuck);
				if (PassRankGroup.isLuck != 0) {
					// With CASE 5 every branch returns from sendFail, so loadT, the failure toast
					// and giftRun do not run for 27 to 29.
					if (CASE == 5) {
						if (isCenterGift) {
							System.out.println("唤醒游戏");
							isCenterGift = false;
							GPlayUI.getUI().resumeGame();
						} else {
							System.out.println("555555555555");
							getOpenRankFailure();
						}
						// The rotation matches paySuccessDrop's first step: 29 to 28, 28 to 27, 27
						// to 29.
						if (isSendFOS) {
							isSendFOS = false;
							if (payIndex == 29) {
								PP_TEMPgift = 28;
								return;
							} else if(payIndex == 28) {
								System.out.println("畅玩礼包失败1");
								PP_TEMPgift = 27;
								return;
							} else if(payIndex == 27) {
								System.out.println("畅玩礼包失败2");
								PP_TEMPgift = 29;
								return;
							}
						}
						return;
					}
					if(isCaseA == 1 && isFailGift) {
						isFailGift = false;
						ConfirmSupply.initSupply(24);
					} else {
						if (!GScene.getUserPlane().isAlive()) {
							GUITools.drawTishi("挑战关卡失败！", GUITools.TS_FAILREBORN);
						} else {
							System.out.println("isBuyFromShop::"+isBuyFromShop);
							if(isBuyFromShop) {
								isBuyFromShop = false;
							} else {
								System.out.println("唤醒游戏");
								GPlayUI.getUI().resumeGame();
							}
						}
					}
					// These breaks exit the switch, so execution continues with the loadT step
					// after it.
					if (CASE != 0) {
						if (isSendFOS) {
							isSendFOS = false;
							if (payIndex == 29) {
								PP_TEMPgift = 28;
								break;
							} else if(payIndex == 28) {
								System.out.println("畅玩礼包失败1");
								PP_TEMPgift = 27;
								break;
							} else if(payIndex == 27) {
								System.out.println("畅玩礼包失败2");
								PP_TEMPgift = 29;
								break;
							}

						}
					}
				}
				break;
			}
			if (GLoad.loadT != null) {
				GLoad.loadT.run();
				GLoad.loadT = null;
			}
			// Failure toast, suppressed while the static flag is true.
			if(!flag) {
				GUITools.addToast("购买失败！");
			}
			isSending = false;
			if (GEvaluation.giftRun != null) {
				GEvaluation.giftRun.run();
				GEvaluation.giftRun = null;
			}
		} else {
			System.out.println("isBuyFromShop::::"+isBuyFromShop);
			System.out.println("isPauseGift::::"+isPauseGift);
			isBuyFromShop = false;
			isPauseGift = false;
			isPauseJinli = false;
			System.out.println("进商城");
			// A failed purchase made before a game still moves on to the loading screen, marks
			// tutorial step 2 as done, and saves.
			if (isBeforeGame)// 在游戏开始前，选着存档进入商城
			{
				isBeforeGame = false;
				GLoad.initLoadingGroup(0, GselectRankScreen.me);
				GPlayData.setIsTeached(2, true);
				GRecord.writeRecord(0, null);
			} else {
				GUITools.addToast("购买失败！");
				// Same rotation as paySuccessDrop's first step, applied only while isSendFOS is
				// set and clearing it.
				if (isSendFOS) {
					isSendFOS = false;
					if (payIndex == 29) {
						PP_TEMPgift = 28;
					} else if(payIndex == 28) {
						PP_TEMPgift = 27;
					} else if(payIndex == 27) {
						PP_TEMPgift = 29;
					}
				}
			}
		}
	}
	
	public static void setbuyScreenID(int id) {
		buyID = id;
	}
	
	/**
	 * The switch has only a default branch, so every screen gets 1000 crystals, one bomb, one
	 * shield and the same toast.
	 */
	public static void getOpenRankSuccess() {
		switch (GMain.screenId) {
		default: {
			GPlayData.addCrystal(1000);
			GPlayData.addBomb();
			GPlayData.addShield();
			GUITools.addToast("获得护盾X1,必杀X1,宝石X1000");
		}
			break;
		}
	}

	/**
	 * Screens other than the three listed get no response.
	 */
	public static void getOpenRankFailure() {
		switch (GMain.screenId) {
		case GMain.MENU_ID:
			GUITools.addToast("尚未开启高级功能！");
			break;
		case GMain.SELECT_PLANE_ID:// 飞机表哦页面
			if (GSelectPlane.me != null)
				GSelectPlane.me.setToOne();
			break;
		case GMain.EVALUATION_ID:// 评价页面
			// Sends the evaluation screen back to the menu screen.
			GEvaluation.me.setScreen(GMain.menuScreen());
			break;
		}
	}

	/**
	 * Instance method that reads the same static array as getIsBuyed; id must be within 0 to 39.
	 */
	public boolean getIsBuy(int id) {
		return isBuyed[id];
	}

	/**
	 * Writes 40 booleans, one byte each, then cost as a two-byte short: 42 bytes in all.
	 * readMessageData must read the same order, and changing isBuyed's length changes this layout.
	 */
	public static void writeMessageData(DataOutputStream dos) throws IOException {
		for (int i = 0; i < isBuyed.length; i++)
			dos.writeBoolean(isBuyed[i]);
		// Keeps only the low 16 bits. readShort sign-extends, so cost survives a save only within
		// -32768 to 32767; 40000 reads back as -25536.
		dos.writeShort(cost);
	}

	/**
	 * Fills isBuyed in slot order and then reads cost, matching writeMessageData byte for byte.
	 */
	public static void readMessageData(DataInputStream dis) throws IOException {
		for (int i = 0; i < isBuyed.length; i++)
			isBuyed[i] = dis.readBoolean();
		cost = dis.readShort();
	}

	/**
	 * Grants shop purchases for payIndex without touching cost, the static info, records other
	 * than GRecord, or the confirmation overlay. A pay index with no case only shows an empty
	 * toast.
	 */
	public static void shopSendSuccess() {
		isSending = false;
		// This local string hides the static info, so ChargeConfirmation keeps whatever message it
		// had before.
		String info = "";
		switch (payIndex) {
		case 2:
			GPlayData.setBomb(GPlayData.getBomb() + 5);
			info = "获得必杀X5!";
			break;
		case 3:
			info = "获得护盾X5!";
			GPlayData.setShield(GPlayData.getShield() + 5);
			break;
		case 5: // 宝石X10000
			info = " 获得宝石X10000";
			GPlayData.addCrystal(10000);
			break;
		case 12: // 超值礼包
			info = "获得超值礼包！";
			// Here isMyDx is part of the else-if chain, so it gives only 50000 crystals and no
			// lives, bombs or shields.
			if (isMyDx) {
				GPlayData.addCrystal(50000);
			}else if(Channl == 16) {
				GPlayData.setLife(GPlayData.getLife() + 2);
				GPlayData.setBomb(GPlayData.getBomb() + 5);
				GPlayData.setShield(GPlayData.getShield() + 5);
				GPlayData.addCrystal(30000);
			}else if (isVivo) {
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
			break;
		case 16:
			info = "获得新手礼包,宝石X2888，必杀X1，护盾X1";
			GPlayData.setBomb(GPlayData.getBomb() + 1);
			GPlayData.setShield(GPlayData.getShield() + 1);
			GPlayData.addCrystal(2888);
			GUITools.getNewComerGroup().setVisible(false);
			isBuyed[16] = true;
			break;
		case 17:
			info = "成功获得宝石X80000";
			GPlayData.addCrystal(80000);
			break;
		case 20:
			info = "获得超值礼包！";
			if(Channl == 16) {
				GPlayData.setLife(GPlayData.getLife() + 2);
				GPlayData.setBomb(GPlayData.getBomb() + 5);
				GPlayData.setShield(GPlayData.getShield() + 5);
				GPlayData.addCrystal(30000);
			}else if (isVivo) {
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
			break;
		case 21:
			info = "成功获得宝石X80000";
			GPlayData.addCrystal(80000);
			break;
		case 22:// 土豪金礼包
			info = "获得土豪金礼包！";
			if(Channl == 16) {
				GPlayData.addCrystal(60000);
				GPlayData.setBomb(GPlayData.getBomb() + 1);
				GPlayData.setShield(GPlayData.getShield() + 1);
				GPlayData.setLife(GPlayData.getLife() + 1); 
			} else if (isVivo) {
				GPlayData.setLife(GPlayData.getLife() + 1);
				GPlayData.setBomb(GPlayData.getBomb() + 10);
				GPlayData.setShield(GPlayData.getShield() + 10);
				GPlayData.addCrystal(50000);
			} else {
				GPlayData.setBomb(GPlayData.getBomb() + 15);
				GPlayData.setShield(GPlayData.getShield() + 15);
				GPlayData.addCrystal(150000);
				GPlayData.setLife(GPlayData.getLife() + 3);
			}
			break;
		case 25:
			GPlayData.setBomb(GPlayData.getBomb()+1);
			info = "获得必杀X1!";
			break;
		}

		// Shows the toast for two seconds, then saves.
		GUITools.addToast(info, 2.0F);
		GRecord.writeRecord(0, null);
	}

	/** 充值成功后发放对应的道具 */
	public static void sendSuccess(int id){
		// Grants rewards for id on the shop and pause-gift paths. -1 means no item: only isSending
		// is cleared. It adds nothing to cost, saves only GRecord, and then shows a toast for
		// isCaseA 0 or the confirmation overlay otherwise.
		isSending = false;
		if (id!=-1) {
			switch (id) {
			case 0:
				info = "开启高级功能成功！获得必杀X1,护盾X1,宝石X1000";
				GPlayData.addCrystal(1000);
				GPlayData.addBomb();
				GPlayData.addShield();
				isBuyed[0] = true;
				break;
			case 1:
				info = "开启魔装机神成功!";
				GPlayData.setIsLocked(3, false);
				isBuyed[1] = true;
				GAchieveData.complete(7);
				break;
			case 2:
				info = "获得必杀X5!";
				GPlayData.setBomb(GPlayData.getBomb()+5);
				break;
			case 3:
				info = "获得护盾X5!";
				GPlayData.setShield(GPlayData.getShield()+5);
				break;
			case 5:
				info = " 获得宝石X10000";
				GPlayData.addCrystal(10000);
				break;
			// Pay index 100 unlocks both slot 0 and slot 1 of isBuyed at once.
			case 100:
				info = "开启高级功能成功！开启魔装机神成功!";
				GPlayData.setIsLocked(3, false);
				isBuyed[1] = true;
				isBuyed[0] = true;
				GAchieveData.complete(7);
				break;
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
				info = "强化成功!";
				// Indexes 6 to 11 map to upgrade data 0 to 5; for example, id 8 raises getData(2)
				// to its maximum level.
				GUpgradeData.getData(id - 6).levelMax();
				break;
			case 12:
				info = "获得超值礼包！";
				// isMyDx is part of the else-if chain here, so it gives only 50000 crystals.
				if(isMyDx){
					GPlayData.addCrystal(50000);
				}else if(Channl==16){
					GPlayData.setLife(GPlayData.getLife()+2);
					GPlayData.setBomb(GPlayData.getBomb()+5);
					GPlayData.setShield(GPlayData.getShield()+5);
					GPlayData.addCrystal(30000);
				}else if(isVivo){
					GPlayData.setLife(GPlayData.getLife()+1);
					GPlayData.setBomb(GPlayData.getBomb()+7);
					GPlayData.setShield(GPlayData.getShield()+7);
					GPlayData.addCrystal(30000);
				}else{
					GPlayData.setLife(GPlayData.getLife()+1);
					GPlayData.setBomb(GPlayData.getBomb()+10);
					GPlayData.setShield(GPlayData.getShield()+10);
					GPlayData.addCrystal(50000);
				}
				if(isCaseA == 2&&isChaozhichengjiu){
					isChaozhichengjiu = false;
					GAchieveData.complete(6);
				}
				// Loads the select-rank screen if the purchase was made before a game, after the
				// rewards are granted.
				beforegame();
				break;
			case 16:
				info = "获得新手礼包,宝石X2888，必杀X1，护盾X1";
				GPlayData.setBomb(GPlayData.getBomb()+1);
				GPlayData.setShield(GPlayData.getShield()+1);
				GPlayData.addCrystal(2888);
				GUITools.getNewComerGroup().setVisible(false);
				isBuyed[16] = true;
				break;
			case 17:
				info = "获得宝石X80000";
				GPlayData.addCrystal(80000);
				break;
			// Cases 18 and 19 do not set info, so the toast or overlay shows whatever text the
			// previous purchase left.
			case 18:
				GEnergy.setEnergy(GEnergy.getEnergy()+500);
				for (int j = 0; j < GInitTreeMission.exploitDatas.size(); j++) {
					GInitTreeMission.exploitDatas.get(j).addEnergyNum();
				}
				break;
			case 19:
				GEnergy.setEnergy(GEnergy.getEnergy()+100);
				for (int j = 0; j < GInitTreeMission.exploitDatas.size(); j++) {
					GInitTreeMission.exploitDatas.get(j).addEnergyNum();
				}
				break;
			case 20:
				info = "获得超值礼包！";
				if(Channl==16){
					GPlayData.setLife(GPlayData.getLife()+2);
					GPlayData.setBomb(GPlayData.getBomb()+5);
					GPlayData.setShield(GPlayData.getShield()+5);
					GPlayData.addCrystal(30000);
				}else if(isVivo){
					GPlayData.setLife(GPlayData.getLife()+1);
					GPlayData.setBomb(GPlayData.getBomb()+7);
					GPlayData.setShield(GPlayData.getShield()+7);
					GPlayData.addCrystal(30000);
				}else{
					GPlayData.setLife(GPlayData.getLife()+1);
					GPlayData.setBomb(GPlayData.getBomb()+10);
					GPlayData.setShield(GPlayData.getShield()+10);
					GPlayData.addCrystal(50000);
				}
				break;
			case 21:
				info = "获得宝石X80000";
				GPlayData.addCrystal(80000);
				break;
			case 22:
				addTuhaoGift();
				info = "获得土豪金礼包！";
				if(Channl == 16){
					GPlayData.addCrystal(60000);
					GPlayData.setBomb(GPlayData.getBomb()+1);
					GPlayData.setShield(GPlayData.getShield()+1);
					GPlayData.setLife(GPlayData.getLife()+1);
				}else if(isVivo){
					GPlayData.setLife(GPlayData.getLife()+1);
					GPlayData.setBomb(GPlayData.getBomb()+10);
					GPlayData.setShield(GPlayData.getShield()+10);
					GPlayData.addCrystal(50000);
				}else{
					GPlayData.setBomb(GPlayData.getBomb()+15);
					GPlayData.setShield(GPlayData.getShield()+15);
					GPlayData.addCrystal(150000);
					GPlayData.setLife(GPlayData.getLife()+3);
				}break;
			case 25:
				GPlayData.setBomb(GPlayData.getBomb()+1);
				info = "获得必杀X1!";
				break;
			case 27:			
				// This block clears isBeforeGame itself, so the beforegame() call at the end of
				// the case then does nothing.
				if(isBeforeGame){
					isBeforeGame = false;
					GLoad.initLoadingGroup(0, GselectRankScreen.me);
					GPlayData.setIsTeached(2, true);
					GRecord.writeRecord(0, null);
				}
				info = "获得宝石X50000"
						+ "获得必杀X5"
						+ "获得护盾X5"
						+ "生命X1";
				GPlayData.setBomb(GPlayData.getBomb()+5);
				GPlayData.setShield(GPlayData.getShield()+5);
				GPlayData.addCrystal(50000);
				GPlayData.setLife(GPlayData.getLife()+1);
				paySuccessDrop();
				beforegame();
				break;
			case 28:
				if(isBeforeGame){
					isBeforeGame = false;
					GLoad.initLoadingGroup(0, GselectRankScreen.me);
					GPlayData.setIsTeached(2, true);
					GRecord.writeRecord(0, null);
				}
				info = "获得宝石X100000"
						+ "获得必杀X10"
						+ "获得护盾X10"
						+ "生命X2";
				GPlayData.setBomb(GPlayData.getBomb()+10);
				GPlayData.setShield(GPlayData.getShield()+10);
				GPlayData.addCrystal(100000);
				GPlayData.setLife(GPlayData.getLife()+2);
				paySuccessDrop();
				beforegame();
				break;
			case 29:
				if(isBeforeGame){
					isBeforeGame = false;
					GLoad.initLoadingGroup(0, GselectRankScreen.me);
					GPlayData.setIsTeached(2, true);
					GRecord.writeRecord(0, null);
				}
				info = "获得宝石X150000"
						+ "获得必杀X15"
						+ "获得护盾X15"
						+ "生命X3";
				GPlayData.setBomb(GPlayData.getBomb()+15);
				GPlayData.setShield(GPlayData.getShield()+15); 
				GPlayData.addCrystal(150000);
				GPlayData.setLife(GPlayData.getLife()+3);
				paySuccessDrop();
				beforegame();
				break;
			}

			GRecord.writeRecord(0, null);
			if (isCaseA==0) {
				// The callers in this class clear isBuyFromShop before calling here, so on those
				// paths the toast lasts 5 seconds.
				GUITools.addToast(info,
						isBuyFromShop ? 2f : 5f);
			}
			ChargeConfirmation(isCaseA);
		}
	}
	public static boolean getIsBuyed(int i) {
		return isBuyed[i];
	}
	//充值成功提示
	public static void ChargeConfirmation(int iscaseA){
		// Shows a payment-confirmation overlay with the info text and a three-step countdown that
		// removes it. The overlay appears only when isCaseA is non-zero; any previous overlay is
		// removed in either case.
		TextureAtlas atlas = GAssetsManager
				.getTextureAtlas("ui/supply.pack");
		System.out.println("tishi");
		System.out.println("case:" + isCaseA);
		if (group != null) {
			group.remove();
			group.clear();
		}
		// Reads the static isCaseA rather than the iscaseA argument.
		if (isCaseA != 0) {
			group = new Group();
			is321 = true;
			group.setSize(GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
			// The whole overlay is shifted 50 units down, so the child positions below are 50
			// lower on screen.
			group.setPosition(0, -50F);
			Image tishi = new Image(atlas.findRegion("1"));
			tishi.setPosition(20, 750);

			Label infoLabel = GUITools.getText(info, Color.WHITE,0.8f);
			infoLabel.setPosition(100, 760);


			Label text = GUITools.getTexttishi("如有任何疑问请联系客服\n客服电话：4001234567\n详见主菜单客服界面", Color.YELLOW,0.8f);
			text.setPosition(50, 778);
			timeNumber = new GNumSprite(GMenu.publicAtlas.findRegion("002"), 6,-3);
			timeNumber.setColor(Color.ORANGE);
			timeNumber.setPosition(222, 820);
			// getCountAction ends the overlay after 101 act calls, as traced at that method. The
			// group passed here stays bound to this overlay even if a later call replaces the
			// static field.
			timeNumber.addAction(getCountAction(3, group));
			//消失中
			Label disappearNotice = GUITools.getTexttishi("秒后消失", Color.WHITE,0.8f);
			disappearNotice.setPosition(250, 830);

			Button delte = GUI.creatButton(atlas.findRegion("2"));
			delte.setPosition(320, 810);

			// Closing early clears is321 and empties the group, which also drops the countdown
			// actor.
			delte.addListener(new ClickListener() {
				@Override
				public void clicked(InputEvent event, float x, float y) {
					super.clicked(event, x, y);
					is321 = false;
					group.remove();
					group.clear();
				}
			});
			group.addActor(tishi);
			group.addActor(delte);
			group.addActor(infoLabel);
			group.addActor(text);
			group.addActor(disappearNotice);
			group.addActor(timeNumber);
			GStage.addToLayer(GLayer.top, group);
		}
	}
	
	//选择 文本短信还是第三方通道 短信
	public static void send_second(final int id){
		// Asks the player to pick a payment channel for id. Each choice sets isQtzf, charges
		// through GMain.dialog and removes the dialog. There is no close button, so only a choice
		// dismisses it.
		TextureAtlas atlas = GAssetsManager.getTextureAtlas("ui/supply.pack");
		final Group group = new Group();

		group.setSize(GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
		GShapeSprite shape = new GShapeSprite();
		// The dark backdrop spans the full screen height and covers everything behind the dialog.
		shape.createRectangle(true, 0, 0, GMain.GAME_WIDTH,GMain.screenHeight);
		shape.setColor(0, 0, 0, 0.8f);
		group.addActor(shape);
		//底
		Image bottom = new Image(atlas.findRegion("xuanze"));
		bottom.setPosition(70, 304);
		//短信
		Button dx = GUI.creatButton(atlas.findRegion("duandai"));
		dx.setPosition(90, 424);
		dx.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				isQtzf = false;
				GMain.dialog.sendMessage(id);
				group.remove();
				group.clear();
			}
		});
		//其他
		Button qt = GUI.creatButton(atlas.findRegion("qita"));
		qt.setPosition(260, 424);
		qt.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				isQtzf = true;
				GMain.dialog.sendMessage(id);
				group.remove();
				group.clear();
			}
		});
		group.addActor(bottom);
		group.addActor(qt);
		group.addActor(dx);
		GStage.addToLayer(GLayer.top, group);
	}
	/**
	 * Shows the payment-method dialog for id. Each pay button records the chosen method, moves
	 * isPauseJinli into isPauseGift, may open the pause UI, charges through GMain.dialog and
	 * removes the dialog. Closing it runs the failure path at once.
	 */
	public static void chosejinlipay(final int id) {
		if(isShopOnly_other){
			isShopOnly_other=false;
		}
		// Cleared while the dialog waits, because no charge is in flight until a button is
		// pressed.
		isSending = false;
		TextureAtlas supplyAtlas=GAssetsManager.getTextureAtlas("ui/supply.pack");//装载纹理图集
		Group chosePayGroup= new Group();
		chosePayGroup.setSize(GMain.GAME_WIDTH, GMain.GAME_HEIGHT);
		GShapeSprite bg = new GShapeSprite();
		bg.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.screenHeight);
		bg.setColor(0, 0, 0, 0.8f);
		chosePayGroup.addActor(bg);
		
		
		//创建支付方式背景
		Image baseImage= new Image(supplyAtlas.findRegion("xuanze")) ;
		baseImage.setPosition(70, 304);
		//微信支付
		Button wzhifu1=GUI.creatButton(supplyAtlas.findRegion("ico_weixin"));
		wzhifu1.setPosition(140, 419);
		Image lightImage= new Image(supplyAtlas.findRegion("ico_weixin2")) ;
		lightImage.setPosition(130, 499);
		wzhifu1.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				isWeixin=true;
				// Moving the flag into isPauseGift routes the later result through
				// sendSuccess(int) or the shop branch of sendFail.
				if(isPauseJinli){
					isPauseJinli=false;
					isPauseGift=true;
				}
				// The pause UI opens only for that special mode with isSDKPay 2, outside the shop,
				// and while a game is being played.
				if(isJinliZhuanqu&&isSDKPay==2&&!isBuyFromShop){
						if(GPlayData.isPlay){
					isJinliPauseUI=true;
					GPlayUI.getUI().initPause();
				}
				}
				GMain.dialog.sendMessage(id);  
				chosePayGroup.remove();
				chosePayGroup.clear();
			}
		});
		//支付宝支付
		Button zhifubao1=GUI.creatButton(supplyAtlas.findRegion("ico_zhifubao"));
		zhifubao1.setPosition(270, 419);
		Image lightImage2= new Image(supplyAtlas.findRegion("ico_zhifubao2")) ;
		lightImage2.setPosition(270, 499);
		zhifubao1.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				isWeixin=false;
				if(isPauseJinli){
					isPauseJinli=false;
					isPauseGift=true;
				}
				System.out.println("GMessage.isJinliZhuanqu:"+isJinliZhuanqu);
				System.out.println("GMessage.isBuyFromShop:"+isBuyFromShop);
				if(isJinliZhuanqu&&isSDKPay==2&&!isBuyFromShop){
						if(GPlayData.isPlay){
					isJinliPauseUI=true;
					GPlayUI.getUI().initPause();
				}
				}
				GMain.dialog.sendMessage(id);  
				chosePayGroup.remove();
				chosePayGroup.clear();
				
			}
		});
		
		Button closeButton=GUI.creatButton(supplyAtlas.findRegion("04"));
		closeButton.setPosition(390, 324);
		closeButton.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				super.clicked(event, x, y);
				chosePayGroup.remove();
				chosePayGroup.clear();
				if(isPauseJinli){
					isPauseJinli=false;
					isPauseGift=true;
				}
				// Setting isTan before sendFail skips its automatic retry. sendFail then clears
				// isTan again.
				isTan=true;
				sendFail();
				isQtzf=false;
			}
		});
		
		chosePayGroup.addActor(baseImage);
		chosePayGroup.addActor(zhifubao1);
		chosePayGroup.addActor(wzhifu1);
		chosePayGroup.addActor(lightImage);
		chosePayGroup.addActor(lightImage2);
		chosePayGroup.addActor(closeButton);
		
		GStage.addToLayer(GLayer.top, chosePayGroup);
		
	}

	/**
	 * Builds the countdown action. Each act call subtracts 2 from time * 100, ignoring delta, and
	 * shows the hundreds digit. With time 3 it shows 2 for 50 calls and 1 for 50 calls, reaches 0
	 * on call 101, then clears is321 and removes g from the top layer.
	 */
	public static GSimpleAction getCountAction(final int time, final Group g) {
		return GSimpleAction.simpleAction(new GSimpleAction.ActInterface() {
			int repeat = time * 100;
			@Override
			public boolean act(float delta, Actor currentActor) {
				boolean flag = false;
				repeat -= 2;
				int num = repeat / 100;
				timeNumber.setNum(num);
				// A null g still ends the countdown, but removes nothing and leaves is321
				// unchanged.
				if (num == 0) {
					if (g != null) {
						is321=false;
						GStage.removeActor(GLayer.top, g);
						g.clear();
					}
					flag = true;
				}
				return flag;
			}
		});
	}
	/**
	 * Runs the before-game transition at most once, because it clears isBeforeGame first.
	 */
	public static void beforegame() {
		if(isBeforeGame){
			isBeforeGame=false;
			GLoad.initLoadingGroup(0,GselectRankScreen.me);
			GPlayData.setIsTeached(2, true);
			GRecord.writeRecord(0, null);
		}
		
	}
	/**
	 * Shows the large gift panel over a dark backdrop. Buying sends pay index 26 and closes the
	 * panel; exiting only closes it.
	 */
	public static void addTianYiGift() {
		TextureAtlas supplyAtlas=GAssetsManager.getTextureAtlas("ui/supply.pack");//装载纹理图集

		TextureAtlas supplyAtlas1=GAssetsManager.getTextureAtlas("ui/supply1.pack");//装载纹理图集	
		
		Group g = new Group();
		Image image= new Image(supplyAtlas1.findRegion("chaojidalibao")) ;
		GUITools.setGroupPropety(g, image);
		
		GShapeSprite bg = new GShapeSprite();
		bg.createRectangle(true, 0, 0, GMain.GAME_WIDTH, GMain.screenHeight);
		bg.setColor(0, 0, 0, 0.6f);
		// Places the backdrop so it stays centred on the screen and not on the panel, whatever
		// size GUITools.setGroupPropety gives g.
		bg.setPosition(g.getWidth() / 2 
		    -240,g.getHeight()/2 - GMain.screenHeight/2);
		g.addActor(bg);
		
		Button buy=GUI.creatButton(supplyAtlas.findRegion("huoqu"));
		Button exit=GUI.creatButton(supplyAtlas.findRegion("1a"));
		
		buy.setPosition(195, 320);
		exit.setPosition(352, 5);
		
		 // This label is added to the top layer on its own rather than inside g, so both button
		 // handlers remove it separately.
		 Label telephone=GUITools.getTexttishi("包月10元/月，客服电话：4001234567",Color.WHITE, 0.6f);
		 telephone.addAction(Actions.alpha(0.8f));
		 telephone.setPosition(110, 780);
		 buy.addListener(new ClickListener(){
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					return super.touchDown(event, x, y, pointer, button);
				}

				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);
				}

				@Override
				public void clicked(InputEvent event, float x, float y) {
					// The panel closes right after the request, before any payment result arrives.
					GMessage.send(26);
					g.remove();
					g.clear();
					telephone.remove();
					super.clicked(event, x, y);
				}
			});
			
			exit.addListener(new ClickListener(){
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					return super.touchDown(event, x, y, pointer, button);
				}

				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					super.touchUp(event, x, y, pointer, button);
				}

				@Override
				public void clicked(InputEvent event, float x, float y) {
					g.remove();
					g.clear();
					telephone.remove();
					super.clicked(event, x, y);
				}
			});

		 g.addActor(image);
		 g.addActor(buy);
		 g.addActor(exit);
		 
		 GStage.addToLayer(GLayer.top, g);
		 GStage.addToLayer(GLayer.top, telephone);
		 
	}		
	
	/**
	 * Same countdown as getCountAction, but it never removes anything, and it needs timeNumber to
	 * already exist from an earlier ChargeConfirmation.
	 */
	public static GSimpleAction getCountActionTan(final int time) {
		return GSimpleAction.simpleAction(new GSimpleAction.ActInterface() {
			int repeat = time * 100;
			@Override
			public boolean act(float delta, Actor currentActor) {
				boolean flag = false;
				repeat -= 2;
				int num = repeat / 100;
				timeNumber.setNum(num);
				if (num == 0) {					
					flag = true;
				}
				return flag;
			}
		});
	}
	
	/**
	 * Sets is_12Min and schedules a one-shot libGDX Timer task that clears it after 10 + loadTime
	 * seconds; loadTime 0 gives 10 seconds.
	 */
	public static void Mintan() {
		int time = 10+loadTime;
		is_12Min=true;
		// Every call schedules its own task, so the first one to fire clears the flag even when a
		// later call's task is still pending.
		Timer.schedule(new Timer.Task(){

			@Override
			public void run() {
				is_12Min=false;
				
			}
	    	
	    }, time);
	}
}
