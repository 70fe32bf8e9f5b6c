/*
 * Sends POST requests through YDNetWorkBase, with an option to answer first from a response cached
 * under a caller-chosen key. The Application is set once by init. NetCacheManager reads it when
 * first created, so init must precede any cached call. On a cache hit, the cached-execute path
 * delivers the stored JSON to the callback at once. It then still sends the request, without the
 * callback, so a fresh successful response only refreshes the cache. Every path through the
 * private execute writes successful response data back into NetCacheManager.
 */
package com.talsaro.sport.controller.net

import android.app.Application
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import com.talsaro.common.net.NetResult
import com.talsaro.common.net.YDHttpParams
import com.talsaro.common.net.YDNetWorkBase
import okhttp3.Call
import org.json.JSONObject

object NetWorkClient {

    private var mApplication: Application? = null

    /**
     * 通用执行方法
     *
     * @param url                     接口地址
     * @param param                   接口参数
     * @param callBack                回调监听
     */
    @JvmStatic
    fun execute(
        @NonNull url: String, @NonNull param: YDHttpParams,
        @Nullable callBack: YDNetWorkBase.YDNetCallBack?
    ): Call? {
        // This overload neither reads nor writes the cache.
        return YDNetWorkBase.netWork().asyncPostInternal(url, param, callBack)
    }

    @JvmStatic
    fun getApplication(): Application {
        // Throws until init has been called.
        return mApplication ?: throw IllegalStateException("请检查在Application onCreate()中是否调用初始化函数")
    }

    @JvmStatic
    fun init(application: Application) {
        mApplication = application
    }

    /**
     * With useCache, the callback is called once, from either the cache or the network, never both
     * on a successful cache hit. A cache miss, or useCache false, goes straight to the network
     * with the callback.
     */
    @JvmStatic
    fun execute(
        @NonNull url: String, @NonNull cacheKey: String, @NonNull param: YDHttpParams, @NonNull useCache: Boolean,
        @Nullable callBack: YDNetWorkBase.YDNetCallBack?
    ): Call? {
        var call: Call?

        if (useCache) {
            val value = NetCacheManager.instance.getValue(cacheKey)
            if (value.isNullOrEmpty()) {
                call = execute(url, cacheKey, param, callBack)
            } else {
                // A cached string that is not valid JSON, or a callback that throws, lands in the
                // catch. The request is then re-sent with the callback, which may then be called a
                // second time.
                try {
                    callBack?.onNetFinished(NetResult(JSONObject(value)))
                    call = execute(url, cacheKey, param, null)
                } catch (e: Exception) {
                    call = execute(url, cacheKey, param, callBack)
                    e.printStackTrace()
                }

            }
        } else {
            call = execute(url, cacheKey, param, callBack)
        }

        return call
    }

    // 请求成功时把返回数据写入缓存
    private fun execute(
        @NonNull url: String, @NonNull cacheKey: String, @NonNull param: YDHttpParams,
        @Nullable callBack: YDNetWorkBase.YDNetCallBack?
    ): Call? {
        // The callback sees the result before caching. Only a non-null result whose ok() is true
        // has its data() stored under cacheKey.
        return YDNetWorkBase.netWork().asyncPostInternal(url, param, YDNetWorkBase.YDNetCallBack { result ->
            callBack?.onNetFinished(result)
            if (result != null && result.ok()) {
                NetCacheManager.instance.putValue(cacheKey, result.data().toString())
            }
        })
    }
}
