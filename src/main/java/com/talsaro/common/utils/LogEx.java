package com.talsaro.common.utils;

import android.util.Log;

/**
 * Logcat lines tagged with the calling class. d, i and v are written only in debug builds; w and e
 * always.
 */
public class LogEx {
    private static boolean sDebug = false;

    public static void initDebug(boolean debug) {
        sDebug = debug;
    }

    public static void d(Object msg) {
        if (sDebug) Log.d(tag(), String.valueOf(msg));
    }

    public static void i(Object msg) {
        if (sDebug) Log.i(tag(), String.valueOf(msg));
    }

    public static void v(Object msg) {
        if (sDebug) Log.v(tag(), String.valueOf(msg));
    }

    public static void w(Object msg) {
        Log.w(tag(), String.valueOf(msg));
    }

    public static void e(Object msg) {
        Log.e(tag(), String.valueOf(msg));
    }

    private static String tag() {
        StackTraceElement[] trace = new Throwable().getStackTrace();
        if (trace.length > 2) {
            String cls = trace[2].getClassName();
            return cls.substring(cls.lastIndexOf('.') + 1);
        }
        return "LogEx";
    }
}
