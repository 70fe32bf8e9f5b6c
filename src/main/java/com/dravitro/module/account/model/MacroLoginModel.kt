/*
 * Wraps the account API calls for phone login, user-info sync, logout and account deletion, and
 * reports each outcome through a caller-supplied callback instead of a return value. A successful
 * login stores the returned login bean in MacroUserInfoService, then registers its id and token
 * with MacroRetrofitHelper. It hands back a route postcard so the caller performs navigation. The
 * other calls only report success or failure, plus a message for login.
 */
package com.dravitro.module.account.model

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.dravitro.module.account.data.api.IMacroAccountApiService
import com.dravitro.module.account.user.MacroUserInfoService
import com.dravitro.module.base.mvvm.model.BaseModel
import com.dravitro.module.base.network.macro.MacroRetrofitHelper

class MacroLoginModel : BaseModel() {

    /**
     * Created on first use, so the Retrofit service is built once per model instance.
     */
    private val apiService by lazy {
        MacroRetrofitHelper.create(IMacroAccountApiService::class.java)
    }

    /**
     * 验证码登录
     */
    fun verifyCodeLogin(phoneNum: String, verifyCode: String, callback: (Postcard?, String) -> Unit) {
        apiService.verifyCodeLogin(phoneNum, verifyCode)
            .ydSubscribe({ bean ->
                bean?.let {

                    // Only code 0 counts as a successful login; any other code goes to the message
                    // branch.
                    if (bean.code == 0) {

                        // The login bean is saved before client info is registered and before the
                        // callback fires, so the next screen can read it.
                        MacroUserInfoService.setLoginInfoBean(bean)
                        //注入clientInfo
                        MacroRetrofitHelper.addClientInfo(
                            "main_client_info",
                            bean.data.id.toLong(),
                            bean.data.token
                        )
                        // The same id and token are registered under a second key.
                        MacroRetrofitHelper.addClientInfo(
                            "sub_client_info",
                            bean.data.id.toLong(),
                            bean.data.token
                        )

                        val mainPostcard = ARouter.getInstance().build("/main/activity/macro_main_activity")
                        // A non-null postcard signals success; the caller decides whether and how
                        // to navigate.
                        callback.invoke(mainPostcard, "登录成功")

                    } else {
                        // An empty server message is replaced with the default retry text.
                        val msg =
                            if (it.msg.isEmpty()) "登录失败请重试" else it.msg
                        callback.invoke(null, msg)
                    }
                }

            },
                {
                    val msg = if (it.message.isEmpty()) "登录失败请重试" else it.message
                    callback.invoke(null, msg)
                }
            )
    }

    fun syncUserInfo(callBack: (Boolean) -> Unit) {
        apiService.syncUserInfo().ydSubscribe({
            if (it != null) {
                // Only the mobile number is copied; with no stored login bean nothing is updated,
                // yet true is still reported.
                MacroUserInfoService.loginInfoBean?.data?.mobile = it.data.mobile
                callBack(true)
            } else {
                callBack(false)
            }
        }, {
            callBack(false)
        }, {
            callBack(false)
        })

    }

    fun logout(callBack: () -> Unit) {
        // Whatever the server answers, the caller goes on to forget the login.
        apiService.logout().ydSubscribe({ callBack() }, { callBack() })
    }

    fun deleteUser(ids: String, callBack: (Boolean) -> Unit) {
        apiService.deleteUser(ids).ydSubscribe({
            // True whenever a response body arrives, regardless of its code.
            callBack(it != null)
        }, {
            callBack(false)
        }, {
            callBack(false)
        })

    }

}
