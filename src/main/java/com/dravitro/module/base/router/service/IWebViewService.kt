package com.dravitro.module.base.router.service

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * The web page's URL-loading listeners, route "/webView/service/webViewService". A listener that
 * answers non-null decides whether the page overrides the load.
 */
interface IWebViewService : IProvider {
    /**
     * Returns the service for chaining. Removal needs the same function instance that was added.
     */
    fun addOverrideUrlLoadingListener(callback: ((activity: Activity, urlString: String?) -> Boolean?)): IWebViewService

    fun removeOverrideUrlLoadingListener(callback: ((activity: Activity, urlString: String?) -> Boolean?))
}
