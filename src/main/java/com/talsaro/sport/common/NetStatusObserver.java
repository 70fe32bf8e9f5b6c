/*
 * Tracks network connectivity for the app. As a broadcast receiver, it re-checks the connection on
 * each broadcast, stores the result as a static EventNetWorkChange and posts it on the default
 * EventBus. lastStatus() hands that stored value to other code: it builds the value on first use
 * and re-checks when the last result was offline and at least two minutes old. When a broadcast
 * finds a connection and the app is in the main process, it may also ask the data push manager to
 * push records.
 */
package com.talsaro.sport.common;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.common.utils.LogEx;
import com.talsaro.sport.controller.UserInstance;

import org.greenrobot.eventbus.EventBus;

public class NetStatusObserver extends BroadcastReceiver {

    private static final String TAG = "netStatusObserver";
    /**
     * Created on the first getInstance() call and reused after that.
     */
    private static NetStatusObserver netService;
    /**
     * The last known status, shared by lastStatus() and onReceive(). Each update replaces it with
     * a new event rather than changing the existing one.
     */
    private static EventNetWorkChange sLastStatus;

    long initTime = 0;
    int mark = 0;

    /**
     * Uses ShadowApp's context, so no caller context is needed. Wi-Fi is probed only when some
     * network is connected; otherwise isWifi stays false.
     */
    private static void checkNetWorkState() {
        boolean netConnected = isNetWorkConnected(ShadowApp.context());
        boolean isWifi = false;
        if (netConnected) {
            isWifi = isWifiConnected(ShadowApp.context());
        }
        sLastStatus = new EventNetWorkChange(netConnected, isWifi);
    }

    public static NetStatusObserver getInstance() {
        if (netService == null) {
            netService = new NetStatusObserver();
        }
        return netService;
    }

    /**
     * 检查网络是否连接
     */
    @SuppressLint("MissingPermission")
    private static boolean isNetWorkConnected(Context ctx) {
        // The ctx argument is not used here; every lookup goes through ShadowApp's context.
        if (ShadowApp.context() == null) {
            return false;
        }

        boolean result = false;
        try {
            ConnectivityManager cm = (ConnectivityManager) ShadowApp.context()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) {
                LogEx.w("get CONNECTIVITY_SERVICE failed");
                return false;
            }

            NetworkInfo info = cm.getActiveNetworkInfo();
            // The active network counts if it is available. Failing that, any entry from
            // getAllNetworkInfo that reports connected counts.
            if (info != null && info.isAvailable()) {
                LogEx.v(info.getTypeName() + " net is connected");
                return true;
            }

            NetworkInfo[] netInfo = cm.getAllNetworkInfo();
            if (netInfo != null) {
                for (NetworkInfo ni : netInfo) {
                    if (ni.isConnected()) {
                        LogEx.v(ni.getTypeName() + " net is connected");
                        return true;
                    }
                }
            }

        } catch (Throwable t) {

        }
        // Reached when nothing matched or a call threw. result is never changed, so this returns
        // false.
        LogEx.v("no net is connected");
        return result;
    }

    /**
     * 检查Wifi是否连接
     */
    @SuppressLint("MissingPermission")
    private static boolean isWifiConnected(Context ctx) {
        try {
            ConnectivityManager mgr = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (mgr == null) {
                LogEx.w("get CONNECTIVITY_SERVICE failed");
                return false;
            }

            NetworkInfo[] netInfo = mgr.getAllNetworkInfo();
            if (netInfo == null) {
                LogEx.w("getAllNetworkInfo failed");
                return false;
            }

            // The first TYPE_WIFI entry decides the answer: connected gives true, not connected
            // gives false, and later entries are not examined.
            for (NetworkInfo ni : netInfo) {
                LogEx.v("type: " + ni.getType() + ", isConnected: " + ni.isConnected());
                if (ConnectivityManager.TYPE_WIFI == ni.getType()) {
                    if (ni.isConnected()) {
                        return true;
                    } else {
                        return false;
                    }
                }
            }
        } catch (Throwable t) {

        }
        return false;
    }

    public static EventNetWorkChange lastStatus() {
        if (sLastStatus == null) {
            checkNetWorkState();
        }

        // Only a disconnected status expires. An offline status cached at t = 0 is re-checked on a
        // call at t >= 120000 ms, while a connected status is reused until the next broadcast.
        if (!sLastStatus.connected && System.currentTimeMillis() - sLastStatus.mTimestamp >= 2 * 60 * 1000) {
            checkNetWorkState();
        }
        return sLastStatus;
    }

    @Override
    public void onReceive(final Context context, Intent intent) {
        YDLog.logInfo(TAG, "net change 网络状态改变");
        // A null context leaves the stored status unchanged and posts nothing.
        if (context == null) {
            YDLog.logWannig(TAG, "net change content null");
            return;
        }

        boolean netConnected = isNetWorkConnected(context);
        boolean isWifi = false;
        if (netConnected) {
            isWifi = isWifiConnected(context);

            if (ShadowApp.isMainProcess()) {
                // Pushes when a push is waiting for connectivity or when the last push was more
                // than 30 minutes (1,800,000 ms) ago.
                if (UserInstance.dataPushMgr().waitPushOnNetConnect ||
                        System.currentTimeMillis() - UserInstance.dataPushMgr().lastPushTs > 30 * 60 * 1000L) {
                    UserInstance.dataPushMgr().tryPushRecord(true);
                }
            }

        }

        YDLog.logInfo(TAG, "current network " + (netConnected ? "connected" : "disconnected") + (isWifi ? ", is wifi " : ",not wifi"));
        // The status is stored before posting, so a subscriber that calls lastStatus() receives
        // this same event.
        sLastStatus = new EventNetWorkChange(netConnected, isWifi);
        EventBus.getDefault().post(sLastStatus);
    }
}
