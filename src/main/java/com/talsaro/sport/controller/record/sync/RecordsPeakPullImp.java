/*
 * Downloads a user's daily peak records and track-picture data for one kind, page by page, and
 * writes them to the local run database. pull requests the first page at offset 0. Each successful
 * response is stored by a BatchInsertRecord task on a shared pool executor, and when that task
 * finishes it requests the next page if the server reports more. Peak entries are saved only from
 * the first page, while runner_extra_infos are saved from every page and also advance the offset.
 * A failed response starts no further requests.
 */
package com.talsaro.sport.controller.record.sync;

import com.litesuits.android.async.SimpleTask;
import com.talsaro.common.base.CancelAble;
import com.talsaro.common.net.NetResult;
import com.talsaro.common.net.YDHttpParams;
import com.talsaro.common.net.YDNetWorkBase;
import com.talsaro.sport.common.Configs;
import com.talsaro.sport.common.YDExecutor;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.sport.run.outer.db.RunnerDBHelperV2;
import com.talsaro.sport.run.step.RecordPeak;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class RecordsPeakPullImp implements CancelAble {
    /**
     * Holds only the first page's request; later pages are started from onPostExecute and are not
     * stored here.
     */
    private Call call;
    private RecordsPeakPullListener listener;
    private long kindId;
    /**
     * Counts the runner_extra_infos entries received so far and is sent as the start of the next
     * page.
     */
    private int offset = 0;
    public static final String kGetDayPeakRecord = Configs.HTTP_HOST + "/yd_runner/get_day_peak_record";
    /**
     * Handler for the first page: its task is created with first set to true, so the peak list is
     * saved as well.
     */
    private YDNetWorkBase.YDNetCallBack callBack0 = new YDNetWorkBase.YDNetCallBack() {
        @Override
        public void onNetFinished(NetResult result) {
            if (result.ok()) {
                new BatchInsertRecord(result, true).executeOnExecutor(YDExecutor.sPoolExecutor);
            }
        }
    };
    /**
     * Handler for every later page: its task saves track pictures only, not peaks.
     */
    private YDNetWorkBase.YDNetCallBack callBack1 = new YDNetWorkBase.YDNetCallBack() {
        @Override
        public void onNetFinished(NetResult result) {
            if (result.ok()) {
                new BatchInsertRecord(result, false).executeOnExecutor(YDExecutor.sPoolExecutor);
            }
        }
    };
    /**
     * Saves one page in doInBackground, then in onPostExecute decides whether to request the next
     * page, so the next request starts only after the current page is written.
     */
    private class BatchInsertRecord extends SimpleTask<Void> {
        private NetResult result = null;
        private boolean isFirst = false;

        public BatchInsertRecord(NetResult result,boolean first) {
            this.result = result;
            this.isFirst = first;
        }

        @Override
        protected Void doInBackground() {
            if (result != null) {
                if (isFirst) {
                    saveRecordPeak(result.data());
                }
                onTrackPicCallBack(result);
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            if (result != null && result.data() != null) {
                // For example, a first page with has_more 1 and 20 extras sets offset to 20 and
                // requests offset 20; a second page of 15 makes it 35. An empty or missing extras
                // array ends paging even when has_more is 1.
                if (result.data().optInt("has_more") == 1) {
                    JSONArray peakArray = result.data().optJSONArray("runner_extra_infos");
                    if (peakArray != null && peakArray.length() > 0) {
                        offset += peakArray.length();
                        getRunPeakInfo(kindId,offset,callBack1);
                    }
                }
            }
        }
    }
    private RunnerDBHelperV2 mRunnerDBHelperV2 = RunnerDBHelperV2.getInstance();
    /**
     * user_id comes from AppInstance.uid() at call time rather than from a field of this class.
     */
    private Call getRunPeakInfo(long kindId,int offset, YDNetWorkBase.YDNetCallBack listener) {
        YDHttpParams params = YDHttpParams.genValidParams();
        params.put("user_id", AppInstance.uid());
        params.put("kind_id", kindId);
        params.put("offset", offset);
        return YDNetWorkBase.netWork().asyncPostInternal(kGetDayPeakRecord, params, listener);
    }

    private void onTrackPicCallBack(NetResult result) {
        JSONObject jRspInfo = result.data();
        saveRecordTrackPic(jRspInfo);
    }

    /**
     * Builds a RecordPeak from each entry of peak_infos and writes them all in one batch; a
     * missing or empty array writes nothing.
     */
    private void saveRecordPeak(JSONObject respData) {
        if (respData == null) {
            return;
        }
        JSONArray peakArray = respData.optJSONArray("peak_infos");

        List<RecordPeak> recordPeakList = new ArrayList<>();

        if (peakArray != null && peakArray.length() > 0) {
            for (int i = 0; i < peakArray.length(); i++) {
                recordPeakList.add(new RecordPeak(peakArray.optJSONObject(i)));
            }
        }

        if (!recordPeakList.isEmpty()) {
            mRunnerDBHelperV2.batchUpdateUserPeak(recordPeakList, AppInstance.uid());
        }
    }

    /**
     * Same pattern as saveRecordPeak but reads runner_extra_infos and writes through
     * batchUpdateTracPic.
     */
    private void saveRecordTrackPic(JSONObject respData) {
        if (respData == null) {
            return;
        }
        JSONArray peakArray = respData.optJSONArray("runner_extra_infos");

        List<RecordPeak> recordPeakList = new ArrayList<>();

        if (peakArray != null && peakArray.length() > 0) {
            for (int i = 0; i < peakArray.length(); i++) {
                recordPeakList.add(new RecordPeak(peakArray.optJSONObject(i)));
            }
        }

        if (!recordPeakList.isEmpty()) {
            mRunnerDBHelperV2.batchUpdateTracPic(recordPeakList, AppInstance.uid());
        }
    }


    @Override
    public void cancel() {
        if (call != null) {
            call.cancel();
            call = null;
        }
    }

    /**
     * Every pull starts at offset 0. The offset field is reset, so a repeated pull on the same
     * instance counts its pages from the start again.
     */
    public void pull(long kindId, RecordsPeakPullListener listener) {
        // kindId is kept in a field because the follow-up page requests in onPostExecute read it
        // from there.
        this.kindId = kindId;
        this.listener = listener;
        this.offset = 0;

        call = getRunPeakInfo(kindId, 0, callBack0);
    }

    public interface RecordsPeakPullListener {
        void onRecordsPeakPullFinished(NetResult resp_);
    }
}
