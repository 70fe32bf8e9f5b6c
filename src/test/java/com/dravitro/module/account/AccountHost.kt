package com.dravitro.module.account

import android.app.Application
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import com.alibaba.android.arouter.launcher.ARouter
import com.dravitro.module.base.YdBaseApplication
import com.dravitro.module.base.util.MmkvManager
import org.junit.Assert.fail
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * What the app's start gives the account pages: the application of the modules, the stores, the
 * router and the bindings of the account and web view layouts.
 */
object AccountHost {

    fun start(): Application {
        val app = RuntimeEnvironment.getApplication()
        YdBaseApplication.application = app
        MmkvManager.init(app)
        ARouter.init(app)
        // the app's mapper, which names the modules' mappers, is not in the build yet
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as MergedDataBinderMapper).apply {
            addMapper(DataBinderMapperImpl())
            addMapper(com.dravitro.module.webview.DataBinderMapperImpl())
        }
        return app
    }

    /** Runs the main looper until [done] holds: the answers of the stand-in servers come back on it. */
    fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) fail("timed out")
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
