package com.talsaro.common.net.file

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import com.talsaro.common.net.NetResult
import com.talsaro.common.net.YDHttpParams
import com.talsaro.common.net.YDNetWorkBase
import com.talsaro.common.uibase.ShadowApp
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.File

/** C3: the web page's image download: fetched through a "_tmp" file, resumed by range, decoded. */
@RunWith(RobolectricTestRunner::class)
class NetImageDownloadTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private val server = MockWebServer()

    /** The network layer as the app registers it, always online, adding nothing to requests. */
    private class Net : YDNetWorkBase() {
        override fun progressRequestParams(url: String?, p: YDHttpParams?) {}
        override fun progressRequestBuilder(builder: Request.Builder?) {}
        override fun getHttpHost() = ""
        override fun progressResponse(netResult: NetResult?) {}
        override fun isNetConnected() = true
    }

    @Before
    fun setUp() {
        ShadowApp.onApplicationCreate(RuntimeEnvironment.getApplication())
        YDNetWorkBase.setNetWork(Net())
        server.start()
    }

    @After
    fun tearDown() = server.shutdown()

    private fun png(): ByteArray {
        val bmp = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        return ByteArrayOutputStream().also { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    }

    private fun download(file: NetFile): NetResult {
        var result: NetResult? = null
        file.registerDownloadListener { _, r -> result = r }
        file.download()
        val end = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return result!!
    }

    @Test
    fun imageIsDownloadedThenDecoded() {
        val data = png()
        server.enqueue(MockResponse().setBody(Buffer().write(data)))
        val target = File(tmp.root, "m_1.png")
        val image = NetImage(server.url("/a.png").toString(), target)
        assertTrue(image.needDownload())

        val result = download(image)

        assertTrue(result.ok())
        assertTrue(target.exists())
        assertFalse(File(target.path + "_tmp").exists())
        assertFalse(image.needDownload())
        val bmp = image.bitmap()?.bitmap()
        assertNotNull(bmp)
        assertEquals(8, bmp!!.width)
    }

    @Test
    fun partFileIsResumedWithARange() {
        val data = png()
        val target = File(tmp.root, "m_2.png")
        File(target.path + "_tmp").writeBytes(data.copyOfRange(0, 10))
        server.enqueue(MockResponse().setResponseCode(206).setBody(Buffer().write(data.copyOfRange(10, data.size))))

        val result = download(NetImage(server.url("/b.png").toString(), target))

        assertTrue(result.ok())
        assertEquals("bytes=10-", server.takeRequest().getHeader("RANGE"))
        assertTrue(data.contentEquals(target.readBytes()))
    }

    @Test
    fun failedDownloadLeavesNoFile() {
        server.enqueue(MockResponse().setResponseCode(404))
        val target = File(tmp.root, "m_3.png")

        val result = download(NetImage(server.url("/c.png").toString(), target))

        assertFalse(result.ok())
        assertEquals(404, result.code())
        assertFalse(target.exists())
    }
}
