package com.talsaro.sport.cache;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App-wide flags kept in SharedPreferences. The user-protocol status is 0 until the user answers
 * the privacy protocol dialog; agreeing stores 1. Callers may ask before they hold a context
 * (a fragment not yet attached): without one the status reads 0.
 */
public class PreferenceUtil {
    private static final String kPrefsName = "yd_preference";
    private static final String kKeyUserProtocol = "user_protocol";

    private static SharedPreferences prefs(Context context) {
        // Uses the application context, so every context given reads the same file.
        return context.getApplicationContext().getSharedPreferences(kPrefsName, Context.MODE_PRIVATE);
    }

    public static int getUserProtocol(Context context) {
        if (context == null) {
            return 0;
        }
        return prefs(context).getInt(kKeyUserProtocol, 0);
    }

    public static void setUserProtocol(int status, Context context) {
        // apply writes to disk in the background, but a read right after already sees the new
        // value.
        prefs(context).edit().putInt(kKeyUserProtocol, status).apply();
    }
}
