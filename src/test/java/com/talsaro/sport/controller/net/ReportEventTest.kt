package com.talsaro.sport.controller.net

import android.os.Looper
import com.talsaro.common.uibase.ShadowApp
import com.talsaro.sport.common.Configs
import com.talsaro.sport.main.db.GreenDaoUtil
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URLDecoder
import java.util.concurrent.TimeUnit

/**
 * C1: declining the privacy protocol reports event 213:18 to the sport server that Configs points at,
 * signed and with the device's common fields, as NetWork sends every request.
 */
@RunWith(RobolectricTestRunner::class)
class ReportEventTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        val app = RuntimeEnvironment.getApplication()
        // the order of YdBaseApplication.onCreate, with the sport host switched first as the start does
        ShadowApp.onApplicationCreate(app)
        GreenDaoUtil.getsInstance().init(app)
        Configs.chageHost(server.url("/").toString().trimEnd('/'))
        NetWorkManager.init(app)
    }

    @After
    fun tearDown() = server.shutdown()

    private fun form(body: String): Map<String, String> = body.split("&").associate {
        val kv = it.split("=", limit = 2)
        URLDecoder.decode(kv[0], "UTF-8") to URLDecoder.decode(kv.getOrElse(1) { "" }, "UTF-8")
    }

    @Test
    fun declinedProtocolIsReportedToTheSportServer() {
        server.enqueue(MockResponse().setBody("{\"code\":0,\"msg\":\"\"}"))

        Report.reportEventPriority(213, 18)

        val request = server.takeRequest(10, TimeUnit.SECONDS)
        assertNotNull("no report reached the sport server", request)
        assertEquals("POST", request!!.method)
        assertEquals("/ydlog/event", request.path)
        val fields = form(request.body.readUtf8())
        assertEquals("213:18", fields["detail"])
        assertEquals("android_app", fields["source"])
        assertEquals(NetWork.deviceId, fields["device_id"])
        assertTrue(fields["sign"].orEmpty().isNotEmpty())
        shadowOf(Looper.getMainLooper()).idle()
    }
}
