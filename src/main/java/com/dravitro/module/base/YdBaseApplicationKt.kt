/*
 * Error helpers that depend on the build type: debug builds surface problems loudly, and release
 * builds only log them.
 */
package com.dravitro.module.base

import com.dravitro.module.base.util.ToastUtils
import com.talsaro.common.utils.LogEx


fun String.throwOrLog() {
    if (isDebugRun()) {
        ToastUtils.showLongToast(YdBaseApplication.application.applicationContext, this)
        RuntimeException(this).printStackTrace()
    } else {
        LogEx.e(this)
    }
}

fun Throwable.throwOrLog() {
    if (isDebugRun()) {
        // Only the message is kept, so the original exception's stack trace is not attached.
        throw RuntimeException(this.message)
    } else {
        printStackTrace()
    }
}


fun isDebugRun() = "debug" == BuildConfig.BUILD_TYPE
