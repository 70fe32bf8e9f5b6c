/*
 * Routed service keeping URL-override callbacks that other modules register.
 * shouldOverrideUrlLoading asks them in turn, and WebViewFragment looks the service up by its
 * route to call destroy when its view goes away.
 */
package com.dravitro.module.webview

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravitro.module.base.router.service.IWebViewService

@Route(path = "/webView/service/webViewService", name = "WebView")
class WebViewService:IWebViewService {
    private val mOverrideUrlLoading by lazy { mutableSetOf<(activity: Activity, urlString: String?) -> Boolean?>() }

    /**
     * 添加重定向监听
     */
    override fun addOverrideUrlLoadingListener(callback: ((activity: Activity, urlString: String?) -> Boolean?)): IWebViewService {
        mOverrideUrlLoading.add(callback)
        return this
    }

    /**
     * 移除重定向监听
     */
    override fun removeOverrideUrlLoadingListener(callback: ((activity: Activity, urlString: String?) -> Boolean?)) {
        mOverrideUrlLoading.remove(callback)
    }

    override fun init(context: Context) {
    }

    /**
     * 重定向监听触发
     */
    fun shouldOverrideUrlLoading(activity: Activity, urlString: String?): Boolean? {
        if (mOverrideUrlLoading.isEmpty()) {
            return null
        }
        // mutableSetOf keeps insertion order, so the earliest callback answering non-null decides.
        // A null result means no callback answered or none is registered, and adding the same
        // lambda twice has no effect.
        mOverrideUrlLoading.forEach {
            val result = it.invoke(activity, urlString)
            result?.let {
                return it
            }
        }
        return null
    }

    fun destroy() {

    }

}
