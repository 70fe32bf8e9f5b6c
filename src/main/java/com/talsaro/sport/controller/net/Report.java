/*
 * Gathers the app's analytics and diagnostic reporting into static helpers. Most event helpers
 * wrap caller values into a JSON string under the "data" key and hand it to YDStatistics. The
 * priority, sync and run-log helpers instead post form parameters straight to the report endpoint
 * through YDNetWorkBase. The event-log path in reportEventPriority builds "biz_id:action:..."
 * detail strings and either sends each one, throttled against the last accepted value, or collects
 * them in a shared map that is saved through ReportPaperUtil and flushed once it holds
 * ReportLength entries. initReportConfig loads the filter list, batch flag and size/rate limits,
 * so until it runs, batching and filtering stay off and the defaults apply.
 */
package com.talsaro.sport.controller.net;

import android.text.TextUtils;

import com.litesuits.android.async.SimpleTask;
import com.litesuits.android.async.TaskExecutor;
import com.talsaro.aiqa.AIQAConfigs;
import com.talsaro.common.net.NetResult;
import com.talsaro.common.net.YDHttpParams;
import com.talsaro.common.net.YDNetWorkBase;
import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.common.utils.NetUtil;
import com.talsaro.common.utils.TimeUtil;
import com.talsaro.sport.common.Configs;
import com.talsaro.sport.common.NetStatusObserver;
import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.common.utils.DeviceUtil;
import com.talsaro.sport.common.utils.FileUtils;
import com.talsaro.sport.controller.ReportPaperUtil;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.sport.run.outer.db.master.RunnerMasterDBHelper;
import com.talsaro.sport.run.outer.domain.RunObject;
import com.talsaro.yue.statistics.YDStatistics;
import com.talsaro.yuebase.imodule.ModuleHub;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Report {
    private final static String kAdEventId = "ad_clicked";
    /**
     * Endpoint shared by reportPriority, reportSyncMsg, reportSyncData, reportNewRunInfo and
     * reportUsualEvent.
     */
    private final static String kReportUrl = "https://api.sportapp.example/sport/report";
    /**
     * Upload target used by reportFile.
     */
    private final static String kUrlReportFile = Configs.HTTP_HOST + "/sport/upload_file";
    public final static String kMsg = "msg";
    public final static String kStartRunStep = "hardware_run_step";
    /**
     * Preference key holding the time in ms of the last successful location report;
     * tryReportGaodeLoc reads it and writes it.
     */
    private final static String kLastReportLocTs = "last_report_loc_ts";
    private final static String kChallengeEventId = "tab_challenge_clicked";

    public final static String kData = "data";

    /**
     * reportStepData forwards to reportCmd only while this is 1; any other value drops step
     * events, and no method in this class assigns it.
     */
    private static int stepDataReportSwitch = 1;

    /**
     * 分享平台标识
     */
    public final static String SHARE_PLATFORM_WECHAT = "wechat";
    public final static String SHARE_PLATFORM_TIMELINE = "timeline";
    public final static String SHARE_PLATFORM_QQ = "qq";
    public final static String SHARE_PLATFORM_QZONE = "qzone";
    public final static String SHARE_PLATFORM_WEIBO = "weibo";

    /**
     * 纬度上报判断条件
     */
    private static double lastLongitude = 0;
    /**
     * Both start at 0 and are set by tryReportGaodeLoc on every attempt that passes its skip test,
     * so while either is nonzero, repeat calls inside the time window are skipped.
     */
    private static double lastLatitude = 0;

    /**
     * 新跑步系统日志
     */
    public final static String REPORT_NEW_RUN_STATUS = "new_run_status";
    public final static String REPORT_NEW_RUN_ERROR = "new_run_error";
    public final static String REPORT_NEW_RUN_LOCATION_ERROR = "new_run_location_error";
    public final static String REPORT_NEW_RUN_LOCATION_LIMMIT = "new_run_location_limmit";
    public final static String REPORT_NEW_POINT_DISTANCE = "new_run_point_distance";
    public final static String REPORT_NEW_MANUAL_LOCATION = "new_run_manual_location";
    public final static String REPORT_NEW_START_STEP = "new_run_start_step";
    public final static String REPORT_NEW_RUN_POINT_MOVE = "new_run_point_move";
    public final static String REPORT_NEW_RUN_RECOVER = "new_run_recover";
    public final static String REPORT_NEW_RUN_MAP_INFO = "new_run_map_info";
    public final static String REPORT_NEW_CHANGE_MAP = "new_run_map_change";
    public final static String REPORT_NEW_DISTANCE_EXCEPTION = "new_run_distance_exception";
    public final static String REPORT_NEW_RUN_INIT_MAP = "new_run_init_map";
    public final static String REPORT_NEW_RUN_INIT_LOCATION = "new_run_init_location";
    public final static String REPORT_NEW_RUN_LOCATION_PERMISSION = "new_run_location_permission";
    public final static String REPORT_NEW_RUN_SHAKE = "android_run_shake_count";
    public final static String REPORT_NEW_RUN_VOICE = "new_run_voice";
    public final static String REPORT_NEW_RUN_MUSIC = "new_run_music";
    public final static String REPORT_NEW_RUN_SHORE = "new_run_shore";
    public final static String REPORT_NEW_RUN_SPEAK_WAY_TIME = "new_run_speak_type_time";
    public final static String REPORT_NEW_RUN_SPEAK_WAY_DISTANCE = "new_run_speak_type_distance";
    public final static String REPORT_NEW_RUN_START_EXCEPTON = "new_run_start_exception";
    public final static String REPORT_NEW_MAP_DRAW_LIEN_ERROR = "new_run_draw_line_error";
    public final static String REPORT_NEW_MAP_DRAW_LIEN = "new_run_draw_line";
    public final static String REPORT_NEW_NOTIFY_SETTING = "new_run_notify";
    public final static String REPORT_NEW_RUN_ACCOUNT_ASYNC= "new_run_account_async";
    public final static String REPORT_NEW_RUN_HAS_LOCATED= "new_run_has_located";
    public final static String REPORT_NEW_RUN_GPS_LOST= "new_run_gps_lost";
    public final static String REPORT_NEW_RUN_GPS_NET_STATUS= "new_run_net_status";
    public final static String REPORT_NEW_RUN_MAP_STATUS= "new_run_map_status";

    /**
     * 用于本地日志上报服务器开关
     */
    public static int RUN_REPORT_STATUS = -1;



    public static void reportAllLaunch(){
    }

    public static void reportAppLaunch(){
    }

    public static void reportUserLaunch(){
    }



    /** app打开时调用上报
     *
     * @param cur_page
     * @param source
     */
    public static void reportLaunchAppSource(String cur_page, String source) {
        // The wall-clock time is taken in ms and sent in seconds, e.g. 12,345 ms becomes launch_ts
        // 12.
        long launch_ts = System.currentTimeMillis();
        String imei = DeviceUtil.getDeviceID(ShadowApp.application());
        String model = NetWork.model;
        String brand = NetWork.brand;
        String os_version = NetWork.osVersion;
        String channel = NetWork.channel;
        String phone_type = NetWork.sDeviceInfo;
        // Each send has its own try block, so a failure in the server report does not stop the
        // Umeng event, and neither failure reaches the caller.
        try {
            // reportPriority reads the trailing arguments as alternating name/value pairs and
            // posts them as one JSON string.
            Report.reportPriority("launch_app", "cur_page", cur_page, "launch_source", source, "imei", imei, "launch_ts", launch_ts / 1000, "user_id", AppInstance.uid(), "channel", channel, "phone_type", phone_type, "model", model, "brand", brand, "os_version", os_version);
        } catch (Throwable e) {
        }

        try {
            // The Umeng event carries the launch source as its label, without the page or device
            // fields.
            ModuleHub.moduleUmeng().onEvent(ShadowApp.application(), "launch_app", source);
        } catch (Throwable e) {
        }

    }

    /**上报高德定位信息
     * */
    public static Call tryReportGaodeLoc(final double longitude, final double latitude) {
        // Defaults to 0 when no report has ever succeeded, which places the last report far
        // outside the window.
        long lastReportTs = ShadowApp.kvPreferences().getLong(kLastReportLocTs, 0);
        long nowTs = System.currentTimeMillis();
        // The window is 2 × 3600 × 1000 = 7,200,000 ms.
        long weekT = 2 * 3600 * 1000;
        // A call is skipped only when all three hold: inside the window, on the same day, and the
        // last coordinates are set or the new longitude is 0. For example, the first call in a
        // fresh process with longitude 116.3 still sends, because both stored values are still 0.
        if (nowTs - lastReportTs < weekT && TimeUtil.isSameDay(nowTs, lastReportTs) && (0 != lastLatitude || 0 != lastLongitude || longitude == 0 || longitude == 0)) {
            return null;
        }

        // The coordinates are stored before the request, so later calls in the window are skipped
        // even if this post fails.
        lastLatitude = latitude;
        lastLongitude = longitude;

        // genValidParams takes alternating names and values.
        YDHttpParams params = YDHttpParams.genValidParams("support_huanxing", 1, "user_id", AppInstance.uid(),
                "longitude", longitude, "latitude", latitude, "ver", NetWork.version, "device_id", NetWork.deviceId,
                "mac", DeviceUtil.getDeviceID(ShadowApp.context()), "gpsType", "gaode", "phone_type", NetWork.sDeviceInfo, "os_version", NetWork.osVersion,
                "SDK_version", NetWork.sdkVersion, "source", "android_app", "manufacturer", NetWork.manufacture, "channel", NetWork.channel);
        try {
            // Returns the pending Call. Null is returned only when posting throws.
            return YDNetWorkBase.netWork().asyncPost("https://reportlocation.sportapp.example/sport/" + "report_location", params, new YDNetWorkBase.YDNetCallBack() {
                @Override
                public void onNetFinished(NetResult ret) {
                    // Results for longitude 0 are not recorded, so a report with no real position
                    // never starts the time window.
                    if (longitude == 0) {
                        return;
                    }
                    if (ret.ok()) {
                        YDLog.logError("report_location", "longitude: " + longitude + " latitude: " + latitude);
                        // This saves the exact report time, so the two-hour test is measured from
                        // the last successful report.
                        ShadowApp.kvPreferences().edit().putLong(kLastReportLocTs, System.currentTimeMillis()).apply();
                    }
                }
            });
        } catch (Throwable e) {
        }
        return null;
    }

    /**
     * Sends the same location post as tryReportGaodeLoc for an explicit user id and adds the local
     * IP. It applies no throttle, and neither this method nor its callback stores any state.
     */
    public static Call tryReportGaodeLocByUserId(final double longitude, final double latitude, long userId) {
        YDHttpParams params = YDHttpParams.genValidParams("support_huanxing", 1, "user_id", userId,
                "longitude", longitude, "latitude", latitude, "ip", NetUtil.getLocalIp(true), "ver", NetWork.version, "device_id", NetWork.deviceId,
                "mac", DeviceUtil.getDeviceID(ShadowApp.context()), "gpsType", "gaode", "phone_type", NetWork.sDeviceInfo, "os_version", NetWork.osVersion,
                "SDK_version", NetWork.sdkVersion, "source", "android_app", "manufacturer", NetWork.manufacture, "channel", NetWork.channel);
        try {
            return YDNetWorkBase.netWork().asyncPost("https://reportlocation.sportapp.example/sport/" + "report_location", params, new YDNetWorkBase.YDNetCallBack() {
                @Override
                public void onNetFinished(NetResult ret) {
                    if (longitude == 0) {
                        return;
                    }
                    ret.ok();
                }
            });
        } catch (Throwable e) {
        }
        return null;
    }

    /**
     * Sends msg as {"data": msg} through statistics, e.g. ("x", "hi") gives {"data":"hi"}. Always
     * returns null.
     */
    public static Call reportMsg(String cmd, String msg) {
        try {
            JSONObject jo = new JSONObject();
            jo.put(kData, msg);
            YDStatistics.onEventCompatible(cmd, jo.toString());
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }



    /**
     * Turns the variable arguments into one statistics event. Always returns null, and errors are
     * logged, not thrown.
     */
    public static Call reportCmd(String cmd, Object... data) {
        try {
            JSONObject jo = new JSONObject();
            int len = data.length;
            // With two or more arguments, they are read as name/value pairs, and an odd trailing
            // argument is ignored. For example, ("c", "a", 1, "b", true) builds
            // {"a":"1","b":"true"} and sends it as a string under "data".
            if (len > 1) {
                for (int i = 0; i + 1 < len; i = i + 2) {
                    // Each key is cast to String, so a non-String key throws; the catch below then
                    // drops the whole event.
                    jo.put((String) data[i], String.valueOf(data[i + 1]));
                }
                JSONObject json = new JSONObject();
                json.put(kData, jo.toString());
                YDStatistics.onEventCompatible(cmd, json.toString());
            } else if(len == 1){
                jo.put(kData, data[0]);
                YDStatistics.onEventCompatible(cmd, jo.toString());
            }else{
                jo.put(kData, "");
                YDStatistics.onEventCompatible(cmd, jo.toString());
            }
        } catch (Throwable e) {
            YDLog.logDebeg("Report", "err:", e.getMessage());
        }
        return null;
    }

    /**
     * Same wrapping as reportMsg: the string becomes the value of "data".
     */
    public static Call reportData(String cmd, String data) {
        try {
            JSONObject jo = new JSONObject();
            jo.put(kData, data);
            YDStatistics.onEventCompatible(cmd, jo.toString());
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * @param data 用于记录运动数据统计
     * @return
     */
    public static Call reportStepData(String cmd, Object... data) {
        // The gate is checked on each call, and a dropped event returns null just like a sent one.
        if (1 == stepDataReportSwitch) {
            return reportCmd(cmd, data);
        } else {
            return null;
        }
    }

    public static Call reportDataAnalyse(String cmd, Object... data) {
        return null;
    }

    /**
     * 上报ad点击事件
     *
     * @param adName add点击
     */
    public static void reportAd(String adName) {
        // Empty or null names are ignored before any map is built.
        if (TextUtils.isEmpty(adName)) {
            return;
        }

        HashMap<String, String> values = new HashMap<>();
        values.put("ad_identify", adName);

        // The event is skipped when no Umeng module is available.
        if (ModuleHub.moduleUmeng() != null) {
            ModuleHub.moduleUmeng().onEvent(ShadowApp.context(), kAdEventId, values);
        }
    }

    /**
     * 挑战tab点击
     *
     * @param adName add点击
     */
    public static void reportChallengeClicked(String adName) {
        if (TextUtils.isEmpty(adName)) {
            return;
        }

        // Same flow as reportAd, with the tag stored under "challenge_tag" and sent under the
        // challenge event id.
        HashMap<String, String> values = new HashMap<>();
        values.put("challenge_tag", adName);

        if (ModuleHub.moduleUmeng() != null) {
            ModuleHub.moduleUmeng().onEvent(ShadowApp.context(), kChallengeEventId, values);
        }
    }

    public static Call reportShareStat(String fromPlantform, String title, String content, String url, String platform) {
        try {
            // An empty or null source is reported as "other".
            reportCmd("talsaro_share",
                    "from", TextUtils.isEmpty(fromPlantform) ? "other" : fromPlantform,
                    "share_title", title, "share_content", "", "share_url", "",
                    "platform", platform);
        } catch (Throwable e) {
        }
        return null;
    }

    /**
     * If a put fails, the partly filled object is still sent, because the send sits outside the
     * try block.
     */
    public static Call reportRunInfo(String eventname, long startTs, long uid, String sdkType) {
        JSONObject object = new JSONObject();
        try {
            object.put("data", "data");
            object.put("time", startTs);
            object.put("user_id", uid);
            object.put("sdk_type", sdkType);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        YDStatistics.onEventCompatible(eventname, object.toString());
        return null;
    }

    public static Call reportEvent(String eventname, String data) {
        // A null payload is passed through unwrapped; any other value is wrapped under "data".
        if (data == null) {
            YDStatistics.onEventCompatible(eventname, data);
        } else {
            try {
                JSONObject jo = new JSONObject();
                jo.put(kData, data);
                YDStatistics.onEventCompatible(eventname, jo.toString());
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static Call reportAppList(String eventname, JSONObject data) {
        // The JSON object is handed over as its own argument, with no "data" wrapping.
        YDStatistics.onEvent(eventname, null, data);
        return null;
    }

    public static Call reportData(String eventname, JSONObject data) {
        try {
            JSONObject jo = new JSONObject();
            // The object is nested as a string under "data". A null object throws inside the try
            // block, so nothing is sent.
            jo.putOpt(kData, data.toString());
            YDStatistics.onEventCompatible(eventname, jo.toString());
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Posts straight to the report endpoint when online and falls back to the statistics path
     * otherwise.
     */
    public static Call reportPriority(String cmd, Object... data) {
        try {
            // When offline, the same pairs go through reportCmd, which nests them under "data"
            // instead of posting them.
            if (!YDNetWorkBase.netWork().isNetConnected()) {
                return reportCmd(cmd, data);
            }

            JSONObject jo = new JSONObject();


            // Values are stored as strings, and a pair whose put fails is skipped while the rest
            // are kept. A non-String key throws past the inner catch, and the method then returns
            // null.
            int len = data.length;
            if (len > 1) {
                for (int i = 0; i + 1 < len; i = i + 2) {
                    String key = (String) data[i];
                    try {
                        jo.put(key, String.valueOf(data[i + 1]));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            YDHttpParams params = YDHttpParams.genValidParams("cmd", cmd, "data", jo.toString());
            // Returns the Call with no callback, so the result of the post is never examined.
            return YDNetWorkBase.netWork().asyncPost(kReportUrl, params, null);
        } catch (Throwable e) {
            return null;
        }
    }

    public static Call reportSyncMsg(String cmd, String msg) {
        // Returns null before building parameters if the network layer is not available.
        if (YDNetWorkBase.netWork() == null) {
            return null;
        }
        try {
            // The user id is sent twice, as user_id and client_user_id, along with the device and
            // app fields.
            YDHttpParams params = YDHttpParams.genValidParams("cmd", cmd, "msg", msg, "user_id", AppInstance.uid(),
                    "client_user_id", AppInstance.uid(), "source", "android_app",
                    "manufacturer", NetWork.manufacture, "channel", NetWork.channel, "phone_type", NetWork.sDeviceInfo,
                    "os_version", NetWork.osVersion, "SDK_version", NetWork.sdkVersion, "ver", NetWork.version);
            return YDNetWorkBase.netWork().asyncPost(kReportUrl, params, null);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Unlike reportSyncMsg, there is no separate network check. A null object or any failure is
     * caught, and nothing is sent.
     */
    public static void reportSyncData(String cmd, JSONObject jo) {
        try {
            YDHttpParams params = YDHttpParams.genValidParams("cmd", cmd, "data", jo.toString(), "user_id", AppInstance.uid(),
                    "client_user_id", AppInstance.uid(), "source", "android_app",
                    "manufacturer", NetWork.manufacture, "channel", NetWork.channel, "phone_type", NetWork.sDeviceInfo,
                    "os_version", NetWork.osVersion, "SDK_version", NetWork.sdkVersion, "ver", NetWork.version);
            YDNetWorkBase.netWork().asyncPost(kReportUrl, params, null);
        } catch (Throwable e) {
        }
    }

    /**
     * 开关打开且网络已连接时，在后台上报新跑步系统日志
     */
    public static void reportNewRunInfo(final String cmd, final Object... data) {
        // Runs only while RUN_REPORT_STATUS is exactly 1. It starts at -1, so these logs stay off
        // until something sets it.
        if (RUN_REPORT_STATUS == 1) {
            TaskExecutor.start(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Connectivity is checked on the background thread when the task runs. If
                        // offline then, the log is dropped, not queued.
                        if (NetStatusObserver.lastStatus().connected) {
                            JSONObject jo = new JSONObject();
                            int len = data.length;
                            if (len > 1) {
                                for (int i = 0; i + 1 < len; i = i + 2) {
                                    String key = (String) data[i];
                                    try {
                                        jo.put(key, String.valueOf(data[i + 1]));
                                    } catch (Throwable e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            YDHttpParams params = YDHttpParams.genValidParams("cmd", cmd, "data", jo.toString());
                            YDNetWorkBase.netWork().asyncPost(kReportUrl, params, null);
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**日志
     * */
    private static boolean isFilter = false;
    /**
     * Set by initReportConfig. Chooses batching over single sends in reportEventPriority and
     * enables flushing in reportRemainEvent.
     */
    private static boolean isBatch = false;
    /**
     * Number of pending entries that triggers a batch flush. initReportConfig replaces it only
     * with values from 1 to 19.
     */
    private static int ReportLength = 5;
    /**
     * Throttle interval in seconds; checkAdd multiplies it by 1000 to compare with ms timestamps.
     */
    private static int ReportRate = 1;

    /**
     * Sends whatever is pending in batch mode. The map is not cleared here; it is saved again
     * through ReportPaperUtil as it is.
     */
    public static Call reportRemainEvent() {
        if (isBatch) {
            String detail = ReportUtil.getDetailParams(linkedHashMap);
            YDHttpParams params = new YDHttpParams();
            params.put("user_id", AppInstance.reportUid());
            params.put("detail", detail);
            try {
                YDNetWorkBase.netWork().asyncPostInternal(Configs.HTTP_HOST + "/ydlog/event", params, null);
            } catch (Throwable e) {
            }
            ReportPaperUtil.setReportMap(linkedHashMap);
        }
        return null;
    }



    /**
     * The size and rate limits are read before the JSON is parsed and are applied last, even when
     * the JSON is missing or malformed.
     */
    public static void initReportConfig() {
        int len = AIQAConfigs.getReport_Length();    //多长上报一次
        int time = AIQAConfigs.getReport_Rate();     //大于多长时间的进行上报，其他情况通过频率判断
        String list_str = AIQAConfigs.getReport_NotBizId();
        JSONObject bizjo = null;

        // A malformed string leaves bizjo null, so isFilter, isBatch and the filter list keep
        // their previous values.
        try {
            if (!TextUtils.isEmpty(list_str))
                bizjo = new JSONObject(list_str);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        if (bizjo != null) {
            isFilter = bizjo.optBoolean("isFilter");
            isBatch = bizjo.optBoolean("isBatchReport");
            // The filter list is rebuilt on each call, and a missing or empty array clears it.
            if (isFilter) {
                JSONArray jsonArr = bizjo.optJSONArray("notreport_bizlist");
                if (jsonArr == null || jsonArr.length() <= 0) {
                    if (notReportBizIdLit != null)
                        notReportBizIdLit.clear();
                } else {
                    if (notReportBizIdLit != null) {
                        notReportBizIdLit.clear();
                    } else {
                        notReportBizIdLit = new CopyOnWriteArrayList<>();
                    }
                    for (int i = 0; i < jsonArr.length(); i++) {
                        try {
                            JSONObject obj = jsonArr.getJSONObject(i);
                            // An entry without biz_id yields 0 through optInt, so biz id 0 becomes
                            // filtered.
                            int tmp = obj.optInt("biz_id");
                            notReportBizIdLit.add(tmp);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        // Values outside 1 to 19 are ignored, e.g. a length of 25 keeps the current value, which
        // starts at 5.
        if (len > 0 && len < 20) {
            ReportLength = len;
        }

        if (time > 0 && time < 20) {
            ReportRate = time;
        }
    }

    /**
     * Builds "biz_id:action:d1:d2...", e.g. (3, 7, "a", 2) gives "3:7:a:2", and posts it at once.
     * There is no connectivity check, filter, throttle or batching.
     */
    public static Call reportEventPrioritySingle(int biz_id, int action, Object... datas) {
        StringBuilder builder = new StringBuilder();
        builder.append(biz_id).append(":").append(action);
        if (datas.length >= 1) {
            for (int i = 0; i <= datas.length - 1; i++) {
                builder.append(":").append(datas[i]);
            }
        }

        String detail = builder.toString();
        YDHttpParams params = new YDHttpParams();
        params.put("user_id", AppInstance.reportUid());
        params.put("detail", detail);

        try {
            YDNetWorkBase.netWork().asyncPostInternal(Configs.HTTP_HOST + "/ydlog/event", params, null);
        } catch (Throwable e) {
        }
        return null;
    }

    /**
     * Biz ids that reportEventPriority drops while isFilter is true.
     */
    private static CopyOnWriteArrayList<Integer> notReportBizIdLit = new CopyOnWriteArrayList<>();
    /**
     * Pending batch keyed by event time in ms, so two events in the same millisecond overwrite
     * each other.
     */
    private static ConcurrentHashMap<Long, String> linkedHashMap = new ConcurrentHashMap<>();
    /**
     * Copy of the last flushed batch, kept so that repeats just after a flush can be detected.
     */
    private static ConcurrentHashMap<Long, String> lastFivelinkedHashMap = new ConcurrentHashMap<>();
    /**
     * Also updates lastValue and lastLongTime, which checkAdd compares against next time.
     */
    private static void addReportData(String detail, long currenttime) {
        if (linkedHashMap != null)
            linkedHashMap.put(currenttime, detail);

        lastValue = detail;
        lastLongTime = currenttime;
    }

    // 超过上报间隔直接加入；否则只在未重复或满足自身频率时加入
    private static void checkAdd(String detail, long currenttime) {
        // Anything arriving more than the interval after the last added entry is taken. For
        // example, with ReportRate 1, a last entry at 10,000 ms and now at 11,500 ms, the 1,500 ms
        // gap exceeds 1,000, so the entry is added.
        if (currenttime - lastLongTime > ReportRate * 1000) {
            addReportData(detail, currenttime);
            return;
        }
        if (linkedHashMap == null || lastFivelinkedHashMap == null) {
            return;
        }

        // On a ConcurrentHashMap, contains(Object) checks values, so both tests look for the same
        // detail text in the pending and the last flushed batch.
        if (!linkedHashMap.containsValue(detail) && !lastFivelinkedHashMap.contains(detail)) {
            addReportData(detail, currenttime);
            return;
        }
        // A repeat inside the interval is added only if ReportUtil.checkselfAdd accepts it for
        // both maps; otherwise it is dropped.
        if (ReportUtil.checkselfAdd(linkedHashMap, detail, ReportRate) &&
                ReportUtil.checkselfAdd(lastFivelinkedHashMap, detail, ReportRate)) {
            addReportData(detail, currenttime);
        }
    }

    /**
     * The last accepted detail and its time, shared by batch mode through addReportData and by
     * single-send mode below.
     */
    private static String lastValue = "";
    private static long lastLongTime = 0;
    public static Call reportEventPriority(final int biz_id, final int action, final Object... datas) {
        if (YDNetWorkBase.netWork() == null) {
            return null;
        }
        try {
            // Events raised while offline are dropped, not queued.
            if (!YDNetWorkBase.netWork().isNetConnected()) {
                return null;
            }
            // Ids on the filter list are dropped only while filtering is enabled.
            if (isFilter && notReportBizIdLit != null && notReportBizIdLit.size() > 0 && notReportBizIdLit.contains(biz_id)) {
                return null;
            }
            // Same "biz_id:action:d1..." format as reportEventPrioritySingle.
            StringBuilder builder = new StringBuilder();
            builder.append(biz_id).append(":").append(action);
            if (datas.length >= 1) {
                for (int i = 0; i <= datas.length - 1; i++) {
                    builder.append(":").append(datas[i]);
                }
            }
            final String detail = builder.toString();
            final long currenttime = System.currentTimeMillis();
            if (isBatch) {
                if (linkedHashMap == null) {
                    linkedHashMap = new ConcurrentHashMap<>();
                }
                if (lastFivelinkedHashMap == null) {
                    lastFivelinkedHashMap = new ConcurrentHashMap<>();
                }

                // Entries saved through ReportPaperUtil are merged into memory on every call, and
                // entries with the same timestamp key are overwritten.
                ConcurrentHashMap<Long, String> cur = ReportPaperUtil.getReportMap();
                if (cur != null && cur.size() > 0)
                    linkedHashMap.putAll(cur);

                checkAdd(detail, currenttime);
                // When the batch reaches ReportLength entries, a copy is kept for the duplicate
                // checks, the batch is sent, and the map is cleared for the next batch.
                if (linkedHashMap.size() >= ReportLength) {
                    {
                        lastFivelinkedHashMap.clear();
                        lastFivelinkedHashMap.putAll(linkedHashMap);
                        final String val = ReportUtil.getDetailParams(linkedHashMap);
                        YDHttpParams params = new YDHttpParams();
                        params.put("user_id", AppInstance.reportUid());
                        params.put("detail",  val);
                        YDNetWorkBase.netWork().asyncPostInternal(Configs.HTTP_HOST + "/ydlog/event", params, null);
                        linkedHashMap.clear();
                        // The empty map is saved so that flushed entries are not merged back in by
                        // the next call.
                        ReportPaperUtil.setReportMap(linkedHashMap);
                    }
                } else {
                    // The map is saved after each addition so pending entries survive until a
                    // flush.
                    ReportPaperUtil.setReportMap(linkedHashMap);
                }
            } else {
                // In single mode, ReportUtil.isNeedAddByTime decides against the last accepted
                // value and time. An accepted event updates both before it is posted; a rejected
                // one returns without sending.
                if (ReportUtil.isNeedAddByTime(detail, currenttime, false, lastValue, lastLongTime, ReportRate)) {
                    lastValue = detail;
                    lastLongTime = currenttime;
                } else {
                    return null;
                }
                YDHttpParams params = new YDHttpParams();
                params.put("user_id", AppInstance.reportUid());
                params.put("detail", detail);
                YDNetWorkBase.netWork().asyncPostInternal(Configs.HTTP_HOST + "/ydlog/event", params, null);
            }
        } catch (Throwable e) {
        }
        return null;
    }

    /**
     * Synchronized on the class. Sends only when isImmd is true, as a GET rather than a POST;
     * otherwise it returns null.
     */
    public static synchronized Call reportUsualEvent(final boolean isImmd, final String jsiny, final int uid) {
        if (isImmd) {
            try {
                YDHttpParams params = YDHttpParams.genValidParams("user_id", uid, "detail", jsiny);
                return YDNetWorkBase.netWork().asyncGet(kReportUrl, params, null);
            } catch (Throwable e) {
            }
        }
        return null;
    }


    public static void reportRunCrash(RunObject object, boolean hasNotLack) {
        long duration = -1;
        if (hasNotLack) {
            // The last point time is compared with the current time in seconds, so it is treated
            // as seconds. A value of 0 means no point was found, and nothing is reported.
            long lasttime = RunnerMasterDBHelper.getInstance().getSportLastPointTime(object.local_id);
            if (lasttime == 0) {
                return;
            }
            // For example, now at 5,000 s and the last point at 4,880 s gives a duration of 120.
            duration = System.currentTimeMillis() / 1000 - lasttime;
        }
        JSONObject obj = new JSONObject();
        try {
            obj.put("crach", "true");
            obj.put("duration", duration);
            obj.put("localid", object.getLocal_id());
            obj.put("time", object.getTime());
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Crashes with a point time go out as "runCrach". Otherwise the event is
        // "user_recover_run" with a duration of -1.
        if (hasNotLack) {
            reportSyncData("runCrach", obj);
        } else {
            reportSyncData("user_recover_run", obj);
        }
    }

    public static Call reportRunning(int from_user_id, boolean isSporting) {
        try {
            // The from_user_id argument is sent as kind_id, and isSporting as bRecover.
            YDHttpParams params = YDHttpParams.genValidParams("user_id", AppInstance.uid(), "kind_id", from_user_id, "bRecover", isSporting);
            return YDNetWorkBase.netWork().asyncPostInternal(Configs.HTTP_HOST + "/sport/report_running", params, null);
        } catch (Throwable e) {
            return null;
        }
    }

    public static void reportFile(final File file, final YDNetWorkBase.YDNetCallBack callBack) {
        // The upload runs on a SimpleTask background thread, so the caller returns before it
        // finishes.
        new SimpleTask<Void>() {

            @Override
            protected Void doInBackground() {
                // The remote name gets a "gps_" prefix, e.g. "a.log" is uploaded as "gps_a.log".
                String toName = "gps_" + file.getName();
                FileUtils.fileUpload(file.getAbsolutePath(), kUrlReportFile, toName);
                return null;
            }
        }.execute();
    }


    //电池优化反馈
    public static void  reportBatteryWhite(String type, String status){
        // The payload is a single pair {type: status}. If the put fails, the empty object is still
        // sent.
        JSONObject jo = new JSONObject();
        try{
            jo.put(type, status);
        }catch (Exception e){

        }

        reportSyncData("battery_white", jo);
    };

    public static void reportChatMessage(final int from_user_id, final String to_user_id, final String msg){
        try{
            // Posts a message report with kind_id fixed to "ads", and any failure is swallowed.
            String url = Configs.API_BASE_URL + "user_report";
            YDHttpParams params = YDHttpParams.genValidParams("from_user_id", from_user_id, "to_user_id", to_user_id, "message", msg, "kind_id", "ads");

             YDNetWorkBase.netWork().asyncPostInternal(url, params, null);
         }catch (Throwable e){}
    }

}
