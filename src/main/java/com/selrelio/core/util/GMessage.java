package com.selrelio.core.util;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.selrelio.core.exSprite.GNumSprite;

/**
 * Channel ids are not contiguous: 15 and 18 to 25 are skipped, and CHANNEL_360_QH jumps to 100.
 * They cannot index an array sized by the channel count, and a new id must not reuse a taken
 * value.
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
	public static final int CHANNEL_SKZM = 16;
	public static final int CHANNEL_XIAOMI = 17;
	public static final int CHANNEL_BDJD = 27;
	public static final int CHANNEL_MGC = 26;
	public static final int CHANNEL_360_QH = 100;
	/**
	 * Declared after CHANNEL_360_QH but numbered 28, so declaration order does not follow numeric
	 * order.
	 */
	public static final int CHANNEL_SWWFhanveexit = 28;
	public static boolean flag;

	public static boolean IS_SHOWCONFIRM;

	// 退出对话框
	public static boolean DIALOG_EXIT;

	// 游戏排行
	public static boolean RANK_WDJ;

	// 更多游戏
	public static boolean IS_MOREGAME;

	public static boolean IS_NOTICE;

	public static boolean IS_NOGIFT;
	public static boolean IS_NOGIFTf;

	public static boolean IS_CP;

	public static boolean IS_SP;

	public static boolean IS_ANZHI;
	/**
	 * This is a separate field from isShowPay below, because Java names are case-sensitive.
	 * Setting one leaves the other unchanged.
	 */
	public static boolean IS_SHOWPAY;

	public static int buyID;
	/**
	 * This stays null until assigned. Once created, its elements default to false.
	 */
	public static boolean[] isBuyed;

	// 初始值在类的静态初始化中赋予
	public static final String[] BUY_INFO;
	public static final String[] BUY_INFO_VIVO;
	public static final String[] VIVO_STRINGS;
	/**
	 * Unlike the final tables around it, this field is not final and can be replaced at runtime.
	 * Code holding the old array reference will not see the new one.
	 */
	public static String[] BUY_NAME;

	public static String[] BUY_NAME1;
	public static final String[] BUY_NAME_VIVO;

	public static final String[] BUY_NAME_anzhi1;
	public static final String[] BUY_NAME_anzhi;

	public static final String[] BUY_NAME_huawei1;
	public static final String[] BUY_NAME_huawei;
	public static final String[] BUY_NAME_jinli;
	public static final String[] BUY_NAME_jinli1;
	public static final int[] BUY_PRICE;
	public static final int[] BUY_PRICE_jinli;
	public static final int[] BUY_PRICE_lx;
	public static final int[] BUY_PRICE_360;
	public static final int[] BUY_PRICE_baidu;
	public static final String[] BUY_PRICE_huawei;
	public static final String[] BUY_PRICE_kupai;

	public static final String[] BUY_PRICE_huawei1;
	public static final String[] BUY_PRICE_huawei2;

	public static final float[] BUY_PRICE_Friend;

	public static final String[] PAYCODE_SGLT0;
	public static final String[] PAYCODE_SGLT1;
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
	public static final int[] BUY_PRICE_INT;
	public static final double[] BUY_PRICE_DOUBLE;

	/**
	 * Both this field and BUY_PRICE_VIVO are non-final, while BUY_PRICE_VIVO1 between them is
	 * final.
	 */
	public static String[] BUY_PRICE_VIVO2;
	// 购买提示
	public static final String[] BUY_PRICE_VIVO1;
	// 购买提示
	public static String[] BUY_PRICE_VIVO;

	public static final String[] BUY_PRICE_new;
	public static final String[] BUY_PRICE_new_jd;
	public static final float[] BUY_PRICE_anzhi;
	public static final float[] PP_PRICE;
	public static final float[] PP_PRICE_SK;
		public static final String[] BUY_INFO_SK;

		public static int payIndex;
	// 短信状态监听标签

	public static final int SEED_ST_FAIL = 0;
	public static final int SEED_ST_SUCCESS = 1;
	/**
	 * EMPTY is negative, so it cannot collide with the FAIL (0) or SUCCESS (1) codes.
	 */
	public static final int SEED_ST_EMPTY = -1;

	public static boolean isSendFOS;
	public static boolean isCenterGift;
	/**
	 * These screen ids are distinct but declared out of order: EVALUATE_SCREEN is 1 and
	 * BOSS_START_SCREEN is 2.
	 */
	public static final byte MAGIC_SCREEN = 0;
	public static final byte BOSS_START_SCREEN = 2;
	public static final byte EVALUATE_SCREEN = 1;
	public static final byte RANK_START_SCREEN = 3;

	// 计费点标记
	public static final byte PP_OPENRANK = 0;
	public static final byte PP_MAGICPLANE = 1;
	public static final byte PP_BOMB = 2;
	public static final byte PP_SHIERD = 3;
	public static final byte PP_MONEY = 5;
	public static final byte PP_BUYMAX = 6;
	public static final byte PP_PAUSE_SUPERGIFTS = 12;

	public static final byte PP_NEWCOMEGIFTS = 16; // 新手礼包
	public static final byte PP_MONEYGIFT = 17;


	public static final byte PP_MAXENERGY = 18;
	public static final byte PP_RECYCALENERGY = 19;

	public static final byte PP_TianYiGift = 26; // 天意礼包
	/**
	 * The numbers here are not in declaration order: 28, 30, 29, 31, then 27 below.
	 */
	public static final byte PP_CHANGWANGift = 28;
	public static final byte PP_HUANGJINGift = 30;
	public static final byte PP_ZHIZUNGift = 29;
	public static final byte PP_ZUANSHIGift = 31;

	public static final byte PP_HUOLIGift = 27;

	public static final byte PP_JINLI1000 = 25;

	public static final byte PP_REBORN_FIRST = 23;
	public static final byte PP_REBORN_ThIRd = 24;
	public static final byte baoshi_jinli = 21;
	public static final byte chaozhi_jinli = 20; // 超值礼包
	public static final byte tuhaojin_jinli = 22;

	public static boolean IS_REBORNGIFT;
	public static boolean IS_14yuan;


	private static AndroidMessage message;

	private static byte PP_TEMPgift;

	/**
	 * This field is package-private and null until assigned.
	 */
	static Group group;

	/**
	 * This is a single-method callback. send takes no arguments and returns nothing, so the caller
	 * gets no result from the call itself.
	 */
	public interface AndroidMessage{
		public void send();
	}



	/**
	 * All of the mutable fields in this class are plain statics with no synchronization or
	 * volatile. A write from one thread is not guaranteed to be visible to another.
	 */
	public static int isCaseA;
	public static boolean isPauseGift;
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
	public static boolean isQtzf;

	public static boolean is321;

	public static boolean isPauseSDKAd;

	//是否360
	public static boolean is360;
	public static boolean isBaidu;
	public static boolean isjinli;
	/**
	 * This is a separate field from isXiaoMi further down; the names differ only in case.
	 */
	public static boolean isXiaomi;
	/**
	 * This is a separate field from IS_ANZHI above.
	 */
	public static boolean isanzhi;
	public static boolean islianxiang;
	public static boolean isKugou;
	public static boolean isJinliZhuanqu;
	public static boolean isPPS;
	public static boolean ischaozhi2;

	public static boolean isHavePay;
	public static boolean isChangepay;
	public static int isSDKPay;
	public static boolean isWeixin;
	public static boolean isNOpay;
	public static boolean notAvailable;
	public static boolean DXQP;
	public static boolean isFailbackGift;
	public static boolean isFailbackGifttrue;
	public static boolean isStart;
	public static boolean isBeforeGame;
	public static boolean isTeach;
	public static boolean isCT;

	public static boolean isChaozhichengjiu;
	public static int value;
	public static boolean isBossGift;
	public static boolean isPlayBossGift;
	public static boolean isMMSpecial;
	public static boolean isPauseChaozhi;
	public static int JinliadHeight;
	public static boolean isTouchAnyWhere;
	public static boolean isMyJd;
	public static boolean isMyDx;
	public static boolean isPauseJinli;
	public static boolean isMMMB;
	public static boolean isWDJtwo;
	public static boolean iszhudongSendGift;
	public static boolean isKefu;

	public static boolean isNOzhudongtan;

	public static boolean isHasAD;
	public static int isShowAD;
	public static boolean isXiaoMiWX;
	public static boolean iskupai;
	public static boolean isTwoSShowX;
	public static int CASE;
	public static boolean isjllb;
	public static int isPause;
	public static boolean isPauseJinliAD;
	public static boolean isPauseJinlisecondchaozhi;
	public static boolean isJinliPauseUI;
	public static boolean isShopOnly;
	public static boolean isShopOnly_other;
	public static boolean isActivity;
	public static boolean isB;
	public static boolean isJbbz;
	public static boolean isChaozhizi;
	/**
	 * Private with no accessor in this class, so only code inside GMessage can read it. It
	 * defaults to 0.
	 */
	private static int cost;
	public static String giftType;
	public static String rndGift;
	public static boolean isYingwen;
	public static boolean isA;
	public static boolean isyifen;
	public static boolean isXinshou;
	public static int baoyueType;
	public static boolean isHaveBaoyue;
	public static boolean isZhanShenBan;
	public static boolean isEntryGame;
	public static int dial;
	/**
	 * Package-private, and distinct from the public delayTime below. It starts at 0.
	 */
	static float delay;
	public static float delayTime;
	public static boolean is_12Min;
	public static boolean isHaveHD;
	public static boolean isShield;
	static boolean isSending;

	public static boolean isXiaoMiLT;
	public static boolean isShowPayCg;
	public static boolean isShowPay;
	 public static int sendST;

	static GNumSprite timeNumber ;
	static String info;
	public static int loadTime;

	 public static boolean is_Dx;
	 public static boolean IS_BDDK;
	 public static boolean isHaveNewcomer;

	/**
	 * This is a separate field from is_Dx and IS_BDDK, despite their similar naming.
	 */
	public static boolean is_YDJD;
	public static boolean isHave360SDK;
	public static boolean is360WF;
	public static boolean isPPSYDJD;
	 public static boolean isVivo;
	 public static boolean isVivo1;
	 public static boolean isTengxun;
	public static boolean isTest;
	 public static boolean isShowTitle;
	 public static boolean isQHname;

	public static boolean isLianTong;
	 /**
	  * This is a separate field from isXiaomi above; the names differ only in case.
	  */
	 public static boolean isXiaoMi;
	 public static boolean ishuawei;
	 public static boolean logoXM;
	 public static boolean hasJDMOREBUTTON;
	 public static boolean isMGC;
	 public static boolean isXMPS;
	 public static boolean isSiwang;
	 public static int Channl;
	 public static int LKNet;

	 public static boolean isQihu;
	/**
	 * This is a byte field that starts at 0.
	 */
	static byte buyFirst;
	public static boolean isTan;
}
