package com.dravitro.module.webview

/**
 * Told when the bluetooth service has finished a request of the page, such as choosing the current
 * member.
 */
interface IBlueToothServiceCallBack {
    fun onFinish()
}
