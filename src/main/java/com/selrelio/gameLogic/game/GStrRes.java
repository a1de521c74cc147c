package com.selrelio.gameLogic.game;

/**
 * The texts the screens show, by name; valueOf finds one by a built name ("planename" + n).
 * rank6 and rank10 are the toasts of planes 2 and 3, which the parts' level opens.
 */
public enum GStrRes {
	locked("该战机尚未解锁！"),
	locked3("通过第1关后才能购买战机！"),
	lackcysal("宝石不足！"),
	rank1("第1关开启"),
	rank2("第2关开启"),
	rank6("所有部件达到2级后开启"),
	rank10("所有部件达到3级后开启"),
	teach2("点击这里进入研发中心，强化战机部件！"),
	teach14("在研发中心强化部件，可以解锁更强的战机！"),
	teach18("左右滑动选择战机\n宝石可以解锁和强化战机"),
	planename1("疾风号"),
	planename2("雷霆号"),
	planename3("烈焰号"),
	planename4("魔装机神"),
	planename5("苍穹号"),
	planename6("星耀号"),
	planename7("天启号");

	private final String text;

	GStrRes(String text) {
		this.text = text;
	}

	public String get() {
		return text;
	}
}
