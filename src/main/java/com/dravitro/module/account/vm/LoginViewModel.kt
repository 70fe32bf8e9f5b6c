/*
 * Backs the login screen: it checks the phone number, school, student number, password or verify
 * code held in loginInfo according to the current loginType, and passes valid input to LoginModel
 * or ApplicationModel. handLoginState runs the same checks silently (withTip false) to drive
 * loginEnable, while login and sendVerifyCode run them with tips so a failure shows a message. The
 * ViewModel itself is the callback given to every LoginModel call. onCleared cancels the
 * verify-code countdown and clears both models.
 */
package com.dravitro.module.account.vm

import android.app.Application
import android.content.Intent

import androidx.databinding.ObservableBoolean

import com.alibaba.android.arouter.facade.Postcard
import com.dravitro.module.account.AccountConstant
import com.dravitro.module.account.R
import com.dravitro.module.account.bean.LoginInfoBean
import com.dravitro.module.account.bean.SchoolInfoBean
import com.dravitro.module.account.model.LoginModel
import com.dravitro.module.base.ApplicationModel
import com.dravitro.module.base.throwOrLog
import com.dravitro.module.base.mvvm.StackObservableByte
import com.dravitro.module.base.mvvm.vm.BaseAndroidViewModel
import com.dravitro.module.base.router.ydNavigation
import com.dravitro.module.base.util.DeviceId
import com.dravitro.module.base.util.checkPhoneNum
import com.dravitro.module.base.util.VerifyCodeHelper
import com.dravitro.module.base.util.VerifyCodeHelper.Helper.isRunning
import com.talsaro.common.utils.LogEx

/**
 * Implementing (Postcard?, String) -> Unit lets the ViewModel pass itself as the result callback,
 * handled in invoke.
 */
class LoginViewModel(application: Application) : BaseAndroidViewModel(application), (Postcard?, String) -> Unit {

    /**
     * Shared input holder: phoneOrSchoolNum holds a phone number or a student number, and
     * passwordOrVerifyCode holds a password or a verify code, depending on loginType.
     */
    val loginInfo = LoginInfoBean(application)

    /** 当前的登录类型 1：手机号+验证码登录，2：手机号+密码， 3：学校+学号+密码，4：其他方式登录 */
    val loginType = StackObservableByte().apply { set(AccountConstant.LOGIN_TYPE_VERIFY_CODE) }

    /** 用户是否能够点击登录 */
    val loginEnable = ObservableBoolean(false)

    private val mLoginModel: LoginModel by lazy { (LoginModel()) }
    private val mAppModel: ApplicationModel by lazy { (ApplicationModel()) }

    /**
     * The countdown is started only after a verify code is sent successfully, and while it runs
     * sendVerifyCode does nothing.
     */
    var verifyCodeHelper = VerifyCodeHelper.Helper.verifyCode(getApplication<Application>())

    /**
     * Bounds are inclusive; if the resources gave 6 and 16, "12345" fails and "123456" passes.
     * Null or empty always fails.
     */
    private fun checkPassword(password: String?, withTip: Boolean = true): Boolean {
        // 密码长度在资源文件中定义
        val minLength = getInteger(com.dravitro.module.base.R.integer.yd_password_min_length)
        val maxLength = getInteger(com.dravitro.module.base.R.integer.yd_password_max_length)

        if (password.isNullOrEmpty() || password.length < minLength || password.length > maxLength) {
            if (withTip) {
                // 密码不符合规则
                tips.value = getString(R.string.account_password_check_fail)
            }
            return false
        }
        return true
    }

    /**
     * Reads loginInfo directly rather than taking a parameter; a null or empty value fails before
     * checkPhoneNum is called.
     */
    private fun checkPhone(withTip: Boolean = true): Boolean {
        val phoneNum = loginInfo.phoneOrSchoolNum
        if (phoneNum.isNullOrEmpty() || !phoneNum.checkPhoneNum()) {
            if (withTip) {
                // 手机号不符合规则
                tips.value = getString(R.string.account_phone_num_check_fail)
            }
            return false
        }
        return true
    }

    /**
     * The school is checked before the number, so a missing school shows only the school tip.
     */
    private fun checkSchool(organization: SchoolInfoBean?, withTip: Boolean = true): Boolean {
        if (organization == null) {
            if (withTip) {
                // 未选择学校
                tips.value = getString(R.string.account_school_name_check_fail)
            }
            return false
        }
        val schoolNum = loginInfo.phoneOrSchoolNum
        if (schoolNum.isNullOrEmpty()) {
            if (withTip) {
                // 学号为空
                tips.value = getString(R.string.account_school_num_check_fail)
            }
            return false
        }
        return true
    }

    private fun checkSchoolNum(schoolNum: String?, withTip: Boolean = true): Boolean {
        if (schoolNum.isNullOrEmpty()) {
            if (withTip) {
                // 学号为空
                tips.value = getString(R.string.account_school_num_check_fail)
            }
            return false
        }
        return true
    }

    private fun passwordLogin() {
        // 检测手机号是否符合规则
        if (!checkPhone()) return

        // 检查密码是否符合规则
        val password = loginInfo.passwordOrVerifyCode
        if (!checkPassword(password)) return

        val phoneNum = loginInfo.phoneOrSchoolNum
        // The non-null assertions rely on the checks above having rejected null and empty values.
        mLoginModel.passwordLogin(phoneNum!!, password!!, this)
    }

    private fun schoolNumLogin() {
        // 检查学校是否选择
        val school = loginInfo.schoolInfo
        if (!checkSchool(school)) return

        // 检查学号是否符合规则
        val schoolNum = loginInfo.phoneOrSchoolNum
        if (!checkSchoolNum(schoolNum)) return

        // 检查密码是否符合规则
        val password = loginInfo.passwordOrVerifyCode
        if (!checkPassword(password)) return

        // All three values were rejected above if null, which the assertions depend on.
        mLoginModel.schoolNumLogin(school!!, schoolNum!!, password!!, this)
    }

    private fun verifyCodeLogin() {
        // 检测手机号是否符合规则
        if (!checkPhone()) return

        // 检查验证码是否符合规则
        val verifyCode = loginInfo.passwordOrVerifyCode
        if (verifyCode.isNullOrEmpty()) {
            tips.value = getString(R.string.account_verify_code_hint)
            return
        }
        val verifyCodeLength = getInteger(com.dravitro.module.base.R.integer.yd_verify_code_length)
        // Only the trimmed length is compared and only against a minimum; with a length of 6, "
        // 12345 " fails here and "1234567" passes, unlike handLoginState, which needs the exact
        // untrimmed length.
        if (verifyCode!!.trim().length < verifyCodeLength) {
            tips.value = getString(R.string.account_verify_code_check_fail)
            return
        }

        LogEx.i(loginInfo.toString())

        val phoneNum = loginInfo.phoneOrSchoolNum
        mLoginModel.verifyCodeLogin(phoneNum!!, verifyCode, this)
    }


    /**
     * Stops the countdown and releases both models before the base cleanup.
     */
    override fun onCleared() {
        verifyCodeHelper.cancel()
        mAppModel.onClear()
        mLoginModel.onClear()
        super.onCleared()
    }

    /** changeLoginState 通知ViewModel改变登录方式 */
    fun changeLoginType(type: Byte) {
        // 一旦切换登录方式，则清空已保存的所有用户输入
        if (type !in 1..4) {
            // 非法的登录方式
            "不支持的登录类型".throwOrLog()
            // If throwOrLog returns, the type and the inputs are left unchanged.
            return
        }

        // Switching to verify-code login clears the agreement tick, so the user must agree again.
        if (type == AccountConstant.LOGIN_TYPE_VERIFY_CODE) loginInfo.agreementAgreeState.set(false)
        // Inputs are cleared even when the type does not change.
        loginInfo.phoneOrSchoolNum = ""
        loginInfo.passwordOrVerifyCode = ""
        // The observable is set only when the value changes.
        if (type != loginType.get()) {
            loginType.set(type)
        }
    }

    fun checkAgreement(withTip: Boolean = true): Boolean {
        if (!loginInfo.agreementAgreeState.get()) {
            if (withTip) {
                tips.value = "请先勾选并同意服务和隐私协议"
            }
            return false
        }
        return true
    }

    /** handLoginState 根据用户当前输入的状态
     *  来判断用户是否能够点击登录。即设置 loginEnable 状态。*/
    fun handLoginState() {
        // No tip here, because this runs as the user types; tips appear only when login is tapped.
        val isAgreeAgreement = checkAgreement(false)
        var loginEnable = false
        if (isAgreeAgreement) {
            // 根据当前用户输入的内容判断是否能够登录，如果需要提示的话，也由用户去点击。
            val loginType = this.loginType.get()
            // With a verify-code length of 6, a 5- or 7-character code leaves login disabled.
            loginEnable = when (loginType) {
                AccountConstant.LOGIN_TYPE_VERIFY_CODE -> {

                    // 检测手机号是否符合规则
                    checkPhone(false) && loginInfo.passwordOrVerifyCode?.length == getInteger(com.dravitro.module.base.R.integer.yd_verify_code_length)
                }
                AccountConstant.LOGIN_TYPE_PASSWORD -> {

                    // Same as checkPhone(false) && checkPassword(..., false).
                    !(!checkPhone(false) || !checkPassword(loginInfo.passwordOrVerifyCode, false))
                }
                AccountConstant.LOGIN_TYPE_SCHOOL_NUM -> {

                    // True only when the school, the student number and the password all pass.
                    !(!checkSchool(loginInfo.schoolInfo, false)
                            || !checkSchoolNum(loginInfo.phoneOrSchoolNum, false)
                            || !checkPassword(loginInfo.passwordOrVerifyCode, false))
                }
                else -> false
            }
        }
        // Any other type, or an unticked agreement, leaves login disabled.
        this.loginEnable.set(loginEnable)
    }

    /**
     * 登录流程规则：
     * 1、当具体登录则（手机号、学校号、密码登录等）均存在可能需要提示用户的情况。
     */
    fun login() {
        if (!checkAgreement()) return
        // Login is disabled before validation; if a check fails, it stays off until handLoginState
        // runs again.
        loginEnable.set(false)

        when (loginType.get()) {
            AccountConstant.LOGIN_TYPE_VERIFY_CODE -> verifyCodeLogin()
            AccountConstant.LOGIN_TYPE_PASSWORD -> passwordLogin()
            AccountConstant.LOGIN_TYPE_SCHOOL_NUM -> schoolNumLogin()
            else -> "login with an error login mode:${this.loginType}".throwOrLog()
        }
    }

    /** 去其他方式登录 */
    fun otherWayLogin() {
        if (!checkAgreement()) return

        // Going through changeLoginType also clears the inputs typed so far.
        changeLoginType(AccountConstant.LOGIN_TYPE_CHOOSE_TYPE)
    }

    fun sendVerifyCode() {
        if (loginType.get() != AccountConstant.LOGIN_TYPE_VERIFY_CODE) {
            "sendVerifyCode, but login mode error!!!".throwOrLog()
            return
        }
        // Checks run in this order: login type, countdown, agreement, then phone. Only the last
        // two can show a tip.
        if (verifyCodeHelper.isRunning()) {
            LogEx.i("sendVerifyCode, verify code is in countdown.")
            return
        }

        if (!checkAgreement()) return

        if (checkPhone()) {
            mAppModel.sendVerifyCode(
                loginInfo.phoneOrSchoolNum!!,
                "android-login",
                {
                    // The countdown starts only on success; both callbacks show the message they
                    // receive.
                    verifyCodeHelper.start()
                    tips.value = it
                },
                {
                    tips.value = it
                })
        }
    }

    fun txEduLogin(code: String) {
        if (!checkAgreement()) return
        mLoginModel.txEduLogin(code, this)
    }

    fun visitorModel() {
        val deviceId = DeviceId.getDeviceId()
        if (deviceId != null) {
            // A null device id stops the login and shows a tip instead.
            mLoginModel.visitorLogin(deviceId, this)
        } else {
            tips.value = "设备信息权限检查失败"
        }
    }

    fun weChatLogin(code: String) {
        if (!checkAgreement()) return
        mLoginModel.weChatLogin(code, this)
    }

    override fun invoke(postcard: Postcard?, msg: String) {
        // A null postcard skips navigation; CLEAR_TASK removes the current task's activities so
        // the login screen is not kept behind the next one.
        postcard?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            ?.ydNavigation(getApplication())
        // A blank message is not shown, so a successful login with no text shows no tip.
        if (msg.isNotBlank()) {
            tips.value = msg
        }
    }

}
