/*
 * Binder extension letting a bound client send a pause and register an IRunCallback.
 */
package com.talsaro.yuebase.imodule.sport;

import android.os.IBinder;

import com.talsaro.sport.run.outer.IRunCallback;

public interface IMainServiceBinder extends IBinder {
    public void sendPause();
    public void setRunCallBack(IRunCallback runCallBack);
}
