package com.dravitro.module.webview

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravitro.module.base.ui.YDBaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig

/**
 * 网页：WebViewFragment 显示 Key_WebView_url，标题取 Key_WebView_title，否则取网页标题
 */
@Route(path = "/webView/activity/webView")
class WebViewActivity : YDBaseActivity() {

    private lateinit var viewModel: WebViewViewModel

    private val webFragment: WebViewFragment?
        get() = supportFragmentManager.findFragmentById(R.id.fcvWebView) as? WebViewFragment

    override fun initViewModel() {
        viewModel = getActivityScopeViewModel(WebViewViewModel::class.java)
    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_webview, BR.viewModel, viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = intent.getStringExtra("Key_WebView_title")
        if (!title.isNullOrEmpty()) setTitleText(title)
        viewModel.title.observe(this) { if (title.isNullOrEmpty()) setTitleText(it) }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fcvWebView, WebViewFragment()).commitNow()
        }
        viewModel.url.value = intent.getStringExtra("Key_WebView_url")
    }

    /**
     * The page's bridge asks for permissions through this Activity; their answers go on to the page.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        webFragment?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onTitleBarBack() {
        onBackPressed()
    }

    /**
     * Back goes back in the page's history first.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val fragment = webFragment
        if (fragment != null && fragment.canGoBack()) fragment.goBack() else super.onBackPressed()
    }
}
