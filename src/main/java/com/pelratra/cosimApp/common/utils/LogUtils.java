/*
 * Wraps android.util.Log at info, verbose, error and debug levels; each one-argument variant
 * passes the fixed tag on to its two-argument form.
 */
package com.pelratra.cosimApp.common.utils;

import android.util.Log;

/**
 * Log helper with the app's default tag.
 */
public class LogUtils {
    private static final String TAG = "htyw";

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void i(String tag, String msg) {
        // String.valueOf hands a null message on as the text "null".
        Log.i(tag, String.valueOf(msg));
    }

    public static void v(String msg) {
        v(TAG, msg);
    }

    public static void v(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
