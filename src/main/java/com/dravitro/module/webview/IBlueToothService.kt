package com.dravitro.module.webview

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The headset bridge of the web page (route /bluetooth/service/webBluetoothService): the app
 * implements it, WebViewFragment and YdJsInterface drive it. init(context, webView) binds the
 * listeners to the page, which register and remove them; the listen and disListen calls switch
 * what reaches the page.
 */
interface IBlueToothService : IProvider {

    fun getBlueToothState(): Boolean

    fun getCurrentMemberInfo(): String

    fun getCurrentUserInfo(): String

    fun init(context: Context?, webView: YDWebView)

    fun clear()

    fun setCurrentMember(memberId: String, callBack: IBlueToothServiceCallBack)

    fun registerWaveDataListener()

    fun removeWaveDataListener()

    fun registerConnectListener()

    fun removeConnectListener()

    fun isListener(): Boolean

    fun listenBtWaveData()

    fun listenBtConnect()

    fun disListenWave()

    fun disListenConnect()
}
