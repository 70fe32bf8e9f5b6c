package com.dravitro.module.webview

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import com.dravitro.module.account.AccountHost
import com.dravitro.module.base.YdBaseApplication
import com.dravitro.module.base.ui.widget.YDTitleBar
import com.dravitro.module.base.util.PrivacyApiUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A14, the web view's side (in the app, whose start sets up the headset service the page's bridge reaches): the page opens the given address under its title, with the JS bridge, and the page's script can close it. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = [AccountHost.SANDBOX])
class WebViewActivityTest {

    @Before
    fun start() {
        // the page opens from the main page, after the privacy terms are agreed
        PrivacyApiUtil.setAppProcotolShow(true)
        // the app's mapper, which names the modules' mappers, is not in the build yet
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as MergedDataBinderMapper).addMapper(DataBinderMapperImpl())
    }

    @Test
    fun pageOpensTheAddressWithTheBridgeAndItsScriptClosesIt() {
        val intent = Intent(YdBaseApplication.application, WebViewActivity::class.java)
            .putExtra("Key_WebView_url", "https://example.org/agreement")
            .putExtra("Key_WebView_title", "服务协议")
        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val web = page.requireViewById<YDWebView>(R.id.webView)
        assertEquals("https://example.org/agreement", shadowOf(web).lastLoadedUrl)
        val bar = page.requireViewById<YDTitleBar>(com.dravitro.module.base.R.id.YD_BASE_titleBar)
        assertTrue((0 until bar.childCount).any { (bar.getChildAt(it) as? TextView)?.text == "服务协议" })

        val bridge = shadowOf(web).getJavascriptInterface("YDJSInterface") as YdJsInterface
        bridge.closeWebBrowser()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.isFinishing)
    }
}
