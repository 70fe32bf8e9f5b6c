/*
 * Serves stored JSON for selected URLs while offline, and saves fresh successful responses for
 * those URLs while online. A request counts as selected when its full URL contains any entry from
 * RetrofitHelper.getCacheUrl(). Offline, the CacheAPI row keyed by that full URL becomes a built
 * 200 response. Online, a 200 response's body is saved under the URL.
 */
package com.dravitro.module.base.network.interceptor

import com.dravitro.module.base.YdBaseApplication
import com.dravitro.module.base.db.bean.CacheAPI
import com.dravitro.module.base.network.RetrofitHelper
import com.dravitro.module.base.util.network.NetworkUtils
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class OfflineCacheInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request().newBuilder().build()

        if (!NetworkUtils.isConnected() && RetrofitHelper.getCacheUrl().any { request.url.toString().contains(it) }){
            try {
                val cacheAPI = YdBaseApplication.cacheApiDB.getCacheApiDao().getCacheAPI(
                    request.url.toString()
                )
                if(cacheAPI != null){
                    val body = cacheAPI.cacheJson.toResponseBody("application/json".toMediaTypeOrNull())
                    return Response.Builder()
                        .body(body)
                        .code(200)
                        .protocol(Protocol.HTTP_1_1)
                        .request(request)
                        .message("cache response")
                        .build()
                }
            } catch (e: Exception) {

            }
            // An offline request with no stored row, or one whose lookup threw, still goes down
            // the chain.
            return chain.proceed(request)
        }

        val proceed = chain.proceed(request)

        try {
        if (RetrofitHelper.getCacheUrl().any { request.url.toString().contains(it) } && proceed.code == 200) {
                val newJson = proceed.body?.string() ?: ""

                YdBaseApplication.cacheApiDB.getCacheApiDao().insertCacheAPI(CacheAPI(request.url.toString(), newJson))

                val body = newJson.toResponseBody("application/json".toMediaTypeOrNull())
                return proceed.newBuilder().body(body).build()
            }
        }catch (e: Exception){}
        return proceed
    }
}
