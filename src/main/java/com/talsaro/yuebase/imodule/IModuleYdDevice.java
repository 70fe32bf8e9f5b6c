/*
 * Declares abstract device calls with no state. Most take a Context, one takes the platform's
 * StatusBarNotification, and close and cleanHistoryData take no arguments.
 */
package com.talsaro.yuebase.imodule;

import android.content.Context;
import android.service.notification.StatusBarNotification;

public abstract class IModuleYdDevice {
    public abstract void close();

    public abstract void sendDisconnect(Context c);

    public abstract void startYDBraceletService(Context c);

    public abstract void toShoesBindActivity(Context c);

    public abstract void toDeviceScanActivity(Context c, int type);

    public abstract void toShoesMainActivity(Context c);

    /**
     * Has the same signature as IModuleMain.onNotificationPosted, so a caller can forward one
     * posted notification to both.
     */
    public abstract void onNotificationPosted(StatusBarNotification statusBarNotification);

    public abstract void cleanHistoryData();
}
