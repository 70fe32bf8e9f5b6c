/*
 * Drives the alternative login screen, which offers a web-page education login and a WeChat
 * authorisation. Both routes obtain an authorisation code, hand it to LoginModel, and receive the
 * result in this class's own invoke, because the class itself is the (Postcard?, String) callback.
 * Router services are looked up in the shared ModuleManager.mServiceMap cache first, and otherwise
 * fetched through ARouter and stored. The web route registers a URL listener that watches for a
 * redirect carrying a code and then closes the page. onCleared removes that listener and clears
 * the WeChat login callback, so neither service calls into this ViewModel after it is cleared.
 */
package com.dravitro.module.account.vm

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.dravitro.module.account.model.LoginModel
import com.dravitro.module.base.AppConfigManager
import com.dravitro.module.base.R
import com.dravitro.module.base.YdBaseApplication
import com.dravitro.module.base.mvvm.vm.BaseViewModel
import com.dravitro.module.base.router.ModuleManager
import com.dravitro.module.base.router.service.IWeChatService
import com.dravitro.module.base.router.service.IWebViewService
import com.dravitro.module.base.router.ydNavigation
import com.dravitro.module.base.util.ToastUtils
import com.dravitro.module.base.util.getUrlParams

/**
 * 更多登录方式 viewmodel
 */
class LoginMoreViewModel : BaseViewModel(), (Postcard?, String) -> Unit {

    private val mLoginModel by lazy { LoginModel() }

    /**
     * Because this is lazy, the listener is registered only on the first education login, and
     * overrideUrlCallBack, declared below, is already initialised when it is read here. The
     * resulting Postcard is built once and reused by every later call.
     */
    private val mEduLogin by lazy {
        // 先取缓存的服务, 否则通过路由获取并缓存
        val webViewService: IWebViewService? =
            if (ModuleManager.mServiceMap.containsKey("/webView/service/webViewService")
                && IWebViewService::class.java.isInstance(ModuleManager.mServiceMap["/webView/service/webViewService"])) {
                ModuleManager.mServiceMap["/webView/service/webViewService"] as? IWebViewService
            } else {
                val provider = ARouter.getInstance().build("/webView/service/webViewService").navigation()
                if (provider is IProvider) {
                    ModuleManager.mServiceMap["/webView/service/webViewService"] = provider
                }
                provider as? IWebViewService
            }
        webViewService?.addOverrideUrlLoadingListener(overrideUrlCallBack)
        ARouter.getInstance().build("/webView/activity/webView")
            .withString("Key_WebView_url", AppConfigManager.getTxEduLoginUrl())
    }

    private val overrideUrlCallBack: (Activity, String?) -> Boolean = { act, url ->
        if (!act.isFinishing) {
            // The redirect page is recognised by a substring of its URL; any other URL passes
            // through untouched.
            if (!url.isNullOrBlank() && url.contains("51yund.com/sport_static/index.html")) { //腾讯课堂覆写登录页路径
                var code = url.getUrlParams()?.get("code")
                // A redirect without a code leaves the page open; with a code, the page is
                // finished and txEduLogin sends the code.
                if (!code.isNullOrBlank()) {
                    act.finish()
                    txEduLogin(code)
                }
                false
            } else {
                false
            }
        } else {
            false
        }
    }

    override fun onCleared() {
        super.onCleared()
        // This repeats the cached-or-router lookup, so it may create and cache the service even if
        // login was never started.
        val weChatService: IWeChatService? =
            if (ModuleManager.mServiceMap.containsKey("/weChat/service/weChatService")
                && IWeChatService::class.java.isInstance(ModuleManager.mServiceMap["/weChat/service/weChatService"])) {
                ModuleManager.mServiceMap["/weChat/service/weChatService"] as? IWeChatService
            } else {
                val provider = ARouter.getInstance().build("/weChat/service/weChatService").navigation()
                if (provider is IProvider) {
                    ModuleManager.mServiceMap["/weChat/service/weChatService"] = provider
                }
                provider as? IWeChatService
            }
        // The same lambda instance that was added is removed below, and the login callback is set
        // to null, so the services stop calling this ViewModel.
        weChatService?.setLoginCallback(null)
        val webViewService: IWebViewService? =
            if (ModuleManager.mServiceMap.containsKey("/webView/service/webViewService")
                && IWebViewService::class.java.isInstance(ModuleManager.mServiceMap["/webView/service/webViewService"])) {
                ModuleManager.mServiceMap["/webView/service/webViewService"] as? IWebViewService
            } else {
                val provider = ARouter.getInstance().build("/webView/service/webViewService").navigation()
                if (provider is IProvider) {
                    ModuleManager.mServiceMap["/webView/service/webViewService"] = provider
                }
                provider as? IWebViewService
            }
        webViewService?.removeOverrideUrlLoadingListener(overrideUrlCallBack)
    }

    /**
     * 腾讯课堂授权登录
     */
    fun onTencentLogin(context: Context) {
        // Each call sets the title on the shared Postcard and then navigates with the given
        // context.
        mEduLogin.withString("Key_WebView_title", YdBaseApplication.getString(R.string.base_tencent_login)).ydNavigation(context)
    }

    /**
     * 微信授权登录
     */
    fun onWechatLogin() {
        val weChatService: IWeChatService? =
            if (ModuleManager.mServiceMap.containsKey("/weChat/service/weChatService")
                && IWeChatService::class.java.isInstance(ModuleManager.mServiceMap["/weChat/service/weChatService"])) {
                ModuleManager.mServiceMap["/weChat/service/weChatService"] as? IWeChatService
            } else {
                val provider = ARouter.getInstance().build("/weChat/service/weChatService").navigation()
                if (provider is IProvider) {
                    ModuleManager.mServiceMap["/weChat/service/weChatService"] = provider
                }
                provider as? IWeChatService
            }
        // An initialised service starts login at once; otherwise a toast appears only when
        // isWeChatInstall(true) is true, and a null service does nothing.
        if (weChatService != null && weChatService.isInit()) {
            // On success msg carries the authorisation code, which is passed to weChatLogin; on
            // failure it is error text shown as a toast.
            weChatService.setLoginCallback { isSuc, msg ->
                if (isSuc)
                    weChatLogin(msg)
                else ToastUtils.showShortToast(YdBaseApplication.application, msg)
            }
            weChatService.login()
        } else if (weChatService != null && weChatService.isWeChatInstall(true)) {
            ToastUtils.showShortToast(YdBaseApplication.application, "微信初始化中, 请稍后...")
        }
    }

    /**
     * 腾讯认证code登录
     */
    fun txEduLogin(code : String) {
        // This class is passed as the result callback, so the outcome ends in invoke.
        mLoginModel.txEduLogin(code, this)
    }

    /**
     * 微信登录 --> 在WeChatService拿到授权code后回调给后台
     */
    fun weChatLogin(code : String) {
        mLoginModel.weChatLogin(code, this)
    }

    /**
     * 腾讯or微信登录回调
     */
    override fun invoke(postcard: Postcard?, msg: String) {
        // Handled the same way as the SMS login: navigate with a cleared task when a postcard is
        // given, and show any non-blank message through tips.
        postcard?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)?.ydNavigation(YdBaseApplication.application)
        if (msg.isNotBlank()) { //有错误信息需要提示
            tips.value = msg
        }
    }
}
