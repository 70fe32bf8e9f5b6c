/*
 * A started service that keeps itself in the foreground on Android 8.0 (API 26) and later and, on
 * each start, runs the multi-jump heartbeat ticket step on a background executor. Every lifecycle
 * entry point calls setForegroundService first. That method tries a step notification, then a
 * default one, and builds a minimal one if anything throws. All three use the same notification
 * id, so a later call replaces the earlier notification instead of adding another.
 */
package com.talsaro.sport.controller.deamon;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.litesuits.android.async.TaskExecutor;
import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.sport.common.Configs;
import com.talsaro.sport.controller.net.ErrorReport;
import com.talsaro.yuebase.R;
import com.talsaro.yuebase.imodule.ModuleHub;
import com.talsaro.yuebase.ui.notification.NotificationAutoStep;

public class ServiceWakeKeepTicketProcess  extends Service
{
    private static final String TAG = "ServiceWakeKeepTicketProcess";

    @Override
    public IBinder onBind(Intent intent)
    {
        // Binding is refused by returning null, but the service is still moved to the foreground
        // before that.
        setForegroundService();
        return null;
    }

    @Override
    public void onCreate()
    {
        // The ticket step reads ShadowApp.application(), so the app wrapper is built from the
        // application context when this process has not created it yet.
        if (null == ShadowApp.context()) ShadowApp.buildInstance(getApplicationContext());
        super.onCreate();

        setForegroundService();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        setForegroundService();

        TaskExecutor.start(new Runnable() {
            @Override
            public void run() {
                doTask();
            }
        });

        // START_NOT_STICKY: if the process is killed, the system does not recreate the service
        // until a new start request arrives.
        return START_NOT_STICKY;
    }

    /**
     * Any throwable from the ticket step is swallowed without logging or reporting, so the
     * executor task always ends normally.
     */
    private void doTask()
    {
        // 门票
        try
        {
            ModuleHub.moduleMain().onHeartTicketMultiJump(ShadowApp.application());
        }catch (Throwable ignored){}
    }

    /**
     * Last-resort path when the step notification fails: creates the channel and posts a plain
     * ongoing notification with only a title and icon; below API 26 it does nothing.
     */
    private void createHighVersionDefaultForegroundNotify() //构建android 8.0，startforeground默认form兜底策略
    {
        if (Build.VERSION.SDK_INT >= 26) {
            Configs.getInstance().createNotificationChannel();
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, "com.yueodng.sport.notification.channel");
            notificationBuilder.setContentTitle(getString(R.string.sport_notification_title_default_v2))
                .setAutoCancel(false).setSmallIcon(R.drawable.ic_launcher)
                .setWhen(System.currentTimeMillis())
                .setOngoing(true);

            startForeground(20140401, notificationBuilder.build());
        }
    }

    public void setForegroundService()
    {
        if (Build.VERSION.SDK_INT >= 26)
        {
            try
            {
                Configs.getInstance().createNotificationChannel();
                Notification notification = NotificationAutoStep.getNotificationAutoStep()
                    .setNotificationAutoStep(this, 1)
                    .getNotification(ModuleHub.moduleMain().toStepShareActivityIntent(this));
                if (null != notification)
                {
                    startForeground(20140401, notification);
                }
                else
                {
                    startForeground(20140401, NotificationAutoStep.getNotificationAutoStep().getDefaultNotification());
                }
            }
            catch (Throwable throwable)
            {
                // This service reports code 4, while ServiceWakeMainProcess reports 3 for the same
                // failure, which keeps the two apart in error reports.
                ErrorReport.reportError(4);
                createHighVersionDefaultForegroundNotify();
            }
        }
    }
}
