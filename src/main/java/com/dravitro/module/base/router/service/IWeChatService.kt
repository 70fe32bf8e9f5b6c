package com.dravitro.module.base.router.service

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * WeChat sign-in, route "/weChat/service/weChatService". The login callback gets (true, code) on
 * success, else (false, message).
 */
interface IWeChatService : IProvider {
    fun isInit(): Boolean

    fun isWeChatInstall(showTip: Boolean): Boolean

    /**
     * Pass null to drop the callback. It has to be set before login() for the result to arrive.
     */
    fun setLoginCallback(callback: ((isSuccess: Boolean, msg: String) -> Unit)?)

    fun login()
}
