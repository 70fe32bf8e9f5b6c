/*
 * Backs the SMS-code login screen, where a phone field, a code field and an agreement checkbox are
 * bound to the layout and feed handLoginState, which enables the login button only when all three
 * checks pass without tips. sendVerifyCode and verifyCodeLogin run the same checks but post
 * failures to the shared tips field. Sending proceeds only while the countdown helper is idle, and
 * a successful send starts the countdown. Login is delegated to LoginModel, whose callback either
 * navigates with a cleared task or shows a message. onCleared cancels the countdown and releases
 * ApplicationModel.
 */
package com.dravitro.module.account.vm

import android.content.Intent
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.navigation.findNavController
import com.dravitro.module.account.R
import com.dravitro.module.account.model.LoginModel
import com.dravitro.module.base.ApplicationModel
import com.dravitro.module.base.YdBaseApplication
import com.dravitro.module.base.mvvm.vm.BaseViewModel
import com.dravitro.module.base.router.ydNavigation
import com.dravitro.module.base.util.VerifyCodeHelper
import com.dravitro.module.base.util.VerifyCodeHelper.Helper.isRunning
import com.dravitro.module.base.util.checkPhoneNum
import com.talsaro.common.utils.LogEx

/**
 * 通过短信验证码登录 viewModel
 */
class LoginHomeViewModel : BaseViewModel() {
    val agreementAgreeState = ObservableBoolean(false)
    val loginEnable = ObservableBoolean(false)

    val phoneNum = ObservableField("")
    val verifyCode = ObservableField("")
    /**
     * Countdown helper shared with the view; its running state blocks repeat sends, and it is
     * cancelled in onCleared.
     */
    val verifyCodeHelper: VerifyCodeHelper = VerifyCodeHelper.Helper.verifyCode(YdBaseApplication.application)

    private val mAppModel by lazy { ApplicationModel() }
    private val mLoginModel by lazy { LoginModel() }

    /**
     * Rejects null, empty or badly formatted numbers via checkPhoneNum; withTip=false lets
     * handLoginState test quietly without posting a message.
     */
    private fun checkPhone(withTip: Boolean = true): Boolean {
        if (phoneNum.get().isNullOrEmpty() || !phoneNum.get().checkPhoneNum()) {
            if (withTip)
                tips.value = YdBaseApplication.getString(R.string.account_phone_num_check_fail)
            return false
        }
        return true
    }

    private fun checkVerifyCode(withTip: Boolean = true): Boolean {
        // The minimum length comes from an integer resource and the trimmed length is compared, so
        // with a limit of 6 the input " 1234 " counts as 4 and fails.
        if (verifyCode.get().isNullOrEmpty() || (verifyCode.get()?.trim()?.length ?: 0) <
            YdBaseApplication.getRes().getInteger(com.dravitro.module.base.R.integer.yd_verify_code_length)) {
            if (withTip)
                tips.value = YdBaseApplication.getString(R.string.account_verify_code_hint)
            return false
        }
        return true
    }

    override fun onCleared() {
        super.onCleared()
        verifyCodeHelper.cancel()
        mAppModel.onClear()
    }

    /**
     * 切换同意用户协议/隐私协议状态
     */
    fun changeAgreeMentState() {
        agreementAgreeState.set(!agreementAgreeState.get())
        // The agreement is one of the button's three conditions, so the button state is recomputed
        // after every toggle.
        handLoginState()
    }

    /**
     * 检测是否同意和服务隐私协议
     */
    fun checkAgreement(withTip: Boolean = true): Boolean {
        if (!agreementAgreeState.get()) {
            if (withTip)
                tips.value = "请先勾选并同意服务和隐私协议"
            return false
        }
        return true
    }

    /**
     * 处理登录按钮状态
     */
    fun handLoginState() {
        // Nothing here observes phoneNum or verifyCode, so the button state changes only when this
        // is called; the checks short-circuit in order.
        loginEnable.set(checkAgreement(false) && checkPhone(false) && checkVerifyCode(false))
    }

    /**
     * 获取验证码
     */
    fun sendVerifyCode() {
        if (!checkAgreement()) return
        // Taps during an active countdown are ignored, so the same request cannot be resent until
        // the countdown ends.
        if (verifyCodeHelper.isRunning()) {
            LogEx.i("sendVerifyCode, verify code is in countdown.")
            return
        }

        if (checkPhone()) {
            // The countdown starts only in the success callback, so a failed request can be
            // retried at once; both callbacks show the returned text.
            mAppModel.sendVerifyCode(phoneNum.get() ?: "", "android-login", {
                verifyCodeHelper.start()
                tips.value = it
            }, {
                tips.value = it
            })
        }
    }

    fun toFaceVerify(view: View) {
        // Other login routes are gated by the agreement as well, with the tip shown when it is
        // unchecked.
        if (!checkAgreement()) return
        view.findNavController().navigate(R.id.action_loginHomeFragment_to_loginFaceVerifyFragment)
    }

    fun toMoreLogin(view: View) {
        if (!checkAgreement()) return
        view.findNavController().navigate(R.id.action_loginHomeFragment_to_loginMoreFragment)
    }

    /**
     * 验证码登录
     */
    fun verifyCodeLogin() {
        if (!checkAgreement()) return
        if (!checkPhone()) return
        if (!checkVerifyCode()) return
        // Agreement, phone and code are checked in that order and each returns early, so only the
        // first failing tip appears.
        mLoginModel.verifyCodeLogin(phoneNum.get() ?: "", verifyCode.get() ?: "") { postcard, msg ->
            postcard?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)?.ydNavigation(YdBaseApplication.application)
            if (msg.isNotBlank()) { //有错误信息需要提示
                tips.value = msg
            }
        }
    }
}
