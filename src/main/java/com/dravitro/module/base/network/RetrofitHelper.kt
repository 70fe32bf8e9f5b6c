/*
 * Builds the module's one OkHttp client and Retrofit instance, and signs every request on the way
 * out. The signing interceptor stamps a Shanghai-time timestamp, HMAC-SHA256 signs the relative
 * path, method, sorted parameters and that timestamp, and adds client-ID headers. Those headers
 * come from clientInfoMap, which is filled through addClientInfo and read from the String tag that
 * create attaches. The map is read when each request is sent, so the order of addClientInfo and
 * create does not matter.
 */
package com.dravitro.module.base.network

import android.text.TextUtils
import android.util.Base64
import com.dravitro.module.base.isDebugRun
import com.dravitro.module.base.mvvm.model.BaseModel
import com.dravitro.module.base.network.interceptor.OfflineCacheInterceptor
import com.dravitro.module.base.util.MmkvManager
import com.dravitro.module.base.util.YdClientInfoHelper
import com.talsaro.sport.common.YDLog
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
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitHelper {

    const val MAIN_CLIENT_INFO = "main_client_info"

    const val SUB_CLIENT_INFO = "sub_client_info"

    const val ONLINE_BASE_URL = "http://org.sportsapp.example" // 在线环境

    const val TEST_BASE_URL = "http://test-org.sportsapp.example" // 测试环境

    /**
     * Read once when the object initializes, falling back to the online host when the stored value
     * is empty or missing. The same value is the Retrofit base and the prefix removed before
     * signing.
     */
    private var BASE_URL = if (TextUtils.isEmpty(MmkvManager.perfMmkv.getString("key_net_api_host", ""))) {
        ONLINE_BASE_URL
    } else {
        MmkvManager.perfMmkv.getString("key_net_api_host", "") ?: ONLINE_BASE_URL
    }

    /**
     * getCacheUrl returns this same set object, so URLs added later show through to earlier
     * callers.
     */
    private val cacheUrl = mutableSetOf<String>()

    /**
     * Holds at most the two keys that isKeyClientInfoRight accepts, because addClientInfo filters
     * everything else.
     */
    private val clientInfoMap: MutableMap<String, ClientInfo> = linkedMapOf()

    private val timeZone: TimeZone = TimeZone.getTimeZone("Asia/Shanghai")    //上海

    private val format: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).apply {
        setTimeZone(timeZone)
    }

    private const val key = "android"

    private const val secret = "YOUR_API_SECRET"

    private val SHA256: Mac = Mac.getInstance("HmacSHA256").apply {
        init(SecretKeySpec(secret.toByteArray(), algorithm))
    }

    /**
     * Interceptors run in the order added: the offline cache first, then signing, then logging, so
     * the log shows the signed headers.
     */
    private val client = OkHttpClient.Builder()
        .callTimeout(5, TimeUnit.MINUTES)
        .addInterceptor(OfflineCacheInterceptor())
        .addInterceptor(Interceptor { chain ->
            val request = chain.request()
            // One timestamp string feeds both the header and the signed text, so the two always
            // agree.
            val datetime = getDatetime()
            val authorization = getAuthorization(datetime, request)
            val builder = request.newBuilder()
                .addHeader("X-Authorization-Date", datetime)
                .addHeader("X-Authorization", authorization)
            // the client info of the key the request's service was created with, as it is now
            val curClientInfo = clientInfoMap[request.tag(String::class.java)]
            // With no tag, or a key that was never added, the Client-ID and Client-Token headers
            // are left off.
            curClientInfo?.apply {
                builder.addHeader("Client-ID", this.clientId.toString())
                builder.addHeader("Client-Token", this.clientToken)
            }
            YDLog.logInfo(
                TAG,
                "datetime:",
                datetime,
                ",authorization:",
                authorization,
                ",clientId:" + curClientInfo?.clientId.toString()
            )

            // Built fresh on every request, so changes in YdClientInfoHelper show up on the next
            // call.
            val clientInfoStr =
                BaseModel.gson.toJson(YdClientInfoHelper.getClientInfo())
            builder.addHeader("X-Client-Info", clientInfoStr)

            chain.proceed(builder.build())
        })
        .addInterceptor(HttpLoggingInterceptor().apply {
            level = if (isDebugRun()) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        })
        .build()

    @Synchronized
    private fun getAuthorization(
        datetime: String,
        request: Request
    ): String {
        // For BASE_URL + "/api/user?id=5&a=1" with GET, this signs
        // "/api/user|GET|a=1&id=5|<datetime>" and returns "android <base64>". A URL that does not
        // start with BASE_URL keeps its host in the signed path.
        val sortParam = getSortParam(request)
        val temp = request.url.toString().replace(BASE_URL, "")
        val path = if (temp.contains("?")) {
            temp.substring(0, temp.indexOf("?"))
        } else {
            temp
        }
        val method = request.method.uppercase()
        val encryptStr = "$path|$method|$sortParam|$datetime"
        YDLog.logInfo(TAG, "encryptStr:", encryptStr)
        val signature = getDigest(encryptStr)
        return "$key $signature"
    }

    /**
     * TreeMap orders by field name, and a repeated name keeps its last value.
     */
    private fun formSortParam(formBody: FormBody): TreeMap<String, String?> {
        val treeMap = TreeMap<String, String?>()
        for (i in 0..<formBody.size) {
            treeMap[formBody.name(i)] = formBody.value(i)
        }
        return treeMap
    }

    @Synchronized
    private fun getDatetime(): String {
        return format.format(Date())
    }

    private fun getDigest(encrypt: String): String {
        val byte = SHA256.doFinal(encrypt.toByteArray())
        val base64 = Base64.encodeToString(byte, Base64.DEFAULT)
        return base64.replace("\r", "").replace("\n", "")
    }

    /**
     * queryParameter returns the first value for a name, so repeated names sign their first value.
     * A valueless parameter such as "?flag" is signed as "flag=".
     */
    private fun getRequestParam(url: HttpUrl): TreeMap<String, String?> {
        val treeMap = TreeMap<String, String?>()
        for (i in 0..<url.querySize) {
            val pk = url.queryParameterName(i)
            val pv = url.queryParameter(pk)
            treeMap[pk] = pv ?: ""
        }
        return treeMap
    }

    /**
     * Query parameters are added after form fields, so a query name overrides a form field with
     * the same name. For example, form b=2 with query a=1 gives "a=1&b=2", and no parameters give
     * "". Values are used in their decoded form.
     */
    private fun getSortParam(request: Request): String {
        val paramMap = TreeMap<String, String?>()
        if (request.body is FormBody && request.method != "DELETE") {
            val formSortParam =
                formSortParam(request.body as FormBody)
            paramMap.putAll(formSortParam)
        }
        if (request.url.querySize > 0) {
            val requestParam = getRequestParam(request.url)
            paramMap.putAll(requestParam)
        }
        val sb = StringBuilder()
        for ((key, value) in paramMap) {
            sb.append("&$key=$value")
        }
        return if (sb.isEmpty()) {
            ""
        } else {
            sb.deleteCharAt(0).toString()
        }
    }

    private val retrofit = Retrofit.Builder()
        .client(client)
        .baseUrl(BASE_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()

    fun addCacheUrl(url: String) {
        cacheUrl.add(url)
    }

    fun getCacheUrl(): Set<String> {
        return cacheUrl
    }

    fun getMainClientInfo(): ClientInfo? {
        return clientInfoMap[MAIN_CLIENT_INFO]
    }

    fun getSubClientInfo(): ClientInfo? {
        return clientInfoMap[SUB_CLIENT_INFO]
    }

    /**
     * Requests sent after this call carry no Client-ID or Client-Token until addClientInfo runs
     * again.
     */
    fun clearClientInfo() {
        clientInfoMap.clear()
    }

    fun addClientInfo(
        keyClientInfo: String,
        clientId: Long = 0,
        clientToken: String = ""
    ) {
        YDLog.logInfo(
            TAG,
            "addClientInfo:",
            "keyClientInfo:",
            keyClientInfo,
            ",clientId:",
            clientId
        )
        // An existing entry for the key is replaced. Other keys are dropped silently, apart from
        // the log line above.
        if (isKeyClientInfoRight(keyClientInfo)) {
            clientInfoMap[keyClientInfo] =
                ClientInfo(
                    clientId,
                    clientToken
                )
        }
    }

    /**
     * 有两套clientId、clientToken（mainClientInfo、subClientInfo），按keyClientInfo选择该服务使用的一套：
     * the service's requests are tagged with the key and carry that set as it is when they are sent.
     */
    fun <T> create(
        service: Class<T>,
        keyClientInfo: String = MAIN_CLIENT_INFO
    ): T {
        // Each service gets a copy sharing this client and its converters. The call factory tags
        // every request under String::class.java, the same key the interceptor reads back.
        return retrofit.newBuilder()
            .callFactory { client.newCall(it.newBuilder().tag(String::class.java, keyClientInfo).build()) }
            .build().create(service)
    }

    /**
     * Only the two constants pass, compared by exact string equality.
     */
    fun isKeyClientInfoRight(keyClientInfo: String): Boolean {
        return keyClientInfo == MAIN_CLIENT_INFO
                || keyClientInfo == SUB_CLIENT_INFO
    }

    const val TAG = "RetrofitHelper"
}
