package com.dravitro.module.third.wechat

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravitro.module.base.router.service.IWeChatService
import com.dravitro.module.base.util.ToastUtils
import com.talsaro.openutils.YDOpen
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * WeChat sign-in through the WeChat SDK, registered under the app's WeChat app id. Without the
 * WeChat app it reports that WeChat is not installed.
 */
@Route(path = "/weChat/service/weChatService", name = "微信")
class WeChatService : IWeChatService {

    private lateinit var mContext: Context

    private var mApi: IWXAPI? = null

    private var mIsInit = false

    private var mLoginCallback: ((isSuccess: Boolean, msg: String) -> Unit)? = null

    override fun init(context: Context) {
        mContext = context.applicationContext
        val appId = YDOpen.instance().openConfig().wechatAppId()
        mApi = WXAPIFactory.createWXAPI(mContext, appId, true).also {
            mIsInit = it.registerApp(appId)
        }
    }

    override fun isInit(): Boolean = mIsInit

    override fun isWeChatInstall(showTip: Boolean): Boolean {
        val installed = mApi?.isWXAppInstalled == true
        if (!installed && showTip) {
            ToastUtils.showShortToast(mContext, mContext.getString(R.string.wechat_not_install))
        }
        return installed
    }

    override fun setLoginCallback(callback: ((isSuccess: Boolean, msg: String) -> Unit)?) {
        mLoginCallback = callback
    }

    /**
     * Asks WeChat for an authorization code; the answer comes back to the app's WeChat entry.
     */
    override fun login() {
        if (!isWeChatInstall(false)) {
            mLoginCallback?.invoke(false, mContext.getString(R.string.wechat_not_install))
            return
        }
        val req = SendAuth.Req()
        req.scope = YDOpen.instance().openConfig().wechatScope()
        req.state = "login"
        mApi?.sendReq(req)
    }
}
