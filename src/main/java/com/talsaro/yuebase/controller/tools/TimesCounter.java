/*
 * Keeps integer counters in the "times_counter" preferences. dayKey builds per-day keys of the
 * form key_<start of day in ms>. addCount, subCount and clearCount change one key, and each
 * applies its edit asynchronously. getLastCountBeforeToday scans every key sharing a prefix to
 * find earlier days' values.
 */
package com.talsaro.yuebase.controller.tools;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.common.utils.TimeUtil;

import java.util.Map;

public class TimesCounter {

    /**
     * @return formatted key after time trimming
     * */
    public static String dayKey(String key, int relativeDayIndex) {
        // For relativeDayIndex -1 this is today's start minus 86,400,000; the 24L keeps the
        // multiplication in long.
        return key + "_" + (TimeUtil.dayBeginningOf(System.currentTimeMillis()) +
                relativeDayIndex * 24L * 3600 * 1000L);
    }

    public static String dayKey(String key, long dayBeginingTime) {
        return key + "_" + dayBeginingTime;
    }

    public static void addCount(String key) {
        SharedPreferences sp = sp();
        // A missing key counts from 0, so the first addCount stores 1; subCount on a missing key
        // stores -1.
        int curCnts = sp.getInt(key, 0) + 1;
        sp.edit().putInt(key, curCnts).apply();
    }

    public static void subCount(String key) {
        SharedPreferences sp = sp();
        int curCnts = sp.getInt(key, 0) - 1;
        sp.edit().putInt(key, curCnts).apply();
    }

    public static void clearCount(String key) {
        sp().edit().remove(key).apply();
    }

    public static int getCount(String key) {
        return sp().getInt(key, 0);
    }

    /**
     * Returns the largest count stored under a day key earlier than today, or 0 if there is none;
     * with clean, every key that starts with key is removed, including today's and the bare key.
     */
    public static int getLastCountBeforeToday(String key, boolean clean) {
        Map<String, ?> data = sp().getAll();
        // An editor exists only when clean is true, and every use of it is guarded by the same
        // flag.
        SharedPreferences.Editor editor = clean ? sp().edit() : null;
        long today = TimeUtil.dayBeginningOf(System.currentTimeMillis());
        int curVal = 0;
        for (String each : data.keySet()) {
            if (each.startsWith(key)) {
                // The suffix after the underscore is the day's start time; other keys sharing
                // the prefix yield no suffix, though a non-numeric one can still throw.
                String ts = each.startsWith(key + "_") ? each.substring(key.length() + 1) : "";
                if (!TextUtils.isEmpty(ts)) {
                    long colTs = Long.parseLong(ts);
                    if (colTs < today) {
                        // Counts are combined by maximum, not sum: yesterday 3 and two days ago 5
                        // give 5.
                        curVal = Math.max(sp().getInt(each, 0), curVal);
                    }
                }
                if (clean) editor.remove(each);
            }
        }

        if (clean) editor.apply();
        return curVal;
    }

    private static SharedPreferences sp() {
        return ShadowApp.preferences("times_counter");
    }
}
