/*
 * Cancelable wrapper that posts to a given URL, with or without cookies, and reports to an
 * IYDNetWorkCallback. On success it first fills the supplied JSONCacheAble from the response data.
 * It then passes the code, the message, that object and this request to the callback. call is
 * cleared when a reply arrives, so a later cancel() does nothing. Each execute replaces call, so
 * only the latest request can be cancelled.
 */
package com.talsaro.sport.controller.net;

import com.talsaro.common.base.CancelAble;
import com.talsaro.common.net.NetResult;
import com.talsaro.common.net.YDHttpParams;
import com.talsaro.common.net.YDNetWorkBase;
import com.talsaro.yuebase.controller.data.cache.JSONCacheAble;

import okhttp3.Call;

public class YDNetWorkRequest implements CancelAble {
    Call call;
    @Override
    public void cancel() {
        if(call != null){
            call.cancel();
            call = null;
        }
    }
    public CancelAble execute(String methodName, YDHttpParams params, final IYDNetWorkCallback callback, final JSONCacheAble jsonCacheAble){
        call = YDNetWorkBase.netWork().asyncPostInternal(methodName, params, new YDNetWorkBase.YDNetCallBack() {
            @Override
            public void onNetFinished(NetResult res) {
                call = null;
                // With a null callback the reply is dropped and jsonCacheAble is never parsed.
                if (callback != null) {
                    // On failure jsonCacheAble is still passed to the callback, but left unparsed.
                    if(res.ok() && jsonCacheAble != null){
                        jsonCacheAble.parseJson(res.data());
                    }
                    callback.onYDNetWorkCallback(res.code(), res.msg(), jsonCacheAble, YDNetWorkRequest.this);
                }
            }
        });
        return this;
    }

    public CancelAble executeCookie(String methodName, YDHttpParams params, final IYDNetWorkCallback callback, final JSONCacheAble jsonCacheAble){
        call = YDNetWorkBase.netWork().asyncPostInternalCookie(methodName, params, new YDNetWorkBase.YDNetCallBack() {
            @Override
            public void onNetFinished(NetResult res) {
                call = null;
                if (callback != null) {
                    if(res.ok() && jsonCacheAble != null){
                        jsonCacheAble.parseJson(res.data());
                    }
                    callback.onYDNetWorkCallback(res.code(), res.msg(), jsonCacheAble, YDNetWorkRequest.this);
                }
            }
        });
        return this;
    }
}
