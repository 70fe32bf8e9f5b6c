/*
 * Uploads one locally stored run record to the server in up to three chained POST requests and
 * reports the outcome to a PushListener. tryPush puts the record in the shared record field. The
 * abstract request returns a runner_id that is saved locally. Then the expand data, if any, and
 * finally the GPS detail are sent, each step started from the previous step's success callback. A
 * failed step, or the final detail response, goes through onPushFinished, which clears record and
 * notifies the listener unless cancel has cleared call. Calling tryPush again before the listener
 * fires replaces the record that pending callbacks read.
 */
package com.talsaro.sport.controller.record.sync;

import android.content.Intent;
import android.text.TextUtils;

import com.talsaro.common.base.CancelAble;
import com.talsaro.common.net.NetResult;
import com.talsaro.common.net.YDHttpParams;
import com.talsaro.common.net.YDNetWorkBase;
import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.sport.common.Configs;
import com.talsaro.sport.common.StepMeterConfig;
import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.sport.controller.tools.YDAssert;
import com.talsaro.sport.run.domain.RunExpand;
import com.talsaro.sport.run.outer.db.CGPSPoint;
import com.talsaro.sport.run.outer.db.CLocalExInfo;
import com.talsaro.sport.run.outer.db.RunnerDBHelperV2;
import com.talsaro.sport.run.outer.domain.RunObject;
import com.talsaro.sport.run.step.RecordPeak;

import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;

import okhttp3.Call;

import org.json.JSONArray;

@Deprecated
public class RecordPushImpOld implements CancelAble, YDNetWorkBase.YDNetCallBack {
    /**
     * Sent as user_id in every request of the chain; set once by the constructor.
     */
    protected long userId = 0;

    /**
     * Both URLs are static, so all instances share them, and they are rebuilt from
     * Configs.getApiBaseUrl() just before each request, so the base URL current at that moment is
     * used.
     */
    private static String kPostAbstractsUrl;
    private static String kPostInnerDetailUrl;

    /**
     * The record being pushed, or null when idle; set by tryPush, read by every step and cleared
     * by onPushFinished.
     */
    private RunObject record;
    /**
     * The request in flight, which is also the marker onPushFinished checks to tell whether cancel
     * was called.
     */
    private Call call;


    public interface PushListener {
        void onRecordPushFinished(RunObject record, NetResult responseBody);
    }

    private PushListener listener;
    RunnerDBHelperV2 runnerDbHelper;

    public RecordPushImpOld(PushListener listener, long user_id) {
        this.listener = listener;
        userId = user_id;
        runnerDbHelper = RunnerDBHelperV2.getInstance();
    }

    /**
     * After cancel has set call to null, the record is dropped without calling the listener.
     * Otherwise record is cleared before the listener runs, so the listener can start a new
     * tryPush on this instance.
     */
    private void onPushFinished(NetResult result) {
        if (call == null) {
            record = null;
            return;
        }

        RunObject tmp = record;
        record = null;
        listener.onRecordPushFinished(tmp, result);
    }

    private void pushAbstracts() {
        YDHttpParams params = YDHttpParams.genValidParams();

        params.put("user_id", userId);
        // Kind 4 is sent as kind 0, and the change is written into the record object itself, so
        // the calorie choice below and any later reader also see 0.
        if (4L == record.getKind_id()) {
            record.setKind_id(0L);
        }
        params.put("kind_id", record.getKind_id());
        params.put("runner_id", record.getRunner_id());
        params.put("distance", record.getDistance());
        params.put("cost_time", record.getCost_time());
        params.put("status", record.getStatus());
        params.put("time", record.getTime());
        params.put("location_sdk", record.getLocation_sdk());
        params.put("u_steps", record.getHikingStep());

        // Only the first stored GPS point supplies latitude and longitude; with no points these
        // keys are left out.
        List<CGPSPoint> lst_point = runnerDbHelper.getGPSPoint(record.getLocal_id(), record.getLocation_sdk());
        if (lst_point != null && lst_point.size() > 0) {
            CGPSPoint point = lst_point.get(0);
            params.put("latitude", point.latitude);
            params.put("longitude", point.longitude);
        }

        if (!TextUtils.isEmpty(record.order_id)) {
            params.put("order_id", record.order_id);
        }

        if (!TextUtils.isEmpty(record.order_source)) {
            params.put("order_source", record.order_source);
        }

        if (!TextUtils.isEmpty(record.getExpand())) {
            // If reading the expand JSON throws, the error is logged and none of the sensor,
            // source or activity keys are sent, but the rest of the request still goes out.
            try {
                RunExpand runExtendJson = new RunExpand(record.getExpand());

                // An implausibly large sensor count is reset and the stored expand info rewritten
                if (runExtendJson.getCount() > 100000) {
                    params.put("sensor_length", 0);
                    params.put("trickSensorCount", 0);
                    params.put("run_source", "normal");
                    params.put("activity_id", 0);

                    // Aim values from the expand are still sent even though the sensor data is
                    // reset.
                    putAimParams(runExtendJson, params);

                    runExtendJson.setCount(0);
                    runExtendJson.setTrickSensorCount(0);
                    runExtendJson.setSource("normal");
                    record.setExpand(runExtendJson.toJson().toString());

                    // The rewritten expand is saved back to the local store, so a later push reads
                    // a count of 0 and takes the normal branch.
                    CLocalExInfo cLocalExInfo = new CLocalExInfo();
                    cLocalExInfo.m_expand = record.getExpand();
                    cLocalExInfo.m_intro = null;
                    runnerDbHelper.updateLocalExInfo(record.getLocal_id(), cLocalExInfo);
                } else {
                    params.put("sensor_length", runExtendJson.getCount());
                    params.put("trickSensorCount", runExtendJson.getTrickSensorCount());
                    params.put("run_source",
                            (TextUtils.isEmpty(runExtendJson.getSource()) ? "normal" : runExtendJson.getSource()));
                    // UserGpsRadius is sent only in this branch, never when the count was reset or
                    // the expand is empty.
                    params.put("UserGpsRadius", runExtendJson.mUserGpsRadius);
                    params.put("activity_id", runExtendJson.getStep());
                    putAimParams(runExtendJson, params);
                }
            } catch (Exception e) {
                YDLog.logError("RecordPushImp", TextUtils.isEmpty(e.getMessage()) ? " null " : e.getMessage());
            }

        } else {
            params.put("sensor_length", 0);
            params.put("trickSensorCount", 0);
            params.put("run_source", "normal");
            params.put("activity_id", 0);
        }

        // Uses the kind after the 4-to-0 rewrite: kind 3 takes the riding formula and every other
        // kind the running one, both computed from the distance cast to float.
        if (record.getKind_id() == 3L) {
            params.put("caloric", StepMeterConfig.getInstance().getRidCalories((float) record.getDistance()));
        } else {
            params.put("caloric", StepMeterConfig.getInstance().getRunCalories((float) record.getDistance()));
        }

        params.put("sensor", 1);
        params.put("recommend_id", record.recommendId);

        params.put("aim_type", record.getAim_type());
        // Record-level aim_value and real_value are added only when both are positive, and they
        // are put after any aim values putAimParams took from the expand.
        if (record.getAimValue() > 0 && record.getRealValue() > 0) {
            params.put("aim_value", record.getAimValue());
            params.put("real_value", record.getRealValue());
        }

        YDLog.logInfo("RecordPushImp", "pushAbstracts runner_id:" + params.toString());
        kPostAbstractsUrl = Configs.getApiBaseUrl() + "report_runner_info";
        // The response goes to pushAbstractsCallback, which continues the chain.
        call = YDNetWorkBase.netWork().asyncPostInternal(kPostAbstractsUrl, params, pushAbstractsCallback);
    }

    /**
     * Uploads the stored GPS track as a JSON array. It is reached from tryPush for records whose
     * isup is 7, after the inner detail succeeds, or right after the abstract when there is no
     * expand.
     */
    private void pushDetail() {
        if (null == record) {
            return;
        }
        // A record with no runner_id yet goes back to the abstract step, whose callback returns
        // here once a runner_id is stored.
        if (record.getRunner_id() == 0L) {
            tryPush();
            return;
        }
        JSONArray gpsItems = new JSONArray();
        List<CGPSPoint> points = runnerDbHelper.getGPSPoint(record.getLocal_id(), record.getLocation_sdk());
        // When the store returns null, the detail is sent as the empty array "[]".
        if (points != null) {
            for (CGPSPoint p : points) {
                gpsItems.put(p.toServerJson());
            }
        }
        String jsonStr = gpsItems.toString();

        YDHttpParams params = YDHttpParams.genValidParams();
        params.put("user_id", Long.toString(userId));
        params.put("runner_id", Long.toString(record.getRunner_id()));

        try {
            CRC32 crc32 = new CRC32();
            // The CRC32 is computed over the default-charset bytes of the same string sent as
            // detail, and it is sent as its unsigned 32-bit value in decimal. If this throws,
            // detail_crc is left out but the upload continues.
            crc32.update(jsonStr.getBytes(), 0, jsonStr.getBytes().length);
            params.put("detail_crc", "" + crc32.getValue());
        } catch (Exception e) {
            e.printStackTrace();
        }

        params.put("detail", jsonStr);

        // Sent as 1 when the local store flags this record's path for reporting again;
        // onNetFinished clears the flag after a successful upload.
        params.put("report_runner_path_again", runnerDbHelper.getNeedReportRunnerFlag(record.getLocal_id()) ? 1 : 0);
        params.put("aim_type", record.getAim_type());
        kPostInnerDetailUrl = Configs.getApiBaseUrl() + "report_runner_path_data";
        YDLog.logInfo("RecordPushImp", "pushDetail runner_id:" + ((record == null) ? "null" : record.getRunner_id()));
        // This instance's onNetFinished handles the response and ends the chain.
        call = YDNetWorkBase.netWork().asyncPostInternal(kPostInnerDetailUrl, params, this);
    }

    /**
     * Sends the record's expand JSON as inner_detail, with kind_id fixed at 1, to the same
     * endpoint as the GPS detail; on success pushInnerDetailCallback moves on to pushDetail.
     */
    private void pushInnerDetail() {
        if (record.getRunner_id() == 0L) {
            tryPush();
            return;
        }

        YDHttpParams params = YDHttpParams.genValidParams();

        params.put("user_id", userId);
        params.put("runner_id", record.getRunner_id());
        params.put("inner_detail", record.getExpand());
        params.put("kind_id", 1);
        params.put("inner_kind", "");

        YDLog.logInfo("RecordPushImp", "pushInnerDetail runner_id:" + ((record == null) ? "null" : record.getRunner_id()));
        kPostInnerDetailUrl = Configs.getApiBaseUrl() + "report_runner_path_data";
        call = YDNetWorkBase.netWork().asyncPostInternal(kPostInnerDetailUrl, params, pushInnerDetailCallback);
    }

    private YDNetWorkBase.YDNetCallBack pushAbstractsCallback = new YDNetWorkBase.YDNetCallBack() {
        @Override
        public void onNetFinished(NetResult result) {
            if (result.ok()) {
                if (null != record) {
                    // optLong yields 0 when the key is missing, which takes the runner_id == 0
                    // branch below.
                    long runner_id = result.data().optLong("runner_id");
                    String peakTitle = result.data().optString("peak_title");
                    // A successful response with no runner_id ends this push without marking the
                    // record, so a later push sends the abstract again.
                    if (runner_id == 0) {
                        // runner_id none exist.
                        onPushFinished(result);
                    } else {
                        // The runner_id is set on the record before the later steps run, because
                        // both detail requests read it from there.
                        record.setRunner_id(runner_id);
                        if (!TextUtils.isEmpty(peakTitle)) {
                            record.setUserPeak(peakTitle);
                        }
                        // The broadcast goes out before the remaining uploads, so receivers get
                        // the runner_id even if a later step fails.
                        sendUpdateBroad(record.getLocal_id(), runner_id);
                        // Stores the new runner_id against the local id; the 7 passed here is the
                        // same value tryPush checks on isup.
                        runnerDbHelper.updateLocalRemoteTable(record.getLocal_id(), runner_id, 7L, 0L);

                        if (!TextUtils.isEmpty(peakTitle)) {
                            List<RecordPeak> recordPeakList = new ArrayList<>();
                            RecordPeak recordPeak = new RecordPeak();
                            recordPeak.peak_title = peakTitle;
                            recordPeak.runner_id = record.getRunner_id();
                            recordPeakList.add(recordPeak);
                            runnerDbHelper.batchUpdateUserPeak(recordPeakList, AppInstance.uid());
                        }

                        // With no expand, the inner-detail step is skipped and the GPS detail is
                        // sent directly.
                        if (TextUtils.isEmpty(record.getExpand())) {
                            pushDetail();
                        } else {
                            pushInnerDetail();
                        }
                    }
                }
            } else {
                onPushFinished(result);
            }
        }
    };

    /**
     * setPackage limits delivery to receivers in this app's own package; the extras carry both
     * ids.
     */
    private void sendUpdateBroad(long localId, long runnerId) {
        Intent intent = new Intent();
        intent.setAction("upload_record_action");
        intent.putExtra("localId", localId);
        intent.putExtra("runnerId", runnerId);
        intent.setPackage(ShadowApp.context().getPackageName());
        ShadowApp.context().sendBroadcast(intent);
    }

    private YDNetWorkBase.YDNetCallBack pushInnerDetailCallback = new YDNetWorkBase.YDNetCallBack() {
        @Override
        public void onNetFinished(NetResult result) {
            if (result.ok()) {
                pushDetail();
            } else {
                onPushFinished(result);
            }
        }
    };

    @Override
    public void cancel() {
        if (call != null) {
            call.cancel();
            call = null;
        }
    }

    @Override
    public void onNetFinished(NetResult result) {
        if (result.ok()) {
            if (null != record) {

                // status stays 0 when the response has no data object. The record's own status is
                // then left unchanged, but 0 is still written to the local table.
                int status = 0;
                if (result.data() != null) {
                    status = result.data().optInt("status");
                    record.setStatus(status);
                }

                runnerDbHelper.updateLocalRemoteTable(record.getLocal_id(), record.getRunner_id(), 2L, status);
                // With the flag cleared, the next detail upload for this record sends
                // report_runner_path_again as 0.
                runnerDbHelper.setReportAgainFlag(record.getLocal_id(), false);
            }

            Configs.getInstance().hasNewRun();
        }
        // Reached for both success and failure, so the listener always hears about the detail step
        // unless the push was cancelled.
        onPushFinished(result);
    }

    public void tryPush(RunObject record) {
        // The null check after the assertion makes a null record a no-op: nothing is sent and the
        // listener is not called.
        YDAssert.assertNotNull(record);
        if (null != record) {
            this.record = record;
            // A record whose isup is 7 skips the abstract and goes straight to the detail upload,
            // and pushDetail itself falls back to the abstract if no runner_id is set.
            if (7L == record.getIsup()) {
                pushDetail();
            } else {
                tryPush();
            }
        }
    }

    private void tryPush() {
        pushAbstracts();
    }

    /**
     * Adds all three aim keys only when aim_source, aim_value and real_value are all positive; a
     * null expand or null params adds nothing.
     */
    private void putAimParams(RunExpand runExpand, YDHttpParams params) {
        if (runExpand == null) {
            return;
        }
        if (params == null) {
            return;
        }
        if (runExpand.getAim_source() > 0 && runExpand.getAim_value() > 0 && runExpand.getReal_value() > 0) {
            params.put("aim_value", runExpand.getAim_value());
            params.put("real_value", runExpand.getReal_value());
            params.put("aim_source", runExpand.getAim_source());
        }
    }
}
