package com.dravitro.module.webview

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import android.widget.TextView
import com.dravitro.module.account.AccountHost
import com.dravitro.module.base.YdBaseApplication
import com.dravitro.module.base.util.PrivacyApiUtil
import com.talsaro.app_macrotellect.idleUntil
import com.talsaro.sport.controller.PathMgr
import com.talsaro.stubs.server.MacroApiServer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.File

/** The web page saves an image from the net to the album, downloaded into the picture cache first; a missing image saves nothing. */
@RunWith(RobolectricTestRunner::class)
// agreeing starts the app's upload thread, which stays in this sandbox, out of the upload test's way
@Config(instrumentedPackages = [AccountHost.SANDBOX])
class WebImageDownloadTest {

    /**
     * Reads the text of the custom toast view; null when there is no toast or no such view.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(com.talsaro.yuebase.R.id.toast_content)?.text?.toString()

    @Test
    fun pageImageIsDownloadedIntoTheCacheAndSavedToTheAlbum() {
        // the page opens from the main page, after the privacy terms are agreed
        PrivacyApiUtil.setAppProcotolShow(true)
        val app = YdBaseApplication.application
        val server = MacroApiServer().apply { start() }
        try {
            // An 8x6 PNG as the file body, so the saved bytes can be compared exactly.
            val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
            val url = server.addFile("poster.png", "image/png", png)
            val page = Robolectric.buildActivity(WebViewActivity::class.java, Intent(app, WebViewActivity::class.java).putExtra("Key_WebView_url", "https://example.org/h5")).setup().get()
            val bridge = shadowOf(page.requireViewById<YDWebView>(R.id.webView)).getJavascriptInterface("YDJSInterface") as YdJsInterface
            // Granted up front so the bridge saves without asking.
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)

            // The missing file has to end with the failure toast, with no insert.
            bridge.downloadImageToAlbum("${server.url()}/files/missing.png")
            idleUntil { toast() == "保存失败" }

            // a temp file left by an interrupted download is replaced by the full answer, not added to
            File(PathMgr.cacheImageFile(PathMgr.tmpDir(), PathMgr.urlKey(url)).path + "_tmp").apply { parentFile!!.mkdirs() }.writeBytes(png.copyOf(7))
            bridge.downloadImageToAlbum(url)
            idleUntil { toast() == "下载完成，已保存到相册" }
            // A single file holding all the bytes: the 7-byte partial was replaced, and the failed
            // download left no file behind.
            assertArrayEquals(png, File(PathMgr.tmpDir()).listFiles()!!.single().readBytes())
            val saved = shadowOf(app.contentResolver).insertStatements.single()
            assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, saved.uri)
            // The album entry is named .jpg even though the source is a PNG.
            assertTrue(saved.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).endsWith(".jpg"))
        } finally {
            // Shut down in finally so a failed wait doesn't leave the server running.
            server.shutdown()
        }
    }
}
