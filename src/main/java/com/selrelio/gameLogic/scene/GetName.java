package com.selrelio.gameLogic.scene;

import java.util.Random;

/**
 * Random player names. The name dialog takes digits only, up to 11 of them, so a name is a
 * lucky-number word followed by a few random digits.
 */
public class GetName {
	private static final String[] words = { "168", "520", "666", "777",
			"888", "999", "1314", "2013", "369", "5188" };
	private static final Random random = new Random();

	/** A new random name for the name dialog's second button. */
	public static String getUserName() {
		return getName(random);
	}

	/** The name the given random source makes: a word, then digits up to 8 in all. */
	static String getName(Random r) {
		StringBuilder name = new StringBuilder(words[r.nextInt(words.length)]);
		while (name.length() < 8) {
			name.append((char) ('0' + r.nextInt(10)));
		}
		return name.toString();
	}
}
