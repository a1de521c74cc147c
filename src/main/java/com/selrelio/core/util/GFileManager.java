package com.selrelio.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import java.util.ArrayList;

/**
 * The saved PK matches, oldest first, in a local text file: one line a match, its fields split
 * by tabs.
 */
public class GFileManager {
	static final String FILE = "pk_results.txt";

	/** One PK match; userScore is -1 until the player's game is over. */
	public static class PkResult {
		public long time;
		public String rivalName;
		public int rivalScore;
		public int userScore;
		public boolean win;
	}

	private static final ArrayList<PkResult> list = new ArrayList<PkResult>();

	/** Reads the saved matches; none saved is an empty list. */
	public static void readFile() {
		list.clear();
		FileHandle file = Gdx.files.local(FILE);
		if (!file.exists()) {
			return;
		}
		for (String line : file.readString("UTF-8").split("\n")) {
			String[] f = line.split("\t", -1);
			if (f.length == 5) {
				PkResult r = new PkResult();
				r.time = Long.parseLong(f[0]);
				r.userScore = Integer.parseInt(f[1]);
				r.rivalScore = Integer.parseInt(f[2]);
				r.win = Boolean.parseBoolean(f[3]);
				r.rivalName = f[4];
				list.add(r);
			}
		}
	}

	/** Writes the list as it is now. */
	public static void writeFile() {
		StringBuilder sb = new StringBuilder();
		for (PkResult r : list) {
			sb.append(r.time).append('\t').append(r.userScore).append('\t')
					.append(r.rivalScore).append('\t').append(r.win).append('\t')
					.append(r.rivalName).append('\n');
		}
		Gdx.files.local(FILE).writeString(sb.toString(), false, "UTF-8");
	}

	/** Adds a match at the end of the list and saves it. */
	public static void add(PkResult r) {
		list.add(r);
		writeFile();
	}

	public static PkResult get(int index) {
		return list.get(index);
	}

	public static int getListSize() {
		return list.size();
	}
}
