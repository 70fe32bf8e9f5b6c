package com.dravitro.module.base.mvvm.model

import android.os.Looper
import com.dravitro.module.account.data.api.IMacroAccountApiService
import com.dravitro.module.account.data.bean.MacroLoginInfoBean
import com.dravitro.module.base.YdBaseApplication
import com.dravitro.module.base.YdException
import com.dravitro.module.base.bean.Error
import com.dravitro.module.base.network.macro.AuthorEvent
import com.dravitro.module.base.network.macro.MacroRetrofitHelper
import com.talsaro.stubs.server.MacroApiServer
import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody.Companion.toResponseBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response
import java.net.UnknownHostException

/**
 * A2: a Macro answer with code -401 tells the app (AuthorEvent) that the session is gone; the request rules of
 * BaseModel turn each failure into the Error its callers show.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = YdBaseApplication::class)
class BaseModelRequestTest {

    private class Probe : BaseModel() {
        fun <T : Any> request(observable: Observable<T>, success: (T) -> Unit, fail: (Error) -> Unit) =
            observable.ydSubscribe(success, fail, {})
    }

    private val server = MacroApiServer()
    private val authorEvents = mutableListOf<AuthorEvent>()

    @Subscribe
    fun onAuthorEvent(event: AuthorEvent) {
        authorEvents.add(event)
    }

    @Before
    fun setUp() {
        MacroRetrofitHelper.checkApi(server.start())
        MacroRetrofitHelper.clearClientInfo()
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        server.shutdown()
    }

    @Test
    fun expiredSessionAnswerPostsAuthorEvent() {
        var bean: MacroLoginInfoBean? = null
        Probe().request(MacroRetrofitHelper.create(IMacroAccountApiService::class.java).syncUserInfo(), { bean = it }, {})
        await { bean != null }
        assertEquals(-401, bean!!.code)
        assertEquals(listOf(1), authorEvents.map { it.type })
    }

    @Test
    fun failuresReachFailAsErrors() {
        val errors = mutableListOf<Error>()
        val body = """{"code":10104,"message":"会话失效"}""".toResponseBody(null)
        val probe = Probe()
        probe.request(Observable.error<Any>(HttpException(Response.error<Any>(400, body))), {}, { errors.add(it) })
        probe.request(Observable.error<Any>(UnknownHostException()), {}, { errors.add(it) })
        probe.request(Observable.error<Any>(YdException("没有角色", 2)), {}, { errors.add(it) })
        await { errors.size == 3 }
        // the requests answer on worker threads, in any order
        assertEquals(setOf(10104L, 9997L, 2L), errors.map { it.code }.toSet())
        assertEquals("会话失效", errors.first { it.code == 10104L }.message)
        assertNull(authorEvents.firstOrNull())
    }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
