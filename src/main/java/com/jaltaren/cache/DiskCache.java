/*
 * Keeps downloaded picture bytes as files in an images folder under the app cache directory. There
 * is one file per url, named by the hex of url.hashCode(), e.g. a hash of 255 gives the name ff.
 */
package com.jaltaren.cache;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;

/**
 * 图片磁盘缓存：应用缓存目录下的images文件夹
 */
public final class DiskCache {
	private final File dir;

	public DiskCache(Context context) {
		dir = new File(context.getCacheDir(), "images");
	}

	private File fileFor(String url) {
		return new File(dir, Integer.toHexString(url.hashCode()));
	}

	/** The picture's bytes as stored, or null when the url has none. */
	byte[] get(String url) {
		File file = fileFor(url);
		try {
			return file.exists() ? Files.readAllBytes(file.toPath()) : null;
		} catch (IOException e) {
			return null;
		}
	}

	void put(String url, byte[] data) {
		// Creates the folder on first use, because the constructor does not.
		dir.mkdirs();
		try (FileOutputStream out = new FileOutputStream(fileFor(url))) {
			out.write(data);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void clear() {
		// listFiles returns null when the folder does not exist yet, which clear treats as nothing
		// to delete.
		File[] files = dir.listFiles();
		if (files != null) {
			for (File file : files) {
				file.delete();
			}
		}
	}
}
