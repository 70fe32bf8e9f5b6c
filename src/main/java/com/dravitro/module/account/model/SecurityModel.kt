/*
 * Wraps the account-security endpoints (bound phone, WeChat and face status, rebinding, password
 * changes, account deletion) and reports results to the caller through success and failure
 * callbacks. Each request reads user identity from the user info service and sends it through an
 * API client whose configuration depends on mIsMainUser. This keeps the main and secondary
 * identities apart. Passwords are passed through ydPasswordSaltV2 before sending, and only the
 * salted values go to the API.
 */
package com.dravitro.module.account.model

import android.content.Intent
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.dravitro.module.account.R
import com.dravitro.module.account.bean.BeanConstants
import com.dravitro.module.account.bean.SecurityInfoBean
import com.dravitro.module.account.bean.UserLoginInfoBean
import com.dravitro.module.account.data.api.ISecurityService
import com.dravitro.module.account.user.UserInfoService
import com.dravitro.module.base.YdBaseApplication
import com.dravitro.module.base.bean.Error
import com.dravitro.module.base.bean.Option
import com.dravitro.module.base.mvvm.model.BaseModel
import com.dravitro.module.base.network.RetrofitHelper
import com.dravitro.module.base.router.ModuleManager
import com.dravitro.module.base.util.ydPasswordSaltV2
import io.reactivex.rxjava3.core.Observable

/**
 * 账号安全相关数据请求
 */
class SecurityModel(val mIsMainUser: Boolean = true) : BaseModel() {

    /**
     * May be null, so every use goes through a safe call, and a missing service yields null user
     * ids or empty data instead of an exception.
     */
    private val userInfoService = ModuleManager.getService<UserInfoService>(
        "/login/service/userInfoService"
    )

    //主副身份接口区分
    private val apiService: ISecurityService
        get() = RetrofitHelper.create(
            ISecurityService::class.java,
            if (mIsMainUser) "main_client_info" else "sub_client_info"
        )

    fun getWeChatUnBind(): String = YdBaseApplication.getString(R.string.security_wechat_remove_bind)

    /**
     * Holds only the Observable, created once per model. Observable.create runs its block again
     * for each subscription, so every load reads the current login info rather than a cached
     * result.
     */
    private var securityInfo: Observable<SecurityInfoBean>? = null

    fun loadSecurityInfo(success: (SecurityInfoBean) -> Unit, error: (String) -> Unit) {

        if (securityInfo == null) {
            securityInfo = Observable.create {
                try {
                    val bean = SecurityInfoBean()
                    // The main user reads the top-level login info, and a secondary user reads it
                    // from the org role list.
                    val userLoginInfoBean: UserLoginInfoBean? = if (mIsMainUser) {
                        userInfoService?.userLoginInfoBean
                    } else {
                        userInfoService?.userOrgRoleList?.userLoginInfoBean
                    }
                    // If no login info is found, the bean is still emitted with its default
                    // fields.
                    userLoginInfoBean?.run {
                        // The bindIdMap keys match the bind types: "1" is the phone number, "3" is
                        // WeChat and "10" is the face record. For example, a non-empty "3" entry
                        // sets weChat to the unbind label.
                        bean.phoneNum = bindIdMap["1"].orEmpty()
                        bean.weChat = if (bindIdMap["3"].isNullOrEmpty()) {
                            ""
                        } else {
                            getWeChatUnBind()
                        }
                        bean.face = if (bindIdMap["10"].isNullOrEmpty()) {
                            ""
                        } else {
                            YdBaseApplication.getString(R.string.security_finished)
                        }
                    }
                    it.onNext(bean)
                } catch (e: Exception) {
                    e.printStackTrace()
                    it.onError(e)
                }
                it.onComplete()
            }
        }

        // Every failure reaches the caller as the same fixed message, and the exception text is
        // dropped.
        securityInfo!!.ydSubscribe({
            success(it!!)
        }, { error("账号信息获取失败!") })
    }

    fun modifyBindWeChat(
        weChatCode: String?,
        success: (Option) -> Unit,
        fail: (Error) -> Unit
    ) {
        // A null or blank code means unbind. Any other code binds WeChat through modifyBindId.
        if (weChatCode.isNullOrBlank()) {
            //解绑微信 (绑定类型 3)
            apiService.unBindId(BeanConstants.BIND_ID_TYPE_WE_CHAT, userInfoService?.run {
                    // Sends the main userId or the subUserId to match the identity. It is null
                    // when the service is absent.
                    if (mIsMainUser) userId else subUserId
                }).ydSubscribe(success,
                fail
            )
        } else {
            modifyBindId(BeanConstants.BIND_ID_TYPE_WE_CHAT, success, fail, weChatCode = weChatCode)
        }
    }

    fun checkBindId(
        bindType: Byte,
        bindValue: String,
        success: (Option) -> Unit,
        fail: (Error) -> Unit,
        verifyCode: Pair<String, String>? = null
    ) {
        // The map key is built from the numeric type, so type 1 sends "bind_id1". The verify code
        // pair is split into its two parts.
        apiService.checkBindId(
                bindType,
                mutableMapOf("bind_id${bindType.toInt()}" to bindValue),
                verifyCode?.first,
                verifyCode?.second
            ).ydSubscribe(success, fail
        )
    }

    fun modifyBindId(
        bindType: Byte,
        success: (Option) -> Unit,
        fail: (Error) -> Unit,
        verifyCode: Pair<String, String>? = null,
        weChatCode: String? = null,
        bindValue: String? = null
    ) {
        // 绑定类型: 3 为微信, 1 为手机号
        if (bindType == BeanConstants.BIND_ID_TYPE_WE_CHAT) {
            // The WeChat binding sends the authorization code and no bind value.
            apiService.modifyBindId(
                    bindType,
                    verifyCode?.first,
                    verifyCode?.second,
                    weChatCode = weChatCode,
                    userId = userInfoService?.run {
                        if (mIsMainUser) userId else subUserId
                    }).ydSubscribe(success, fail
            )
        } else if (bindType == BeanConstants.BIND_ID_TYPE_PHONE_NUM) {
            // The phone binding sends the new bindValue instead of a WeChat code. Any bind type
            // other than these two sends nothing and calls neither callback.
            apiService.modifyBindId(
                    bindType,
                    verifyCode?.first,
                    verifyCode?.second,
                    bindValue,
                    userId = userInfoService?.run {
                        if (mIsMainUser) userId else subUserId
                    }).ydSubscribe(success, fail
            )
        }

    }


    fun modifyPwdByVerifyCode(
        phone: String, verifyCode: String,
        new: String,
        success: () -> Unit,
        fail: (String?) -> Unit
    ) {
        // A logged-in user changes the password with phone and verify code. Otherwise the request
        // goes to the forgot-password endpoint with the same arguments.
        if (userInfoService?.hasLogin() == true) {
            apiService.modifyPassword(
                    newPwd = new.ydPasswordSaltV2(),
                    phone = phone,
                    verifyCode = verifyCode,
                    source = "android-modifyPassword"
                ).ydSubscribe({
                    // A null response calls neither success nor fail.
                    if (it != null) {
                        success()
                    }
                }, {
                    fail(it.message)
                }
            )
        } else {
            forgetPwdByVerifyCode(phone, verifyCode, new, success, fail)
        }
    }

    fun forgetPwdByVerifyCode(
        phone: String, verifyCode: String,
        new: String,
        success: () -> Unit,
        fail: (String?) -> Unit
    ) {
        // Only the new password is salted here. The phone and code are sent as given.
        apiService.forgetPassword(
                phone,
                verifyCode,
                "android-modifyPassword",
                new.ydPasswordSaltV2()
            ).ydSubscribe({
                if (it != null) {
                    success()
                }
            }, {
                fail(it.message)
            }
        )
    }

    fun modifyPwdByOld(old: String, new: String, success: () -> Unit, fail: (String?) -> Unit) {
        // Both the old and new passwords are salted, so the server compares salted values.
        apiService.modifyPassword(
                password = old.ydPasswordSaltV2(),
                newPwd = new.ydPasswordSaltV2()
            ).ydSubscribe({
                if (it != null) {
                    success()
                }
            }, {
                fail(it.message)
            }
        )
    }

    fun deleteUser(callback: (Postcard?, String?) -> Unit) {
        val userId = if (mIsMainUser) userInfoService?.userId else userInfoService?.subUserId
        // With no positive user id, no request is made and the callback is never invoked.
        if (userId != null && userId > 0) {
            apiService.deleteUserbatch(userId.toString())
                    .doOnNext { userInfoService?.logout() }.ydSubscribe({
                    callback(
                        ARouter.getInstance().build("/account/activity/school_login_activity")
                            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK),
                        "用户注销成功"
                    )
                }, {
                    // On failure the postcard is null, and only the error message is passed back.
                    callback(null, it.message)
                }
            )
        }
    }
}
