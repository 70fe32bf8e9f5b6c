/*
 * Backs an account security screen: setPageType stores a numeric page code in pageType and clears
 * modifyPwdType, and only code 1 loads security data while only code 4 publishes a password-change
 * mode. Actions hand work to SecurityModel, LoginModel or NetRepository and route their callbacks
 * into tips, logout, securityInfo and the user info service found through ARouter. setIsMainUser
 * swaps in a new SecurityModel, so calls made before it use the earlier instance. The launch
 * helper runs suspend work in viewModelScope and sorts failures into apiError or netError
 * callbacks.
 */
package com.dravitro.module.account.vm.security

import android.app.Application
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.facade.template.IProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.dravitro.module.account.SecurityConstant
import com.dravitro.module.account.bean.SecurityInfoBean
import com.dravitro.module.account.model.LoginModel
import com.dravitro.module.account.model.SecurityModel
import com.dravitro.module.account.user.UserInfoService
import com.dravitro.module.account.vm.security.modifyFace.NetRepository
import com.dravitro.module.base.YdBaseApplication
import com.dravitro.module.base.bean.Error
import com.dravitro.module.base.mvvm.StackObservableByte
import com.dravitro.module.base.mvvm.vm.BaseAndroidViewModel
import com.dravitro.module.base.router.ModuleManager
import com.dravitro.module.base.router.ydNavigation
import com.dravitro.module.base.util.ToastUtils
import com.talsaro.common.uibase.ActivityBase
import com.talsaro.gson.GsonUtils
import com.talsaro.yuebase.account.EventSidFailure
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import retrofit2.HttpException

class SecurityViewModel(application: Application) :
    BaseAndroidViewModel(application) {

    private val netRepository: NetRepository by lazy { NetRepository() }

    //手机号码
    var phoneNum: String? = null

    var mIsMainUser: Boolean = true

    /**
     * Holds the page code last passed to setPageType; the public action methods below change pages
     * only through setPageType.
     */
    val pageType: StackObservableByte = StackObservableByte()

    private var mLoginModel: LoginModel? = null

    val logout: MutableLiveData<Boolean> = MutableLiveData()

    val modifyPwdType: MutableLiveData<Byte> = MutableLiveData()

    /**
     * Filled in place by copyForm, so once it is no longer empty, later visits to page 1 skip both
     * the network load and the version lookup.
     */
    var securityInfo: SecurityInfoBean = SecurityInfoBean()

    var securityModel: SecurityModel = SecurityModel()

    val versionName: ObservableField<String> = ObservableField("获取中...")

    /**
     * 获取用户信息服务，首次通过 ARouter 获取后缓存
     */
    private fun findUserInfoService(): UserInfoService? {
        val path = "/login/service/userInfoService"
        // The cache is used only when it holds a UserInfoService under this path; otherwise
        // ARouter is asked again, and any IProvider it returns is cached even when it is not a
        // UserInfoService, in which case null comes back.
        return if (ModuleManager.mServiceMap.containsKey(path)
            && UserInfoService::class.java.isInstance(ModuleManager.mServiceMap[path])
        ) {
            ModuleManager.mServiceMap[path] as? UserInfoService
        } else {
            val provider = ARouter.getInstance().build(path).navigation()
            if (provider is IProvider) {
                ModuleManager.mServiceMap[path] = provider
            }
            provider as? UserInfoService
        }
    }

    private fun loadAccountSecurity() {
        if (securityInfo.isEmpty()) {
            // The result is discarded; the call only fills the service cache ahead of later
            // updateWeChat and updateFace calls.
            findUserInfoService()
            securityModel.loadSecurityInfo({
                securityInfo.copyForm(it)
            }) {
                tips.value = it
            }

            // Replaces the placeholder text, and runs only under the same empty-info check as the
            // load.
            versionName.set(
                YdBaseApplication.application.packageManager.getPackageInfo(
                    YdBaseApplication.application.packageName,
                    0
                ).versionName
            )
        }
    }

    override fun onCleared() {
        // Only the LoginModel created by a logout exists here, so the safe call skips it when no
        // logout was started.
        mLoginModel?.onClear()
        securityModel.onClear()
        super.onCleared()
    }

    fun changePassword() {
        setPageType(3)
    }

    fun changePasswordByCode() {
        setPageType(4, SecurityConstant.SECURITY_MODIFY_BY_VERIFY_CODE)
    }

    fun changePasswordByOld() {
        setPageType(4, SecurityConstant.SECURITY_MODIFY_BY_OLD_PWD)
    }

    fun deleteUser() {
        // On callback every activity is closed before the returned postcard is navigated with the
        // application context; tips is set only for a non-blank message.
        securityModel.deleteUser { postcard, msg ->
            ActivityBase.closeAll()
            postcard?.ydNavigation(getApplication())
            if (!msg.isNullOrBlank()) {
                tips.value = msg
            }
        }
    }

    fun launch(
        block: suspend () -> Unit,
        apiError: (suspend (e: Error) -> Unit)? = null,
        netError: (suspend (e: Exception) -> Unit)? = null
    ): Job {
        return viewModelScope.launch {
            try {
                block()

            } catch (e: Exception) {
                // Failures while reading or parsing the error body fall through to netError.
                // Exceptions that are not HttpException go to netError, except cancellation.
                try {
                    if (e is HttpException) {
                        if (e.code() == 400) {
                            // Only a 400 response is parsed into Error; a 500, for example, goes
                            // straight to netError below.
                            val errorBody: String? = e.response()?.errorBody()?.string()
                            val error = GsonUtils.getInstance().fromJson(errorBody, Error::class.java)
                            // The session event is posted before apiError runs, so subscribers see
                            // it even when no apiError was given.
                            if (error.code == 10104L || error.code == 10122L) {
                                EventBus.getDefault().post(EventSidFailure())
                            }
                            apiError?.invoke(error)
                        } else {
                            netError?.invoke(e)
                        }
                    } else if (e !is CancellationException) {
                        netError?.invoke(e)
                    }
                } catch (e: Exception) {
                    netError?.invoke(e)
                }
            }
        }
    }

    fun logout() {
        // A non-null mLoginModel marks a logout in progress, so repeated taps start at most one
        // request; it is reset only when a logout fails, so a retry can start a new request.
        if (mLoginModel != null) {
            return
        }
        mLoginModel = LoginModel()
        mLoginModel?.apply {
            // A non-null postcard means success: it is navigated and logout becomes true, while a
            // null postcard clears mLoginModel.
            logout { postcard, msg ->
                postcard?.ydNavigation(getApplication())
                postcard?.let {
                    logout.value = true
                }
                if (postcard == null) {
                    mLoginModel = null
                }
                if (msg.isNotBlank()) {
                    tips.value = msg
                }
            }
        }

    }

    /**
     * 修改绑定手机
     */
    fun modifyBindPhone(phoneNum: String?) {
        this.phoneNum = phoneNum
        setPageType(2)
    }

    fun modifyBindWeChat(weChatCode: String?) {
        // The callback body runs only when the result is non-null.
        securityModel.modifyBindWeChat(weChatCode, {
            it?.apply {
                // A blank code means unbind and stores an empty name; otherwise a toast is shown
                // and the name is read back through getWeChatUnBind.
                val userInfo = if (weChatCode.isNullOrBlank()) {//解绑
                    ""
                } else {//绑定
                    ToastUtils.showShortToast(getApplication(), "绑定成功!")
                    securityModel.getWeChatUnBind()
                }
                securityInfo.weChat = userInfo
                //更新用户信息
                findUserInfoService()?.updateWeChat(userInfo, mIsMainUser)
            }
        }, {
            tips.value = it.message
        })
    }

    fun modifyFace() {
        setPageType(6)
    }

    fun unBindFace() {
        // No netError is passed, so network failures are dropped and only API error messages reach
        // tips.
        launch({
            netRepository.deleteFaceThirdId()
            // These updates run only after deleteFaceThirdId returns without throwing.
            securityInfo.face = ""
            //更新用户信息
            findUserInfoService()?.updateFace("", mIsMainUser)
        }, {
            tips.value = it.message
        })
    }

    /**
     * 设置主用户
     */
    fun setIsMainUser(isMainUser: Boolean) {
        mIsMainUser = isMainUser
        securityModel = SecurityModel(mIsMainUser)
    }

    /**
     * Example: changePasswordByOld sets page 4, then modifyPwdType goes to null and then to
     * SECURITY_MODIFY_BY_OLD_PWD, while changePassword leaves it null on page 3.
     */
    fun setPageType(pageType: Byte, modifyPwdType: Byte = SecurityConstant.SECURITY_MODIFY_BY_VERIFY_CODE) {
        this.pageType.set(pageType)
        // Cleared on every call so that pages other than 4 carry no stale password-change mode.
        this.modifyPwdType.value = null
        when (pageType) {
            1.toByte() -> {//账户安全
                loadAccountSecurity()
            }
            2.toByte() -> {//密保手机
            }
            3.toByte() -> {//修改密码
            }
            4.toByte() -> {
                this.modifyPwdType.value = modifyPwdType
            }
            else -> {
            }
        }
    }
}
