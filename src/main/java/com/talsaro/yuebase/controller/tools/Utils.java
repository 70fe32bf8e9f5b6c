/*
 * Records when named actions last happened, as millisecond timestamps in the user's multi-process
 * preferences. An optional in-process cache, kCache, saves later reads. An action counts as
 * expired once more than duration ms have passed since its timestamp; a missing timestamp reads as
 * 0. toHexString joins the hex codes of the characters.
 */
package com.talsaro.yuebase.controller.tools;

import android.text.TextUtils;

import com.talsaro.common.utils.TimeUtil;
import com.talsaro.sport.controller.UserInstance;

import java.util.HashMap;

public class Utils {
    /**
     * Static and per-process; once a key is cached, reads that use the cache no longer see values
     * written to the preferences by other processes.
     */
    private static HashMap<String, Long> kCache = new HashMap<>();

    public static boolean isActionExpiry(String kAct, long duration) {
        long lastTs = UserInstance.userMulProcessPreferences().getLong(kAct, 0);

        return System.currentTimeMillis() - lastTs > duration;
    }

    public static boolean isActionExpiry(String kAct, long duration, boolean needCache) {
        long lastTs = needCache ?
                (kCache.containsKey(kAct) ?
                kCache.get(kAct) :
                UserInstance.userMulProcessPreferences().getLong(kAct, 0)) :
                UserInstance.userMulProcessPreferences().getLong(kAct, 0);

        if (needCache) {
            // Caches the value just read, even the default 0, so later cached reads skip the
            // preferences.
            kCache.put(kAct, lastTs);
        }

        return System.currentTimeMillis() - lastTs > duration ;
    }

    public static void setActionLastTs(String kAct) {
        long tsNow = System.currentTimeMillis();
        UserInstance.userMulProcessPreferences().setLong(kAct, tsNow);
    }

    public static void setActionLastTs(String kAct, boolean cacheIt) {
        long tsNow = System.currentTimeMillis();
        if (cacheIt) {
            // When cacheIt is false, any existing cache entry keeps its earlier value.
            kCache.put(kAct, tsNow);
        }

        UserInstance.userMulProcessPreferences().setLong(kAct, tsNow);
    }

    public static boolean isActionPerformedToday(String kAct, boolean needCache) {
        long lastTs = needCache ?
                (kCache.containsKey(kAct) ?
                        kCache.get(kAct) :
                        UserInstance.userMulProcessPreferences().getLong(kAct, 0)) :
                UserInstance.userMulProcessPreferences().getLong(kAct, 0);

        if (needCache) {
            kCache.put(kAct, lastTs);
        }

        // A timestamp of 0 (never recorded) gives false unless today is the day of epoch 0.
        return TimeUtil.isSameDay(System.currentTimeMillis(), lastTs);
    }

    public static void clearActionTs(String kAct) {
        kCache.remove(kAct);
        // Clears both stores, so the next read of this action falls back to 0.
        UserInstance.userMulProcessPreferences().remove(kAct);
    }

    public static String toHexString(String c){

        if (TextUtils.isEmpty(c)){
            return "";
        }

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < c.length(); i++) {
            // Each character's code is written in hex with no padding: "A1" gives "41" + "31" =
            // "4131", and '\n' gives just "a".
            builder.append(Integer.toHexString(c.charAt(i)));
        }
        return builder.toString();

    }
}
