/*
 * Uploads locally recorded step segments to the server as merged groups and marks the groups the
 * server accepts as pushed in the local segment database. tryPush loads pending segments on a
 * background task, adds unmerged segments for each of the last 30 days where the step database
 * holds fewer steps than the segment store, and sorts them. tryPushOne then lets mergeDatas take
 * up to kPushGroupMaxCount groups off the queue and doPushOne post them, and onNetFinished loops
 * back into it until the queue is empty. Completion goes to the listener, to a broadcast and to an
 * EventBus event carrying today's merged steps. isInPush keeps runs from overlapping, and cancel
 * aborts the request held in call.
 */
package com.talsaro.sport.controller.record.sync;

import android.content.Intent;
import android.text.TextUtils;

import com.litesuits.android.async.SimpleTask;
import com.talsaro.common.base.CancelAble;
import com.talsaro.common.net.NetResult;
import com.talsaro.common.net.YDHttpParams;
import com.talsaro.common.net.YDNetWorkBase;
import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.common.utils.TimeUtil;
import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.sport.run.deamon.DeamonFootObject;
import com.talsaro.sport.run.deamon.FootType;
import com.talsaro.sport.run.deamon.db.DeamonFootDBHelper;
import com.talsaro.sport.run.step.StepDBHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

public class StepsPushImp implements YDNetWorkBase.YDNetCallBack, CancelAble {

    public static final String kActionStepSyncFinished = "step_sync_finished";
    private static final String kTag = "step_push";
    private static final long kMergeStepTimeSec = 15;
    private static final int kMergeStepMax = 2000;//if greater than 2000  , report seperately;
    /**
     * Group limit per request, static and so shared by all instances; read from preferences with a
     * floor of 10 and changed by the server's next_cnt.
     */
    private static int kPushGroupMaxCount = 10;
    private static final String kKeyPushCount = "step_push_batch_count";

    private StepsPushListener listener;
    private long uid;


    private Call call;
    private int total;

    private static final String kPushUrl = "https://report.sport.example/sport/report_runner_info_step_batch";
    private String mStrError;
    private boolean mbCancel = false;
    /**
     * Queue of segments still to send; mergeDatas removes segments from its front as it groups
     * them.
     */
    private LinkedList<DeamonFootObject> deamonFootObjects = new LinkedList<>();
    /**
     * Groups of the current request; each group's position is the index sent with it and echoed
     * back in the reply.
     */
    private ArrayList<LinkedList<DeamonFootObject>> pushingFoots = new ArrayList<>();

    private YDHttpParams params = YDHttpParams.genValidParams();

    /**
     * Steps of today's groups, summed over the whole run and reset when loading finishes.
     */
    private int todayMergeStep = 0;

    private boolean isInPush = false;

    public StepsPushImp(StepsPushListener listener) {
        kPushGroupMaxCount = ShadowApp.preferences().getInt(kKeyPushCount, 10);
        if (kPushGroupMaxCount < 10) {
            kPushGroupMaxCount = 10;
        }
        this.listener = listener;
    }

    /**
     * Builds groups in queue order: each starts with the front segment and takes following
     * segments while the running total is at most kMergeStepMax, the next segment starts no more
     * than kMergeStepTimeSec after the previous one ends, and it lies within the first segment's
     * end day. Example: segments of 1500 steps ending at 100 s and 800 steps starting at 110 s
     * merge into 2300, because the limit is checked before adding; a third segment then goes into
     * the next group.
     */
    private void mergeDatas() {
        pushingFoots.clear();
        while (!deamonFootObjects.isEmpty() && pushingFoots.size() < kPushGroupMaxCount) {
            DeamonFootObject foot;
            foot = deamonFootObjects.pollFirst();
            if (null == foot) {
                continue;
            }
            LinkedList<DeamonFootObject> newFoot = new LinkedList<>();
            newFoot.add(foot);
            pushingFoots.add(newFoot);
            long beginDay;
            long endDay;
            long curStepMerge = foot.getMeasure();
            long preEnd = foot.getEndTime();
            // Segment times are in seconds; they are scaled to milliseconds for TimeUtil and back.
            beginDay = TimeUtil.dayBeginningOf(foot.getEndTime() * 1000L) / 1000L;
            endDay = beginDay + 24 * 3600L;
            while (curStepMerge <= kMergeStepMax) {
                DeamonFootObject curFoot = deamonFootObjects.peekFirst();
                if (null == curFoot) {
                    break;
                }
                if ((curFoot.getStartTime() - preEnd) > kMergeStepTimeSec) {
                    break;
                }

                if (curFoot.getEndTime() >= endDay) {
                    break;
                }

                if (beginDay > curFoot.getStartTime()) {
                    break;
                }

                curStepMerge += curFoot.getMeasure();
                preEnd = curFoot.getEndTime();
                curFoot = deamonFootObjects.pollFirst();
                newFoot.add(curFoot);
            }
            // Only groups whose day is today add to todayMergeStep.
            if (TimeUtil.isSameDay(beginDay * 1000, System.currentTimeMillis())) {
                todayMergeStep += curStepMerge;
            }
        }
    }

    /**
     * Folds each group into one record of summed steps, earliest start, latest end and a foot
     * type. Once a segment of type stillHardwareStep is seen the type stays fixed; otherwise the
     * last segment's type is used.
     */
    private void doPushOne() {
        // params is a single object kept across requests, so each push overwrites the same keys.
        params.put("user_id", uid);

        params.put("kind_id", 2);
        params.put("subtype", 0);
        JSONArray groupRes = new JSONArray();


        int index = 0;

        for (LinkedList<DeamonFootObject> linkList : pushingFoots) {
            long startTime = Long.MAX_VALUE;
            long endTime = -1;
            int measure = 0;
            FootType footType = FootType.unkown;
            for (DeamonFootObject deamonFootObject : linkList) {
                measure += deamonFootObject.getMeasure();
                if (startTime > deamonFootObject.getStartTime()) {
                    startTime = deamonFootObject.getStartTime();
                }
                if (endTime < deamonFootObject.getEndTime()) {
                    endTime = deamonFootObject.getEndTime();
                }

                if (FootType.stillHardwareStep != footType) {
                    footType = deamonFootObject.getFootType();
                }
            }

            //a group must not start before the beginning of its end day
            long recordBeginDay = TimeUtil.dayBeginningOf(endTime * 1000) / 1000;

            // Example: a lone segment from 23:59:50 to 00:00:10 is clamped to start at midnight,
            // giving a cost_time of 10.
            if (startTime < recordBeginDay) {
                startTime = recordBeginDay;
            }

            JSONObject res_json = new JSONObject();
            try {
                res_json.put("cost_time", endTime - startTime);
                res_json.put("run_ts", startTime);
                res_json.put("step", measure);
                res_json.put("index", index);
                res_json.put("foot_type", footType.toString());
            } catch (Throwable e) {
                e.printStackTrace();
                YDLog.logError(kTag, " doPushOne error : ", e);
            }
            index++;
            groupRes.put(res_json);

        }


        params.put("steps_array_json", groupRes.toString());

        try {
            // This object is the callback, so the reply is handled by onNetFinished.
            call = YDNetWorkBase.netWork().asyncPostInternal(getkPushUrl(), params, this);
        } catch (Throwable e) {
            call = null;
        }

        // When posting fails, no callback will arrive. The failure event is sent and isInPush
        // is cleared.
        if (null == call) {
            isInPush = false;
            notifPushFail(false);
        }
    }

    private void notifPushFail(boolean bSuccess) {
        // Posts the success or the failure action according to bSuccess, together with the current
        // todayMergeStep.
        EventDataSync eventDataSync = new EventDataSync(bSuccess ? EventDataSync.Action.kPushStepSuccess : EventDataSync.Action.kPushStepFail);
        eventDataSync.syncData = todayMergeStep;
        EventBus.getDefault().post(eventDataSync);
        YDLog.logInfo(kTag, "notifPushFail  bSuccess : ", bSuccess, ",todayMergeStep:", todayMergeStep);
    }

    /**
     * Ends a run: empties the queue, records the push in the segment database and reports success
     * to the listener. The EventBus event carries the success action only when total is above
     * zero, so a run that found nothing to send posts the failure action.
     */
    private void onPushStepFinished() {
        deamonFootObjects.clear();
        isInPush = false;
        DeamonFootDBHelper.getInstance().signStepPushSuccess();
        listener.onStepPushFinished(NetResult.sussRes());
        if (!TextUtils.isEmpty(mStrError)) {
            mStrError = null;
        }
        call = null;
        notifPushFail(total > 0);
    }

    /**
     * Matches each response entry to a group by its index; code 0 marks that group's segments as
     * pushed with the reply's runner_id. An entry without a code counts as 0. An entry whose index
     * lies outside pushingFoots throws, is logged, and the loop moves on to the next entry.
     */
    private void progressSuccRes(NetResult result) {
        if (null == result || null == result.data()) {
            YDLog.logWannig(kTag, "progressSuccRes result error :");
            return;
        }
        JSONArray groupRes = result.data().optJSONArray("steps_array_resp");
        if (null == groupRes || 0 == groupRes.length()) {
            YDLog.logWannig(kTag, "progressSuccRes groupRes error :");
            return;
        }
        int maxArraySize = groupRes.length();
        for (int i = 0; i != maxArraySize; ++i) {
            try {
                JSONObject jsonObject = groupRes.optJSONObject(i);
                if (null != jsonObject) {
                    int code = jsonObject.optInt("code", 0);
                    int index = jsonObject.optInt("index");
                    if (0 == code) {
                        LinkedList<DeamonFootObject> linkedList = pushingFoots.get(index);
                        DeamonFootDBHelper.getInstance().updateDeamonsPushed(linkedList, result.data().optLong("runner_id"));
                    }
                }
            } catch (Throwable e) {
                YDLog.logException(e);
                YDLog.logError(kTag, "progressSuccRes error :", e);
            }

        }


    }

    //merge by time and then try to push
    private void tryPushOne() {
        if (mbCancel) {
            YDLog.logInfo(kTag, "tryPushOne cancel");
            return;
        }
        // Example: with 50 segments loaded and 30 still queued, progress is reported as 20 of 50.
        listener.onProgress(total - deamonFootObjects.size(), total);
        //try to merge
        try {
            mergeDatas();
        } catch (Throwable ignored) {
        }
        // No groups means the queue was empty, so the run is complete.
        if (pushingFoots.isEmpty()) {
            Intent it = new Intent(kActionStepSyncFinished);
            try {
                ShadowApp.context().sendBroadcast(it);
            } catch (Throwable e) {
                YDLog.logError(kTag, "send broadcast fail,action:", kActionStepSyncFinished);
            }
            onPushStepFinished();
            return;
        }

        try {
            doPushOne();
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void cancel() {
        // Nothing in this class clears mbCancel, so every later tryPushOne returns at once.
        mbCancel = true;
        if (null != call) {
            call.cancel();
            call = null;
        }
        isInPush = false;
        YDLog.logInfo(kTag, "cancel");
    }

    public boolean inPush() {
        return isInPush;
    }

    @Override
    public void onNetFinished(NetResult result) {
        if (deamonFootObjects == null) {
            return;
        }

        // The next batch is tried whether or not this request succeeded; mergeDatas already took
        // the groups just sent off the queue, so failed ones are not resent in this run.
        if (result.ok()) {
            if (null != result.data()) {
                progressSuccRes(result);
                int nextCount = result.data().optInt("next_cnt");
                // Example: a next_cnt of 20 becomes the new group limit and is saved; 10, 100 or a
                // missing value (read as 0) leave the limit unchanged.
                if (nextCount != kPushGroupMaxCount && nextCount < 100 && nextCount > 10) {
                    kPushGroupMaxCount = nextCount;
                    ShadowApp.preferences().edit().putInt(kKeyPushCount, kPushGroupMaxCount).apply();
                }
            }
        } else if (!result.ok()) {
            // The message stays in mStrError until onPushStepFinished clears it.
            mStrError = result.msg();
        }

        tryPushOne();
    }

    private String getkPushUrl() {
        return kPushUrl;
    }

    /**
     * No run starts while one is in progress or when the user id is -1; otherwise isInPush is set
     * before loading begins.
     */
    public void tryPush() {
        if (isInPush) {
            return;
        }
        uid = AppInstance.uid();
        if (-1 != uid) {
            isInPush = true;
            new AsyncLoadTask().execute();
        }
    }

    private class AsyncLoadTask extends SimpleTask<Void> {

        @Override
        protected Void doInBackground() {
            // Replaces the queue with the pending segments; the day checks below append to this
            // same list.
            deamonFootObjects = DeamonFootDBHelper.getInstance().getWaitUploadData();
            long endTime = System.currentTimeMillis();
            // Checks the 30 days before now, stepping back one day at a time, so today is not
            // included.
            for (int i = 0; i < 30; ++i) {
                endTime -= 1000 * 3600 * 24;
                try {
                    //if pedometer steps count is greater than local steps count, that means some steps are not uploaded to server.
                    int dayStepCount = DeamonFootDBHelper.getInstance().getDaySteps(endTime);
                    int stepCount = StepDBHelper.getInstance(ShadowApp.application()).getDayStep(endTime);
                    // Example: 6000 steps in the segment store against 5200 in the step database
                    // for that day adds that day's segments, unmerged, to the queue.
                    if (stepCount < dayStepCount) {
                        String tableName = DeamonFootDBHelper.getInstance().getDayTableName(new Date(endTime));
                        DeamonFootDBHelper.getInstance().getDeamonFootObjectsNoMerge(tableName, deamonFootObjects);
                    }
                } catch (Throwable err) {
                    YDLog.logError("StepsPushImp", "check step:", endTime, " ", err.toString());
                }
            }

            try {
                if (deamonFootObjects.size() > 0) {
                    // Segments are sorted by DeamonFootObject's own ordering before any grouping.
                    Collections.sort(deamonFootObjects);
                }
            } catch (Throwable e) {

            }

            // total is the denominator for onProgress and decides which event action is posted at
            // the end.
            total = deamonFootObjects.size();
            YDLog.logInfo(kTag, "deamon total : ", total);
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // todayMergeStep restarts at zero for each run, before the first batch.
            todayMergeStep = 0;
            tryPushOne();
        }
    }

    public interface StepsPushListener {
        void onStepPushFinished(NetResult result);

        void onProgress(int curVal, int total);
    }
}
