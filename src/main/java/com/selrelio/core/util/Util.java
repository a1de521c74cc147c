package com.selrelio.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.badlogic.gdx.utils.StreamUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class Util {
	/** Zip in the assets whose files are unpacked to local storage. */
	static final String DATA_ZIP = "data.zip";
	/** Local file holding the version the zip was last unpacked for. */
	static final String VERSION_FILE = "version.txt";

	/**
	 * Unpacks DATA_ZIP into local storage once for each app version, so a new version replaces
	 * the files an older one left; an APK without the zip only records the version.
	 */
	public static void unzipToLocal(String version) {
		FileHandle mark = Gdx.files.local(VERSION_FILE);
		if (mark.exists() && mark.readString().equals(version)) {
			return;
		}
		FileHandle zip = GRes.openFileHandle(DATA_ZIP);
		if (zip.exists()) {
			ZipInputStream in = new ZipInputStream(zip.read());
			try {
				for (ZipEntry entry; (entry = in.getNextEntry()) != null;) {
					if (!entry.isDirectory()) {
						OutputStream out = Gdx.files.local(entry.getName())
								.write(false);
						try {
							StreamUtils.copyStream(in, out);
						} finally {
							StreamUtils.closeQuietly(out);
						}
					}
				}
			} catch (IOException e) {
				throw new GdxRuntimeException("Unzip " + DATA_ZIP + " failed", e);
			} finally {
				StreamUtils.closeQuietly(in);
			}
		}
		mark.writeString(version, false);
	}
}
