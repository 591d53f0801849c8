/*
 * Thin wrapper over android.util.Log. It substitutes the default tag for a null or empty one and
 * turns a null message into the text "null".
 */
package com.oblatec.icqcore.utils.log;

import android.util.Log;

/**
 * 日志：调试信息 log，错误 error。空 tag 用 "icqcore"。
 */
public class LogUtils {

    private static final String TAG = "icqcore";

    private LogUtils() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag == null || tag.length() == 0 ? TAG : tag, String.valueOf(msg));
    }

    public static void log(String msg) {
        log(TAG, msg);
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
