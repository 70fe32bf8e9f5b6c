/*
 * Runs the same connected-only batch as ServiceWakeMainProcess.doTask from a single shared
 * instance without a service: the daytime hourly step upload, the randomized daily statistics
 * push, local-push alarm setup, the heartbeat ticket and run-report sync. The bIsDoTask flag keeps
 * a second call from queueing another batch while one is still pending or running on the executor.
 */
package com.talsaro.sport.controller.deamon;

import android.content.SharedPreferences;

import com.litesuits.android.async.TaskExecutor;
import com.litesuits.common.utils.RandomUtil;
import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.common.utils.TimeUtil;
import com.talsaro.sport.common.NetStatusObserver;
import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.controller.UserInstance;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.sport.push.AlarmManagerHelper;
import com.talsaro.yue.statistics.YDStatistics;
import com.talsaro.yuebase.imodule.ModuleHub;

public class ServiceWakeMainProcessHelper {
    private static class ServiceWakeMainProcessHelperHolder{
        private static final ServiceWakeMainProcessHelper INSTANCE = new ServiceWakeMainProcessHelper();
    }

    /**
     * Unlike the service's static field, this cache lives on the singleton, but both read and
     * write the same key in multi-process preferences. A push by either one therefore delays the
     * next push by the other.
     */
    private long sLongLastPushStatisticsTime = 0;
    private final String kKeyLastPushStatisticsTs = "key_last_push_statistics_ts";

    public static ServiceWakeMainProcessHelper getInstance() {
        return ServiceWakeMainProcessHelperHolder.INSTANCE;
    }

    private boolean bIsDoTask = false;

    private ServiceWakeMainProcessHelper() {}

    public void doTask()
    {
        // A call made while a batch is pending or running returns without queueing anything.
        if (bIsDoTask) return;

        bIsDoTask = true;

        TaskExecutor.start(new Runnable() {
            @Override
            public void run()
            {
                long timenow = System.currentTimeMillis();
                // When the network is disconnected the batch does no work but still clears the
                // flag at the end.
                if (NetStatusObserver.lastStatus().connected)
                {

                    long uiTime = timenow - TimeUtil.dayBeginningOf(timenow);
                    long hours = (uiTime / (1000 * 60 * 60));
                    // Hours are truncated since the day's start, so uploads can run from 08:00 up
                    // to, but not including, 23:00.
                    if (hours >= 8 && hours <= 22){
                        // 本地步数上报
                        SharedPreferences pref = UserInstance.userPreferences("push_time");
                        long timelast = pref.getLong("last_push_time", 0);
                        // At most one upload per hour; the timestamp is saved only after
                        // tryPushRecord returns, so a failure leads to a retry on the next batch.
                        if ((timenow - timelast) >= (1 * 60 * 60 * 1000)) {
                            try {
                                UserInstance.dataPushMgr().tryPushRecord(true);
                                pref.edit().putLong("last_push_time", timenow).apply();
                            } catch (Throwable ex) {
                                YDLog.logError("ServiceWakeMainProcess", "CMyThread PushRecord: " + ex.getMessage());
                            }
                        }
                    }

                    // 自动上报打点 1次天
                    try {
                        if (sLongLastPushStatisticsTime == 0) {
                            sLongLastPushStatisticsTime = AppInstance.mulProcessPreferences().getLong(kKeyLastPushStatisticsTs, 0);
                        }

                        // The threshold is 24 h past a stored time that carries up to ±6 h of
                        // jitter. For example, a push at T with −3 h stores T−3h, so the next push
                        // happens after T+21h.
                        if (timenow - sLongLastPushStatisticsTime > (1000 * 60 * 60 * 24)) {
                            YDStatistics.tryPush("http://report.example/report/report_batch", 1,"ServiceWakeMainProcess doTask");
                            sLongLastPushStatisticsTime = timenow + RandomUtil.getRandom(-21600000, 21600000);
                            AppInstance.mulProcessPreferences().setLong(kKeyLastPushStatisticsTs, sLongLastPushStatisticsTime);
                        }
                    }catch (Throwable ex) {
                        YDLog.logError("ServiceWakeMainProcess", "CMyThread report error: " + ex.getMessage());
                    }

                    try {
                        AlarmManagerHelper.getInstance().trySetLocalPush();
                    }catch (Throwable ex) {
                        YDLog.logError("ServiceWakeMainProcess", "CMyThread SetLocalPush: " + ex.getMessage());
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

                // Cleared as the runnable's last step so the next doTask call can queue a new
                // batch.
                bIsDoTask = false;
            }
        });
    }
}
