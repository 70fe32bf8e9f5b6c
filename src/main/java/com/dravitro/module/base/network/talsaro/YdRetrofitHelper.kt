/*
 * Builds one shared Retrofit instance whose OkHttp client signs each request before it is sent.
 * The signing interceptor joins the path, the upper-case method, the sorted parameters and a
 * timestamp with bars. It takes an HMAC-SHA256 of that string and sends the Base64 digest after
 * the key. It also adds optional client id and token headers and a JSON client-info header. The
 * shared date format and Mac are used under locks, and callers get service proxies from create.
 */
package com.dravitro.module.base.network.talsaro

import android.util.Base64
import com.dravitro.module.base.isDebugRun
import com.dravitro.module.base.mvvm.model.BaseModel
import com.dravitro.module.base.util.YdClientInfoHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.TreeMap
import java.util.concurrent.TimeUnit
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object YdRetrofitHelper {

    // no i18n
    private val key = "android"

    // no i18n
    private val secret = "YOUR_API_SECRET"

    // no i18n
    var clientId: Long? = null
    /**
     * The interceptor reads both id and token on each request, so a new value applies only to
     * later requests; while a value is null, its header is left out.
     */
    var clientToken: String? = null

    // no i18n
    private val BASE_URL = "https://api.sport-service.example"
    /**
     * Timestamps use this fixed zone, so the signed date does not depend on the device's zone
     * setting.
     */
    private val timeZone: TimeZone =
        TimeZone.getTimeZone("Asia/Shanghai") // no i18n

    private val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).apply {
        timeZone = YdRetrofitHelper.timeZone
    }

    /**
     * Keyed once, when the object is first used; doFinal resets the Mac after each digest, so one
     * instance serves every request while getDigest serializes the calls.
     */
    private val SHA256 = Mac.getInstance("HmacSHA256").apply {
            val keyByte = secret.toByteArray()
            this.init(SecretKeySpec(keyByte, this.algorithm))
    }

    private val client = OkHttpClient.Builder()
        .callTimeout(5, TimeUnit.MINUTES)
        .addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val request = chain.request()
                // One timestamp feeds both the signature and the date header; computing them
                // separately could make the two differ.
                val datetime = getDatetime()
                val auth = getAuthorization(datetime, request)
                val builder = request.newBuilder()
                    .addHeader("X-Authorization-Date", datetime)
                    .addHeader("X-Authorization", auth)
                if (clientId != null) {
                    builder.addHeader("Client-ID", clientId.toString())
                }
                if (clientToken != null) {
                    builder.addHeader("Client-Token", clientToken!!)
                }
                val info = BaseModel.gson.toJson(YdClientInfoHelper.getClientInfo())
                builder.addHeader("X-Client-Info", info)
                return chain.proceed(builder.build())
            }
        }).addInterceptor(HttpLoggingInterceptor().apply {
            // Added after the signing interceptor, so debug runs log the signed headers with two
            // values redacted; in other runs nothing is logged.
            when {
                isDebugRun() -> {
                    this.level = HttpLoggingInterceptor.Level.BODY
                }

                else -> {
                    this.level = HttpLoggingInterceptor.Level.NONE
                }
            }
            // keep credentials out of the request log
            redactHeader("X-Authorization")
            redactHeader("Client-Token")
        })
        .build()

    private val retrofit = Retrofit.Builder()
        .client(client)
        .baseUrl(BASE_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(
            RxJava3CallAdapterFactory.create()
        ).build()

    //Post--format请求
    private fun formSortParam(formBody: FormBody): TreeMap<String, String> {
        // TreeMap orders fields by key, and a repeated field name keeps only its last value.
        val dataMap = TreeMap<String, String>()
        for (i in 0 until formBody.size) {
            val itemKey = formBody.name(i)//获取表单单条数据的key
            val param = formBody.value(i)//获取表单单条数据的value
            dataMap[itemKey] = param
        }
        return dataMap
    }

    private fun getAuthorization(datetime: String, request: Request): String {
        var param = getSortParam(request)
        var url = request.url.toString()
            .replace(BASE_URL, "")
        if (url.contains("?")) {
            url = url.substring(0, url.indexOf("?"))
        }

        // no i18n
        val method = request.method.uppercase()
        // Example: a POST form with user_id=u, qiniu_source=s and md5=m signs
        // /sport/qiniu_uptoken|POST|md5=m&qiniu_source=s&user_id=u, then a bar and the timestamp.
        val encrypt = "$url|$method|$param|$datetime"

        // no i18n
        val digest = getDigest(encrypt)

        return "$key $digest"
    }

    // no i18n
    @Synchronized
    private fun getDatetime(): String {
        return format.format(Date())
    }

    /**
     * Base64.DEFAULT wraps lines and ends with a newline. The CR and LF
     * characters are stripped so the digest fits in a single header value.
     */
    private fun getDigest(encrypt: String): String {
        // no i18n
        return synchronized(SHA256) { SHA256.doFinal(encrypt.toByteArray()) }.let {
            Base64.encodeToString(it, Base64.DEFAULT)
        }.replace("\r", "").replace("\n", "")
    }

    private fun getRequestParam(url: HttpUrl): TreeMap<String, String> {
        val treeMap = TreeMap<String, String>()
        for (i in 0 until url.querySize) {
            val name = url.queryParameterName(i)
            // queryParameter returns the first value for a name, so repeated names collapse to
            // that value; a name without a value becomes an empty string.
            treeMap[name] = url.queryParameter(name) ?: ""
        }
        return treeMap
    }

    private fun getSortParam(request: Request): String {
        var map = TreeMap<String, String>()
        // Form fields count only for non-DELETE requests; query parameters are merged after them,
        // so a query value replaces a form value with the same key.
        if (request.body is FormBody) {
            // no i18n
            if (request.method != "DELETE") {
                map.putAll(formSortParam(request.body as FormBody))
            }
        }
        if (request.url.querySize > 0) {
            map.putAll(getRequestParam(request.url))
        }
        val builder = StringBuilder()
        for ((k,v) in map) {
            // no i18n
            builder.append("&$k=$v")
        }
        // Drops the leading ampersand, so {b=2, a=1} yields a=1&b=2, and no parameters yield an
        // empty string.
        val stringBuilder =
            if (builder.isEmpty()) "" else builder.deleteCharAt(0)
        return stringBuilder.toString()
    }

    fun <T> create(service: Class<T>): T {
        return retrofit.create(service)
    }
}
