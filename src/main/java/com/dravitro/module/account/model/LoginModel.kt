/*
 * Runs each login flow and the logout. A login request from the Retrofit-created ILoginService
 * goes through loginChain, which stores the login info, fetches the identity list for the returned
 * user, then fetches the user detail. Each result is pushed into the shared UserInfoService before
 * the next step runs. loginSubscribe then turns the outcome into a Postcard (or null) and a
 * message for the caller's callback. identityService and userService are created on first use,
 * under a lock on this model. Visitor login skips the identity and detail steps.
 */
package com.dravitro.module.account.model

import android.content.Intent
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.dravitro.module.account.ILoginService
import com.dravitro.module.account.bean.SchoolInfoBean
import com.dravitro.module.account.bean.UserInfoBean
import com.dravitro.module.account.bean.UserLoginInfoBean
import com.dravitro.module.account.identity.IIdentityService
import com.dravitro.module.account.user.IUserService
import com.dravitro.module.account.user.UserInfoService
import com.dravitro.module.base.YdException
import com.dravitro.module.base.mvvm.model.BaseModel
import com.dravitro.module.base.network.RetrofitHelper
import com.dravitro.module.base.router.ModuleManager
import com.dravitro.module.base.throwOrLog
import com.dravitro.module.base.util.ReportEventHelper
import com.dravitro.module.base.util.ydPasswordSaltV2
import io.reactivex.rxjava3.core.Observable

class LoginModel : BaseModel() {
    private val apiService by lazy {
        RetrofitHelper.create(ILoginService::class.java)
    }

    /**
     * Stays null until a login first reaches the detail step; it is then built once and reused for
     * every later login.
     */
    private var userService: IUserService? = null

    /**
     * Every use goes through ?., so if the service is null all stores are skipped and the detail
     * request sends 0 for userId, orgId and roleType.
     */
    internal val mUserInfoService by lazy {
        ModuleManager.getService<UserInfoService>("/login/service/userInfoService")
    }

    private var identityService: IIdentityService? = null

    /** Caches the login info, then loads the identity list and the user detail into the user service. */
    private fun Observable<UserLoginInfoBean>.loginChain(): Observable<UserInfoBean> {
        return memoryCacheUserInfo()
            .flatMap {
                // Checking again inside the lock means that when two chains reach this point
                // together, only the first one creates the service.
                if (identityService == null) {
                    synchronized(this@LoginModel) {
                        if (identityService == null) {
                            identityService = RetrofitHelper.create(IIdentityService::class.java)
                        }
                    }

                }
                // Reported as a success once the login response arrives, before the identity and
                // detail requests have finished.
                ReportEventHelper.addReportTask("page_login", "login", "login_result", "成功")
                // The userId comes from the login response itself, not from the value cached in
                // the user service.
                identityService!!.getIdentityList(it.userId)
            }
            .doOnNext {
                // These calls must finish before the next flatMap, because that step reads userId,
                // orgId and roleType back from the service.
                mUserInfoService?.setUserOrgRoleList(it)
                mUserInfoService?.handleUserOrgRoleList()
            }
            .flatMap {
                if (userService == null) {
                    synchronized(this@LoginModel) {
                        if (userService == null) {
                            userService = RetrofitHelper.create(IUserService::class.java)
                        }
                    }
                }
                // For example, with a null service or unset fields the request becomes
                // getUserDetailInfo(0, 0, 0).
                userService!!.getUserDetailInfo(
                    mUserInfoService?.userId ?: 0,
                    mUserInfoService?.orgId ?: 0,
                    mUserInfoService?.roleType ?: 0
                )
            }
            .doOnNext {
                mUserInfoService?.setUserInfoBean(it)
                // Runs only after the detail bean is stored, so handleNoRole sees the freshly
                // loaded user.
                mUserInfoService?.handleNoRole()
            }
    }

    private fun <T : Any> Observable<T>.loginSubscribe(
        callback: (Postcard?, String) -> Unit
    ) {
        // On success the callback gets a Postcard for the main activity; the caller is responsible
        // for navigating.
        ydSubscribe(success = {
            callback(ARouter.getInstance().build("/main/activity/macro_main_activity"), "登录成功")
        }, fail = {
            // BaseModel hands a YdException (several roles, no role) to fail as its code
            if (it.code == UserInfoService.CODE_MULTIPLE_ROLE || it.code == UserInfoService.CODE_NOT_ROLE) {
                // For these two codes the user service builds the Postcard, which may be null, and
                // the message is empty; logout is not called, so the cached login state is kept.
                callback(mUserInfoService?.handLoginYdException(YdException(it.message, it.code)), "")
                // Any other failure falls through: the session is cleared, an empty message is
                // replaced by the default text, and the failure is reported.
                return@ydSubscribe
            }
            mUserInfoService?.logout()
            callback(null, it.message.let { if (it.isEmpty()) "登录失败请重试" else it })
            ReportEventHelper.addReportTask("page_login", "login", "fail_result", it.message)
        }, error = {
            // Errors without a message are rethrown as they are
            it.message?.throwOrLog() ?: throw it
        })
    }

    /**
     * Stores the login info as soon as it arrives, so it stays set until a later failure path
     * calls logout.
     */
    private fun Observable<UserLoginInfoBean>.memoryCacheUserInfo() = doOnNext {
        mUserInfoService?.setUserLoginInfoBean(it)
    }

    fun logout(callback: (Postcard?, String) -> Unit) {
        // Local state is cleared only when the server logout emits; on failure it is kept and the
        // callback gets a null Postcard.
        val observable = apiService.logout().doOnNext {
            mUserInfoService?.logout()
        }
        // FLAG_ACTIVITY_CLEAR_TASK makes the school login screen the only activity left after
        // logout.
        observable.ydSubscribe(success = {
            callback(
                ARouter.getInstance().build("/account/activity/school_login_activity")
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK),
                "退出登录成功"
            )
        }, fail = {
            callback(null, it.message)
        })
    }

    fun schoolNumLogin(
        schoolInfo: SchoolInfoBean,
        schoolNum: String,
        password: String,
        callback: (Postcard?, String) -> Unit
    ) {
        // The account joins the school id and the number with an underscore, for example id 12 and
        // number "A17" gives "12_A17"; the password is salted before it is sent.
        val observable = apiService.login(
            "${schoolInfo.id}_$schoolNum",
            password.ydPasswordSaltV2()
        ).loginChain()
        observable.loginSubscribe(callback)
        // Queued when the call is made, so it is recorded whatever the request's outcome.
        ReportEventHelper.addReportTask("page_login", "login", "login_type", "学号密码")
    }

    fun passwordLogin(
        phoneNum: String,
        password: String,
        callback: (Postcard?, String) -> Unit
    ) {
        val observable =
            apiService.login(phoneNum, password.ydPasswordSaltV2()).loginChain()
        observable.loginSubscribe(callback)
        ReportEventHelper.addReportTask("page_login", "login", "login_type", "手机密码")
    }

    @Deprecated(
        "迁移到账号Model",
        ReplaceWith("success.invoke()")
    )
    fun checkVerifyCode(
        phoneNum: String,
        verifyCode: String,
        success: () -> Unit,
        fail: (String) -> Unit
    ) {
        success.invoke()
    }

    fun verifyCodeLogin(
        phoneNum: String,
        verifyCode: String,
        callback: (Postcard?, String) -> Unit
    ) {
        val observable = apiService.verifyCodeLogin(phoneNum, verifyCode).loginChain()
        observable.loginSubscribe(callback)
        ReportEventHelper.addReportTask("page_login", "login", "login_type", "验证码")
    }

    fun verifyFaceLogin(face_url: String, callback: (Postcard?, String) -> Unit) {
        val observable =
            apiService.faceLogin(face_url).loginChain()
        observable.loginSubscribe(callback)
        ReportEventHelper.addReportTask("page_login", "login", "login_type", "人脸识别")
    }

    fun visitorLogin(deviceId: String, callback: (Postcard?, String) -> Unit) {
        // Only the login info is cached before the service switches to visitor mode; no identity
        // list or user detail is fetched.
        val observable = apiService.visitorLogin(deviceId).memoryCacheUserInfo().doOnNext {
            mUserInfoService?.visitorLogin()
        }
        observable.loginSubscribe(callback)
        ReportEventHelper.addReportTask("page_login", "login", "login_type", "游客登录")
    }

    fun weChatLogin(code: String, callback: (Postcard?, String) -> Unit) {
        // Shares the full loginChain with the other logins; only the request that starts it
        // differs.
        val observable = apiService.weChatLogin(code).loginChain()
        observable.loginSubscribe(callback)
        ReportEventHelper.addReportTask("page_login", "login", "login_type", "微信")
    }

    fun txEduLogin(code: String, callback: (Postcard?, String) -> Unit) {
        val observable = apiService.txEduLogin(code).loginChain()
        observable.loginSubscribe(callback)
        ReportEventHelper.addReportTask("page_login", "login", "login_type", "腾讯教育")
    }

}
