/*
 * Wraps android.util.Log so both methods write only when BuildConfig.DEBUG is true; logD uses the
 * fixed tag, logE takes the caller's.
 */
package com.dalrarel.socialchat.freechat.yomivideo_utils;

import android.util.Log;

import com.dalrarel.socialchat.freechat.BuildConfig;

/**
 * Logs only in debug builds.
 */
public class Debugger {
    private static final String TAG = "Debugger";

    public static void logD(String message) {
        if (BuildConfig.DEBUG) Log.d(TAG, message);
    }

    public static void logE(String tag, String message) {
        if (BuildConfig.DEBUG) Log.e(tag, message);
    }
}
