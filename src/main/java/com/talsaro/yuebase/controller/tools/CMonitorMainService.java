/*
 * Keeps the main service running by two means: a persisted periodic job with id 1 that runs
 * CMainJobService, and a binding to the main service whose binder death triggers an immediate
 * restart and an analytics event with source 8. tryStartMonitor sets up both, and mJobBuilder
 * ensures an instance schedules the job at most once. cancelJob removes job 1 only and leaves the
 * binding in place.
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
import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.controller.net.Report;
import com.talsaro.yuebase.imodule.ModuleHub;
import com.talsaro.yuebase.imodule.sport.IMainService;

public class CMonitorMainService {

    /**
     * Registered through linkToDeath when the binding connects, so binderDied runs if the main
     * service's process dies.
     */
    private class CMainServiceDeath implements IBinder.DeathRecipient{
        @Override
        public void binderDied() {
            try {
                Context tmpContext = ShadowApp.context();
                // Restarts through the ShadowApp context rather than mContext; errors are
                // swallowed so a failed restart or report never escapes the binder callback.
                IMainService.start2(tmpContext);

                long now = System.currentTimeMillis() / 1000;
                Report.reportDataAnalyse("fetch_main_service", "source", 8, "ts", now, "action", 2);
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
                // linkToDeath throws if the binder has already died; that is swallowed, leaving no
                // death recipient for this connection.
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
            // BIND_AUTO_CREATE creates the main service if it is not running and keeps it up while
            // bound.
            mContext.bindService(intent, mMainServiceConnect, Context.BIND_AUTO_CREATE);
        }catch (Throwable e){
            YDLog.logError("CMonitorMainService" , "bindMainService" , e);
        }
    }

    private void startMainJoibService(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {// 21
            try {
                if (mJobBuilder == null) {
                    // Id 1 differs from the id 2 that CMainJobService schedules for itself, so
                    // both periodic jobs can exist at the same time.
                    mJobBuilder = new JobInfo.Builder(1, new ComponentName(mContext.getPackageName(),
                            com.talsaro.yuebase.controller.tools.CMainJobService.class.getName()));
                    mJobBuilder.setPersisted(true);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {// 24
                        // Same timing as CMainJobService: a 15-minute period on Android 7+, one
                        // minute on 5.x and 6.x, linear backoff starting at 60000 ms.
                        mJobBuilder.setPeriodic(15 * 60 * 1000);                   // 周期运行
                        mJobBuilder.setBackoffCriteria(60000, 0);                       //相当于 BACKOFF_POLICY
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {// 21
                        mJobBuilder.setPeriodic(60000);
                        mJobBuilder.setBackoffCriteria(60000, 0);                       //相当于 BACKOFF_POLICY
                    }

                    JobScheduler jobScheduler = (JobScheduler) mContext.getSystemService(Context.JOB_SCHEDULER_SERVICE);
                    jobScheduler.schedule(mJobBuilder.build());
                }
            }catch (Throwable e){
            }
        }
    }

    public CMonitorMainService(Context context){
        mContext = context;
    }

    /**
     * Each step catches its own failures, so the binding is still attempted if scheduling fails.
     */
    public void tryStartMonitor(){
        startMainJoibService();
        bindMainService();
    }

    public void cancelJob(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {// 21
            JobScheduler jobScheduler = (JobScheduler) mContext.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            jobScheduler.cancel(1);
        }
    }
}
