/*
 * Declares abstract setup, registration, broadcast, teardown and dispatch calls with no state.
 * Most of them take a Context. The dispatch calls receive an org.json JSONObject, and one further
 * call receives an Activity result. Nothing here fixes the order of the calls.
 */
package com.talsaro.yuebase.imodule;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.json.JSONObject;

public abstract class IModulePush {

    public abstract void registerPush(Context ctx, String pushId, String source);

    public abstract void initPush(Context context);

    public abstract void initXg(Context ctx, boolean is);

    public abstract void regitsterBroadCast(Context ctx);

    public abstract void regitsterXgBroadCast(Context ctx);

    public abstract void stopPush(Context ctx);

    public abstract void initHuaweiPush(Activity ctx);

    /**
     * Takes the same parameters as the Intent-returning method below; this version returns void,
     * while the other hands an Intent back to the caller.
     */
    public abstract void toActivityJpushJump(Context ctx, JSONObject param);

    public abstract Intent toActivityJpushJumpIntent(Context ctx, JSONObject param);

    public abstract void clearAllLocalNotifications();

    public abstract void addLocalNotOpenNotifications();

    public abstract void clearLocalNotifyFlag();

    public abstract void logPushInfo();

    public abstract void openActivityTest(Context ctx);

    public abstract Intent jumpActivityIntent(Context ctx);

    /**
     * Takes the same requestCode, resultCode and data parameters as Activity.onActivityResult,
     * plus the Activity, so an Activity can pass its own callback arguments straight through.
     */
    public abstract void onHwPushActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    public abstract void reportHWToken(String token);
}
