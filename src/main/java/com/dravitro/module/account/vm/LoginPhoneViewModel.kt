/*
 * Checks a phone-number and password login form and, once both pass, asks LoginModel to log in and
 * navigates to the destination it returns. handLoginState checks both fields without tips to drive
 * loginEnable. passwordLogin checks the phone first and then the password, posts the first
 * failure's message to tips, and returns without calling the model.
 */
package com.dravitro.module.account.vm

import android.content.Intent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.dravitro.module.account.model.LoginModel
import com.dravitro.module.base.R
import com.dravitro.module.base.YdBaseApplication
import com.dravitro.module.base.mvvm.vm.BaseViewModel
import com.dravitro.module.base.router.ydNavigation
import com.dravitro.module.base.util.checkPhoneNum

class LoginPhoneViewModel : BaseViewModel() {
    val loginEnable = ObservableBoolean(false)
    val phoneNum = ObservableField("")
    val password = ObservableField("")

    private val mLoginModel: LoginModel by lazy {
        LoginModel()
    }

    private fun checkPassword(password: String?, withTip: Boolean = true): Boolean {
        val minLen = YdBaseApplication.getRes().getInteger(R.integer.yd_password_min_length)
        val maxLen = YdBaseApplication.getRes().getInteger(R.integer.yd_password_max_length)
        // Same rule as the school-number form: null, empty, or a length outside the inclusive
        // range from the resources fails.
        val checkResult =
            password.isNullOrEmpty() || password.length < minLen || password.length > maxLen
        if (checkResult && withTip) {
            tips.value = YdBaseApplication.getString(com.dravitro.module.account.R.string.account_password_check_fail)
        }
        return !checkResult
    }

    private fun checkPhone(withTip: Boolean = true): Boolean {
        // A null or empty number is rejected before checkPhoneNum runs, so the format check only
        // sees a non-empty string.
        val checkResult = phoneNum.get().isNullOrEmpty() || !phoneNum.get().checkPhoneNum()
        if (checkResult && withTip) {
            tips.value = YdBaseApplication.getString(com.dravitro.module.account.R.string.account_phone_num_check_fail)
        }
        return !checkResult
    }

    fun handLoginState() {
        loginEnable.set(checkPhone(false) && checkPassword(password.get(), false))
    }

    fun passwordLogin() {
        if (!checkPhone()) {
            return
        }

        if (!checkPassword(password.get())) {
            return
        }

        // The empty-string defaults are only fallbacks, because both checks have already rejected
        // null values. On return, a non-null destination gets FLAG_ACTIVITY_CLEAR_TASK added and
        // is navigated with the application context, and any non-blank tip is shown.
        mLoginModel.passwordLogin(phoneNum.get() ?: "", password.get() ?: "") { account, tip ->
            account?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)?.ydNavigation(YdBaseApplication.application)
            if (tip.isNotBlank()) tips.value = tip
        }
    }
}
