package com.dravitro.module.webview

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dravitro.module.base.router.ModuleManager
import com.dravitro.module.base.router.service.IWebViewService
import java.lang.ref.WeakReference

/**
 * Keeps the page's load state in the view model (1 loading, 2 loaded, 3 failed) and hands each
 * navigation to the listeners of WebViewService first.
 */
class YDWebViewClient(fragment: WebViewFragment) : WebViewClient() {

    private val fragment = WeakReference(fragment)
    private var failed = false

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val activity = fragment.get()?.activity ?: return false
        val service = ModuleManager.getService<IWebViewService>("/webView/service/webViewService") as? WebViewService
        return service?.shouldOverrideUrlLoading(activity, request?.url?.toString()) ?: false
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        failed = false
        fragment.get()?.viewModel?.loadState?.value = 1
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (!failed) fragment.get()?.viewModel?.loadState?.value = 2
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        if (request?.isForMainFrame == true) {
            failed = true
            fragment.get()?.viewModel?.loadState?.value = 3
        }
    }
}
