/*
 * Chrome client that logs the page console and file-chooser requests, and turns page titles into
 * the title LiveData of the view model. The fragment is held weakly, so title updates are dropped
 * once it has been collected.
 */
package com.dravitro.module.webview

import android.net.Uri
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.talsaro.common.utils.LogEx
import java.lang.ref.WeakReference

class YDWebChromeClient(fragment: WebViewFragment):WebChromeClient() {

    /**
     * Weak so the WebView's client does not keep the fragment alive.
     */
    val fragment = WeakReference(fragment)
    private var  mFileChooseCallback : ValueCallback<Array<Uri?>>? = null

    /**
     * 将控制台日志打印到Logcat
     * @param
     * consoleMessage
     */
    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        // True marks non-blank messages as handled after logging; blank or null ones return false
        // for default handling.
        if (!consoleMessage?.message().isNullOrBlank()) {
            LogEx.i(consoleMessage?.message())
            return true
        }
        return false
    }

    /**
     * 获取webView title
     * @param
     * view
     * title
     */
    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        LogEx.i("onReceivedTitle, title:$title")
        fragment.get()?.also { fragment ->
            title?.let {
                // Two marker substrings swap the title for fixed texts; any other title passes
                // through unchanged, and a null title changes nothing.
                if (it.contains("示例应用")) {
                    fragment.viewModel.title.value = "舒压仪"
                } else if (it.contains("网页无法打开")) {
                    fragment.viewModel.title.value = "网络出错"
                } else {
                    fragment.viewModel.title.value = it
                }
            }
        }
    }

    /**
     * 拾取文件
     * @param
     * fileChooserParams     - 包含拾取文件的信息
     */
    override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri?>>?, fileChooserParams: FileChooserParams?): Boolean {
        LogEx.i(fileChooserParams?.toString() ?: "")
        return super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
    }
}
