/*
 * Writes each message to the Android log at info level, with the tag jian4.
 */
package com.game.jian4;

import android.util.Log;

/**
 * Writes the game's messages to the Android log.
 */
public class MsgUtils {
	private static final String TAG = "jian4";

	public static void printLog(String msg) {
		Log.i(TAG, msg);
	}
}
