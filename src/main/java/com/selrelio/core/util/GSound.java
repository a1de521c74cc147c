package com.selrelio.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.ObjectMap;

/**
 * 声音: one background music at a time (assets music/) and sound effects by file name (assets
 * sound/), each effect loaded once on first use. Music and effects each have a silence switch.
 */
public class GSound {
	static final String MUSIC_DIR = "music/";
	static final String SOUND_DIR = "sound/";
	private static Music music;
	private static final ObjectMap<String, Sound> sounds = new ObjectMap<String, Sound>();
	private static boolean musicSilence;
	private static boolean soundSilence;

	/** Replaces the current music with name, looping; playMusic starts it. */
	public static void initMusic(String name) {
		if (music != null) {
			music.dispose();
		}
		music = Gdx.audio.newMusic(GRes.openFileHandle(MUSIC_DIR + name));
		music.setLooping(true);
	}

	public static void playMusic() {
		if (music != null && !musicSilence) {
			music.play();
		}
	}

	/** Silencing pauses the music; lifting it waits for playMusic or resume. */
	public static void setMusicSilence(boolean silence) {
		musicSilence = silence;
		if (silence && music != null) {
			music.pause();
		}
	}

	/** Silencing also stops effects that are playing, looping ones too. */
	public static void setSoundSilence(boolean silence) {
		soundSilence = silence;
		if (silence) {
			for (Sound sound : sounds.values()) {
				sound.stop();
			}
		}
	}

	public static void initSound(String name) {
		getSound(name);
	}

	public static void playSound(String name) {
		if (!soundSilence) {
			getSound(name).play();
		}
	}

	public static void playLoopSound(String name) {
		if (!soundSilence) {
			getSound(name).loop();
		}
	}

	public static void stopSound(String name) {
		Sound sound = sounds.get(name);
		if (sound != null) {
			sound.stop();
		}
	}

	/** 暂停: music and every playing effect. */
	public static void pause() {
		if (music != null) {
			music.pause();
		}
		for (Sound sound : sounds.values()) {
			sound.pause();
		}
	}

	/** 恢复: what pause held, unless it has been silenced meanwhile. */
	public static void resume() {
		playMusic();
		if (!soundSilence) {
			for (Sound sound : sounds.values()) {
				sound.resume();
			}
		}
	}

	private static Sound getSound(String name) {
		Sound sound = sounds.get(name);
		if (sound == null) {
			sound = Gdx.audio.newSound(GRes.openFileHandle(SOUND_DIR + name));
			sounds.put(name, sound);
		}
		return sound;
	}
}
