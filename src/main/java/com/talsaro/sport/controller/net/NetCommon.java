/*
 * Requests a download URL for a stored file name from the API's get_qiniu_url endpoint. The
 * overloads differ only in the protocol they ask the server for. Every call posts asynchronously
 * through the shared YDNetWorkBase instance and returns the okhttp Call so the caller can cancel
 * it. The listener always gets the raw NetResult. When the result is ok, it also gets the orig_url
 * and thumb_url taken from the response data. Otherwise both URLs are null.
 */
package com.talsaro.sport.controller.net;

import android.text.TextUtils;

import com.talsaro.common.net.NetResult;
import com.talsaro.common.net.YDHttpParams;
import com.talsaro.common.net.YDNetWorkBase;
import com.talsaro.sport.common.Configs;

import okhttp3.Call;

public class NetCommon {

    public static Call reqFileHttpUrl(String filename, final ReqFileUrlListener
            listener) {
        return reqFileUrl("http", filename, listener);
    }

    public static Call reqFileHttpsUrl(String filename, final ReqFileUrlListener listener) {
        return reqFileUrl("https", filename, listener);
    }

    /**
     * A null protocol makes reqFileUrl leave specify_protocol out, so the server chooses the
     * scheme.
     */
    public static Call reqFileUrl(String filename, final ReqFileUrlListener listener) {
        return reqFileUrl(null, filename, listener);
    }

    /**
     * Always asks for http. It sends the same source value under both qiniu_source and source.
     */
    public static Call reqFileHttpUrl(String filename, String source, final ReqFileUrlListener
            listener) {
        YDHttpParams params = YDHttpParams.genValidParams("filename", filename);
        params.put("specify_protocol", "http");
        params.put("qiniu_source", source);
        params.put("source", source);
        return YDNetWorkBase.netWork().asyncPostInternal(Configs.getApiBaseUrl() +
                "get_qiniu_url", params, new YDNetWorkBase.YDNetCallBack() {
            @Override
            public void onNetFinished(NetResult result) {
                // optString yields an empty string, not null, when a key is missing from an ok
                // response.
                if (result.ok()) {
                    listener.onReqFileUrlFinished(result, result.data().optString("orig_url"),
                            result.data().optString("thumb_url"));
                    return;
                }
                listener.onReqFileUrlFinished(result, null, null);
            }
        });
    }

    public static Call reqFileUrl(String protocol, String filename, final ReqFileUrlListener
            listener) {
        YDHttpParams params = YDHttpParams.genValidParams("filename", filename);
        // An empty or null protocol adds no specify_protocol key, unlike the source overload,
        // which always sends http.
        if (!TextUtils.isEmpty(protocol)) {
            params.put("specify_protocol", protocol);
        }
        return YDNetWorkBase.netWork().asyncPostInternal(Configs.getApiBaseUrl() +
                "get_qiniu_url", params, new YDNetWorkBase.YDNetCallBack() {
            @Override
            public void onNetFinished(NetResult result) {
                if (result.ok()) {
                    listener.onReqFileUrlFinished(result, result.data().optString("orig_url"),
                            result.data().optString("thumb_url"));
                    return;
                }
                listener.onReqFileUrlFinished(result, null, null);
            }
        });
    }
}
