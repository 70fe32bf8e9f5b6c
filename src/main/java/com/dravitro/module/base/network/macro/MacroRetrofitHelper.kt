/*
 * Builds one shared OkHttp client and Retrofit instance whose services stamp each request with a
 * timestamp and the credentials stored for a client-info key. create() tags every call of its
 * service with a key, either main or sub. The interceptor reads that tag on each request to find
 * the ClientInfo that addClientInfo stored, so credentials set later apply to services created
 * earlier. checkApi redirects requests to another host, and a 200 response whose JSON code is -401
 * posts AuthorEvent(1) on the default EventBus. Private helpers build an HMAC-SHA256 signature
 * over the path, method, sorted parameters and datetime.
 */
package com.dravitro.module.base.network.macro

import android.util.Base64
import com.dravitro.module.base.network.ClientInfo
import com.talsaro.sport.common.YDLog
import java.nio.charset.Charset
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
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object MacroRetrofitHelper {
    const val TAG = "RetrofitHelper"
    const val MAIN_CLIENT_INFO = "main_client_info"
    const val SUB_CLIENT_INFO = "sub_client_info"

    var BASE_URL = "https://api.example"

    var newBaseUrl: String? = null

    val cacheUrl: MutableSet<String> = mutableSetOf()

    private val timeZone = TimeZone.getTimeZone("Asia/Shanghai")
    private val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).apply { setTimeZone(timeZone) }
    private const val key = "android"
    private const val secret = "YOUR_HMAC_SECRET"
    private val clientInfoMap = mutableMapOf<String, ClientInfo>()

    /**
     * Keyed once with the secret. doFinal resets the Mac so it can be reused, but it is not
     * thread-safe, and getDigest is reached only through the synchronized getAuthorization.
     */
    private val SHA256: Mac = Mac.getInstance("HmacSHA256").apply {
        val secretKeySpec = SecretKeySpec(secret.toByteArray(), algorithm)
        init(secretKeySpec)
    }
    private val client = OkHttpClient.Builder()
        .callTimeout(5, TimeUnit.MINUTES)
        .addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val request = chain.request()
                val datetime = getDatetime()
                val newRequest = request.newBuilder()
                    .addHeader("X-Authorization-Date", datetime)
                // the client info of the key the request's service was created with, as it is now
                val curClientInfo = clientInfoMap[request.tag(String::class.java)]
                // With no ClientInfo for the tag, no credential headers are added. That happens
                // before login, after clearClientInfo, or for a request not made through create.
                curClientInfo?.let {clientInfo ->
                    newRequest.addHeader("Client-ID", clientInfo.clientId.toString())
                    newRequest.addHeader("Client-Token", clientInfo.clientToken)
                    newRequest.addHeader("Authorization", "Bearer ${clientInfo.clientToken}")
                }

                newBaseUrl?.let {
                    val httpUrl = it.toHttpUrlOrNull()
                    if (httpUrl != null) {
                        val url = request.url.newBuilder().scheme(httpUrl.scheme).host(httpUrl.host).port(httpUrl.port).build()
                        newRequest.url(url)
                    }
                }


                YDLog.logInfo(TAG, "datetime:", datetime, ",authorization:", ",clientId:${curClientInfo?.clientId?.toString()}", ",clientToken:", curClientInfo?.clientToken?.let { "***" })

                val proceed = chain.proceed(newRequest.build())

                if (proceed.code == 200) {
                    // Peek the body without consuming it so the caller can still read it
                    val source = proceed.body?.source()
                    // Pulls the whole body into the source's buffer. Reading a clone then leaves
                    // that buffer intact.
                    source?.request(Long.MAX_VALUE)
                    val newSourceJson = source?.buffer?.clone()?.readString(Charset.forName("UTF-8"))
                    // A body that is not JSON, or has no code field, yields 0 because optInt
                    // defaults to 0, so no event is posted.
                    val code = newSourceJson?.let {
                        val json = runCatching { JSONObject(it) }.getOrNull()
                        json?.optInt("code")
                    } ?: 0

                    when(code) {
                        -401 -> {
                            EventBus.getDefault().post(AuthorEvent(1))
                        }
                    }
                }
                return proceed
            }

        })
        .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC })
        .build()

    /**
     * BASE_URL is read once here, so assigning it later does not move Retrofit. checkApi is what
     * changes the target host.
     */
    private var retrofit: Retrofit? = Retrofit.Builder()
        .client(client)
        .baseUrl(BASE_URL)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
        .build()


    fun isKeyClientInfoRight(keyClientInfo: String): Boolean {
        return keyClientInfo == MAIN_CLIENT_INFO || keyClientInfo == SUB_CLIENT_INFO
    }

    fun <T> create(service: Class<T>, keyClientInfo: String = MAIN_CLIENT_INFO): T {
        // Each service gets its own builder sharing the same client. The key is not checked here:
        // an unknown key simply finds no ClientInfo at request time.
        return retrofit!!.newBuilder()
            .callFactory { client.newCall(it.newBuilder().tag(String::class.java, keyClientInfo).build()) }
            .build().create(service)
    }

    fun checkApi(baseUrl: String) {
        newBaseUrl = baseUrl
    }

    fun getMainClientInfo(): ClientInfo? {
        return clientInfoMap[MAIN_CLIENT_INFO]
    }

    fun getSubClientInfo(): ClientInfo? {
        return clientInfoMap[SUB_CLIENT_INFO]
    }

    fun addClientInfo(keyClientInfo: String, clientId: Long = 0, clientToken: String = "") {
        YDLog.logInfo(TAG, "addClientInfo:", "keyClientInfo:", keyClientInfo,",clientId:", clientId, ",clientToken:", "***")
        // Keys other than the two constants are dropped silently.
        if (isKeyClientInfoRight(keyClientInfo)) {
           // services made before the login sign with it from now on: each request reads its key's info
           clientInfoMap[keyClientInfo] = ClientInfo(clientId, clientToken)
        }
    }

    fun clearClientInfo() {
        clientInfoMap.clear()
    }

    fun addCacheUrl(url: String) {
        cacheUrl.add(url)
    }


    // Signs "path|METHOD|sorted params|datetime" with HMAC-SHA256
    @Synchronized
     private fun getAuthorization(datetime: String, request: Request): String {
        val sortParam = getSortParam(request)
        var path = request.url.toString().replace(BASE_URL, "")

        if (path.contains("?")) {
            path = path.substring(0, path.indexOf("?"))
        }

        val method = request.method.uppercase()
        val encryptStr = "$path|$method|$sortParam|$datetime"

        YDLog.logInfo(TAG, "encryptStr:", encryptStr)

        val digest = getDigest(encryptStr)
        return "$key $digest"
    }

    /**
     * Synchronized because the shared SimpleDateFormat is not thread-safe and interceptors can run
     * on several OkHttp threads at once.
     */
    @Synchronized
    private fun getDatetime(): String {
        return format.format(Date())
    }

    private fun getDigest(encrypt: String): String {
        val array = SHA256.doFinal(encrypt.toByteArray())
        // Base64.DEFAULT wraps output with line breaks; removing them keeps the digest on one line
        // for use in a header.
        return Base64.encodeToString(array, Base64.DEFAULT).replace("\r", "").replace("\n", "")
    }

    private fun getRequestParam(url: HttpUrl): TreeMap<String, String> {
        val params = TreeMap<String, String>()
        for (i in 0 until url.querySize) {
            val key = url.queryParameterName(i)
            // queryParameter returns the first value for a name, so a repeated name such as
            // a=1&a=2 keeps only 1.
            val value = url.queryParameter(key) ?: ""
            params[key] = value
        }
        return params
    }

    private fun formSortParam(formBody: FormBody): TreeMap<String, String> {
        val map = TreeMap<String, String>()
        for (i in 0 until formBody.size) {
            map[formBody.name(i)] = formBody.value(i)
        }
        return map
    }

    private fun getSortParam(request: Request): String {
        val params = TreeMap<String, String>()

        val body = request.body

        // Form fields are skipped for DELETE. Query parameters are added afterwards, so a query
        // value replaces a form value with the same name.
        if (body is FormBody && request.method != "DELETE") {
            params.putAll(formSortParam(body))
        }

        if (request.url.querySize > 0) {
            params.putAll(getRequestParam(request.url))
        }

        val sb = StringBuilder()

        for (p in params) {
            sb.append("&${p.key}=${p.value}")
        }

        // The TreeMap orders by name. For example, b=2 and a=1 become a=1&b=2, and no parameters
        // give an empty string.
        return if (sb.isEmpty()) "" else sb.deleteCharAt(0).toString()
    }
}
