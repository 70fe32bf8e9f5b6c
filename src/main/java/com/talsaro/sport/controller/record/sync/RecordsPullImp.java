/*
 * Downloads a user's run records from the server page by page and merges them into the local run
 * database. pull requests the range from 0 to currentLoadCnt and hands each successful page to
 * BatchInsertRecord on the pool executor. That task updates the summaries of changed records
 * already known locally and inserts unknown ones. When it finishes, it asks for the next slice of
 * up to 500 records until the server's total count is reached. The last page goes through
 * callBackRun1, whose task reports completion; pullPart does a single 20-record fetch the same
 * way. A failed page request ends the pull through onRunFinished, which also clears call so
 * inRunning turns false.
 */
package com.talsaro.sport.controller.record.sync;

import android.os.Looper;
import android.text.TextUtils;

import com.litesuits.android.async.SimpleTask;
import com.litesuits.android.async.TaskExecutor;
import com.talsaro.common.base.CancelAble;
import com.talsaro.common.net.NetResult;
import com.talsaro.common.net.YDHttpParams;
import com.talsaro.common.net.YDNetWorkBase;
import com.talsaro.sport.common.Configs;
import com.talsaro.sport.common.YDExecutor;
import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.sport.run.outer.db.CGPSPoint;
import com.talsaro.sport.run.outer.db.CLocalRemote;
import com.talsaro.sport.run.outer.db.RunnerDBHelperV2;
import com.talsaro.sport.run.outer.domain.RunInfoResult;
import com.talsaro.sport.run.outer.domain.RunObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class RecordsPullImp implements CancelAble, YDNetWorkBase.YDNetCallBack {
    private static final String TAG = "RecordsPullImp";
    /**
     * End offset (end_cnt) of the most recent page request; the following page begins at this
     * value. pull does not reset it, so a pull starts from whatever the instance holds, which is 0
     * on a new instance.
     */
    private int currentLoadCnt = 0;
    private int totalCnt = 0;
    /**
     * Page size: each follow-up request widens the range by this many records, clamped to the
     * server total.
     */
    private static final int kDefaultPageNum = 500;

    public interface RecordsPullListener {
        void onRecordsPullFinished(NetResult netResult);
    }

    private RecordsPullListener listener;
    private Call call;

    /**
     * Kind filter given to pull or pullPart, kept so the follow-up page requests made in
     * onPostExecute reuse it; 0 sends no kind_id.
     */
    private long kind;

    /**
     * Callback for every page except the final one. A successful page is parsed and merged with
     * loadFinish false, so the insert task decides whether another page follows; a failure ends
     * the whole pull with that result.
     */
    private YDNetWorkBase.YDNetCallBack callBackRun0 = new YDNetWorkBase.YDNetCallBack() {
        @Override
        public void onNetFinished(NetResult netResult) {
            if (netResult.ok()){
                YDLog.logDebeg(TAG,"network callback current thread id:" , Thread.currentThread().getId() ,",mainThread id:" ,  Looper.getMainLooper().getThread().getId());
                RunInfoResult result = new RunInfoResult();
                result.parseJson(netResult.data());
                new BatchInsertRecord(result,false).executeOnExecutor(YDExecutor.sPoolExecutor);
            }else{
               onRunFinished(netResult);
            }
        }
    };

    /**
     * Callback for the final page and for pullPart's single page. The merge runs with loadFinish
     * true, so its completion reports success instead of requesting more. A throwable while
     * parsing or starting the task is printed and swallowed.
     */
    private YDNetWorkBase.YDNetCallBack callBackRun1 = new YDNetWorkBase.YDNetCallBack() {
        @Override
        public void onNetFinished(NetResult netResult) {
            if (netResult.ok()){
                try {
                    RunInfoResult result = new RunInfoResult();
                    result.parseJson(netResult.data());
                    new BatchInsertRecord(result,true).executeOnExecutor(YDExecutor.sPoolExecutor);
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                }
            }else{
                onRunFinished(netResult);
            }
        }
    };

    /**
     * Merges one parsed page into the database off the calling thread, then decides in
     * onPostExecute whether to finish or fetch the next page.
     */
    private class BatchInsertRecord extends SimpleTask<Void>{
        private RunInfoResult runInfoResult;
        private boolean loadFinish;
        public BatchInsertRecord (RunInfoResult result, boolean loadFinish){
            this.runInfoResult = result;
            this.loadFinish = loadFinish;
        }
        @Override
        protected Void doInBackground() {
            YDLog.logDebeg(TAG,"background current thread id:" , Thread.currentThread().getId() ,",mainThread id:" ,  Looper.getMainLooper().getThread().getId());
            final List<RunObject> runObjects = runInfoResult.getInfos();
            YDLog.logDebeg(TAG,"saveRunInfoResult len:" , runObjects.size());
            List<RunObject> updateSummaryObjs = new LinkedList<>();
            if (!runObjects.isEmpty()) {
                // Sorted with RunObject's own ordering; the last and first elements then bound the
                // time range used to load the local counterparts in one query.
                Collections.sort(runObjects);
                final long now = System.currentTimeMillis() /1000;
                long startRunTime, endRunTime;
                if (runObjects.size() >= 2){
                    startRunTime = runObjects.get(runObjects.size() - 1).getTime();
                    endRunTime = runObjects.get(0).getTime();
                }else{
                    startRunTime = runObjects.get(0).getTime();
                    endRunTime = runObjects.get(0).getTime();
                }
                YDLog.logDebeg(TAG,"startRunTime:" , startRunTime , ",endRunTime:" ,endRunTime );

                // Local rows in that time range, looked up by remote runner id, so each pulled
                // record is matched with a single map lookup.
                Map<Long,CLocalRemote> localRemotes = mRunnerDBHelperV2.getLocalRemoteData(startRunTime, endRunTime);
                for (final RunObject r : runObjects) {

                    // Every pulled record gets isup 2 before it is written, whether it updates an
                    // existing row or is inserted.
                    r.setIsup(2);
                    final CLocalRemote cLocalRemote = localRemotes.get(r.getRunner_id());
                    if (cLocalRemote != null){
                        // known record: only update the summary when it differs from the local copy
                        boolean needUpdate = false;
                        if (r.getStatus() != cLocalRemote.m_remote_status){
                            needUpdate = true;
                        }
                        // Distance, cost time and hiking steps tolerate differences up to 10. For
                        // example, a local distance of 1000 against a remote 1008 differs by 8 and
                        // alone triggers no update, while 1011 would.
                        if (!needUpdate && Math.abs(r.getDistance() - cLocalRemote.m_distance) > 10){
                            needUpdate = true;
                        }
                        if (!needUpdate && Math.abs(r.getCost_time() - cLocalRemote.m_cost_time) > 10){
                            needUpdate = true;
                        }
                        // Without stored extras the step and like counts can't be compared, so the
                        // record is always refreshed.
                        if (cLocalRemote.mExtras != null){
                            if (!needUpdate && Math.abs(r.getHikingStep() - cLocalRemote.mExtras.optInt("hiking_step")) > 10){
                                needUpdate = true;
                            }

                            if (!needUpdate && r.getLike_cnt() != cLocalRemote.mExtras.optInt("like_cnt")){
                                needUpdate = true;
                            }
                        } else {
                            needUpdate = true;
                        }

                        if (needUpdate){
                            // The update targets the existing local row, so the pulled object
                            // takes over that row's local id.
                            r.setLocal_id(cLocalRemote.m_local_id);
                            updateSummaryObjs.add(r);
                        }
                    }
                    else {
                        // Records with no local match reuse the remote runner id as their local id
                        // and are queued for insertion.
                        r.setLocal_id(r.getRunner_id());
                        waitDetailRunObjes.add(r);
                    }
                }
                YDLog.logDebeg(TAG,"updateSummaryObjs size:" , updateSummaryObjs.size());
                if (!updateSummaryObjs.isEmpty()){
                    // Uses the uid captured when this object was built, while the requests read
                    // AppInstance.uid() at send time.
                    mRunnerDBHelperV2.batchUpdateLocalRemoteTable(updateSummaryObjs, uid);
                    updateSummaryObjs.clear();
                }
                YDLog.logDebeg(TAG,"waitDetailRunObjes size:" , waitDetailRunObjes.size());
                if (!waitDetailRunObjes.isEmpty()){
                    int batchSize = 100;
                    // Inserts in chunks of 100. With 250 queued, index 0 writes 0–100 and index
                    // 100 writes 100–200. Index 200 then finds 300 beyond the size, writes
                    // 200–250, and setting index to the size ends the loop.
                    for (int index = 0; index < waitDetailRunObjes.size(); index += batchSize){
                        int index2 = index + batchSize;
                        if (index2 < waitDetailRunObjes.size()){
                            List<RunObject> sublist = waitDetailRunObjes.subList(index,index2);
                            mRunnerDBHelperV2.batchInsertRunObject(sublist, uid);
                            YDLog.logDebeg(TAG,"sublist size:",sublist.size(),",index:", index,",batchSize:",batchSize);
                        }
                        else{
                            List<RunObject> sublist = waitDetailRunObjes.subList(index, waitDetailRunObjes.size());
                            mRunnerDBHelperV2.batchInsertRunObject(sublist, uid);
                            YDLog.logDebeg(TAG,"sublist size:",sublist.size(),",index:", index,",waitDetailRunObjes size:",waitDetailRunObjes.size());
                            index = waitDetailRunObjes.size();
                        }
                    }
                    // The queue is emptied once written, so each page starts with no leftovers.
                    waitDetailRunObjes.clear();
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void none){
            // loadFinish is true only for pages fetched through callBackRun1.
            if (loadFinish)
                onRunFinished(NetResult.sussRes());
            else {
                // The total comes from each page's response. Trace with a total of 1200: ranges
                // 0→500 and 500→1000 go through callBackRun0. The next range clamps to 1000→1200
                // and uses callBackRun1, whose completion ends the pull. If the total is not above
                // currentLoadCnt, the pull ends here with success.
                int totalCount = runInfoResult.getTotal_cnt();
                if (totalCount > currentLoadCnt ){
                    int lastLoadCnt = currentLoadCnt;
                    currentLoadCnt += kDefaultPageNum;
                    currentLoadCnt = currentLoadCnt > totalCount ? totalCount : currentLoadCnt;
                    if (currentLoadCnt >= totalCount)
                        call = getRunInfo(lastLoadCnt,currentLoadCnt,kind, callBackRun1);
                    else
                        call = getRunInfo(lastLoadCnt,currentLoadCnt,kind, callBackRun0);
                }else
                    onRunFinished(NetResult.sussRes());
            }
        }
    }

    /**
     * Posts one page request for begin_cnt to end_cnt of the current account and returns the Call
     * so cancel can abort it. A kind of 0 omits kind_id, so no kind filter is sent;
     * new_version_flag is always 1.
     */
    private Call getRunInfo(int start, int end, long kind, YDNetWorkBase.YDNetCallBack callBack) {

        YDHttpParams params = YDHttpParams.genValidParams("user_id", AppInstance.uid(), "begin_cnt", start, "end_cnt", end);
        if (kind != 0) {
            params.put("kind_id", kind);
        }
        params.put("new_version_flag", 1);

        return YDNetWorkBase.netWork().asyncPostInternal("https://api.example/sport/get_runner_info", params, callBack);
    }

    /**
     * Single exit for the pull: notifies the listener if one is still set (cancel clears it) and
     * drops call so inRunning reports false.
     */
    private void onRunFinished(NetResult netResult) {
        if (listener != null)
            listener.onRecordsPullFinished(netResult);
        call = null;
    }


    /**
     * Records with no local counterpart. It is filled and drained inside one BatchInsertRecord,
     * and it is also the queue pullOneDetail works through head first.
     */
    private LinkedList<RunObject> waitDetailRunObjes = new LinkedList<>();

    private RunnerDBHelperV2 mRunnerDBHelperV2 = RunnerDBHelperV2.getInstance();
    private long uid = AppInstance.uid();

    /**
     * Parses a JSON array of track points into pointList and returns true only if at least one
     * point was added. A null list, empty text or unparseable JSON gives false.
     */
    private boolean parseJson(int gps_type, String detail, List<CGPSPoint> pointList) {
        boolean bRet = false;
        if (pointList == null || TextUtils.isEmpty(detail)) {
            return false;
        }

        JSONArray array = null;
        try {
            array = new JSONArray(detail);
        } catch (Throwable e) {
        }
        if (array != null) {
            boolean hasPoint = false;
            for (int i = 0; i < array.length(); i++) {
                JSONObject point = (JSONObject) array.opt(i);
                if (point != null) {
                    CGPSPoint pointTmp = new CGPSPoint();
                    pointTmp.m_time = (point.optLong("time"));
                    pointTmp.m_point_id = (point.optLong("pointId"));
                    pointTmp.m_gpsSign = point.optString("g", "0");
                    pointTmp.latitude = (point.optDouble("latitude", 0));
                    pointTmp.longitude = (point.optDouble("longitude", 0));
                    // When both coordinates are missing or zero, the integer fields a and b are
                    // scaled by 1/1,000,000 instead: a = 39904200 gives 39.9042.
                    if (pointTmp.latitude == 0 && pointTmp.longitude == 0) {
                        pointTmp.latitude = point.optInt("a") * 1.0 / 1000000.0;
                        pointTmp.longitude = point.optInt("b") * 1.0 / 1000000.0;
                    }

                    pointTmp.m_intro = point.optString("intro", "");
                    pointTmp.point_type = point.optInt("point_type");
                    // Points with a positive point_type are still kept; they are only logged.
                    if (pointTmp.point_type > 0) {
                        YDLog.logError("RunningAim", "net point_type:" + pointTmp.point_type);
                    }
                    pointList.add(pointTmp);
                    hasPoint = true;
                }
            }
            bRet = hasPoint;
        }
        return bRet;
    }

    private String kPullDetailUrl;

    /**
     * Fetches the path detail for the head of the queue with this object as callback.
     * onNetFinished then removes that head and calls here again, so details download one at a time
     * until the queue is empty and success is reported.
     */
    private void pullOneDetail() {
        kPullDetailUrl = Configs.getApiBaseUrl() + "get_runner_path_data";
        if (waitDetailRunObjes.isEmpty()) {
            onRunFinished(NetResult.sussRes());
        } else {
            final YDHttpParams httpParams = YDHttpParams.genValidParams("runner_id", waitDetailRunObjes.peekFirst().getRunner_id());
            YDLog.logInfo("RecordPushImp", "pullOneDetail runner_id:" + waitDetailRunObjes.peekFirst().getRunner_id());
            call = YDNetWorkBase.netWork().asyncPostInternal(kPullDetailUrl, httpParams, this);
        }
    }

    /**
     * Stores a record with its parsed track; nothing is written when detail is empty or no record
     * was dequeued. inner_detail is kept only when at least one point parsed, and the record gets
     * a fresh local id from System.nanoTime().
     */
    private void saveRunObjectAndDetail(final RunObject r, NetResult netResult) {
        final String detail = netResult.data().optString("detail", null);
        if (!TextUtils.isEmpty(detail) && r != null) {
            final ArrayList<CGPSPoint> gpsPoints = new ArrayList<>();
            if (parseJson(r.getLocation_sdk(), detail, gpsPoints)) {
                r.setExpand(netResult.data().optString("inner_detail", null));
            }
            r.setLocal_id(System.nanoTime());
            mRunnerDBHelperV2.insert(r, gpsPoints);
        }
    }

    @Override
    public void cancel() {
        // Aborts the in-flight request and clears the listener so later completions notify no one.
        if (call != null) {
            call.cancel();
            call = null;
        }
        listener = null;
    }

    /**
     * call is assigned on the TaskExecutor thread, so right after pull returns this can still be
     * false.
     */
    public boolean inRunning() {
        return call != null;
    }

    @Override
    public void onNetFinished(NetResult netResult) {
        // The head is removed whether or not the request succeeded, so a failed detail is skipped
        // rather than retried.
        final RunObject r = waitDetailRunObjes.pollFirst();
        if (netResult.ok()) {

            saveRunObjectAndDetail(r, netResult);
        }
        pullOneDetail();
    }

    /**
     * Starts a full pull. The first request is built on a TaskExecutor thread and covers 0 to
     * currentLoadCnt, and the response's total count drives the remaining pages.
     */
    public void pull(final long kind, RecordsPullListener listener) {
        this.kind = kind;
        this.listener = listener;
        TaskExecutor.start(new Runnable() {
            @Override
            public void run() {
                YDLog.logDebeg(TAG,"task current thread id:" , Thread.currentThread().getId() ,",mainThread id:" ,  Looper.getMainLooper().getThread().getId());
                call = getRunInfo(0,currentLoadCnt, kind, callBackRun0);
            }
        });
    }

    /**
     * Fetches just the range 0 to 20 through callBackRun1, so one page is merged and the pull then
     * finishes; currentLoadCnt is left at 20.
     */
    public void pullPart(final long kind, RecordsPullListener listener) {
        this.kind = kind;
        this.listener = listener;
        this.currentLoadCnt = 20;
        TaskExecutor.start(new Runnable() {
            @Override
            public void run() {
                YDLog.logDebeg(TAG,"task current thread id:" , Thread.currentThread().getId() ,",mainThread id:" ,  Looper.getMainLooper().getThread().getId());
                call = getRunInfo(0, currentLoadCnt, kind, callBackRun1);
            }
        });
    }
}
