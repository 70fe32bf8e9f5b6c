package com.dravitro.module.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The web view of fragment_webview; WebViewFragment sets it up and the bluetooth service calls
 * into its page.
 */
class YDWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr)
