/*
 * Runs the network layer against a school API server started by the test. First an app config
 * answer is fetched while online. Next, two report events are stored and uploaded as a batch, and
 * a third is stored while that upload is under way. Last, with the server shut down and the
 * network marked disconnected, the same config call is answered again. The host setting is written
 * before the first RetrofitHelper.create, and the cache path is registered before the online fetch
 * whose answer is served later.
 */
package com.dravitro.module.base.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import com.dravitro.module.base.YdBaseApplication
import com.dravitro.module.base.data.bean.EventsBean
import com.dravitro.module.base.util.MmkvManager
import com.dravitro.module.base.util.ReportEventHelper
import com.talsaro.stubs.server.SchoolApiServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo

/**
 * The school API's answers for the cached paths are kept in cacheApi.db and served from there while
 * offline; events wait in reportEvent.db until a batch upload is accepted.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = YdBaseApplication::class)
class OfflineCacheAndEventReportTest {

    @Test
    fun eventsWaitForTheBatchAndCachedAnswersServeOffline() {
        val server = SchoolApiServer()
        // RetrofitHelper reads its host once, from this setting
        MmkvManager.perfMmkv.putString(MmkvManager.AppCacheKey.KEY_NET_API_HOST, server.start())
        server.setAppConfig("""{"create_task_url":"https://example.org/task"}""")
        // Registers the path as cached; the config call made at the end, with the server down,
        // still gets its answer.
        RetrofitHelper.addCacheUrl("/api/v1/client/associated_constraints")
        val api = RetrofitHelper.create(IApiService::class.java)
        assertEquals("https://example.org/task", api.loadAppConfig().blockingFirst().createTaskUrl)

        ReportEventHelper.addReportTask("page_login", "login", "is_new_user", "否")
        ReportEventHelper.addReportTask("page_login", "login", "is_new_user", "是")
        val dao = YdBaseApplication.reportDB.reportEventDao
        // Events are stored in the order they were added.
        assertEquals(listOf("否", "是"), dao.all.map(EventsBean.Event::strValue))
        // The upload runs in the background, so the event added next is stored while it is in
        // flight.
        ReportEventHelper.uploadAllUnreportedEvents()
        // one stored while the batch is on its way waits for the next batch
        ReportEventHelper.addReportTask("page_login", "login", "login_type", "验证码")
        // Polls for up to ten seconds, idling the main looper so queued work runs, until one event
        // is left. The two uploaded events are removed, and the late one stays.
        val end = System.currentTimeMillis() + 10_000
        while (dao.all.size != 1 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals(listOf("验证码"), dao.all.map(EventsBean.Event::strValue))

        server.shutdown()
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The connectivity shadow reports a disconnected Wi-Fi network, so the device reads as
        // offline.
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED))
        assertEquals("https://example.org/task", api.loadAppConfig().blockingFirst().createTaskUrl)
    }
}
