/*
 * Keeps a daily background job for the app: each run hands the work to a background AsyncTask that
 * first schedules job 4 once per process (persisted, only while charging, deadline at 00:15
 * tomorrow, linear one-hour backoff), then reports an analytics event and starts the main service.
 * When the task ends it calls jobFinished asking for a reschedule. The static builder is the only
 * state the runs share.
 */
package com.talsaro.yuebase.controller.tools;

import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.os.AsyncTask;
import android.os.Build;

import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.common.utils.AndroidUtils;
import com.talsaro.common.utils.TimeUtil;
import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.controller.net.Report;
import com.talsaro.yuebase.imodule.sport.IMainService;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class CSportJobService extends JobService {
    /**
     * Stays null until the first scheduling attempt in this process; it is assigned before
     * schedule() is called, so a failed schedule is not retried until the process restarts.
     */
    private static JobInfo.Builder mJobBuilder = null;
    static private final String kTag = "CSportJobService";

    static private class CAsyncExecJobService extends AsyncTask<JobParameters, Void, JobParameters> {
        final CSportJobService mJobService;
        public CAsyncExecJobService(CSportJobService jobService) {
            this.mJobService = jobService;
        }

        @Override
        protected JobParameters doInBackground(JobParameters... jobParameterses) {
            try {
                // Scheduling runs first and swallows its own errors, so the report and service
                // start still happen.
                mJobService.startSportJoibService();
                try {
                    // report when the app process was not running before this job
                    if (!AndroidUtils.haveRunProcess(ShadowApp.context())) {
                        Report.reportDataAnalyse("fetch_main_service",
                                "source", 9,
                                "action", 1,
                                "ts", System.currentTimeMillis()/1000);
                    }
                }catch (Throwable throwable){}
                // Runs even if the report threw, because the inner catch absorbs that.
                IMainService.start2(ShadowApp.context());
            } catch (Throwable e) {
                YDLog.logError(kTag, "job fail,e:" + (e == null ? "null" : e.getMessage()));
            }
            // onStartJob executes the task with exactly one JobParameters, so index 0 is the job
            // being served.
            return jobParameterses[0];
        }

        @Override
        protected void onPostExecute(JobParameters jobParameters) {
            super.onPostExecute(jobParameters);
            // Passing true asks the scheduler to run the job again under its backoff criteria.
            if (jobParameters != null)
                mJobService.jobFinished(jobParameters, true);
            else
                YDLog.logWannig(kTag , "jobParameters is null");
        }
    }

    private void startSportJoibService() {
        try {
            if (mJobBuilder == null) {
                JobScheduler jobScheduler = (JobScheduler) this.getSystemService(JOB_SCHEDULER_SERVICE);
                mJobBuilder = new JobInfo.Builder(4,//作业编号
                        new ComponentName(getPackageName(), CSportJobService.class.getName()))
                ;
                mJobBuilder.setPersisted(true);
                mJobBuilder.setRequiresCharging(true);  //插入电源的情况下运行
                // Example: with today beginning at 00:00, tt is tomorrow 00:15 in absolute millis;
                // the delay from now until tt is passed as the deadline.
                long tt = TimeUtil.dayBeginningOf(System.currentTimeMillis()) + 24 * 3600 * 1000 + 15 * 60 * 1000;
                // At 22:00 the delay is 2h15m, 8,100,000 ms; the job then runs by that time even
                // if the charging condition is not met.
                mJobBuilder.setOverrideDeadline(tt - System.currentTimeMillis());
                // Linear backoff waits one hour times the number of failures before each retry.
                mJobBuilder.setBackoffCriteria(60 * 60 * 1000/*ms*/, JobInfo.BACKOFF_POLICY_LINEAR);
                jobScheduler.schedule(mJobBuilder.build());
            }
        } catch (Throwable e) {
        }
    }


    /**
     * Uses the same job id 4 as scheduling; mJobBuilder is not cleared, so later runs in this
     * process will not schedule it again.
     */
    public void cancelJob() {
        JobScheduler jobScheduler = (JobScheduler) this.getSystemService(JOB_SCHEDULER_SERVICE);
        jobScheduler.cancel(4);
    }

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        try {
            // Returning true below tells the system the job continues until jobFinished is called
            // from onPostExecute.
            new CAsyncExecJobService(this).execute(jobParameters);
        } catch (Throwable e) {
            // False tells the system the job is already done, so it is not held open.
            return false;
        }

        return true;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {

        // False means no reschedule when the system stops the job early; the AsyncTask is not
        // cancelled here.
        return false;
    }

}
