/*
 * Drives a phone-and-verification-code login screen through data-binding fields. Each input check
 * can run silently, as handLoginState does when it sets loginEnable, or post a tip to tips, as the
 * send and login actions do. Requests go through two lazily created models, and their callbacks
 * either post a message or navigate. onCleared cancels the helper and clears the code model.
 */
package com.dravitro.module.account.vm

import android.content.Intent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.dravitro.module.account.R
import com.dravitro.module.account.model.MacroLoginModel
import com.dravitro.module.account.model.MacroVerifyCodeModel
import com.dravitro.module.base.YdBaseApplication
import com.dravitro.module.base.mvvm.vm.BaseViewModel
import com.dravitro.module.base.router.ydNavigation
import com.dravitro.module.base.util.VerifyCodeHelper
import com.dravitro.module.base.util.VerifyCodeHelper.Helper.isRunning
import com.dravitro.module.base.util.checkPhoneNum
import com.talsaro.common.utils.LogEx

class MacroLoginHomeViewModel : BaseViewModel() {

    val agreementAgreeState = ObservableBoolean(false)
    val loginEnable = ObservableBoolean(false)
    val phoneNum = ObservableField("")
    val verifyCode = ObservableField("")
    /**
     * Built from the application context rather than an activity, so the view model cancels it
     * itself in onCleared.
     */
    val verifyCodeHelper = VerifyCodeHelper.Helper.verifyCode(YdBaseApplication.application)
    private val mVerifyCodeModel by lazy { MacroVerifyCodeModel() }
    private val mLoginModel by lazy { MacroLoginModel() }

    private fun checkPhone(withTip: Boolean = true): Boolean {
        // The isNullOrEmpty test runs first so that the !! after it cannot throw; checkPhoneNum
        // then decides whether the format is accepted.
        if (phoneNum.get().isNullOrEmpty() || !phoneNum.get()!!.checkPhoneNum()) {
            if (withTip) {
                tips.value = YdBaseApplication.getString(R.string.account_phone_num_check_fail)
            }
            return false
        }
        return true
    }

    private fun checkVerifyCode(withTip: Boolean = true): Boolean {
        // The code is trimmed before its length is compared with the integer resource, so with a
        // length of 6, " 12345 " fails and "123456" passes. Only a minimum length is enforced, so
        // longer input passes.
        if (verifyCode.get().isNullOrEmpty()
            || verifyCode.get()!!.trim().length < YdBaseApplication.getRes().getInteger(com.dravitro.module.base.R.integer.yd_verify_code_length)
        ) {
            if (withTip) {
                tips.value = YdBaseApplication.getString(R.string.account_verify_code_hint)
            }
            return false
        }
        return true
    }

    override fun onCleared() {
        super.onCleared()
        verifyCodeHelper.cancel()
        mVerifyCodeModel.onClear()
    }

    fun changeAgreeMentState() {
        agreementAgreeState.set(!agreementAgreeState.get())
        // Re-derives loginEnable so the button follows the checkbox at once.
        handLoginState()
    }

    fun checkAgreement(withTip: Boolean = true): Boolean {
        if (!agreementAgreeState.get()) {
            if (withTip) {
                tips.value = "请先勾选并同意服务和隐私协议"
            }
            return false
        }
        return true
    }

    fun handLoginState() {
        // The silent checks short-circuit, so an unchecked agreement skips the phone and code
        // checks entirely.
        loginEnable.set(checkAgreement(false) && checkPhone(false) && checkVerifyCode(false))
    }

    //发送验证码
    fun sendVerifyCode() {
        if (!checkAgreement()) {
            return
        }
        // Because the countdown test comes before the phone check, pressing send again during the
        // countdown returns with only a log line and no tip.
        if (verifyCodeHelper.isRunning()) {
            LogEx.i("sendVerifyCode, verify code is in countdown.")
            return
        }
        if (!checkPhone()) {
            return
        }
        // checkPhone has already rejected null, so the empty fallback only satisfies the type. The
        // countdown starts only in the success callback, so a failed send can be retried at once.
        mVerifyCodeModel.sendVerifyCode(
            phoneNum.get() ?: "",
            "android-login",
            { msg ->
                verifyCodeHelper.start()
                tips.value = msg
            },
            { errorMsg ->
                tips.value = errorMsg
            }
        )
    }

    fun verifyCodeLogin() {
        if (!checkAgreement()) {
            return
        }
        if (!checkPhone()) {
            return
        }
        if (!checkVerifyCode()) {
            return
        }
        // On success the returned postcard opens with FLAG_ACTIVITY_CLEAR_TASK, which drops the
        // login screen from the back stack. A null postcard skips navigation, but a non-blank
        // message is still shown.
        mLoginModel.verifyCodeLogin(
            phoneNum.get() ?: "",
            verifyCode.get() ?: "",
            callback = { routePostcard, netMsg ->
                routePostcard?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)?.ydNavigation(
                    YdBaseApplication.application
                )

                if (netMsg.isNotBlank()) {
                    tips.value = netMsg
                }
            })
    }
}
