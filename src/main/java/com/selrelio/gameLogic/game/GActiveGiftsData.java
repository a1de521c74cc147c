package com.selrelio.gameLogic.game;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.ObjectMap;
import com.selrelio.core.util.GRecord;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Activation codes of the gift table. A known code gives its gift once per player; an empty,
 * unknown or used code gives nothing. Used codes are kept in record 0.
 */
public class GActiveGiftsData {
	static class Gift {
		int crystal, bomb, shield, life;
	}

	private static ObjectMap<String, Gift> gifts = new ObjectMap<String, Gift>();
	private static ArrayList<String> used = new ArrayList<String>();

	static void load(JsonValue table) {
		gifts.clear();
		for (JsonValue v = table.child(); v != null; v = v.next()) {
			Gift gift = new Gift();
			gift.crystal = v.getInt("crystal", 0);
			gift.bomb = v.getInt("bomb", 0);
			gift.shield = v.getInt("shield", 0);
			gift.life = v.getInt("life", 0);
			gifts.put(v.getString("code"), gift);
		}
	}

	/**
	 * Gives the gift of code (trimmed by the caller) if it is known and not used yet. The caller
	 * is the system's dialog thread, so the toast and the save go to the game's thread.
	 */
	public static boolean getActiveGifts(String code) {
		Gift gift = gifts.get(code);
		final boolean ok = gift != null && !used.contains(code);
		if (ok) {
			used.add(code);
			GPlayData.addCrystal(gift.crystal);
			GPlayData.setBomb(GPlayData.getBomb() + gift.bomb);
			GPlayData.setShield(GPlayData.getShield() + gift.shield);
			GPlayData.setLife(GPlayData.getLife() + gift.life);
		}
		Gdx.app.postRunnable(new Runnable() {
			@Override
			public void run() {
				if (ok) {
					GRecord.writeRecord(0, null);
				}
				GUITools.addToast(ok ? "激活成功，礼包已发放！" : "激活码无效！");
			}
		});
		return ok;
	}

	public static void newPlayer() {
		used.clear();
	}

	public static void write(DataOutputStream dos) throws IOException {
		dos.writeInt(used.size());
		for (String code : used) {
			dos.writeUTF(code);
		}
	}

	public static void read(DataInputStream dis) throws IOException {
		used.clear();
		for (int i = dis.readInt(); i > 0; i--) {
			used.add(dis.readUTF());
		}
	}
}
