/*
 * A started service that, on each start, keeps itself in the foreground on API 26 and later and
 * queues a batch of periodic jobs on the background executor; below API 26 it stops itself right
 * after queueing them. The jobs run only while the network is connected: an hourly local step
 * upload limited to daytime hours, a roughly daily statistics push whose timestamp is shared
 * across processes, local-push alarm setup, the daily heartbeat ticket and new run-report sync.
 * Each job sits in its own try block, so a failure in one does not skip the rest.
 */
package com.talsaro.sport.controller.deamon;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.litesuits.android.async.TaskExecutor;
import com.litesuits.common.utils.RandomUtil;
import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.common.utils.TimeUtil;
import com.talsaro.sport.common.Configs;
import com.talsaro.sport.common.NetStatusObserver;
import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.controller.UserInstance;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.sport.controller.net.ErrorReport;
import com.talsaro.sport.push.AlarmManagerHelper;
import com.talsaro.yue.statistics.YDStatistics;
import com.talsaro.yuebase.R;
import com.talsaro.yuebase.imodule.ModuleHub;
import com.talsaro.yuebase.ui.notification.NotificationAutoStep;

public class ServiceWakeMainProcess extends Service {
    private static final String TAG = "ServiceWakeMainProcess";

    private static final String kKeyLastPushStatisticsTs = "key_last_push_statistics_ts";

    /**
     * In-process cache of the persisted statistics reference time; 0 means it has not been read
     * from preferences yet. It is static, so it outlives a single service instance within the same
     * process.
     */
    private static long sLongLastPushStatisticsTime = 0;

    @Override
    public IBinder onBind(Intent intent) {
        setForegroundService();
        return null;
    }

    @Override
    public void onCreate() {
        // doTask later reads ShadowApp.application(), so the wrapper is built first when this
        // process has none.
        if (null == ShadowApp.context()) ShadowApp.buildInstance(getApplicationContext());
        setForegroundService();
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        setForegroundService();
        TaskExecutor.start(new Runnable() {
            @Override
            public void run() {
                try {
                    doTask();
                } catch (Throwable throwable) {
                }
            }
        });

        try
        {
            // setForegroundService does nothing below Android 8.0, so the service stops itself at
            // once there; the task already queued on the executor still runs after stopSelf.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                stopSelf();
            }
        }catch (Throwable ignored){}

        return START_NOT_STICKY;
    }

    private void doTask() {
        long timenow = System.currentTimeMillis();

        if (NetStatusObserver.lastStatus().connected) {

            // Time since the day's start from TimeUtil.dayBeginningOf, truncated to whole hours:
            // at 22:59 hours is 22 and the upload may run, while at 23:00 it is 23 and is skipped.
            // The window is therefore 08:00 up to 23:00.
            long uiTime = timenow - TimeUtil.dayBeginningOf(timenow);
            long hours = (uiTime / (1000 * 60 * 60));
            if (hours >= 8 && hours <= 22){
                // 本地步数上报
                SharedPreferences pref = UserInstance.userPreferences("push_time");
                long timelast = pref.getLong("last_push_time", 0);
                // Uploads at most once per hour (3,600,000 ms). A missing value reads as 0, so the
                // first run uploads. The timestamp is saved only after tryPushRecord returns, so a
                // thrown error leaves it unchanged and the next run tries again.
                if ((timenow - timelast) >= (1 * 60 * 60 * 1000)) {
                    try {
                        UserInstance.dataPushMgr().tryPushRecord(true);
                        pref.edit().putLong("last_push_time", timenow).apply();
                    } catch (Throwable ex) {
                        YDLog.logError(TAG, "CMyThread PushRecord: " + ex.getMessage());
                    }
                }
            }

            // 自动上报打点 1次天
            try {
                // On first use in this process the saved value is loaded; if nothing was saved it
                // stays 0, and the check below passes at once.
                if (sLongLastPushStatisticsTime == 0) {
                    sLongLastPushStatisticsTime = AppInstance.mulProcessPreferences().getLong(kKeyLastPushStatisticsTs, 0);
                }

                // The stored value is the push time shifted by a random offset of up to ±6 hours
                // (21,600,000 ms), so the next push comes 18 to 30 hours later. For example, a
                // push at T with +2 h stores T+2h, and the next push waits until more than 24 h
                // past that, at T+26h. If tryPush throws, nothing is stored and the next run
                // retries.
                if (timenow - sLongLastPushStatisticsTime > (1000 * 60 * 60 * 24)) {
                    YDStatistics.tryPush("http://report.example/report/report_batch", 1, "ServiceWakeMainProcess doTask");
                    sLongLastPushStatisticsTime = timenow + RandomUtil.getRandom(-21600000, 21600000);
                    AppInstance.mulProcessPreferences().setLong(kKeyLastPushStatisticsTs, sLongLastPushStatisticsTime);
                }
            }catch (Throwable ex) {
                YDLog.logError(TAG, "CMyThread report error: " + ex.getMessage());
            }

            try {
                AlarmManagerHelper.getInstance().trySetLocalPush();
            }catch (Throwable ex) {
                YDLog.logError(TAG, "CMyThread SetLocalPush: " + ex.getMessage());
            }

            // 日常门票
            try
            {
                ModuleHub.moduleMain().onHeartTicket(ShadowApp.application());
            }catch (Throwable ignored){}

            // 新版运动记录
            try
            {
                ModuleHub.moduleMain().synchronizationRunNewReport();
            }catch (Throwable ignored){}
        }
    }

    /**
     * Last-resort path when the step notification fails: creates the channel and posts a plain
     * ongoing notification with a title and icon; below API 26 it does nothing.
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
                // This service reports code 3, and ServiceWakeKeepTicketProcess reports 4 for the
                // same failure.
                ErrorReport.reportError(3);
                createHighVersionDefaultForegroundNotify();
            }
        }
    }
}
