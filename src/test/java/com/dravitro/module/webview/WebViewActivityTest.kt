package com.dravitro.module.webview

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Looper
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.widget.TextView
import com.dravitro.module.account.AccountHost
import com.dravitro.module.base.YdBaseApplication
import com.dravitro.module.base.ui.widget.YDTitleBar
import com.dravitro.module.base.util.PrivacyApiUtil
import com.talsaro.app_macrotellect.MainPageActivity
import com.talsaro.app_macrotellect.idleUntil
import com.talsaro.app_macrotellect.loginOn
import com.talsaro.app_macrotellect.manager.PatientManager
import com.talsaro.app_macrotellect.model.patient.PatientModel
import com.talsaro.app_macrotellect.patient.DetectActivity
import com.talsaro.app_macrotellect.resetSession
import com.talsaro.macrotellectlink.R as AppR
import com.talsaro.sport.controller.PathMgr
import com.talsaro.stubs.server.MacroApiServer
import java.io.ByteArrayOutputStream
import java.io.File
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The web view's side (in the app, whose start sets up the headset service the page's bridge reaches): the page opens the given address under its title, with the JS bridge, and the page's script can close it. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = [AccountHost.SANDBOX])
class WebViewActivityTest {

    @Before
    fun start() {
        // the page opens from the main page, after the privacy terms are agreed
        PrivacyApiUtil.setAppProcotolShow(true)
    }

    @Test
    fun pageOpensTheAddressWithTheBridgeAndItsScriptClosesIt() {
        val intent = Intent(YdBaseApplication.application, WebViewActivity::class.java)
            .putExtra("Key_WebView_url", "https://example.org/agreement")
            .putExtra("Key_WebView_title", "服务协议")
        val page = Robolectric.buildActivity(WebViewActivity::class.java, intent).setup().get()
        // Idled so the posted page load has run before lastLoadedUrl is read.
        shadowOf(Looper.getMainLooper()).idle()

        val web = page.requireViewById<YDWebView>(R.id.webView)
        assertEquals("https://example.org/agreement", shadowOf(web).lastLoadedUrl)
        val bar = page.requireViewById<YDTitleBar>(com.dravitro.module.base.R.id.YD_BASE_titleBar)
        // One of the title bar's TextView children must show the title from the extra.
        assertTrue((0 until bar.childCount).any { (bar.getChildAt(it) as? TextView)?.text == "服务协议" })

        val bridge = shadowOf(web).getJavascriptInterface("YDJSInterface") as YdJsInterface
        bridge.closeWebBrowser()
        // closeWebBrowser may post its work, so the looper is idled before the finish is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(page.isFinishing)
    }

    /** The bridge as the page calls it: choosing a member goes to the open main page, which shows and uses it, and hands the member back; its report opens, an image is shared. */
    @Test
    fun bridgeChoosesTheMemberOpensItsReportAndSharesAnImage() {
        val app = YdBaseApplication.application
        val server = MacroApiServer().apply { start() }
        try {
            val userId = loginOn(server)
            var id = 0L
            // The member is added and then queried back for its id. id stays 0 until that query
            // answers, hence the wait.
            PatientModel().addPatient(arrayListOf(), "", "2000-01-01", "小红", 2, userId) { PatientModel().queryAllPatient(userId.toLong()) { id = it!!.single().id } }
            idleUntil { id > 0 }
            // the main page is open under the web page
            val mainPage = Robolectric.buildActivity(MainPageActivity::class.java).setup()
            val page = Robolectric.buildActivity(WebViewActivity::class.java, Intent(app, WebViewActivity::class.java).putExtra("Key_WebView_url", "https://example.org/h5")).setup().get()
            val bridge = shadowOf(page.requireViewById<YDWebView>(R.id.webView)).getJavascriptInterface("YDJSInterface") as YdJsInterface

            // toReport has to start the main page on index 0 and make the member current, as the
            // two asserts check.
            bridge.toReport("$id", "$userId", "小红")
            var main: Intent? = null
            // nextStartedActivity consumes the intent, so it is captured in main for newIntent
            // below.
            idleUntil { shadowOf(app).nextStartedActivity?.also { main = it } != null }
            assertEquals(MainPageActivity::class.java.name to 0, main!!.component!!.className to main!!.getIntExtra("main_index", -1))
            assertEquals(id to "小红", JSONObject(bridge.getCurrentMemberInfo()).run { getLong("id") to getString("memberName") })
            // the open main page (singleTask) gets the intent: it shows the member and starts with it
            mainPage.newIntent(main)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("小红", mainPage.get().requireViewById<TextView>(AppR.id.tv_user_name).text.toString())
            mainPage.get().requireViewById<View>(AppR.id.tv_start).performClick()
            // With no device connected, start refuses with this toast, which shows the member is
            // in use.
            assertEquals("需要连接设备才能进入治疗模式哦", ShadowToast.getTextOfLatestToast())

            // The last argument is passed on as log_data_id; the empty first one isn't checked.
            bridge.jumpReport("", "$id", "小红", "7")
            shadowOf(Looper.getMainLooper()).idle()
            val report = shadowOf(app).nextStartedActivity
            assertEquals(listOf(DetectActivity::class.java.name, id.toInt(), "7"),
                listOf(report.component!!.className, report.getIntExtra("patient_id", 0), report.getStringExtra("log_data_id")))

            // to WeChat friends: the page's image is written where the share hands it on from
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
            bridge.shareBase64Img(Base64.encodeToString(png, Base64.DEFAULT), 0, "t", "s", "https://h5.example/p")
            // Share type 0 writes exactly one file, the image bytes, into the temp dir.
            assertArrayEquals(png, File(PathMgr.tmpDir()).listFiles()!!.single().readBytes())
            // to Weibo: handed to its app with the page's text and image
            bridge.shareBase64Img(Base64.encodeToString(png, Base64.DEFAULT), 2, "t", "s", "https://h5.example/p")
            val weibo = shadowOf(app).nextStartedActivity
            // The text is the title, summary and link joined by spaces.
            assertEquals(listOf("com.sina.weibo", "t s https://h5.example/p", true),
                listOf(weibo.`package`, weibo.getStringExtra(Intent.EXTRA_TEXT), weibo.hasExtra(Intent.EXTRA_STREAM)))

            // an image saved before storage is allowed: the page asks, and on the grant the image is saved
            shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            bridge.downloadImageToAlbum(server.addFile("photo.png", "image/png", png))
            // The page's own request is answered with its code and permissions, so the result
            // reaches the pending save.
            val asked = shadowOf(page).lastRequestedPermission
            shadowOf(app).grantPermissions(*asked.requestedPermissions)
            page.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
            idleUntil { shadowOf(app.contentResolver).insertStatements.any { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI } }
        } finally {
            // Cleared in finally so the member and session don't carry into other tests.
            PatientManager.clear()
            resetSession()
            server.shutdown()
        }
    }
}
