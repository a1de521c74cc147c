package com.selrelio.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.Base64Coder;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.selrelio.gameLogic.game.GAchieveData;
import com.selrelio.gameLogic.game.GActiveGiftsData;
import com.selrelio.gameLogic.game.GEnergy;
import com.selrelio.gameLogic.game.GInitTreeMission;
import com.selrelio.gameLogic.game.GPlayData;
import com.selrelio.gameLogic.game.GUpgradeData;
import com.selrelio.gameLogic.scene.GEvaluation;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Record 0, the player's progress: GPlayData's kept part, achievements, parts, missions, energy,
 * used activation codes, GMessage's purchases and GEvaluation's rank gifts. A record is kept on
 * the phone as libGDX preferences ("record" + id, Base64 of its bytes).
 */
public class GRecord {
	static final String KEY = "data";
	/** Longer than what GMessage and GEvaluation read: all zeros is nothing bought or taken. */
	static final int ZERO_BYTES = 256;

	static Preferences prefs(int id) {
		return Gdx.app.getPreferences("record" + id);
	}

	/** The bytes of record id, null when there is none. */
	static byte[] load(int id) {
		String s = prefs(id).getString(KEY, "");
		return s.length() == 0 ? null : Base64Coder.decode(s);
	}

	static void save(int id, byte[] data) {
		Preferences p = prefs(id);
		p.putString(KEY, new String(Base64Coder.encode(data)));
		p.flush();
	}

	/** Writes the state to dos, or to the phone's record id when dos is null. */
	public static void writeRecord(int id, DataOutputStream dos) {
		try {
			if (dos != null) {
				write(dos);
			} else {
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				write(new DataOutputStream(bytes));
				save(id, bytes.toByteArray());
			}
		} catch (IOException e) {
			throw new GdxRuntimeException("Record " + id + " not written", e);
		}
	}

	/**
	 * Reads the state from dis, or from the phone's record id when dis is null. No record, or
	 * one that cannot be read, starts a new player.
	 */
	public static void readRecord(int id, DataInputStream dis) {
		if (dis == null) {
			byte[] data = load(id);
			if (data == null) {
				newPlayer();
				return;
			}
			dis = new DataInputStream(new ByteArrayInputStream(data));
		}
		try {
			read(dis);
		} catch (IOException e) {
			newPlayer();
		}
	}

	static void write(DataOutputStream dos) throws IOException {
		GPlayData.write(dos);
		GAchieveData.write(dos);
		GUpgradeData.write(dos);
		GInitTreeMission.write(dos);
		dos.writeInt(GEnergy.getEnergy());
		GActiveGiftsData.write(dos);
		GMessage.writeMessageData(dos);
		GEvaluation.writerankPassGift(dos);
	}

	static void read(DataInputStream dis) throws IOException {
		GPlayData.read(dis);
		GAchieveData.read(dis);
		GUpgradeData.read(dis);
		GInitTreeMission.read(dis);
		GEnergy.setEnergy(dis.readInt());
		GActiveGiftsData.read(dis);
		GMessage.readMessageData(dis);
		GEvaluation.readrankPassGift(dis);
	}

	static void newPlayer() {
		GPlayData.newPlayer();
		GAchieveData.newPlayer();
		GUpgradeData.newPlayer();
		GInitTreeMission.newPlayer();
		GEnergy.newPlayer();
		GActiveGiftsData.newPlayer();
		try {
			DataInputStream zeros = new DataInputStream(new ByteArrayInputStream(
					new byte[ZERO_BYTES]));
			GMessage.readMessageData(zeros);
			GEvaluation.readrankPassGift(zeros);
		} catch (IOException e) {
			throw new GdxRuntimeException(e);
		}
	}
}
