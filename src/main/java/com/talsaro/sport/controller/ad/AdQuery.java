/*
 * Builds and sends POST requests that fetch banner and media-cache data for ads. Each endpoint
 * method starts from the same set of device, network and user fields made by getAdParams, may add
 * a field of its own, and hands the request to the shared network object asynchronously. The
 * method returns the OkHttp Call at once, and the callback receives the result later.
 */
package com.talsaro.sport.controller.ad;

import com.talsaro.common.net.YDHttpParams;
import com.talsaro.common.net.YDNetWorkBase;
import com.talsaro.sport.common.Configs;
import com.talsaro.sport.common.NetStatusObserver;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.sport.controller.net.NetWork;

import okhttp3.Call;

public class AdQuery {
    /**
     * Only the run-finish banner goes to the ad host; every other endpoint here uses the general
     * HTTP host.
     */
    private static final String kRunFinishBanner = Configs.AD_HTTP_HOST + "/banner/get_run_finish_banner";
    private static final String kGetChallengeBanner = Configs.HTTP_HOST + "/banner/get_challenge_banner";
    private static final String kGetRedPackageBanner = Configs.HTTP_HOST + "/banner/get_draw_reward_banner";
    private static final String kGetVideoBanner = Configs.HTTP_HOST + "/banner/get_video_banner";
    private static final String kGetMediaCache = Configs.HTTP_HOST + "/banner/get_media_cache";

    /**
     * A fresh parameter set is built on each call, so an endpoint can add fields without affecting
     * another request; the network type and user id are read at the moment of the call.
     */
    private static YDHttpParams getAdParams() {
        YDHttpParams params = YDHttpParams.genValidParams();
        params.put("app_version", NetWork.version);
        params.put("device_id", NetWork.deviceId);
        params.put("os_type", "android");
        params.put("os_version", NetWork.osVersion);
        params.put("brand", NetWork.brand);
        params.put("model", NetWork.model);
        // carrier_id is always sent as 0.
        params.put("carrier_id", 0);  // carrier id
        // net_type is 1 on Wi-Fi and 0 in every other state reported by NetStatusObserver.
        params.put("net_type", NetStatusObserver.lastStatus().isWifi ? 1 : 0);
        params.put("user_id", AppInstance.uid());
        params.put("android_id", NetWork.androidId);
        return params;
    }

    /**
     * Sends the caller's params exactly as given, without the common device and user fields that
     * the other methods add through getAdParams.
     */
    public static Call query(String url, YDHttpParams params, YDNetWorkBase.YDNetCallBack callBack) {
        return YDNetWorkBase.netWork().asyncPostInternal(url, params, callBack);
    }

    public static Call queryChallengeBanner(YDNetWorkBase.YDNetCallBack callBack) {
        YDHttpParams params = getAdParams();
        return YDNetWorkBase.netWork().asyncPostInternal(kGetChallengeBanner, params, callBack);
    }

    public static Call queryMediaCache(YDNetWorkBase.YDNetCallBack callBack) {
        YDHttpParams params = getAdParams();
        return YDNetWorkBase.netWork().asyncPostInternal(kGetMediaCache, params,callBack);
    }

    public static Call queryRedPackageBanner(YDNetWorkBase.YDNetCallBack callBack) {
        YDHttpParams params = getAdParams();
        return YDNetWorkBase.netWork().asyncPostInternal(kGetRedPackageBanner, params, callBack);
    }

    public static Call queryRunFinishBanner(int kindID, YDNetWorkBase.YDNetCallBack callBack) {
        YDHttpParams params = getAdParams();
        // kind_id is the only field this endpoint sends beyond the common set.
        params.put("kind_id", kindID);
        return YDNetWorkBase.netWork().asyncPostInternal(kRunFinishBanner, params, callBack);
    }

    public static Call queryVideoBanner(YDNetWorkBase.YDNetCallBack callBack) {
        YDHttpParams params = getAdParams();
        return YDNetWorkBase.netWork().asyncPostInternal(kGetVideoBanner, params, callBack);
    }
}
