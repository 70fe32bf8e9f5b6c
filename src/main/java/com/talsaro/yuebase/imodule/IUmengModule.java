/*
 * Declares abstract analytics event, page, lifecycle, init and online-parameter calls with no
 * state. The lookups come as overload families in which the type of the default argument selects
 * both the overload and the return type.
 */
package com.talsaro.yuebase.imodule;

import android.content.Context;

import java.util.Map;

public abstract class IUmengModule {
    /**
     * onEvent has three forms: the event alone, the event with a String label, or the event with a
     * Map. A call like onEvent(ctx, "e", null) is ambiguous between the last two forms and will
     * not compile without a cast.
     */
    public abstract void onEvent(Context context, String event, Map<String, String> kv);

    public abstract void onPageStart(String pageName);

    public abstract void onPageEnd(String pageName);

    public abstract void onResume(Context context);

    public abstract void onPause(Context context);

    public abstract void initUmengPush(Context context);

    public abstract void preInitUmeng(Context context);

    public abstract void updateOnlineConfig2(Context context);

    /**
     * The default argument picks the overload: getUmengOnlineParams("k", 5) returns an int, and 5L
     * returns a long. Because this family has no float form, 5.0f widens to the double version.
     */
    public abstract int getUmengOnlineParams(String key, int value);

    public abstract String getUmengOnlineParams(String key, String value);

    public abstract long getUmengOnlineParams(String key, long value);

    public abstract double getUmengOnlineParams(String key, double value);

    public abstract void updateOnlineConfig(Context context);

    /**
     * Unlike the online family, this family has a float form, so getUmengParams("k", 1.5f) returns
     * a float rather than a double.
     */
    public abstract String getUmengParams(String key, String value);

    public abstract float getUmengParams(String key, float value);

    public abstract int getUmengParams(String key, int value);

    public abstract double getUmengParams(String key, double value);

    public abstract long getUmengParams(String key, long value);

    public abstract void regitsterUmgBroadCast(Context context);

    public abstract void onEvent(Context context, String event);

    public abstract void onEvent(Context context, String event, String label);

    /**
     * All three families take a key and an int default. The step and run families also accept a
     * String default, which selects the String-returning form.
     */
    public abstract int stepOnlineParameterValue(String key, int defaultValue);

    public abstract int runOnlineParameterValue(String key, int defaultValue);

    public abstract int reportOnlineParameterValue(String key, int defaultValue);

    public abstract String stepOnlineParameterValue(String key, String defaultValue);

    public abstract String runOnlineParameterValue(String key, String defaultValue);
    
}
