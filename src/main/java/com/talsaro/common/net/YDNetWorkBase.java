/*
 * Base class for sending HTTP requests through OkHttp, with one process-wide instance stored by
 * setNetWork and read by netWork. The shorthand methods (asyncGet, asyncPost, asyncPut and the
 * rest) funnel into asyncDo or asyncDoCookie. Those let subclass hooks rewrite the URL, add
 * parameters and prepare the builder, then build a query string or form body and enqueue the call.
 * HttpCallBack turns each OkHttp outcome into a NetResult and posts it to the caller on the main
 * thread; syncDo builds requests the same way but runs them on the calling thread. Responses reach
 * subclass hooks through sNetWork, so setNetWork must be called before any response arrives.
 * Requests use one of three clients: a default one, a lazily built one with an in-memory cookie
 * jar keyed by host, and a lazily built one with a gzip interceptor.
 */
package com.talsaro.common.net;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;

import com.talsaro.common.base.ReleaseAble;
import com.talsaro.common.net.gzip.GzipRequestInterceptor;
import com.talsaro.common.utils.Log2File;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public abstract class YDNetWorkBase {

    /**
     * Bound to the main looper, so every YDNetCallBack result posted through it runs on the UI
     * thread, whichever OkHttp worker thread received the response.
     */
    protected static Handler handler = new Handler(Looper.getMainLooper());

    public enum HttpMethod {
        kHttpPost,
        kHttpGet,
        kHttpPut,
        kHttpPatch,
        kHttpDelete,
    }

    /**
     * Static hooks in HttpCallBack reach the subclass through this field. They use whichever
     * instance is stored here when the response arrives, not the instance that issued the request.
     */
    static YDNetWorkBase sNetWork;
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Built in the constructor and used by every request path except the cookie and gzip paths.
     */
    protected OkHttpClient httpClient = null;
    /**
     * Created on the first asyncDoCookie call and reused afterwards, so every cookie request
     * shares cookieStore.
     */
    protected OkHttpClient cookieHttpClient = null;
    /**
     * Created on the first asyncGzip call and reused afterwards.
     */
    protected OkHttpClient gzipHttpClient = null;
    /**
     * Holds only the cookie list last saved for each host name, in memory, so cookies last as long
     * as this instance.
     */
    private ConcurrentHashMap<String, List<Cookie>> cookieStore = new ConcurrentHashMap<>();

    public interface YDNetCallBack {
        void onNetFinished(NetResult netResult);
    }

    /**
     * Returns false here, so every URL passes unless a subclass overrides it. Callers ask it after
     * progressUrl and, for GET, after the query is appended, so it judges the final URL.
     */
    public boolean isIllegalUrl(String url) {
        return false;
    }

    /**
     * If client construction throws, httpClient stays null. Each later newCall then throws inside
     * the request methods' catch blocks, and those methods return null.
     */
    protected YDNetWorkBase() {
        try {
            httpClient = new OkHttpClient();
        } catch (Throwable e) {
        }
    }

    /**
     * Returns false when isNetConnected says offline and posts NetResult.netUnConnected() to the
     * callback on the main thread. The caller still gets a null Call synchronously, while the
     * callback fires later.
     */
    private boolean checkNetState(final YDNetCallBack callBack) {
        if (!isNetConnected()) {
            if (callBack != null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onNetFinished(NetResult.netUnConnected());
                    }
                });
            }
            return false;
        }
        return true;
    }

    /**
     * Adapts OkHttp's Callback to YDNetCallBack. Every branch posts its work to the main handler
     * and then calls release, which drops the callback and hands params back to the YDHttpParams
     * reuse pool, so a caller should not keep using a params object once its request has finished.
     */
    private static class HttpCallBack implements Callback, ReleaseAble {
        private YDNetCallBack callBack;
        private String mStrUrl;
        private YDHttpParams params;

        HttpCallBack(YDNetCallBack callBack, String url) {
            super();
            this.callBack = callBack;
            this.mStrUrl = url;
        }

        /**
         * Only this constructor takes params, so only requests built with it return their params
         * to the pool.
         */
        HttpCallBack(YDNetCallBack callBack, String url, YDHttpParams params) {
            super();
            this.callBack = callBack;
            this.mStrUrl = url;
            this.params = params;
        }

        @Override
        public void onFailure(final Call call, IOException e) {
            // With no one to notify, release still runs on the main thread so the params are
            // recycled.
            if (callBack == null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        release();
                    }
                });
                return;
            }
            // Maps the IOException to a NetResult; attaching the Call lets the receiver match or
            // inspect the request that failed.
            final NetResult result = NetResult.netResultForRequest(e);
            result.call = call;
            result.getMsgByCode(result.code());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onNetFinished(result);
                    release();
                }
            });
        }

        @Override
        public void onResponse(final Call call, Response response) throws IOException {
            if (callBack == null) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        release();
                    }
                });
                return;
            }
            // OkHttp's isSuccessful covers status codes 200 to 299; any other status takes the
            // else branch.
            if (response.isSuccessful()) {
                try {
                    if (!TextUtils.isEmpty(response.body().toString())){
                        // string() reads the whole body once. A body that is not a JSON object,
                        // such as an array or plain text, throws and ends in the catch below with
                        // code -53.
                        JSONObject json = new JSONObject(response.body().string());
                        Log.e("NetWork", "onResponse: "+json );
                        final NetResult result = new NetResult(json);
                        result.call = call;
                        // Timestamps are copied so receivers can measure the round trip, for
                        // example received 1250 minus sent 1000 gives 250 ms.
                        result.sentRequestAtMillis = response.sentRequestAtMillis();
                        result.receivedResponseAtMillis = response.receivedResponseAtMillis();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                // The subclass hook sees each parsed result before the caller's
                                // callback does. This happens only on this branch, so failures and
                                // non-2xx responses never reach progressResponse.
                                sNetWork.progressResponse(result);
                                callBack.onNetFinished(result);
                                release();
                            }
                        });
                    }
                    else {
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onNetFinished(new NetResult(-53));
                                release();
                            }
                        });
                    }
                } catch (Throwable e) {
                    // Parse failures are logged with the URL through the subclass hook, and the
                    // caller gets the same -53 code as the branch above.
                    sNetWork.onResponsePrint("json error :" + e.getMessage(), mStrUrl);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onNetFinished(new NetResult(-53));
                            release();
                        }
                    });
                } finally {
                    // Runs on every 2xx branch to free the body and its connection. Errors are
                    // ignored because the body may already be closed after string().
                    try {
                        response.body().close();
                    } catch (Throwable t) {
                    }
                }
            } else {
                // Non-2xx results are built from the raw response without JSON parsing and are
                // delivered before the diagnostic below runs.
                final NetResult result = new NetResult(response);
                result.call = call;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callBack.onNetFinished(result);
                        release();
                    }
                });

                // The host is resolved again only to put an address in the log line. The lookup
                // runs on the OkHttp thread; if it fails, ip stays empty.
                String ip = "";
                try {
                    InetAddress address = InetAddress.getByName(call.request().url().host());
                    ip = address.getHostAddress();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                sNetWork.onResponsePrint("response is fail code : "+result.code() + ", ip : " + ip, mStrUrl);
            }
        }

        @Override
        public void release() {
            callBack = null;
            if (params != null) {
                YDHttpParams.addToReuse(params);
                params = null;
            }
        }
    }

    /**
     * Hook for rewriting the URL, identity here. The JSON asyncDo and the Headers form of
     * asyncPostFile do not call it.
     */
    protected String progressUrl(String url) {
        return url;
    }

    /**
     * Appends params as a query string. For example, base "h/p" with {a=1, b=2} gives
     * "h/p?a=1&b=2" (entry order follows the map). Null or empty params leave the URL unchanged.
     * Keys and values are URL-encoded as UTF-8.
     */
    private String buildUrlForGet(String basUrl, YDHttpParams params) {
        // The base is taken to have no query string of its own, because '?' is always appended;
        // the trailing '&' left by the loop is removed afterwards.
        if (params != null && !params.isEmpty()) {
            StringBuilder sb = new StringBuilder(basUrl);

            sb.append('?');

            for (Map.Entry<String, String> entry : params.entrySet()) {
                sb.append(Uri.encode(entry.getKey()));
                sb.append('=');
                sb.append(Uri.encode(entry.getValue()));
                sb.append('&');
            }

            //delete last '&'
            sb.deleteCharAt(sb.length() - 1);

            basUrl = sb.toString();
        }
        return basUrl;
    }

    private static String encodeHeadInfo(String headInfo) {

        StringBuffer unicodeBytes = new StringBuffer();
        int nLen = headInfo.length();
        for (int k = 0; k < nLen; k++) {
            char ch = headInfo.charAt(k);
            if (ch >= 32 && ch < 127) {
                unicodeBytes.append(ch);
            } else {
                String str = String.format("\\u%04x", (int) ch);
                unicodeBytes.append(str);
            }
        }

        return unicodeBytes.toString();
    }

    /**
     * Logging hook, a no-op by default. HttpCallBack calls it through sNetWork for parse errors
     * and non-2xx responses, and syncDo calls it on this instance for execution errors.
     */
    protected void onResponsePrint(String strMsg, String url) {

    }

    /**
     * Called by configBuilderForMethod for each parameter whose value is null, before that entry
     * is skipped.
     */
    protected void onError(String msg) {
    }

    /**
     * Called only for "internal" requests (bInnerNet true) and always by asyncGzip. It always gets
     * a non-null params, because genValidParams is substituted for null, and it runs before the
     * body or query is built, so entries it adds are sent.
     */
    protected abstract void progressRequestParams(String url, YDHttpParams ydHttpParams);

    /**
     * Runs before the method, URL and map headers are applied. Any URL it sets is overwritten
     * later, and a map header with the same name replaces one it adds.
     */
    protected abstract void progressRequestBuilder(Request.Builder builder);

    /**
     * Joined to the path by plain string concatenation in asyncPostInternalByPath, so exactly one
     * of the two should supply the separating "/".
     */
    protected abstract String getHttpHost();

    /**
     * Runs on the main thread, only for 2xx responses whose body parsed as a JSON object.
     */
    protected abstract void progressResponse(NetResult netResult);

    /**
     * Consulted by checkNetState before the YDNetCallBack entry points; syncDo, asyncGzip and the
     * JSON asyncDo send without asking it.
     */
    public abstract boolean isNetConnected();

    public static YDNetWorkBase netWork() {
        return sNetWork;
    }

    /**
     * In-flight requests are affected too, since HttpCallBack reads sNetWork only when their
     * response arrives.
     */
    public static void setNetWork(YDNetWorkBase netWork) {
        sNetWork = netWork;
    }

    /**
     * Each "Internal" variant passes bInnerNet true so progressRequestParams can add to params;
     * the plain variant sends params exactly as given.
     */
    public Call asyncDeleteInternal(String url, YDHttpParams params, YDNetCallBack callBack) {
        return asyncDo(HttpMethod.kHttpDelete, url, params, true, callBack);
    }

    public Call asyncDelete(String url, YDHttpParams params, YDNetCallBack callBack) {
        return asyncDo(HttpMethod.kHttpDelete, url, params, false, callBack);
    }

    /**
     * For GET, params become the URL query instead of a form body.
     */
    public Call asyncGetInternal(String url, YDHttpParams params, YDNetCallBack callBack) {
        return asyncDo(HttpMethod.kHttpGet, url, params, true, callBack);
    }

    public Call asyncGet(String url, YDHttpParams params, YDNetCallBack callBack) {
        return asyncDo(HttpMethod.kHttpGet, url, params, false, callBack);
    }

    /**
     * Exposes the shared main-thread handler so callers can post onto the same thread that
     * delivers results.
     */
    public Handler getHandler() {
        return handler;
    }

    /**
     * Always sends a POST form body and always runs progressRequestParams, like an internal call,
     * but skips the network check. When the URL is rejected or anything throws, it returns null
     * and ydCb is never called.
     */
    public Call asyncGzip(String url, YDHttpParams params, YDNetCallBack ydCb) {
        HttpCallBack cb = new HttpCallBack(ydCb, url, params);
        try {
            Request.Builder requestBuilder = new Request.Builder();

            String urlStr = progressUrl(url);
            if (params == null) {
                params = YDHttpParams.genValidParams();
            }
            progressRequestParams(urlStr, params);
            progressRequestBuilder(requestBuilder);

            HttpMethod httpMethod = HttpMethod.kHttpPost;
            // The form body is built before the URL check, so params added by the hook are already
            // in the body.
            configBuilderForMethod(urlStr, requestBuilder, params, httpMethod);

            if (isIllegalUrl(urlStr)) {
                Log.e("YDNetWorkBase", "syncDo error url : " + urlStr);
                return null;
            }
            requestBuilder.url(urlStr);
            Request request = requestBuilder.build();

            if (gzipHttpClient == null) {
                gzipHttpClient = new OkHttpClient.Builder().addInterceptor(new GzipRequestInterceptor()).build();
            }

            Call call = gzipHttpClient.newCall(request);
            call.enqueue(cb);
            return call;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    public Call asyncPostInternal(String url, YDHttpParams params, YDNetCallBack callBack) {
        return asyncDo(HttpMethod.kHttpPost, url, params, true, callBack);
    }

    public Call asyncPost(String url, YDHttpParams params, YDNetCallBack callBack) {
        return asyncDo(HttpMethod.kHttpPost, url, params, false, callBack);
    }

    /**
     * Builds the full URL as getHttpHost() followed by path, then sends an internal POST.
     */
    public Call asyncPostInternalByPath(String path, YDHttpParams params, YDNetCallBack callBack) {
        return asyncDo(HttpMethod.kHttpPost, getHttpHost() + path, params, true, callBack);
    }

    public Call asyncPatchInternal(String url, YDHttpParams params, YDNetCallBack callBack) {
        return asyncDo(HttpMethod.kHttpPatch, url, params, true, callBack);
    }

    public Call asyncPatch(String url, YDHttpParams params, YDNetCallBack callBack) {
        return asyncDo(HttpMethod.kHttpPatch, url, params, false, callBack);
    }


    public Call asyncPutInternal(String url, YDHttpParams params, YDNetCallBack callBack) {
        return asyncDo(HttpMethod.kHttpPut, url, params, true, callBack);
    }

    public Call asyncPut(String url, YDHttpParams params, YDNetCallBack callBack) {
        return asyncDo(HttpMethod.kHttpPut, url, params, false, callBack);
    }


    public Call asyncPostInternalCookie(String url, YDHttpParams params, YDNetCallBack callBack) {
        return asyncDoCookie(HttpMethod.kHttpPost, url, params, true, callBack);
    }

    /**
     * Same entry checks as asyncDo, but the request goes through the cookie client; no extra
     * headers are passed.
     */
    @Nullable
    public Call asyncDoCookie(HttpMethod method, String urlStr, YDHttpParams params, boolean bInnerNet, YDNetCallBack callBack) {
        if (!checkNetState(callBack)) {
            return null;
        }
        return asyncDoCookie(method, urlStr, params, bInnerNet, null, new HttpCallBack(callBack, urlStr, params));
    }

    @Nullable
    public Call asyncDo(HttpMethod method, String urlStr, YDHttpParams params, boolean bInnerNet, YDNetCallBack callBack) {
        if (!checkNetState(callBack)) {
            return null;
        }
        return asyncDo(method, urlStr, params, bInnerNet, null, new HttpCallBack(callBack, urlStr, params));
    }

    /**
     * 发送复杂型请求的代码
     */
    @Nullable
    public Call asyncPost(String url, RequestBody requestBody, YDNetCallBack callBack) {
        try {
            if (!checkNetState(callBack)) {
                return null;
            }
            url = progressUrl(url);
            Request.Builder requestBuilder = new Request.Builder();
            progressRequestBuilder(requestBuilder);
            requestBuilder.post(requestBody);
            requestBuilder.url(url);
            Request request = requestBuilder.build();
            Call call = httpClient.newCall(request);
            call.enqueue(new HttpCallBack(callBack, url));
            return call;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    @Nullable
    public Call asyncPostFile(String url, JSONObject data, String fileType, File file1, String fileName, YDNetCallBack callBack)
    {
        try {
            if (!checkNetState(callBack)) {
                return null;
            }
            MultipartBody.Builder builder =  new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);
            Iterator<String> iterator = data.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                builder.addFormDataPart(key,data.optString(key));
            }
            RequestBody requestBody = RequestBody.create(MediaType.parse(fileType),file1);
            builder.addFormDataPart("file",fileName,requestBody);
            return asyncPost(url,builder.build(),callBack);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    @Nullable
    public Call asyncDo(HttpMethod method, String urlStr, JSONObject jsonObject, Map<String, String> map, Callback callBack) {
        try {
            RequestBody body = RequestBody.create(JSON, jsonObject.toString());
            Request.Builder requestBuilder = new Request.Builder();
            if (isIllegalUrl(urlStr)) {
                Log.e("YDNetWorkBase", "syncDo error url : " + urlStr);
                return null;
            }
            requestBuilder.url(urlStr);
            requestBuilder.post(body);
            Request request = requestBuilder.build();
            Call call = httpClient.newCall(request);
            call.enqueue(callBack);
            return call;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 封装普通请求
     */
    @Nullable
    public Call asyncDo(HttpMethod method, String urlStr, YDHttpParams params, boolean bInnerNet, Map<String, String> map, Callback callBack) {
        try {
            Request.Builder requestBuilder = new Request.Builder();

            String url = progressUrl(urlStr);

            // Only internal requests get default params and the subclass parameter hook; external
            // ones send params exactly as passed, possibly null.
            if (bInnerNet) {
                if (params == null) {
                    params = YDHttpParams.genValidParams();
                }
                progressRequestParams(url, params);
            }

            progressRequestBuilder(requestBuilder);

            // A GET carries params in the query string and has no body; every other method goes
            // through configBuilderForMethod's form body.
            if (method == HttpMethod.kHttpGet) {
                url = buildUrlForGet(url, params);
                requestBuilder.get();
            } else {
                configBuilderForMethod(url, requestBuilder, params, method);
            }

            if (isIllegalUrl(url)) {
                Log.e("YDNetWorkBase", "syncDo error url : " + url);
                return null;
            }
            requestBuilder.url(url);

            // Headers from map use header(), which replaces any same-named header set by
            // progressRequestBuilder, and both name and value pass through encodeHeadInfo first.
            if (map != null) {
                Iterator it = map.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) it.next();
                    String key = entry.getKey();
                    String value = entry.getValue();

                    requestBuilder.header(encodeHeadInfo(key), encodeHeadInfo(value));
                }
            }
            Request request = requestBuilder.build();
            Call call = httpClient.newCall(request);
            call.enqueue(callBack);
            return call;
        } catch (Throwable e) {
        }
        return null;
    }

    /**
     * 封装处理cookie请求
     */
    @Nullable
    public Call asyncDoCookie(HttpMethod method, String urlStr, YDHttpParams params, boolean bInnerNet, Map<String, String> map, Callback callBack) {
        try {
            Request.Builder requestBuilder = new Request.Builder();

            String url = progressUrl(urlStr);

            if (bInnerNet) {
                if (params == null) {
                    params = YDHttpParams.genValidParams();
                }
                progressRequestParams(url, params);
            }

            progressRequestBuilder(requestBuilder);

            if (method == HttpMethod.kHttpGet) {
                url = buildUrlForGet(url, params);
                requestBuilder.get();
            } else {
                configBuilderForMethod(url, requestBuilder, params, method);
            }

            if (isIllegalUrl(url)) {
                Log.e("YDNetWorkBase", "syncDo error url : " + url);
                return null;
            }
            requestBuilder.url(url);

            if (map != null) {
                Iterator it = map.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) it.next();
                    String key = entry.getKey();
                    String value = entry.getValue();

                    requestBuilder.header(encodeHeadInfo(key), encodeHeadInfo(value));
                }
            }
            Request request = requestBuilder.build();

            if (cookieHttpClient == null) {
                cookieHttpClient = new OkHttpClient.Builder().cookieJar(new CookieJar() {
                    @Override
                    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                        // A later save for the same host replaces the stored list rather than
                        // merging with it.
                        cookieStore.put(url.host(), cookies);
                    }

                    @Override
                    public List<Cookie> loadForRequest(HttpUrl url) {
                        // Returns an empty list when nothing is stored for the host, so the
                        // request goes out with no Cookie header.
                        List<Cookie> cookies = cookieStore.get(url.host());
                        return cookies != null ? cookies : new ArrayList<Cookie>();
                    }
                }).build();
            }

            Call call = cookieHttpClient.newCall(request);
            call.enqueue(callBack);
            return call;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 上传一个文件及表单参数
     *
     * @param us            URL地址
     * @param params        post 数据
     * @param fileType      文件类型
     * @param file          文件内容
     * @param fileFieldName 文件字段名
     * @param fileName      文件名
     * @param callBack      回调
     */
    @Nullable
    public Call asyncPostFile(String us, YDHttpParams params, String fileType, File file, String fileFieldName, String fileName, YDNetCallBack callBack) {
        try {
            if (!checkNetState(callBack)) {
                return null;
            }
            MultipartBody.Builder builder =  new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);

            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.addFormDataPart(entry.getKey(), entry.getValue());
            }
            RequestBody body = RequestBody.create(MediaType.parse(fileType), file);
            builder.addFormDataPart(fileFieldName,fileName, body);
            return asyncPost(us, builder.build(), callBack);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 上传一个文件
     *
     * @param us        URL地址
     * @param headers   文件部分的头
     * @param file      文件内容
     * @param callBack  回调
     */
    @Nullable
    public Call asyncPostFile(String us, Headers headers, File file, YDNetCallBack callBack) {
        try {
            if (!checkNetState(callBack)) {
                return null;
            }
            Request.Builder requestBuilder = new Request.Builder();
            progressRequestBuilder(requestBuilder);
            MultipartBody.Builder builder =  new MultipartBody.Builder();
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
            builder.addPart(headers ,fileBody);
            RequestBody requestBody = builder.build();
            requestBuilder.post(requestBody);
            requestBuilder.url(us);
            Request request = requestBuilder.build();
            Call call = httpClient.newCall(request);
            call.enqueue(new HttpCallBack(callBack, us));
            return call;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds a form body for POST, DELETE, PATCH or PUT. Entries with a null value are skipped and
     * reported through onError. If params are null or empty, the method is still set with an
     * empty form body. kHttpGet has no case here and adds nothing.
     */
    private void configBuilderForMethod(String url, Request.Builder requestBuilder, YDHttpParams params, HttpMethod method) {
        // FormBody.Builder rejects null values, so each null entry is skipped instead of failing
        // the whole request. A request with params {a=1, b=null} therefore sends only a=1 and
        // calls onError once.
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null && !params.isEmpty()) {

            Iterator it = params.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, String> entry = (Map.Entry<String, String>) it.next();
                if (entry.getValue() == null) {
                    onError("null value url:" + url + " key:" + entry.getKey());
                    Log.e("android_common", "configBuilderForMethod:key: " + entry.getKey() + ",value:" + entry.getValue());
                    continue;
                }
                builder.add(entry.getKey(), entry.getValue());
            }
        }
        // There is no kHttpGet case, since every caller handles GET before reaching this method.
        switch (method) {
            case kHttpPost:
                requestBuilder.post(builder.build());
                break;
            case kHttpDelete:
                requestBuilder.delete(builder.build());
                break;
            case kHttpPatch:
                requestBuilder.patch(builder.build());
                break;
            case kHttpPut:
                requestBuilder.put(builder.build());
                break;
        }
    }


    /**
     * Blocks until the response arrives, so it must run off the main thread; Android throws
     * NetworkOnMainThreadException for network access there.
     */
    public NetResult syncPostInternal(String url, YDHttpParams params) {
        return syncDo(HttpMethod.kHttpPost, url, params, true, null);
    }

    /**
     * Builds the request the same way asyncDo does but executes it on the calling thread without a
     * network check. The result wraps any status without JSON parsing or progressResponse. An
     * IOException becomes a NetResult; a rejected URL or any other error returns null.
     */
    public NetResult syncDo(HttpMethod method, String urlStr, YDHttpParams params, boolean bInnerNet, Map<String, String> map) {
        String url = urlStr;
        try {
            Request.Builder requestBuilder = new Request.Builder();

            url = progressUrl(urlStr);

            if (bInnerNet) {
                if (params == null) {
                    params = YDHttpParams.genValidParams();
                }
                progressRequestParams(url, params);
            }

            progressRequestBuilder(requestBuilder);

            if (method == HttpMethod.kHttpGet) {
                url = buildUrlForGet(url, params);
                requestBuilder.get();
            } else {
                configBuilderForMethod(url, requestBuilder, params, method);
            }

            if (isIllegalUrl(url)) {
                // Unlike the async paths, a rejected URL is written through Log2File here.
                Log2File.log_e("YDNetWorkBase", "syncDo error url : " + url);
                return null;
            }
            requestBuilder.url(url);

            if (map != null) {
                Iterator it = map.entrySet().iterator();
                while (it.hasNext()) {
                    Map.Entry<String, String> entry = (Map.Entry<String, String>) it.next();
                    String key = entry.getKey();
                    String value = entry.getValue();

                    requestBuilder.header(encodeHeadInfo(key), encodeHeadInfo(value));
                }
            }
            Request request = requestBuilder.build();
            Call call = httpClient.newCall(request);
            Response response = null;
            try {
                response = call.execute();
                return new NetResult(response);
            } catch (IOException e) {
                e.printStackTrace();
                onResponsePrint("execute error : " + e.getMessage(), url);
                return NetResult.netResultForRequest(e);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            onResponsePrint("execute error : " + e.getMessage(), url);
        }
        return null;
    }
}
