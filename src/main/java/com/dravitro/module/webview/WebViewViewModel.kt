/*
 * Per-screen LiveData: the fragment loads each url, ends refresh on loadState 2 or 3 (starting at
 * 1), and YDWebChromeClient fills title.
 */
package com.dravitro.module.webview

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.dravitro.module.base.mvvm.vm.BaseAndroidViewModel

class WebViewViewModel(application:Application):BaseAndroidViewModel(application) {
    //region val var
    // 当前地址
    val url: MutableLiveData<String> = MutableLiveData()
    // 页面标题
    val title: MutableLiveData<String> = MutableLiveData()
    // 网页加载状态
    val loadState: MutableLiveData<Byte> = MutableLiveData(1.toByte())
    // 是否能够刷新
    val isRefreshable: MutableLiveData<Boolean> = MutableLiveData()
    //endregion val var
}
