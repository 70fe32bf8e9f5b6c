/*
 * Schedules a persisted one-off job, id 3, that runs CSportJobService while the device charges and
 * no later than 00:15 the next day. It also binds to the main service so that the death of that
 * service restarts it and is reported with source 9 rather than 8. tryStartMonitor sets up both,
 * and cancelJob removes only job 3.
 */
package com.talsaro.yuebase.controller.tools;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;

import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.common.utils.TimeUtil;
import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.controller.net.Report;
import com.talsaro.yuebase.imodule.ModuleHub;
import com.talsaro.yuebase.imodule.sport.IMainService;

public class CMonitorSportService {

    private class CMainServiceDeath implements IBinder.DeathRecipient{
        @Override
        public void binderDied() {
            try {
                Context tmpContext = ShadowApp.context();
                IMainService.start2(tmpContext);

                long now = System.currentTimeMillis() / 1000;
                Report.reportDataAnalyse("fetch_main_service", "source", 9, "action", 2, "ts", now);
            }catch (Throwable e){

            }
        }
    }

    Context mContext;
    CMainServiceDeath mCMainServiceDeath = new CMainServiceDeath();
    private ServiceConnection mMainServiceConnect = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                service.linkToDeath(mCMainServiceDeath, 0);
            }catch (Throwable e){
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };
    JobInfo.Builder mJobBuilder = null;

    private void bindMainService(){
        try {
            Intent intent = new Intent(mContext, ModuleHub.moduleSport().getMainService());
            // BIND_AUTO_CREATE starts the main service if needed; a failure is logged and the job
            // scheduled just before is kept.
            mContext.bindService(intent, mMainServiceConnect, Context.BIND_AUTO_CREATE);
        }catch (Throwable e){
            YDLog.logError("CMonitorMainService" , "bindMainService" , e);
        }
    }

    private void startSportJoibService(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {// 21
            try {
                // Built once per instance; since JobScheduler replaces a job with the same id, a
                // new instance scheduling again moves the deadline based on the current time.
                if (mJobBuilder == null) {
                    mJobBuilder = new JobInfo.Builder(3, new ComponentName(mContext.getPackageName(),
                            com.talsaro.yuebase.controller.tools.CSportJobService.class.getName()));
                    mJobBuilder.setPersisted(true);

                    // With a charging requirement plus an override deadline, the job runs once the
                    // device charges, or at the deadline even if it never does.
                    mJobBuilder.setRequiresCharging(true);//设置是否需要当前设备处于充电状态
                    long oneDayMs = 24 * 60 * 60 * 1000;
                    // Deadline in an absolute wall-clock value, e.g. midnight today plus
                    // 86,400,000 + 900,000 ms. The API expects a delay relative to now, so it is
                    // converted to a delay before being passed.
                    long deadLine = TimeUtil.dayBeginningOf(System.currentTimeMillis()) + oneDayMs + 15 * 60 * 1000;//截止到次日 00:15
                    // Example: at 22:00 the deadline is 00:15 the next day, so the delay passed in
                    // is 2 h 15 min, 8,100,000 ms; just after midnight it is about 24 h 15 min.
                    mJobBuilder.setOverrideDeadline(deadLine - System.currentTimeMillis());
                    // Retries after a failure start one hour apart and grow linearly, since policy
                    // 0 is BACKOFF_POLICY_LINEAR.
                    mJobBuilder.setBackoffCriteria(60 * 60 * 1000, 0);//失败后重试间隔

                    JobScheduler jobScheduler = (JobScheduler) mContext.getSystemService(Context.JOB_SCHEDULER_SERVICE);
                    jobScheduler.schedule(mJobBuilder.build());
                }
            }catch (Throwable e){
            }
        }
    }

    public CMonitorSportService(Context context){
        mContext = context;
    }

    public void tryStartMonitor(){
        startSportJoibService();
        bindMainService();
    }

    public void cancelJob(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {// 21
            JobScheduler jobScheduler = (JobScheduler) mContext.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            jobScheduler.cancel(3);
        }
    }
}
