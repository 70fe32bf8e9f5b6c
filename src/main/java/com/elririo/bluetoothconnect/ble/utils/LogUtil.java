package com.elririo.bluetoothconnect.ble.utils;

import android.util.Log;

/**
 * Debug log of the link library: writes only while IS_DEBUG is on (LinkManager.setDebug).
 */
public class LogUtil {
    public static boolean IS_DEBUG = false;

    public static void e(String tag, String msg) {
        if (IS_DEBUG) {
            Log.e(tag, msg);
        }
    }

    public static void i(String tag, String msg) {
        if (IS_DEBUG) {
            Log.i(tag, msg);
        }
    }
}
