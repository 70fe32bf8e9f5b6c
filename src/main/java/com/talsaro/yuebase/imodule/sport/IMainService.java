/*
 * Abstract contract for the main sport service, together with shared action string constants and
 * one concrete static helper. Subclasses supply the location-sport state check, start, restart and
 * stop, starting and cancelling pre-location, and the kill-and-restart of the run process. start2
 * does not depend on any subclass: it starts the RejoiceService class by name, using
 * startForegroundService on Android O and later and startService on earlier versions.
 */
package com.talsaro.yuebase.imodule.sport;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

public abstract class IMainService {

    /**
     * The action values mix lowercase and uppercase text and do not always match their constant
     * names, so compare them exactly as written.
     */
    public static final String ACTION_CHECK_RECOVERY = "action_check_recovery";
    public static final String ACTION_REPORT_SPEEK = "action_report_speek";
    public static final String ACTION_LIKE_SPEEK = "action_like_speek";
    public static final String ACTION_REPORT_MEMORY = "action_report_memory";
    public static final String ACTION_MOVE_TO_BACK = "ACTION_YD_MOVE_TO_BACK";
    public static final String ACTION_YD_REJOICESERVICE_NEED_START = "ACTION_YD_REJOICESERVICE_NEED_START";
    public static final String ACTION_RUN_TARGET_OBJECT = "ACTION_RUN_TARGET_OBJECT";
    public static final String ACTION_END_RUN_OBJECT = "ACTION_END_RUN_OBJECT";
    public static final String ACTION_END_INNER_RUN_OBJECT = "ACTION_END_INNER_RUN_OBJECT";
    public static final String ACTION_END_OUT_RUN_OBJECT = "ACTION_END_OUT_RUN_OBJECT";
    public static final String ACTION_NEW_WEBSOCKET_INSTANCE = "ACTION_NEW_WEBSOCKET_INSTANCE";
    public static final String ACTION_SHAKE_UNLOCK = "ACTION_SHAKE_UNLOCK";
    public static final String ACTION_SIT_LONG_MSG = "ACTION_SIT_LONG_MSG";
    public static final String ACTION_DEAMON_FOOT_UPDATED = "ACTION_DEAMON_FOOT_UPDATED";
    public static final String ACTION_SENSOR_DATA_CHECK_START = "action_sensor_data_check_start";
    public static final String ACTION_SENSOR_DATA_CHECK_END = "action_sensor_data_check_end";
    public static final String ACTION_RESET_VOICE = "action_reset_voice";
    private static final String kKeyAction = "action";

    public abstract boolean isInLocationSport();

    public abstract void start(Context context);

    public abstract void restart(Context context);

    public abstract void stop(Context context);

    public abstract void startPreLoc(Context context);
    public abstract void cancelPreLoc(Context context);

    public abstract void tryKillRunProcessAndRestart(Context context);

    /**
     * The component is set from a class-name string against the given context, so the service
     * class is resolved only at runtime.
     */
    static public void start2( Context context ){
        // Every Throwable is caught and ignored, so an exception from the start call, for example
        // IllegalStateException or SecurityException when the system refuses it, makes start2
        // return silently.
        try {
            Intent voiceIntent = new Intent();
            voiceIntent.setClassName(context, "com.talsaro.sport.service.RejoiceService");
            // From API 26, background apps cannot start ordinary services. A service started with
            // startForegroundService must call startForeground within the system's time limit, or
            // the system stops it.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                context.startForegroundService(voiceIntent);
            }else{
                context.startService(voiceIntent);
            }

        } catch (Throwable e) {

        }
    }
}
