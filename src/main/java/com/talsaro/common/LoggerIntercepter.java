/*
 * OkHttp interceptor that logs each outgoing request's URL, connection, headers and body at
 * warning level, then passes the request on unchanged.
 */
package com.talsaro.common;

import android.util.Log;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class LoggerIntercepter implements Interceptor {
    private static String TAG = "LoggerInterceptor";
    private boolean isDebug;

    public LoggerIntercepter(boolean isDebug) {
        this(TAG, isDebug);
    }

    public LoggerIntercepter(String tag, boolean isDebug) {
        this.isDebug = isDebug;
        // TAG is static, so a tag given to any instance replaces it for all of them, and later
        // one-argument instances reuse the last tag set.
        this.TAG = tag;
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Log.w(TAG, String.format("发送请求:%s on %s%n%s%n%s",
                request.url(), chain.connection(), request.headers(), request.body()));
        return chain.proceed(request);
    }
}
