/*
 * Builds endpoint URLs from Configs.HTTP_HOST and sends requests for run tips, max records and
 * recommended routes. Every request carries user_id from AppInstance.uid(). Three methods use
 * YDNetWorkRequest.execute with a fresh result object for the response and return a CancelAble.
 * The other three call YDNetWorkBase.netWork().asyncPostInternal and return an okhttp3 Call. The
 * banner and max-record requests start from YDHttpParams.genValidParams(), while the rest start
 * from a plain new YDHttpParams.
 */
package com.talsaro.sport.run.outer;

import com.talsaro.common.base.CancelAble;
import com.talsaro.common.net.YDHttpParams;
import com.talsaro.common.net.YDNetWorkBase;
import com.talsaro.sport.common.Configs;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.sport.controller.net.IYDNetWorkCallback;
import com.talsaro.sport.controller.net.YDNetWorkRequest;
import com.talsaro.sport.run.outer.entries.CheckPathResule;
import com.talsaro.sport.run.outer.entries.RunnerPath;
import com.talsaro.sport.run.outer.entries.RunnerPathInfo;

import okhttp3.Call;

public final class RunRequestOperator {
    /**
     * These strings are concatenated once at class initialisation, so they keep whatever HTTP_HOST
     * held at that moment.
     */
    public static final String RUN_BANNER_URL = Configs.HTTP_HOST + "/sport/get_runner_tips_v2";
    public static final String RUN_MAX_RECORD_URL = Configs.HTTP_HOST + "/membership/get_user_max_record";
    public static final String RUNNER_RECOMMED_ROUTHES = Configs.HTTP_HOST + "/yd_runner/get_recommend_routes";
    public static final String RUNNER_RECOMMED_INFO = Configs.HTTP_HOST + "/yd_runner/get_recommend_routes_homepage";
    public static final String RUNNER_RECOMMED_CHECK_PATH = Configs.HTTP_HOST + "/yd_runner/check_report_routes";
    public static final String RUNNER_RECOMMED_RESULE = Configs.HTTP_HOST + "/yd_runner/operate_recommend_routes";

    /**
     * The private constructor leaves the class usable only through its static methods.
     */
    private RunRequestOperator() {
    }


    //校验上报的推荐路线
    /*
        附参:
        1.user_id
        2.runner_id
        3.recommend_id
     */
    public static CancelAble checkRecommedPath(long runner_id, long recommend_id, IYDNetWorkCallback callback) {
        YDHttpParams params = new YDHttpParams();
        params.put("user_id", AppInstance.uid());
        params.put("runner_id", runner_id);
        params.put("recommend_id", recommend_id);
        // The response is handed to a new CheckPathResule instance. The returned CancelAble is how
        // a caller stops the request.
        return new YDNetWorkRequest().execute(RUNNER_RECOMMED_CHECK_PATH, params, callback, new CheckPathResule());
    }


    //获取评价结果
    /*
        附参：
        1.user_id
        2.runner_id
        3.recommend_id
        4.comment_ids
     */
    public static Call checkRecommedPathResule(long runner_id, long recommend_id, String comment_ids,
                                          YDNetWorkBase.YDNetCallBack callBack) {
        YDHttpParams params = new YDHttpParams();
        params.put("user_id", AppInstance.uid());
        params.put("runner_id", runner_id);
        params.put("recommend_id", recommend_id);
        // comment_ids is sent as a single string, unchanged, so its format is up to the caller.
        params.put("comment_ids", comment_ids);
        // The result is an okhttp3 Call, which the caller cancels through Call.cancel().
        return YDNetWorkBase.netWork().asyncPostInternal(RUNNER_RECOMMED_RESULE, params, callBack);
    }

    public static Call loadRunBanner(int type, YDNetWorkBase.YDNetCallBack callBack) {
        YDHttpParams params = YDHttpParams.genValidParams();
        params.put("user_id", AppInstance.uid());
        params.put("sport_type", type);
        return YDNetWorkBase.netWork().asyncPostInternal(RUN_BANNER_URL, params, callBack);
    }

    public static Call getMaxRunRecord(int type, YDNetWorkBase.YDNetCallBack callBack) {
        // Identical parameters to loadRunBanner; only the target URL differs.
        YDHttpParams params = YDHttpParams.genValidParams();
        params.put("user_id", AppInstance.uid());
        params.put("sport_type", type);
        return YDNetWorkBase.netWork().asyncPostInternal(RUN_MAX_RECORD_URL, params, callBack);
    }

    /*
        获取推荐跑步线路
        1.user_id
        2.latitude
        3.longitude
     */
    public static CancelAble getRecommedPath(double latitude, double longitude,
                                         IYDNetWorkCallback callback) {
        YDHttpParams params = new YDHttpParams();
        params.put("user_id", AppInstance.uid());
        // Coordinates are sent exactly as given, with no range check.
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        return new YDNetWorkRequest().execute(RUNNER_RECOMMED_ROUTHES, params, callback, new RunnerPath());
    }

    /*获取跑步详情
        参数:
        1.user_id
        2.recommend_id
        3.longitude
        4.latitude
     */
    public static CancelAble getRecommedPathInfo(long recommed_id,
                                             double latitude,
                                             double longitude,
                                             IYDNetWorkCallback callback) {
        YDHttpParams params = new YDHttpParams();
        params.put("user_id", AppInstance.uid());
        // The parameter recommed_id is sent under the key recommend_id.
        params.put("recommend_id", recommed_id);
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        return new YDNetWorkRequest().execute(RUNNER_RECOMMED_INFO, params, callback, new RunnerPathInfo());
    }
}
