package com.selrelio.gameLogic.game;

import com.selrelio.gameLogic.flyer.plane.Boss;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Calendar;

/**
 * The player's state. The kept part is split in two: record 0 (GRecord: progress, goods, planes,
 * scores, purchases) and record 1 (GRecordOne: today's pay and ad counters); the rest lives for
 * one game only.
 */
public class GPlayData {
	/** Save layout version; older saves are adjusted by GLoad and then brought up to this. */
	public static final int VERSION = 3;
	public static final int PLANE_NUM = 7;
	public static final int RANK_NUM = 48;
	/** The highest fire level in a game. */
	public static final int MAX_LEVEL = 4;
	static final int TEACH_NUM = 32;
	/** Bombs used in all games that complete achievement 4. */
	static final int BOMB_USE_ACHIEVE = 10;

	// record 0
	private static int version;
	private static int crystal, bomb, shield, life;
	private static int rank, curPlane;
	private static byte playCount;
	private static boolean[] isLocked = new boolean[PLANE_NUM];
	private static int[] planeLevel = new int[PLANE_NUM];
	private static int[] eachRankHighScore = new int[RANK_NUM];
	private static int highScore, userRank, bombUse;
	private static boolean[] isTeached = new boolean[TEACH_NUM];
	private static String userName;
	private static int headId;
	public static int RebornNum;
	public static int rebonLife;
	private static boolean isGotGifts3, payBigGift, spendRMB, huangjin, zuanshi;
	private static int choujiangcishu;
	/** Date the monthly card's daily gift was taken, -1 none. */
	private static int baoYueDay;

	// record 1
	public static int dayPay;
	private static int dayPayDay;
	private static boolean dailyADGiftclose, getZQLB, adHolidayGift;
	private static int dailyADGiftShowTime, showShopADCount, showShopADTime;

	// one game
	public static boolean isPlay;
	private static boolean isSilence, freeChouJiang, replayNoUse;
	private static int level, userScore, currentRank = 1, bossRank = 1;
	private static float curBurstTime;
	private static Boss boss;

	static {
		newPlayer();
		newRecordOne();
	}

	/** Record 0's part of a new player. */
	public static void newPlayer() {
		version = VERSION;
		crystal = 2000;
		bomb = 3;
		shield = 3;
		life = 3;
		rank = 1;
		curPlane = 0;
		playCount = 0;
		for (int i = 0; i < PLANE_NUM; i++) {
			isLocked[i] = i != 0;
			planeLevel[i] = 1;
		}
		for (int i = 0; i < RANK_NUM; i++) {
			eachRankHighScore[i] = 0;
		}
		highScore = userRank = bombUse = 0;
		for (int i = 0; i < TEACH_NUM; i++) {
			isTeached[i] = false;
		}
		userName = "";
		headId = -1;
		RebornNum = rebonLife = 0;
		isGotGifts3 = payBigGift = spendRMB = huangjin = zuanshi = false;
		choujiangcishu = 0;
		baoYueDay = -1;
	}

	/** Record 1's part of a new player. */
	public static void newRecordOne() {
		dayPay = 0;
		dayPayDay = -1;
		dailyADGiftclose = getZQLB = adHolidayGift = false;
		dailyADGiftShowTime = showShopADTime = -1;
		showShopADCount = 0;
	}

	public static void write(DataOutputStream dos) throws IOException {
		dos.writeInt(version);
		dos.writeInt(crystal);
		dos.writeInt(bomb);
		dos.writeInt(shield);
		dos.writeInt(life);
		dos.writeInt(rank);
		dos.writeInt(curPlane);
		dos.writeByte(playCount);
		for (int i = 0; i < PLANE_NUM; i++) {
			dos.writeBoolean(isLocked[i]);
			dos.writeInt(planeLevel[i]);
		}
		for (int i = 0; i < RANK_NUM; i++) {
			dos.writeInt(eachRankHighScore[i]);
		}
		dos.writeInt(highScore);
		dos.writeInt(userRank);
		dos.writeInt(bombUse);
		for (int i = 0; i < TEACH_NUM; i++) {
			dos.writeBoolean(isTeached[i]);
		}
		dos.writeUTF(userName);
		dos.writeInt(headId);
		dos.writeInt(RebornNum);
		dos.writeInt(rebonLife);
		dos.writeBoolean(isGotGifts3);
		dos.writeBoolean(payBigGift);
		dos.writeBoolean(spendRMB);
		dos.writeBoolean(huangjin);
		dos.writeBoolean(zuanshi);
		dos.writeInt(choujiangcishu);
		dos.writeInt(baoYueDay);
	}

	public static void read(DataInputStream dis) throws IOException {
		version = dis.readInt();
		crystal = dis.readInt();
		bomb = dis.readInt();
		shield = dis.readInt();
		life = dis.readInt();
		rank = dis.readInt();
		curPlane = dis.readInt();
		playCount = dis.readByte();
		for (int i = 0; i < PLANE_NUM; i++) {
			isLocked[i] = dis.readBoolean();
			planeLevel[i] = dis.readInt();
		}
		for (int i = 0; i < RANK_NUM; i++) {
			eachRankHighScore[i] = dis.readInt();
		}
		highScore = dis.readInt();
		userRank = dis.readInt();
		bombUse = dis.readInt();
		for (int i = 0; i < TEACH_NUM; i++) {
			isTeached[i] = dis.readBoolean();
		}
		userName = dis.readUTF();
		headId = dis.readInt();
		RebornNum = dis.readInt();
		rebonLife = dis.readInt();
		isGotGifts3 = dis.readBoolean();
		payBigGift = dis.readBoolean();
		spendRMB = dis.readBoolean();
		huangjin = dis.readBoolean();
		zuanshi = dis.readBoolean();
		choujiangcishu = dis.readInt();
		baoYueDay = dis.readInt();
	}

	public static void writeOne(DataOutputStream dos) throws IOException {
		dos.writeInt(dayPay);
		dos.writeInt(dayPayDay);
		dos.writeBoolean(dailyADGiftclose);
		dos.writeInt(dailyADGiftShowTime);
		dos.writeInt(showShopADCount);
		dos.writeInt(showShopADTime);
		dos.writeBoolean(getZQLB);
		dos.writeBoolean(adHolidayGift);
	}

	public static void readOne(DataInputStream dis) throws IOException {
		dayPay = dis.readInt();
		dayPayDay = dis.readInt();
		dailyADGiftclose = dis.readBoolean();
		dailyADGiftShowTime = dis.readInt();
		showShopADCount = dis.readInt();
		showShopADTime = dis.readInt();
		getZQLB = dis.readBoolean();
		adHolidayGift = dis.readBoolean();
	}

	/** Day of year, as the ad counters keep it. */
	static int today() {
		return Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
	}

	/** Today's date as one number: year * 1000 + day of year. */
	static int date() {
		Calendar c = Calendar.getInstance();
		return c.get(Calendar.YEAR) * 1000 + c.get(Calendar.DAY_OF_YEAR);
	}

	/**
	 * After the records are read and old saves adjusted: the save takes this version, today's pay
	 * starts again on a new day, and so do the day missions.
	 */
	public static void updatePlayData() {
		version = VERSION;
		if (dayPayDay != date()) {
			dayPay = 0;
			dayPayDay = date();
		}
		GInitTreeMission.checkDay();
	}

	public static int getVersion() {
		return version;
	}

	// crystals
	public static int getCrystal() {
		return crystal;
	}

	public static void addCrystal(int n) {
		crystal += n;
	}

	public static boolean lackCrystal(int n) {
		return crystal < n;
	}

	/** Callers check lackCrystal first. */
	public static void reduceCrystal(int n) {
		crystal -= n;
	}

	// goods
	public static int getBomb() {
		return bomb;
	}

	public static void setBomb(int n) {
		bomb = n;
	}

	public static void addBomb() {
		bomb++;
	}

	public static void reduceBomb() {
		bomb--;
	}

	/** Counts a bomb used; the tenth completes achievement 4. */
	public static void addBombUse() {
		bombUse++;
		if (bombUse >= BOMB_USE_ACHIEVE) {
			GAchieveData.complete(4);
		}
	}

	public static int getShield() {
		return shield;
	}

	public static void setShield(int n) {
		shield = n;
	}

	public static void addShield() {
		shield++;
	}

	public static void reduceShield() {
		shield--;
	}

	public static int getLife() {
		return life;
	}

	public static void setLife(int n) {
		life = n;
	}

	public static void reduceLife() {
		life--;
	}

	public static int getRebornNum() {
		return RebornNum;
	}

	public static void setRebornNum(int n) {
		RebornNum = n;
	}

	// planes
	public static boolean getIsLocked(int planeId) {
		return isLocked[planeId];
	}

	public static void setIsLocked(int planeId, boolean locked) {
		isLocked[planeId] = locked;
	}

	public static int getCurPlane() {
		return curPlane;
	}

	public static void setCurPlane(int planeId) {
		curPlane = planeId;
	}

	static int getPlaneLevel(int planeId) {
		return planeLevel[planeId];
	}

	static void setPlaneLevel(int planeId, int n) {
		planeLevel[planeId] = n;
	}

	/** Score bonus in percent of the current plane at its level. */
	public static int getScoreRate() {
		return new GPlaneData(curPlane).getScoreAdttion(planeLevel[curPlane]);
	}

	/** Crystal bonus in percent of the current plane at its level. */
	public static int getCrystalRate() {
		return new GPlaneData(curPlane).getResycalAdttion(planeLevel[curPlane]);
	}

	/** Seconds a burst (transform) lasts for the current plane. */
	public static float getBurstTime() {
		return new GPlaneData(curPlane).getBurstTime();
	}

	public static float getCurBurstTime() {
		return curBurstTime;
	}

	public static void setCurBurstTime(float time) {
		curBurstTime = time;
	}

	/** Fire level in a game, 0 to MAX_LEVEL. */
	public static int getLevel() {
		return level;
	}

	public static void setLevel(int n) {
		level = n;
	}

	/** One fire level up, no further than MAX_LEVEL; returns the new level. */
	public static int levelUp() {
		if (level < MAX_LEVEL) {
			level++;
		}
		return level;
	}

	// ranks and scores
	/** The highest rank open to play, 1 based; above 1 the first rank is passed. */
	public static int getRank() {
		return rank;
	}

	public static void setRank(int n) {
		rank = n;
	}

	/** The rank being played. */
	public static int getCurrentRank() {
		return currentRank;
	}

	public static void setCurrentRank(int n) {
		currentRank = n;
	}

	/** The boss being fought in boss mode. */
	public static int getBossRank() {
		return bossRank;
	}

	public static void setBossRank(int n) {
		bossRank = n;
	}

	/** Crystals a rank (1 based) gives when it is played through. */
	public static int getRankCycal(int rank) {
		return GData.rankCrystal[rank - 1];
	}

	public static int getUserScore() {
		return userScore;
	}

	public static void setUserScore(int n) {
		userScore = n;
	}

	public static void addUserScore(int n) {
		userScore += n;
	}

	/** Endless mode's high score. */
	public static int getHighScore() {
		return highScore;
	}

	public static void setHighScore(int n) {
		highScore = n;
	}

	public static int getEachRankHighScore(int index) {
		return eachRankHighScore[index];
	}

	public static void setEachRankHighScore(int index, int score) {
		eachRankHighScore[index] = score;
	}

	/** The sum of the ranks' high scores: what the rank list compares. */
	public static int getTotalScore() {
		int total = 0;
		for (int i = 0; i < RANK_NUM; i++) {
			total += eachRankHighScore[i];
		}
		return total;
	}

	public static int getPlayCount() {
		return playCount;
	}

	public static void setPlayCount(byte n) {
		playCount = n;
	}

	/** Place on the rank list. */
	public static int getUserRank() {
		return userRank;
	}

	public static void setUserRank(int n) {
		userRank = n;
	}

	public static Boss getBoss() {
		return boss;
	}

	public static void setBoss(Boss b) {
		boss = b;
	}

	// teaching, name
	public static boolean getIsTeached(int step) {
		return isTeached[step];
	}

	public static void setIsTeached(int step, boolean teached) {
		isTeached[step] = teached;
	}

	public static boolean isHaveName() {
		return userName.length() > 0;
	}

	public static String getUserName() {
		return userName;
	}

	public static void setUserName(String name) {
		userName = name;
	}

	/** -1 until a head is chosen with the name. */
	public static int getHeadId() {
		return headId;
	}

	public static void setHeadId(int id) {
		headId = id;
	}

	// settings of this run
	public static boolean isSilence() {
		return isSilence;
	}

	public static void setIsSilence(boolean silence) {
		isSilence = silence;
	}

	public static boolean isReplayNoUse() {
		return replayNoUse;
	}

	public static void setReplayNoUse(boolean noUse) {
		replayNoUse = noUse;
	}

	// purchases and gifts
	public static boolean getIsGotGifts3() {
		return isGotGifts3;
	}

	public static void setIsGotGifts3(boolean got) {
		isGotGifts3 = got;
	}

	public static boolean isPayBigGift() {
		return payBigGift;
	}

	public static void setPayBigGift(boolean paid) {
		payBigGift = paid;
	}

	public static boolean isSpendRMB() {
		return spendRMB;
	}

	public static void setSpendRMB(boolean spent) {
		spendRMB = spent;
	}

	/** Gold monthly card. */
	public static boolean isHuangjin() {
		return huangjin;
	}

	public static void setHuangjin(boolean b) {
		huangjin = b;
	}

	/** Diamond monthly card. */
	public static boolean isZuanshi() {
		return zuanshi;
	}

	public static void setZuanshi(boolean b) {
		zuanshi = b;
	}

	/** Whether the monthly card's gift was taken today. */
	public static boolean isGetBaoYueDay() {
		return baoYueDay == date();
	}

	public static void setGetBaoYueDay(boolean got) {
		baoYueDay = got ? date() : -1;
	}

	/** Lucky wheel draws left. */
	public static int getChoujiangcishu() {
		return choujiangcishu;
	}

	public static void setChoujiangcishu(int n) {
		choujiangcishu = n;
	}

	public static boolean isFreeChouJiang() {
		return freeChouJiang;
	}

	public static void setFreeChouJiang(boolean free) {
		freeChouJiang = free;
	}

	/** Money paid today. */
	public static int getDayPay() {
		return dayPay;
	}

	public static void setDayPay(int n) {
		dayPay = n;
		dayPayDay = date();
	}

	// ads
	/** The daily ad gift is closed for the day it was closed on. */
	public static boolean isDailyADGiftclose() {
		return dailyADGiftclose && dailyADGiftShowTime == today();
	}

	public static void setDailyADGiftclose(boolean close) {
		dailyADGiftclose = close;
	}

	public static void setDailyADGiftShowTime(int day) {
		dailyADGiftShowTime = day;
	}

	public static int getShowShopADCount() {
		return showShopADCount;
	}

	public static void setShowShopADCount(int n) {
		showShopADCount = n;
	}

	/** Day of year the shop ad count belongs to. */
	public static int getShowShopADTime() {
		return showShopADTime;
	}

	public static void setShowShopADTime(int day) {
		showShopADTime = day;
	}

	public static boolean isGetZQLB() {
		return getZQLB;
	}

	public static void setGetZQLB(boolean got) {
		getZQLB = got;
	}

	public static boolean isADHolidayGift() {
		return adHolidayGift;
	}

	public static void setADHolidayGift(boolean show) {
		adHolidayGift = show;
	}
}
