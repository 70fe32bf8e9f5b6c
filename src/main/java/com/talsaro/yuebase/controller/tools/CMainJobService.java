/*
 * A JobService whose job runs start the main service through IMainService.start2 on an AsyncTask,
 * then report the job finished back on the main thread. The first run in a process also schedules
 * this service's own persisted periodic job under id 2, and on Android 7+ onDestroy schedules it
 * again. The static builder is the once-per-process guard for that scheduling. CMonitorMainService
 * schedules a separate job, id 1, that targets this same service.
 */
package com.talsaro.yuebase.controller.tools;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;

import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.common.utils.AndroidUtils;
import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.controller.net.Report;
import com.talsaro.yuebase.imodule.sport.IMainService;

@TargetApi(21)
public class CMainJobService extends JobService {

    private static final String kTag = "CMainJobService";
    /**
     * Non-null once job 2 has been scheduled in this process; onDestroy clears it on Android 7+ so
     * that the job is built again.
     */
    private static JobInfo.Builder mJobBuilder = null;

    /**
     * The job parameters travel from doInBackground to onPostExecute as the task result.
     */
    private static class CAsyncExecJobService extends AsyncTask<JobParameters ,  Void , JobParameters>{
        final CMainJobService mJobService;
        public CAsyncExecJobService(CMainJobService jobService){
            mJobService = jobService;
        }
        @Override
        protected JobParameters doInBackground(JobParameters... params) {
            try {
                Context tmpContext = ShadowApp.context();
                // Failures inside the scheduling call are swallowed there, so start2 below is
                // still reached.
                mJobService.startMainJoibService();

                try {
                    if (!AndroidUtils.haveRunProcess(tmpContext)) {
                        long now = System.currentTimeMillis() / 1000;
                        Report.reportDataAnalyse("fetch_main_service", "source", 8, "ts", now, "action", 1);
                    }
                } catch (Throwable e){}
                IMainService.start2(tmpContext);
            } catch (Throwable e) {
                YDLog.logError("CMainJobService", "job fail,e:" + (e == null ? "null" : e.getMessage()));
            }

            // Returned even when start2 failed, so jobFinished is still called.
            return params[0];
        }

        @Override
        protected void onPostExecute(JobParameters jobParameters) {
            super.onPostExecute(jobParameters);
            try {
                if (jobParameters != null) {
                    // On 24+ the job asks to be rescheduled under its backoff criteria; on older
                    // versions it reports completion with no reschedule.
                    if (Build.VERSION.SDK_INT >= 24) {
                        mJobService.jobFinished(jobParameters, true);
                    } else {
                        mJobService.jobFinished(jobParameters, false);
                    }
                } else {
                    YDLog.logWannig(kTag, "jobParameters is null");
                }
            }catch (Throwable e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        try {
            // Returning true tells the scheduler that work continues on the AsyncTask and
            // jobFinished comes later; false is returned only if starting the task throws.
            new CAsyncExecJobService(this).execute(jobParameters);
            return true;
        }catch (Throwable e){
            return false;
        }
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // False means a job that the system stops early is not rescheduled for that run.
        return false;
    }

    private void startMainJoibService() {
        try {
            if (mJobBuilder == null) {
                JobScheduler jobScheduler = (JobScheduler) getSystemService(Context.JOB_SCHEDULER_SERVICE);
                // JobScheduler replaces any job with the same id, so scheduling again after the
                // guard is cleared updates job 2 rather than adding another.
                mJobBuilder = new JobInfo.Builder(2, new ComponentName(getPackageName(), com.talsaro.yuebase.controller.tools.CMainJobService.class.getName()));
                mJobBuilder.setPersisted(true);

                int currVersion = Build.VERSION.SDK_INT;
                if (currVersion >= Build.VERSION_CODES.N) {// 24
                    // Android 7+ enforces a 15-minute minimum period. Latency and deadline calls
                    // are not valid with periodic jobs, so none are set.
                    mJobBuilder.setPeriodic(15 * 60 * 1000);                   // 周期运行
                    mJobBuilder.setBackoffCriteria(60000, 0);                       //相当于 BACKOFF_POLICY
                } else if (currVersion >= Build.VERSION_CODES.LOLLIPOP){// 21
                    // Below Android 7 the period is 60000 ms, one minute; backoff policy 0 is
                    // JobInfo.BACKOFF_POLICY_LINEAR, starting at 60000 ms.
                    mJobBuilder.setPeriodic(60000);
                    mJobBuilder.setBackoffCriteria(60000, 0);                       //相当于 BACKOFF_POLICY
                }

                jobScheduler.schedule(mJobBuilder.build());
            }
        }catch (Throwable e){

        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        startMainJoibService();
        // START_STICKY asks the system to recreate the service if it is killed.
        return START_STICKY;
    }

    public void cancelJob(){
        JobScheduler jobScheduler = (JobScheduler)getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // Cancels id 2 only; the id 1 job scheduled by CMonitorMainService stays.
        jobScheduler.cancel(2);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mJobBuilder = null;
            startMainJoibService();
        }
    }
}
