/*
 * Listens for notifications posted on the device and forwards each one's ticker text, package name
 * and extras to the hardware module, then passes the raw notification to the main module. It also
 * owns the static debugMode flag, which NewCallSMSReceiver reads to decide whether to show test
 * toasts.
 */
package com.talsaro.yuebase.service;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Notification;
import android.os.Build;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.widget.Toast;

import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.yuebase.imodule.ModuleHub;

@SuppressLint("OverrideAbstract")
@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class YDNotificationService  extends NotificationListenerService {

    /**
     * Process-wide static flag, changed here only by toggetDebugMode.
     */
    public static boolean debugMode = false;

    /**
     * Flips the flag and shows a toast for the new state, so successive calls alternate between on
     * and off.
     */
    public static void toggetDebugMode(){
        if(debugMode){
            debugMode = false;
            Toast.makeText(ShadowApp.context(),"关闭测试模式",Toast.LENGTH_SHORT).show();
        }else{
            debugMode = true;
            Toast.makeText(ShadowApp.context(),"开启测试模式",Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void onNotificationPosted(StatusBarNotification sbn) {
        // Notification.extras needs API 19, so older systems skip both forwards.
        if(Build.VERSION.SDK_INT < 19)return ;
        Notification notification = sbn.getNotification();
        // tickerText may be null and is passed on unchanged.
        CharSequence text = notification.tickerText;
        String pkgName = sbn.getPackageName();
        try {
            ModuleHub.moduleHardwareOpen().onNewNotification(text, pkgName, notification.extras);
        }catch (Throwable e){
        }
        if(debugMode){
            Toast.makeText(ShadowApp.context(),"收到通知",Toast.LENGTH_SHORT).show();
        }
        // This call sits outside the try, so unlike the hardware forward, an exception from the
        // main module propagates out of the callback.
        ModuleHub.moduleMain().onNotificationPosted(sbn);
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {

    }
}
