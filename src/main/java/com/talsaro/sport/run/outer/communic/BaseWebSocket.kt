/*
 * Keeps one OkHttp WebSocket to a given URL and retries it after failures. connect records the
 * URL, closes any previous socket and opens a new one. Each socket's events go through
 * WebSocketHandler to the single registered callback. A failure schedules reconnect, which waits
 * five seconds on a background thread and calls connect again with the last URL. This is skipped
 * while isNoNeedReConnect is set, and that flag is cleared whenever a socket opens. connect and
 * close are synchronized on the instance, while the flags are plain fields written from OkHttp
 * callback threads.
 */
package com.talsaro.sport.run.outer.communic

import bolts.Task
import com.talsaro.sport.common.YDLog
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

open class BaseWebSocket {

    /**
     * Delay before a reconnect attempt, in milliseconds (5000 = 5 s).
     */
    private val mReconnectTimeout = 5000

    var mWebSocket: WebSocket? = null
    var mConnected: Boolean = false
    /**
     * Last URL passed to connect, reused by reconnect.
     */
    private var mWsHost: String = ""
    var needReConnect = false
    var isNoNeedReConnect = false
    /**
     * okhttp
     */
    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)//设置读取超时时间
                .writeTimeout(30, TimeUnit.SECONDS)//设置写的超时时间
                .connectTimeout(30, TimeUnit.SECONDS)//设置连接超时时间
                .retryOnConnectionFailure(true)
                .build()
    }
    companion object {
        const val TAG = "websocket"
        @JvmStatic
        val INSTANCE: BaseWebSocket by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED, initializer = {
            BaseWebSocket()
        })
    }

    @Synchronized
    fun connect(wsUrl: String): WebSocket? {
        this.mWsHost = wsUrl
        YDLog.logError(TAG, "connect $wsUrl")
        val request = Request.Builder()
                .url(mWsHost)
                .build()
        // Closes the previous socket before replacing the reference.
        mWebSocket?.close(1000, "reconnect")
        // The handler is an inner class writing the shared outer fields, so events from an older
        // socket, such as its onClosed, still reach the current callback and flags.
        mWebSocket = okHttpClient.newWebSocket(request, WebSocketHandler())
        return mWebSocket
    }

    private inner class WebSocketHandler : WebSocketListener() {

        override fun onOpen(webSocket: WebSocket, response: Response) {
            YDLog.logError(TAG, "onOpen")
            mWebSocketCallback?.onOpen()
            isNoNeedReConnect = false
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            YDLog.logError(TAG, "onMessage text $text")
            mWebSocketCallback?.onMessage(text)
            needReConnect = true
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            YDLog.logError(TAG, "onClosed")
            mWebSocketCallback?.onClosed()
            mConnected = false
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            YDLog.logError(TAG, "onFailure ${t.message}")
            mConnected = false
            if (!isNoNeedReConnect) {
                reconnect()
            }
        }
    }


    fun send(text: String) {
        YDLog.logError(TAG, "send $text")
        mWebSocket?.send(text)

    }

    @Synchronized
    fun close() {
        mWebSocket?.let {
            // OkHttp returns false when a close was already started or the socket is gone; the
            // reference is cleared either way.
            val shutDownFlag = it.close(1000, "manual close")
            YDLog.logError(TAG, "shutDownFlag $shutDownFlag")
            mWebSocket = null
        }
    }

    fun reconnect() {
        mConnected = false
        // Bolts completes the delay task after 5 s; continueWith then runs connect on the
        // background executor, and since connect is synchronized it cannot overlap a concurrent
        // connect or close.
        Task.delay(mReconnectTimeout.toLong()).continueWith({
            YDLog.logError(TAG, "reconnect...")
            connect(mWsHost)
        }, Task.BACKGROUND_EXECUTOR)
    }

    private var mWebSocketCallback: WebSocketCallback? = null

    /**
     * Only one callback is held: a new one replaces the old, and null stops forwarding.
     */
    fun setWebSocketCallback(webSocketCallback: WebSocketCallback?) {
        mWebSocketCallback = webSocketCallback
    }

}
