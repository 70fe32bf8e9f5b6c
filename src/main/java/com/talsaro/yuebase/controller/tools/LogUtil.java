/*
 * Thin wrappers over android.util.Log under one tag; printStackTrace logs the caller's frames,
 * numbered from 1.
 */
package com.talsaro.yuebase.controller.tools;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "YDLog";

    public static void printStackTrace(int depth) {
        StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        // With depth 2, elements 3 and 4 are logged as "1:" and "2:".
        for (int i = 3; i < elements.length && i < (depth + 3); i++) {  // skip the stack query frames and this method
            Log.d(TAG, (i + 1 - 3) + ": " + elements[i]);
        }
    }

    public static void printLog(String title) {
        Log.e(TAG, title);
    }

    public static void log(String msg) {
        Log.d(TAG, msg);
    }

}
