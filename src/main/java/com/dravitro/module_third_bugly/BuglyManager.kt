package com.dravitro.module_third_bugly

import android.app.Application
import com.tencent.bugly.crashreport.CrashReport

/**
 * Starts Bugly's crash reporting; YdBaseApplication calls it in the main process only, once the
 * privacy consent is given.
 */
object BuglyManager {
    private const val APP_ID = "YOUR_BUGLY_APP_ID"

    fun init(application: Application, isDebug: Boolean) {
        val strategy = CrashReport.UserStrategy(application)
        strategy.setUploadProcess(true)
        CrashReport.initCrashReport(application, APP_ID, isDebug, strategy)
    }
}
