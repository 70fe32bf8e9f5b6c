package com.talsaro.app_macrotellect

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.dravitro.module.account.data.api.IMacroAccountApiService
import com.dravitro.module.account.model.MacroLoginModel
import com.dravitro.module.account.user.MacroUserInfoService
import com.dravitro.module.base.network.macro.MacroRetrofitHelper
import com.talsaro.stubs.server.MacroApiServer
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until done() holds, giving the worker threads (network, database) time to
 * post their results.
 */
fun idleUntil(timeoutMillis: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMillis
    while (!done()) {
        // Checked before idling, so a done() that never holds fails the test instead of looping
        // forever.
        assertTrue("timed out", System.currentTimeMillis() < end)
        shadowOf(Looper.getMainLooper()).idle()
        // idle() only runs what is already posted to the main looper; the sleep gives worker
        // threads time to post more.
        Thread.sleep(10)
    }
}

/**
 * Logs in on the API stand-in through the account module's SMS login, as the login page does;
 * returns the user's id.
 */
fun loginOn(server: MacroApiServer, phone: String = "13800138000"): Int {
    MacroRetrofitHelper.checkApi(server.url())
    // The code is requested first, since smsCode(phone) is read with !! below.
    MacroRetrofitHelper.create(IMacroAccountApiService::class.java).sendVerifyCode(phone).blockingFirst()
    var message: String? = null
    MacroLoginModel().verifyCodeLogin(phone, server.smsCode(phone)!!) { _, msg -> message = msg }
    idleUntil { message != null }
    // The login's message is the assertion text, so a refused login shows the reason it was given.
    assertTrue(message, MacroUserInfoService.hasLogin())
    return MacroUserInfoService.loginInfoBean!!.data.id
}

/**
 * Forgets what a test left in the app's singletons: the login, its client info, the API host.
 */
fun resetSession() {
    MacroUserInfoService.logout()
    MacroRetrofitHelper.clearClientInfo()
    MacroRetrofitHelper.newBaseUrl = null
}

/** A finger's tap at the view's place in its window: down and up sent to the window, then its click run. */
fun View.tap() {
    val at = IntArray(2).also { getLocationInWindow(it) }
    val t = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        // Both events hit the view's centre in window space and go to the root, so the window's
        // own dispatch picks the view, as with a real touch.
        rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, action, at[0] + width / 2f, at[1] + height / 2f, 0))
    }
    shadowOf(Looper.getMainLooper()).idle()
}
