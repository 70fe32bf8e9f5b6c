/*
 * Declares abstract step-detection queries and actions with no state. These include several
 * boolean checks, calls that take an Activity for preparation or authorisation, a getter and
 * setter pair for a hardware enable flag, two methods that return an IStepDetectEngine, and a
 * config call with a force flag.
 */
package com.talsaro.yuebase.imodule;

import android.app.Activity;

import com.talsaro.yuebase.imodule.stepdetector.IStepDetectEngine;

import org.json.JSONObject;

public abstract class IModuleStepDetector {

    public abstract boolean isSoftwareStep();

    public abstract boolean needPrepare();

    public abstract void doPrepare(Activity activity);

    public abstract boolean hasSHealth();

    public abstract void requestSHealthPermission(Activity activity);

    public abstract boolean supportHardwareStepDetect();

    public abstract boolean isHardwareStepDetectorEnable();

    public abstract void setHardwareStepDetectorEnable(boolean enable);

    public abstract int getStepType();

    public abstract IStepDetectEngine instance();

    public abstract boolean isHuaweiHealthValid();

    public abstract boolean hasHuaweiHiHealth();


    public abstract boolean needAuthHuaweiHiHealth();


    public abstract void doAuthHuaweiHiHealth(Activity activity);

    public abstract boolean isSupportSensorCnt();

    public abstract boolean hasHuaweiHiHealthAuthSucc();

    public  abstract void tryUpdateConfig(boolean force);

    public abstract IStepDetectEngine buildEngine();

    /**
     * Returns an org.json JSONObject. Its get methods throw JSONException when a key is missing,
     * while its opt methods return a default instead.
     */
    public abstract JSONObject stepConfig();
}
