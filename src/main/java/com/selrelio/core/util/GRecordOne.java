package com.selrelio.core.util;

import com.badlogic.gdx.utils.GdxRuntimeException;
import com.selrelio.gameLogic.game.GPlayData;
import com.selrelio.gameLogic.scene.mainScene.GPlayUI;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Record 1, the day's pay and ad counters of GPlayData and the count of games entered; kept like
 * record 0 (GRecord).
 */
public class GRecordOne {
	/** Writes the state to dos, or to the phone's record id when dos is null. */
	public static void writeRecord(int id, DataOutputStream dos) {
		try {
			if (dos != null) {
				write(dos);
			} else {
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				write(new DataOutputStream(bytes));
				GRecord.save(id, bytes.toByteArray());
			}
		} catch (IOException e) {
			throw new GdxRuntimeException("Record " + id + " not written", e);
		}
	}

	/**
	 * Reads the state from dis, or from the phone's record id when dis is null. No record, or
	 * one that cannot be read, starts the counters anew.
	 */
	public static void readRecord(int id, DataInputStream dis) {
		if (dis == null) {
			byte[] data = GRecord.load(id);
			if (data == null) {
				newRecord();
				return;
			}
			dis = new DataInputStream(new ByteArrayInputStream(data));
		}
		try {
			GPlayData.readOne(dis);
			GPlayUI.entrygameNum = dis.readInt();
		} catch (IOException e) {
			newRecord();
		}
	}

	static void write(DataOutputStream dos) throws IOException {
		GPlayData.writeOne(dos);
		dos.writeInt(GPlayUI.entrygameNum);
	}

	static void newRecord() {
		GPlayData.newRecordOne();
		GPlayUI.entrygameNum = 0;
	}
}
