/*
 * Declares abstract calls to start, pause, stop, recover and configure a sport session and its
 * screens, with shared string keys and int type codes. Several methods return an Intent or a
 * Class<?>. Two methods return the further contract types IMainService and IStepService. The class
 * holds no state. The overloads of runActivityIntent, toActivityStartRun and toRunningActivity are
 * chosen by argument count and type.
 */
package com.talsaro.yuebase.imodule;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.talsaro.sport.controller.record.sync.DataUploadListener;
import com.talsaro.sport.main.domain.TreasureFromType;
import com.talsaro.sport.run.outer.domain.RunObject;
import com.talsaro.yuebase.imodule.sport.IMainService;
import com.talsaro.yuebase.imodule.sport.IStepService;

import java.util.ArrayList;
import java.util.HashMap;

public abstract class IModuleSport {
    public abstract Intent indoorRunActivityIntent(Context context, String source, String token);

    public abstract Intent runActivityIntent(Context context, String token);

    /**
     * This overload replaces the token with a callback address and a HashMap<String, String>, so a
     * caller holding some other Map implementation must copy it into a HashMap first.
     */
    public abstract Intent runActivityIntent(Context context, String callbackAddr, HashMap<String, String> addrInfo);

    public abstract Intent ridingActivityIntent(Context ctx, String token);

    /**
     * stopSport and pauseSport take no Context and only return an Intent, so the caller must
     * supply the Context needed to deliver that Intent.
     */
    public abstract Intent stopSport();

    public abstract Intent pauseSport();

    public abstract void toActivityRunPathPhoto(Context mContext, ArrayList<String> path, int index);

    public abstract void toActivityPathMarker(Context mContext, double latitude, double longitude, String address);

    public abstract void toActivityStartRun(Context mContext, long timestamp, String reward);

    public abstract void toActivityStartRun(Context mContext, long timestamp, String reward, HashMap<String, String> info);

    public abstract void toActivityTreasureHunt(Context context, boolean isIndoor, TreasureFromType fromType, String source, String id);

    public abstract void toActivityPathInfo(Context mContext, long pathId, double latitude, double longitude, String address);

    public abstract void toRunningActivity(Context context, long timestamp);

    public abstract void toRunningActivity(Context context, long timestamp, String reward);

    /**
     * toRunningActivity has four forms: Context and long alone; those plus a String reward; those
     * plus reward and a HashMap; or those plus two booleans. A call passing null and null after
     * the timestamp binds to the String-and-HashMap form, because null cannot become a boolean.
     */
    public abstract void toRunningActivity(Context context, long timestamp, String reward, HashMap<String, String> callbackInfo);

    public abstract void toCirclePathCorrectTest(Context context);

    public abstract void toRunningActivityWithRelease(Context context, long timestamp, BroadcastReceiver receiver);

    public abstract void toRunningActivity(Context context, long timestamp, boolean isSync, boolean supportSurvey);

    public abstract void indoorRunRecover(Context ctx, RunObject run, String host);

    /**
     * Takes the same Context, RunObject and String parameters as indoorRunRecover, so the compiler
     * cannot catch a call to the wrong one of the two.
     */
    public abstract void runActivityRecover(Context ctx, RunObject run, String host);

    public abstract void toGoalActivity(Context ctx, int duration);

    public abstract void toVoiceTypeActivity(Context ctx);

    public abstract Intent mainServiceIntent(Context ctx);

    public abstract void toRunningSetting(Context context);

    public abstract void pushTreasureRecord(DataUploadListener dataUploadListener);

    public abstract IMainService iMainService();

    public abstract Class<?> getMainService();

    public abstract Intent runningSetting(Context ctx, long runId, ArrayList<Integer> list);

    public abstract HashMap<String, Integer> getVoiceTypeInfo(int type);

    public abstract IStepService iStepService();

    public abstract Class<?> getStepService();

    public abstract void toActivityMyKeyDetail(Context context);

    /**
     * These constants are inlined into callers at compile time, so changing any value needs every
     * user recompiled.
     */
    public static final String RUN_OVER_ACTION = "run_over_action";
    public static final String PATH_INFO_LAT = "latitude";
    public static final String PATH_INFO_LON = "longitude";
    public static final String PATH_INFO_RECOMMEND_ID = "recommend_id";
    public static final String PATH_START_RECEVIER = "com.talsaro.sport.action.PathStart";

    /**
     * The type codes are BANDY1_TYPE = 1, RUN_TYPE = 2 and BANDV1_TYPE = 3. They are distinct, so
     * they can serve together as switch labels. They are declared in the order 3, 1, 2, so read
     * each value rather than relying on position.
     */
    public static final int BANDV1_TYPE = 3;
    public static final int BANDY1_TYPE = 1;
    public static final int RUN_TYPE = 2;
}
