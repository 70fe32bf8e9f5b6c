package com.dravitro.module.base.mvvm.model

import android.os.Looper
import com.dravitro.module.base.YdBaseApplication
import com.dravitro.module.base.YdException
import com.dravitro.module.base.bean.Error
import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response
import java.net.UnknownHostException

/** The request rules of BaseModel: each failure becomes the Error its callers show. */
@RunWith(RobolectricTestRunner::class)
@Config(application = YdBaseApplication::class)
class BaseModelRequestTest {

    private class Probe : BaseModel() {
        fun <T : Any> request(observable: Observable<T>, success: (T) -> Unit, fail: (Error) -> Unit) =
            observable.ydSubscribe(success, fail, {})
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
    }

    private fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
