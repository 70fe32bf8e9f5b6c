package com.dravitro.module.webview

import android.webkit.WebView

/**
 * Calls the page's JavaScript, for example "javascript:viewDidAppear()".
 */
object WebJavascriptManager {

    fun loadJavascriptMethod(webView: WebView?, method: String) {
        webView?.evaluateJavascript(method, null)
    }
}
