package com.unionsy.sdk;

import android.app.Activity;
import android.content.Context;

import java.io.File;

/**
 * Stand-in for the ad SDK's manager. It fetches no ads: init makes the ad cache folder under the
 * app's cache directory, and clearCache deletes it with what it holds.
 */
public class SsjjAdsManager {
	private static final String CACHE_DIR = "ssjj_ads";

	public static void init(Activity activity) {
		cacheDir(activity).mkdirs();
	}

	public static void clearCache(Context context) {
		delete(cacheDir(context));
	}

	private static File cacheDir(Context context) {
		return new File(context.getCacheDir(), CACHE_DIR);
	}

	private static void delete(File file) {
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				delete(child);
			}
		}
		file.delete();
	}
}
