/*
 * Uploads one run record in two stages: an abstract post that returns the server's runner id, then
 * detail posts keyed by that id. tryPush stores the record and, if its isup is 7, goes straight to
 * the detail stage; otherwise it posts the abstract. On a non-zero id the abstract callback saves
 * the id locally, broadcasts it, may report multi-sport data, and then posts the expand data (if
 * any) before the GPS trace detail. Every ending goes through onPushFinished, which hands the
 * record to PushListener once and clears it; retrying is left to the listener. cancel aborts
 * whichever request is current.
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
import com.talsaro.sport.run.outer.base.GPSPoint;
import com.talsaro.sport.run.outer.db.CGPSPoint;
import com.talsaro.sport.run.outer.db.CLocalExInfo;
import com.talsaro.sport.run.outer.db.master.RunnerMasterDBHelper;
import com.talsaro.sport.run.outer.domain.RunObject;
import com.talsaro.sport.run.step.RecordPeak;

import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;

import okhttp3.Call;

import org.json.JSONArray;

/**
 * 运动记录上传
 * 采用两步走：先上传摘要，再上传详细信息；
 */
public class RecordPushImp implements CancelAble, YDNetWorkBase.YDNetCallBack {
    /**
     * Built once when the class loads. Both the GPS detail post and the expand post use
     * kPostInnerDetailUrl.
     */
    private static String kPostAbstractsUrl = Configs.getApiBaseUrl() + "report_runner_info";
    private static String kPostInnerDetailUrl = Configs.getApiBaseUrl() + "report_runner_path_data";
    private PushListener listener;
    /**
     * Holds whichever request was started last, including the multi-sport report. cancel aborts
     * it, and onPushFinished treats null as cancelled.
     */
    private Call call;
    /**
     * The record in flight. tryPush sets it and onPushFinished clears it, so an instance handles
     * one record at a time.
     */
    private RunObject record;
    RunnerMasterDBHelper dbHelper;
    protected long userId = 0;

    /**
     * @param l 监听
     */
    public RecordPushImp(PushListener l, long uid) {
        listener = l;
        userId = uid;
        dbHelper = RunnerMasterDBHelper.getInstance();
    }

    /**
     * After cancel, call is null, so the record is dropped without notifying the listener.
     * Otherwise record is cleared before the listener runs, so a tryPush made from inside the
     * listener keeps its new record.
     */
    private void onPushFinished(NetResult ret) {
        if (call == null) {
            record = null;
            return;
        }

        RunObject tmp = record;
        record = null;
        listener.onRecordPushFinished(tmp, ret);
    }

    /**
     * 1. 摘要上传
     */
    private void pushAbstracts() {
        YDHttpParams params = YDHttpParams.genValidParams();
        params.put("user_id", userId);

        // Kind 4 is sent as 0, and the record object itself is changed, so later reads (including
        // the caloric choice below) see 0.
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

        // Only the first stored trace point supplies latitude and longitude. With no points, both
        // keys are left out.
        List<CGPSPoint> traces = dbHelper.getGPSPoint(record.getLocal_id(), record.getLocation_sdk());
        if (traces != null && traces.size() > 0) {
            CGPSPoint cgpsPoint = traces.get(0);
            GPSPoint point = cgpsPoint;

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
            try {
                RunExpand expand = new RunExpand(record.getExpand());
                // 传感器数据量异常时清零后再上传
                if (expand.getCount() > 100000) {
                    params.put("sensor_length", 0);
                    params.put("trickSensorCount", 0);
                    String source = "normal";
                    params.put("run_source", source);
                    int step = 0;
                    params.put("activity_id", step);

                    putAimParams(expand, params);

                    expand.setCount(0);
                    expand.setTrickSensorCount(0);
                    expand.setSource(source);
                    record.setExpand(expand.toJson().toString());

                    CLocalExInfo cLocalExInfo = new CLocalExInfo();
                    cLocalExInfo.m_expand = record.getExpand();
                    cLocalExInfo.m_intro = null;
                    dbHelper.updateLocalExInfo(record.getLocal_id(), cLocalExInfo);

                } else {
                    params.put("sensor_length", expand.getCount());
                    params.put("trickSensorCount", expand.getTrickSensorCount());
                    String source = "normal";
                    // An empty stored source falls back to "normal".
                    if (!TextUtils.isEmpty(expand.getSource())) {
                        source = expand.getSource();
                    }
                    params.put("run_source", source);
                    int step = expand.getStep();
                    params.put("UserGpsRadius", expand.mUserGpsRadius);

                    params.put("activity_id", step);
                    putAimParams(expand, params);
                }
            } catch (Exception e) {
                // A failure to parse the expand is only logged. The abstract is still posted,
                // without the sensor fields.
                YDLog.logError("RecordPushImp", !TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : " null ");
            }
        } else {
            // A record with no expand data is sent with zero sensor counts, source "normal" and
            // activity_id 0.
            params.put("sensor_length", 0);
            params.put("trickSensorCount", 0);
            String source = "normal";
            params.put("run_source", source);
            int step = 0;
            params.put("activity_id", step);
        }

        // Kind 3 uses the riding calorie formula on the distance; every other kind, including a
        // rewritten kind 4, uses the running one.
        if (record.getKind_id() == 3L) {
            params.put("caloric", StepMeterConfig.getInstance().getRidCalories((float) (record.getDistance())));
        } else {
            params.put("caloric", StepMeterConfig.getInstance().getRunCalories((float) (record.getDistance())));
        }

        params.put("sensor", 1);

        params.put("recommend_id", record.recommendId);
        params.put("aim_type", record.getAim_type());

        // The record's aim and real values are added only when both are positive.
        if (record.getAimValue() > 0 && record.getRealValue() > 0) {
            params.put("aim_value", record.getAimValue());
            params.put("real_value", record.getRealValue());
        }

        YDLog.logInfo("RecordPushImp", "pushAbstracts runner_id:", params.toString());


        call = YDNetWorkBase.netWork().asyncPostInternal(kPostAbstractsUrl, params, pushAbstractsCallback);
    }

    private YDNetWorkBase.YDNetCallBack pushAbstractsCallback = new YDNetWorkBase.YDNetCallBack() {
        @Override
        public void onNetFinished(NetResult ret) {
            if (ret.ok()) {
                // 1. 设置recordId状态
                if (record != null) {
                    // A zero id ends the push on the branch below; any other value moves the
                    // record on to the detail stage.
                    long runId = ret.data().optLong("runner_id");
                    String peakTitle = ret.data().optString("peak_title");

                    // A zero runner_id from the server ends this push; the record stays
                    // un-uploaded and the caller decides when to push it again.
                    if (runId == 0) {
                        YDLog.logInfo("RecordPushImp ", "result： runnerId = 0:");
                        onPushFinished(ret);
                    } else {
                        //更新单运动独有的server长id 组成sportdata进行上报用途
                        YDLog.logInfo("RecordPushImp ", " room_user_id:", record.room_user_id);
                        // The multi-sport report only logs its result, so its failure never stops
                        // the push. It does replace call, until the detail post below replaces it
                        // again.
                        if (record.room_user_id > 0) {
                            reportMultiSportData(runId);
                        }

                        // The id must be on the record before pushDetail or pushInnerDetail run,
                        // because both go back to the abstract stage when it is 0.
                        record.setRunner_id(runId);
                        if (!TextUtils.isEmpty(peakTitle)) {
                            record.setUserPeak(peakTitle);
                        }

                        //更新recycleview数据
                        sendUpdateBroad(record.getLocal_id(), runId);

                        // Writes the same value 7 that tryPush checks through getIsup, so a later
                        // tryPush of a record carrying it skips straight to pushDetail.
                        dbHelper.updateLocalRemoteTable(record.getLocal_id(), runId, 7L, 0);

                        if (!TextUtils.isEmpty(peakTitle)) {
                            //非空时，更新本地的配速信息记录
                            List<RecordPeak> peaks = new ArrayList<>();
                            RecordPeak peak = new RecordPeak();
                            peak.peak_title = peakTitle;
                            peak.runner_id = record.getRunner_id();
                            peaks.add(peak);

                            dbHelper.batchUpdateUserPeak(peaks, AppInstance.uid());
                        }

                        // 2.上传详细信息
                        if (!TextUtils.isEmpty(record.getExpand())) {
                            pushInnerDetail();
                        } else {
                            pushDetail();
                        }
                    }
                }
            } else {
                // 调用者负责重试
                onPushFinished(ret);
            }
        }
    };

    /**
     * 2. 详细信息上传
     */
    private void pushDetail() {
        // record is null once the push has finished, so a late call does nothing.
        if (record == null) {
            return;
        }

        // Without a server id the detail cannot be keyed, so the upload restarts from the abstract
        // stage. This happens, for example, when tryPush gets isup 7 with runner id 0.
        if (record.getRunner_id() == 0) {
            YDLog.logInfo("RecordPushImp ", "pushDetail（） ");
            tryPush();
            return;
        }

        // 获取跑步详情
        JSONArray detailArr = new JSONArray();
        // Every stored point is serialized in order. A null list leaves the array empty, so "[]"
        // is sent.
        List<CGPSPoint> traces = dbHelper.getGPSPoint(record.getLocal_id(), record.getLocation_sdk());
        if (traces != null) {
            for (CGPSPoint p : traces) {
                detailArr.put(p.toServerJson());
            }
        }

        String detail = detailArr.toString();

        YDHttpParams params = YDHttpParams.genValidParams();
        params.put("user_id", Long.toString(userId));
        params.put("runner_id", Long.toString(record.getRunner_id()));
        try {
            // The checksum covers the same bytes, in the platform default charset, as the detail
            // string sent. If computing it throws, the detail is posted without detail_crc.
            CRC32 crc32 = new CRC32();
            crc32.update(detail.getBytes(), 0, detail.getBytes().length);
            params.put("detail_crc", "" + crc32.getValue());
        } catch (Throwable e) {
            e.printStackTrace();
        }

        params.put("detail", detail);
        // Sent as 1 or 0. onNetFinished clears this flag after a successful detail post.
        boolean hasDelete = dbHelper.getNeedReportRunnerFlag(record.getLocal_id());

        params.put("report_runner_path_again", hasDelete ? 1 : 0);
        params.put("aim_type", record.getAim_type());
        YDLog.logInfo("RecordPushImp", "pushDetail runner_id:", record == null ? "null" : record.getRunner_id());

        // The response arrives in this class's own onNetFinished, which ends the push.
        call = YDNetWorkBase.netWork().asyncPostInternal(kPostInnerDetailUrl, params, this);
    }

    /**
     * 扩展详情上传
     */
    private void pushInnerDetail() {
        // Called only from the abstract callback inside its record null check, so record is not
        // re-checked here.
        if (record.getRunner_id() == 0) {
            YDLog.logInfo("RecordPushImp ", "pushInnerDetail（）： runnerId = 0:");
            tryPush();
            return;
        }

        YDHttpParams params = YDHttpParams.genValidParams();


        params.put("user_id", userId);
        params.put("runner_id", record.getRunner_id());
        params.put("inner_detail", record.getExpand());
        // kind_id is fixed at 1 and inner_kind is empty, whatever the record's own kind.
        params.put("kind_id", 1);
        params.put("inner_kind", "");

        YDLog.logInfo("RecordPushImp", "pushInnerDetail runner_id:" + (record == null ? "null" : record.getRunner_id()));
        call = YDNetWorkBase.netWork().asyncPostInternal(kPostInnerDetailUrl, params, pushInnerDetailCallback);

    }

    private YDNetWorkBase.YDNetCallBack pushInnerDetailCallback = new YDNetWorkBase.YDNetCallBack() {
        @Override
        public void onNetFinished(NetResult result) {
            // Only a successful expand post goes on to the GPS detail. A failure ends the push and
            // hands the result to the listener.
            if (result.ok()) {
                pushDetail();
            } else {
                onPushFinished(result);
            }
        }
    };


    /**
     * Adds nothing unless aim_source, aim_value and real_value are all positive. For example, an
     * aim_source of 0 leaves all three keys out.
     */
    private void putAimParams(RunExpand expand, YDHttpParams params) {
        if (expand == null) return;
        if (params == null) return;
        if (expand.getAim_source() > 0 && expand.getAim_value() > 0 && expand.getReal_value() > 0) {
            params.put("aim_value", expand.getAim_value());
            params.put("real_value", expand.getReal_value());
            params.put("aim_source", expand.getAim_source());
        }
    }

    /**
     * Sends the record's distance as sport data type 1, together with its local and server ids.
     */
    private void reportMultiSportData(long server_record_id) {
        YDHttpParams params = YDHttpParams.genValidParams();
        params.put("user_id", userId);
        params.put("local_record_id", record.local_id);

        params.put("room_user_id", record.room_user_id);
        params.put("server_record_id", server_record_id);

        params.put("sport_data", record.getDistance());//走过的距离
        params.put("sport_data_type", 1);//距离类型

        YDLog.logInfo("RecordPushImp reportMultiSportData() ", "server_record_id: " + server_record_id);
        call = YDNetWorkBase.netWork().asyncPostInternal(com.talsaro.sport.common.Configs.SPORT_REPORT_MULTI_INFO, params, new YDNetWorkBase.YDNetCallBack() {
            @Override
            public void onNetFinished(NetResult result) {
                if (result.ok()) {
                    YDLog.logInfo("reportMultiSportData() ", " success", result.data());
                }
            }
        });

    }

    /**
     * 发送更新后的数据
     */
    private void sendUpdateBroad(long localId, long runnerId) {
        // The broadcast is limited to this app's package and carries the local id and the new
        // server id.
        Intent intent = new Intent();
        intent.setAction("upload_record_action");
        intent.putExtra("localId", localId);
        intent.putExtra("runnerId", runnerId);
        intent.setPackage(ShadowApp.context().getPackageName());
        ShadowApp.context().sendBroadcast(intent);
    }

    @Override
    public void cancel() {
        // If a callback later reaches onPushFinished, it finds call null and drops the record
        // without notifying the listener.
        if (call != null) {
            call.cancel();
            call = null;
        }
    }


    /**
     * 上传回调
     */
    public interface PushListener {
        /**
         * 调用方统一重试
         *
         * @param ret 上传结果
         */
        void onRecordPushFinished(RunObject record, NetResult ret);
    }

    /**
     * Final step after the GPS detail post. The server status defaults to 0 when the response has
     * no data, in which case the record's own status is left unchanged. The record is stored with
     * value 2 and that status.
     */
    @Override
    public void onNetFinished(NetResult result) {
        if (result.ok()) {
            if (record != null) {
                int status = 0;
                if (result.data() != null) {
                    status = result.data().optInt("status");
                    record.setStatus(status);

                }
                dbHelper.updateLocalRemoteTable(record.getLocal_id(), record.getRunner_id(), 2L, status);
                dbHelper.setReportAgainFlag(record.getLocal_id(), false);
            }
            // Runs on every successful detail post, even when record has already been cleared.
            Configs.getInstance().hasNewRun();

        }

        // Reached on both success and failure, so the listener hears the final result once.
        onPushFinished(result);
    }

    /**
     * 供外部调用
     *
     * @param o 待上传的记录
     */
    public void tryPush(RunObject o) {
        // A null record starts no upload and never reaches the listener.
        YDAssert.assertNotNull(o);
        if (o != null) {
            record = o;

            // Records carrying 7 skip the abstract stage, since their server id should already be
            // stored.
            if (7L == record.getIsup()) {
                pushDetail();
            } else {
                YDLog.logInfo("RecordPushImp ", "tryPush（RunObject o） ");
                tryPush();
            }
        }
    }


    /**
     * Restarts from the abstract stage with the current record. It is used both for a first push
     * and when a detail step finds no server id.
     */
    private void tryPush() {
        pushAbstracts();
    }
}
