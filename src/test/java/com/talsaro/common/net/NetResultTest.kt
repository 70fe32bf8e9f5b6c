package com.talsaro.common.net

import android.os.Looper
import com.talsaro.common.uibase.ShadowApp
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** How an answer of the sport API, or its absence, becomes the NetResult that callers read. */
@RunWith(RobolectricTestRunner::class)
class NetResultTest {
    private val server = MockWebServer()
    private val seen = mutableListOf<Int>()
    private var online = true

    private inner class Net : YDNetWorkBase() {
        override fun progressRequestParams(url: String?, p: YDHttpParams) { p["ver"] = "1" }
        override fun progressRequestBuilder(builder: Request.Builder?) {}
        override fun getHttpHost() = ""
        override fun progressResponse(netResult: NetResult) { seen += netResult.code() }
        override fun isNetConnected() = online
    }

    @Before
    fun setUp() {
        ShadowApp.onApplicationCreate(RuntimeEnvironment.getApplication())
        YDNetWorkBase.setNetWork(Net())
        server.start()
    }

    @After
    fun tearDown() = server.shutdown()

    private fun post(): NetResult {
        var result: NetResult? = null
        YDNetWorkBase.netWork().asyncPostInternal(server.url("/sport/x").toString(), null) { result = it }
        val end = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result!!
    }

    @Test
    fun jsonAnswerGivesItsCodeMessageAndFields() {
        server.enqueue(MockResponse().setBody("""{"code":0,"msg":"","user_id":7}"""))
        server.enqueue(MockResponse().setBody("""{"code":4004,"msg":"sid"}"""))
        val ok = post()
        assertTrue(ok.ok())
        assertEquals(7, ok.data().optInt("user_id"))
        assertEquals("ver=1", server.takeRequest().body.readUtf8())
        val failed = post()
        assertFalse(failed.ok())
        assertEquals("sid", failed.msg())
        assertEquals(listOf(0, 4004), seen)
    }

    @Test
    fun httpErrorsBadJsonAndNoNetworkAreNotOk() {
        server.enqueue(MockResponse().setResponseCode(502))
        server.enqueue(MockResponse().setBody("<html>"))
        assertEquals(502, post().code())
        assertEquals(NetResult.kCodeDataFormatError, post().code())
        online = false
        val offline = post()
        assertEquals(NetResult.kCodeNetUnConnect, offline.code())
        assertEquals("网络未连接", offline.msg())
    }
}
