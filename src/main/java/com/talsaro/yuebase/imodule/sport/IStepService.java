/*
 * Abstract step-counting service contract made up of lifecycle and maintenance methods, shared
 * extra keys, broadcast action strings and integer action codes. sendAction takes one of the
 * integer codes 1 to 10 rather than a typed value. Several codes share a name with a method here,
 * such as kActionCheckStepDb and checkStepDB, or kActionResetSensor and tryResetSensor.
 */
package com.talsaro.yuebase.imodule.sport;

import android.content.Context;

public abstract class IStepService {
    public abstract void tryStart(Context context);
    public abstract void tryStop(Context context);
    public abstract void checkStepDB(Context context);
    public abstract void checkLocalStepDB(Context context);
    public abstract void tryRestart(Context context);
    public abstract void tryResetSensor(Context context);
    public abstract void tryAutoStart(Context context);
    public abstract void tryHealthPlathformData(Context context);
    /**
     * action is a plain int, so a value outside 1 to 10 still compiles. Keep any new code distinct
     * from the existing ones.
     */
    public abstract void sendAction(Context context, int action);
    public abstract void reloadStepCount(Context context);


    /**
     * Each key string equals its constant's name, so a stored key can be matched by its identifier
     * text.
     */
    static public final String kKeyUserTodayStepTargetValue = "kKeyUserTodayStepTargetValue";
    static public final String kKeyUserTodayStepForceRefresh = "kKeyUserTodayStepForceRefresh";
    static public final String kKeyTodayStepCount = "kKeyTodayStepCount";


    static public final String kActionDayStepCountChanged = "kActionDayStepCountChanged";
    static public final String kActionStepCountDayTargetChanged = "kActionStepCountDayTargetChanged";
    /**
     * Unlike the two actions above, these values are lowercase and do not match their constant
     * names.
     */
    static public final String kActionCloseCustomNotification = "action_close_custom_notification";
    static public final String kActionOpenCustomNotification = "action_open_step_notification";

    /**
     * Codes for sendAction, numbered 1 to 10 with no gaps or duplicates.
     */
    static public final int kActionStart = 1;
    static public final int kActionStop = 2;
    static public final int kActionRestart = 3;
    static public final int kActionCheckStepDb = 4;
    static public final int kActionCheckLocalStepDb = 5;
    static public final int kActionResetSensor = 6;
    static public final int kActionUpdateStepCount = 7;//刷新步数
    static public final int kActionStartNotifyStepChanged = 8;
    static public final int kActionStopNotifyStepChanged = 9;
    static public final int kActionReadHealthPlatformData = 10;
}
