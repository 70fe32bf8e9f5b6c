/*
 * Turns step-detector callbacks into per-minute step records and passes them to
 * SportHealthScoreManager through package-scoped broadcasts. MystepListener packs each callback
 * into a Message, and MyHandler passes it on to calculateStepNew. calculateStepNew carries partial
 * minutes across calls in calStep and calTime, and it keeps only minutes with at least 30 steps.
 * Broadcasts on "broad_run_newsport" switch currentType: from kStart until kFinish or kDiscard the
 * mode is RIDE_MODE and step splitting is skipped, and kFinish forwards the received time to
 * calculateRideNew. calculateStepNew sends its collected records as ACTION_SCORE_CALCULATE, and
 * once two or more records have built up it also sends an ACTION_REPORT with their count.
 */
package com.talsaro.sport.newsport;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.controller.eventbus.SportRunStatus;
import com.talsaro.sport.newsport.bean.CalculateBean;
import com.talsaro.sport.run.outer.domain.RunObject;
import com.talsaro.yuebase.imodule.sport.BroadCastLocationSport;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/*
计算步数 每分钟的步数，时间戳
 */
public class ScoreCalculate {
    /**
     * Same tag string as SportHealthScoreManager, so both classes log under one tag.
     */
    private static final String TAG = "SportHealthScoreManager";
    /**
     * SportHealthScoreManager registers for both actions: ACTION_REPORT carries KEY_COUNT and
     * ACTION_SCORE_CALCULATE carries KEY_LIST.
     */
    public static final String ACTION_REPORT = "com.talsaro.action.score.report";
    public static final String ACTION_SCORE_CALCULATE = "com.talsaro.action.score.calculate";
    public static final String KEY_COUNT = "key.count";
    public static final String KEY_LIST = "key.calcalate.list";

    /**
     * Bundle keys used only between MystepListener and MyHandler.
     */
    private static final String KEY_TIME_STEP = "step_time_step";
    private static final String KEY_TIME_ST = "step_time_st";
    private static final String KEY_TIME_ET = "step_time_et";

    private static final int MSG_CACULATE = 1;
    private static final int ONE_MIN = 1;
    /**
     * DEFAULT is also the report threshold in calculateStepNew, so a report broadcast goes out
     * once reportCount reaches 2.
     */
    public static final long DEFAULT = 2;
    /**
     * Set from kStart until kFinish or kDiscard; while it is set, calculateStepNew returns at
     * once.
     */
    public static final long RIDE_MODE = 3;

    /**
     * Static, so each new ScoreCalculate replaces it, and MystepListener posts through whichever
     * handler was created last.
     */
    private static Handler handler;

    private static ScoreCalculate sInstance = null;

    /**
     * Steps and milliseconds of the partial minute not yet recorded; calculateStepNew carries them
     * into the next call and resetData zeroes them.
     */
    private int calStep = 0;
    private long calTime = 0;
    /**
     * Number of records added since the last ACTION_REPORT broadcast.
     */
    private long reportCount;

    /**
     * Counts step callbacks; it is only used to log on the second one.
     */
    private volatile long count;
    private List<CalculateBean> calculateBeans = new ArrayList<>();
    private long currentType = DEFAULT;
    /**
     * Starts true and is never changed in this class, so MystepListener forwards every callback.
     */
    private volatile boolean isStartNewSport = true;

    private MyBroadCastReciver stepSyncFinishedReceiver = new MyBroadCastReciver();
    private IStepListener iStepListener;

    /**
     * Each call registers another mode receiver, so building an instance outside getsInstance adds
     * a second receiver.
     */
    public ScoreCalculate() {
        this.registerBroadCast(ShadowApp.context());
        iStepListener = new MystepListener();
        handler = new MyHandler();

    }

    /**
     * Handler() with no argument uses the constructing thread's looper, so calculateStepNew runs
     * on that thread rather than on the callback's thread.
     */
    private class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_CACULATE) {
                Bundle data = msg.getData();
                int step = data.getInt(KEY_TIME_STEP);
                long st = data.getLong(KEY_TIME_ST);
                long et = data.getLong(KEY_TIME_ET);
                calculateStepNew(step, st, et);
            }
        }
    }

    private class MystepListener implements IStepListener {
        @Override
        public void onStepDetectedCallBack(final int deltaStep, final long startTime, final long endTime) {
            // count is incremented whether or not the callback is forwarded.
            count++;
            if (!isStartNewSport) {
                if (count == 2) {
                    YDLog.logError(TAG, isStartNewSport);
                }
                return;
            }
            if (count == 2) {
                YDLog.logError(TAG, isStartNewSport);
            }

            // A fresh Bundle for each message keeps each callback's step count and time span
            // separate until MyHandler reads them.
            Message msg = new Message();
            msg.what = MSG_CACULATE;
            Bundle data = new Bundle();
            data.putInt(KEY_TIME_STEP, deltaStep);
            data.putLong(KEY_TIME_ST, startTime);
            data.putLong(KEY_TIME_ET, endTime);
            msg.setData(data);
            handler.sendMessage(msg);

        }
    }


    /**
     * Reads the first line of /proc/<pid>/cmdline. trim also drops the NUL bytes that pad it,
     * because String.trim removes every char at or below U+0020. It returns null if the file can't
     * be read or holds nothing, and it returns an empty line as it is. Failures are only printed.
     */
    public static String getProcessName(int pid) {
        String processName = null;
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String line = reader.readLine();
            processName = line;
            if (!TextUtils.isEmpty(line)) {
                processName = line.trim();
            }


        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            // Closing in finally releases the reader even when reading throws; a failing close is
            // only printed.
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (Throwable exception) {
                exception.printStackTrace();
            }
        }
        return processName;
    }

    /**
     * Creates the one shared instance on first use; the second null check inside the lock stops
     * two threads that both saw null from building two.
     */
    public static ScoreCalculate getsInstance() {
        if (sInstance == null) {
            synchronized (ScoreCalculate.class) {
                if (sInstance == null) {
                    sInstance = new ScoreCalculate();
                }
            }
        }
        return sInstance;
    }

    private void registerBroadCast(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction("broad_run_newsport");
        // This receiver only takes in-app broadcasts; ContextCompat keeps it unexported below
        // Android 13 too, through the app's signature permission.
        ContextCompat.registerReceiver(context, stepSyncFinishedReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

    }

    public class MyBroadCastReciver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }
            String action = intent.getAction();
            if (TextUtils.isEmpty(action)) {
                return;
            }
            YDLog.logError(TAG, "onReceive" + "processName:" + getProcessName(android.os.Process.myPid()));

            if (action.equalsIgnoreCase("broad_run_newsport")) {
                // The action extra may be absent; doRunNew ignores a null action, and no status
                // event is posted then.
                BroadCastLocationSport.Action doRunAction = (BroadCastLocationSport.Action) intent.getSerializableExtra("BoardCast_run_newsport.key");
                int type = intent.getIntExtra("newsport.kind.key", 0);
                // time defaults to 0 when the extra is missing. It goes to doRunNew as et, and on
                // kFinish it becomes the seconds argument of calculateRideNew.
                int time = intent.getIntExtra("newsport.time.key", 0);
                YDLog.logError(TAG, "type:", type, "time:", time);
                RunObject runObject = new RunObject();
                runObject.setKind_id(3);
                // doRunNew runs before the status event, so by the time SportRunStatus is posted
                // the ride result has been handed over and the mode is back to DEFAULT.
                doRunNew(doRunAction, time);

                if (doRunAction != null) {
                    if (BroadCastLocationSport.Action.kFinish == doRunAction) {
                        EventBus.getDefault().post(new SportRunStatus());
                    } else if (BroadCastLocationSport.Action.kInnerRunFinish == doRunAction) {
                        EventBus.getDefault().post(new SportRunStatus());
                    }
                }


            }
        }
    }

    /**
     * Drops the carried partial minute so steps from before a mode change don't count toward the
     * next minute.
     */
    private void resetData() {
        calStep = 0;
        calTime = 0;
    }

    /**
     * Only kStart, kFinish and kDiscard change state; any other action, and null, leave the mode
     * and the carried minute untouched.
     */
    public void doRunNew(BroadCastLocationSport.Action action, int et) {
        if (action != null) {
            switch (action) {
                case kStart:
                    currentType = RIDE_MODE;
                    resetData();
                    break;
                case kFinish:
                    // currentType is read before it is reset, so a ride started with kStart is
                    // scored as RIDE_MODE (3), and a kFinish with no prior kStart is scored as
                    // DEFAULT (2).
                    SportHealthScoreManager.getsInstance().calculateRideNew(et, 0, currentType);
                    resetData();
                    currentType = DEFAULT;
                    break;
                case kDiscard:
                    YDLog.logError(TAG, "doRunNew");
                    currentType = DEFAULT;
                    resetData();
                default:
                    break;
            }
        }
    }

    /*
     * 按整分钟切分步数，每分钟不少于30步才记录；
     * 不足1分钟的部分留到下次累加。
     */
    public void calculateStepNew(int step, long st, long et) {
        YDLog.logError(TAG, "calculateStepNew" + "processName:" + getProcessName(android.os.Process.myPid()));

        // While RIDE_MODE is set nothing is added to calStep or calTime, so steps counted during a
        // ride are not carried into later minutes.
        if (currentType != DEFAULT) {
            return;
        }
        YDLog.logError(TAG, "calculateStep=" + currentType + "step：" + step + "st：" + st + "et：" + et);

        long preTime = calTime;//前一分钟累计的时间
        long myTime = et - st;//这次新累计的时间
        // Example: calTime 40000 and calStep 20 are carried, and the new call brings step 150 over
        // 100000 ms. The total of 140000 passes a minute, so diffTime 20000 and diffStep
        // 150*20000/100000 = 30 complete the old minute with 50 steps.
        if (preTime + myTime >= 60 * 1000L) {//超过1分钟了。
            long diffTime = 60 * 1000L - preTime;
            // Steps are shared out in proportion to time, as if the rate were even from st to et.
            // The long product step * diffTime is formed before dividing, so the result is
            // truncated only once.
            int diffStep = (int) (step * diffTime / myTime);

            YDLog.logError(TAG, "diffTime=", diffTime, "diffStep==", diffStep);

            /*
             * 1计算上一分钟的步数：calTime,
             *
             */
            if (calStep + diffStep >= 30) {
                YDLog.logError(TAG, "calculateRideNew second:", "calStep + diffStep", (calStep + diffStep));

                calculateBeans.add(new CalculateBean(ONE_MIN, (calStep + diffStep), currentType));
                reportCount++;
            }


            /*
             * 2 计算多余分钟的：myTime-diffTime
             */
            long minTime = myTime - diffTime;
            // Continuing the example, minTime 80000 holds minCnt 1 whole minute, so minStepTotal
            // is 150*60000/100000 = 90 and minStep is 90. A record for 1 minute of 90 steps is
            // added, calStep becomes 150-30-90 = 30 and calTime becomes 80000-60000 = 20000.
            if (minTime > 60 * 1000L) {
                int minCnt = (int) (minTime / (60 * 1000L));
                int minStepTotal = (int) (step * (minCnt * 60 * 1000L) / myTime);
                // The record stores minCnt with this per-minute average, not with the total.
                int minStep = minStepTotal / minCnt;
                if (minStep >= 30) {
                    YDLog.logError(TAG, "calculateRideNew min:", "minStep / minCnt", minStep);
                    calculateBeans.add(new CalculateBean(minCnt, minStep, currentType));
                    reportCount++;
                } else {
                    YDLog.logError(TAG, "calculateRideNew min: error", "minStep / minCnt", minStep);
                }
                // The leftover steps belong to the part under a minute and start the next partial
                // minute.
                calStep = step - diffStep - minStepTotal;
                //剩余分钟-不足1分钟的重新累计
                calTime = minTime - minCnt * (60 * 1000L);
            } else {
                // Here minTime is at most 60000 and is carried whole as calTime, so a remainder of
                // exactly 60000 ms is kept rather than recorded now.
                calStep = step - diffStep;
                //剩余分钟-不足1分钟的重新累计
                calTime = calTime + myTime - 60 * 1000L;
            }
            YDLog.logError(TAG, "remain:calStep:" + calStep + "calTime:" + calTime / 1000L);

        } else {
            //不足1分钟，先累加
            YDLog.logError(TAG, "add:step:" + step + "(et - st) second:" + (myTime / 1000L));
            // Short spans are summed unchanged until their total time reaches a minute.
            calStep += step;
            calTime += (et - st);
        }

        // A copy goes into the intent, so clearing calculateBeans right after leaves the sent list
        // intact.
        if (calculateBeans != null && !calculateBeans.isEmpty()) {
            List<CalculateBean> cacheCalculateBeans = new ArrayList<>();
            cacheCalculateBeans.addAll(calculateBeans);
            sendBroadCastCalculateList(ShadowApp.context(), cacheCalculateBeans);
            calculateBeans.clear();
        }
        // reportCount counts records rather than calls. SportHealthScoreManager uses the count as
        // the page size of its database query before uploading.
        if (reportCount >= DEFAULT) {
            YDLog.logError(TAG, "reportDbToServerreportCount:" + reportCount);
            sendBroadCastReport(ShadowApp.context(), (int) reportCount);
            reportCount = 0;//给到服务端端了
        }


    }


    public IStepListener getiStepListener() {
        return iStepListener;
    }

    /**
     * setPackage limits delivery to receivers in this app's package.
     */
    public static void sendBroadCastReport(Context context, int reportCount) {
        Intent intent = new Intent();
        intent.setAction(ACTION_REPORT);
        intent.setPackage(context.getPackageName());
        intent.putExtra(KEY_COUNT, reportCount);
        context.sendBroadcast(intent);
    }

    public static void sendBroadCastCalculateList(Context context, List<CalculateBean> list) {
        Intent intent = new Intent();
        intent.setAction(ACTION_SCORE_CALCULATE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(KEY_LIST, (Serializable) list);
        context.sendBroadcast(intent);
    }
}
