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
			String[] fields = line.split("\t", -1);
			if (fields.length == 5) {
				PkResult match = new PkResult();
				match.time = Long.parseLong(fields[0]);
				match.userScore = Integer.parseInt(fields[1]);
				match.rivalScore = Integer.parseInt(fields[2]);
				match.win = Boolean.parseBoolean(fields[3]);
				match.rivalName = fields[4];
				list.add(match);
			}
		}
	}

	/** Writes the list as it is now. */
	public static void writeFile() {
		StringBuilder sb = new StringBuilder();
		for (PkResult match : list) {
			sb.append(match.time).append('\t').append(match.userScore).append('\t')
					.append(match.rivalScore).append('\t').append(match.win).append('\t')
					.append(match.rivalName).append('\n');
		}
		Gdx.files.local(FILE).writeString(sb.toString(), false, "UTF-8");
	}

	/** Adds a match at the end of the list and saves it. */
	public static void add(PkResult match) {
		list.add(match);
		writeFile();
	}

	public static PkResult get(int index) {
		return list.get(index);
	}

	public static int getListSize() {
		return list.size();
	}
}
