/*
 * Forwards to android.util.Log only after initEnable(true) has turned on the static ENABLE switch,
 * which is false at class load. Format overloads run String.format and pass the result on,
 * untagged overloads add LOG_TAG, and only the tag-and-message and throwable overloads check
 * ENABLE and call Log.
 */
package com.talsaro.sport.common.log;

import android.util.Log;

public class L {

    /**
     * Public and not final, so any caller can swap the default tag for every untagged call.
     */
    public static String LOG_TAG = "TalsaRoLog";//默认一个，但最好不要使用这个，请自行定义想要打印的过滤参数

    /**
     * A call with exactly two Strings, such as d("Net", "ok"), binds to d(String, String) instead
     * of this varargs overload, because Java tries non-varargs matches first.
     */
    public static void d(String log,Object... values) {
        // Formatting runs before ENABLE is checked, so its cost is paid and a malformed pattern
        // throws even while logging is off.
        d(String.format(log, values));
    }

    public static void e(String log,Object... values) {
        e(String.format(log, values));
    }

    public static void i(String log,Object... values) {
        i(String.format(log, values));
    }

    /**
     * Affects every overload at once; the last call wins.
     */
    public static void initEnable(boolean is_debug) {
        ENABLE = is_debug;
    }

    public static void v(String log,Object... values) {
        v(String.format(log, values));
    }

    public static void w(String log,Object... values) {
        w(String.format(log, values));
    }

    public static void d(String tag,String log,Object... values) {
        d(tag,String.format(log, values));
    }

    public static void e(String tag,String log,Object... values) {
        e(tag,String.format(log, values));
    }

    public static void i(String tag,String log,Object... values) {
        i(tag,String.format(log, values));
    }

    public static void v(String tag,String log,Object... values) {
        v(tag,String.format(log, values));
    }

    public static void w(String tag,String log,Object... values) {
        w(tag,String.format(log, values));
    }

    public static void d(String log) {
        d(LOG_TAG, log);
    }

    public static void e(String log) {
        e(LOG_TAG, log);
    }

    public static void i(String log) {
        i(LOG_TAG, log);
    }

    public static void v(String log) {
        v(LOG_TAG, log);
    }

    public static void w(String log) {
        w(LOG_TAG, log);
    }

    /**
     *
     * @param tag 打log的tag
     * @param log 打印的log
     */
    public static void d(String tag, String log) {
        // The single gate for plain debug output; the other levels repeat the same check.
        if (ENABLE) {
            Log.d(tag, log);
        }
    }

    public static void e(String tag, String log) {
        if (ENABLE) {
            Log.e(tag, log);
        }
    }

    public static void i(String tag, String log) {
        if (ENABLE) {
            Log.i(tag, log);
        }
    }

    public static void v(String tag, String log) {
        if (ENABLE) {
            Log.v(tag, log);
        }
    }

    public static void w(String tag, String log) {
        if (ENABLE) {
            Log.w(tag, log);
        }
    }

    public static void d(String tag, String log, Throwable tr) {
        if (ENABLE) {
            Log.d(tag, log,tr);
        }
    }

    public static void e(String tag, String log, Throwable tr) {
        if (ENABLE) {
            Log.e(tag, log,tr);
        }
    }

    public static void i(String tag, String log, Throwable tr) {
        if (ENABLE) {
            Log.i(tag, log,tr);
        }
    }

    public static void v(String tag, String log, Throwable tr) {
        if (ENABLE) {
            Log.v(tag, log,tr);
        }
    }

    public static void w(String tag, String log, Throwable tr) {
        if (ENABLE) {
            Log.w(tag, log,tr);
        }
    }

    private static boolean ENABLE = false;


}
