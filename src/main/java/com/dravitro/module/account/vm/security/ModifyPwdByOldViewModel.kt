/*
 * Backs a password-change form that works in one of two modes set by modifyType: by old password,
 * or by phone number plus a verification code. Every field edit goes through checkInput, which
 * silently rechecks that field into a boolean flag and then recomputes confirmEnable from the
 * flags for the current mode. Losing focus reruns the same checks, this time able to show tips.
 * confirm hands the form to the SecurityModel given through setSecurityModel, and sendVerifyCode
 * requests a code and drives the countdown in verifyCodeHelper.
 */
package com.dravitro.module.account.vm.security

import android.app.Application
import android.widget.EditText
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableByte
import com.dravitro.module.account.SecurityConstant
import com.dravitro.module.account.R
import com.dravitro.module.account.bean.ModifyPasswordInfoBean
import com.dravitro.module.account.model.SecurityModel
import com.dravitro.module.base.ApplicationModel
import com.dravitro.module.base.mvvm.vm.BaseAndroidViewModel
import com.dravitro.module.base.throwOrLog
import com.dravitro.module.base.util.VerifyCodeHelper
import com.dravitro.module.base.util.VerifyCodeHelper.Helper.isRunning
import com.dravitro.module.base.util.checkPhoneNum
import com.dravitro.module.base.util.getPassword

class ModifyPwdByOldViewModel(application: Application) : BaseAndroidViewModel(application) {

    /**
     * checkInput compares this with SECURITY_MODIFY_BY_OLD_PWD only, so any other value is treated
     * as the verify-code mode there; confirm instead routes unknown values to throwOrLog.
     */
    val modifyType = ObservableByte()
    val modifyInfo = ModifyPasswordInfoBean()
    val confirmEnable = androidx.databinding.ObservableBoolean(false)
    var verifyCodeHelper: VerifyCodeHelper

    /**
     * Per-field validity flags, written only by checkInput and cleared by reset.
     */
    var oldPassword = false
    var newPassword = false
    var confirmPassword = false
    var phoneNum = false
    var verifyCode = false

    /**
     * Only used as the default for withTip in the check functions: while it is null, checks run
     * from checkOnFocusLost set no tips.
     */
    var modifyTypeNullAble: Byte? = null

    private var mSecurityModel: SecurityModel? = null
    private val mApplicationModel = ApplicationModel()

    init {
        verifyCodeHelper = VerifyCodeHelper.Helper.verifyCode(getApplication())
    }

    private val min = getInteger(com.dravitro.module.base.R.integer.yd_password_min_length)
    /**
     * Stored one above the resource value so the checks can use an exclusive upper bound; with min
     * 6 and a resource max of 16, lengths 6 to 16 pass and 17 fails.
     */
    private val max = getInteger(com.dravitro.module.base.R.integer.yd_password_max_length) + 1

    // By default tips are only shown once a modify type has been set
    private fun checkConfirmPassword(withTip: Boolean = modifyTypeNullAble != null): Boolean {
        // isBlank also rejects whitespace-only input, before its length is measured.
        if (modifyInfo.confirmNewPassword.isBlank()) {
            if (withTip) {
                tips.value =
                    getString(R.string.security_confirm_new_password_hint)
            }
            return false;
        } else {
            // The length is measured on the getPassword() form of the text, not the raw field
            // text.
            val p = modifyInfo.confirmNewPassword.getPassword().length
            if (p < min || p >= max) {
                if (withTip) {
                    tips.value =
                        getString(R.string.security_new_password_min_hint)
                }
                return false
            }
        }
        return true
    }

    private fun checkNewPassword(withTip: Boolean = modifyTypeNullAble != null): Boolean {
        if (modifyInfo.newPassword.isBlank()) {
            if (withTip) {
                tips.value = getString(R.string.security_new_password_hint)
            }
            return false;
        } else {
            val p = modifyInfo.newPassword.getPassword().length
            if (p < min || p >= max) {
                if (withTip) {
                    tips.value =
                        getString(R.string.security_new_password_min_hint)
                }
                return false
            }
        }
        return true
    }

    private fun checkOldPassword(withTip: Boolean = modifyTypeNullAble != null): Boolean {
        if (modifyInfo.oldPassword.isBlank()) {
            if (withTip) {
                tips.value = getString(R.string.security_old_password_hint)
            }
            return false;
        } else {
            val p = modifyInfo.oldPassword.getPassword().length
            if (p < min || p >= max) {
                if (withTip) {
                    tips.value =
                        getString(R.string.security_old_password_min_hint)
                }
                return false
            }
        }
        return true
    }

    private fun checkPhone(withTip: Boolean = modifyTypeNullAble != null): Boolean {
        if (modifyInfo.phoneNum.isBlank()) {
            if (withTip) {
                tips.value = getString(R.string.account_phone_num_hint)
            }
            return false
        }
        if (!modifyInfo.phoneNum.checkPhoneNum()) {
            if (withTip) {
                tips.value = getString(R.string.account_phone_num_check_fail)
            }
            return false
        }
        return true
    }

    private fun checkVerifyCode(withTip: Boolean = modifyTypeNullAble != null): Boolean {
        if (modifyInfo.verifyCode.isBlank()) {
            if (withTip) {
                tips.value = getString(R.string.account_verify_code_hint)
            }
            return false
        }

        // The trimmed code must match the configured length exactly; its characters are not
        // checked here.
        if (modifyInfo.verifyCode.trim().length != getInteger(com.dravitro.module.base.R.integer.yd_verify_code_length)
        ) {
            if (withTip) {
                tips.value =
                    getString(R.string.account_verify_code_check_fail)
            }
            return false
        }
        return true
    }

    override fun onCleared() {
        mApplicationModel.onClear()
        // Stops any running countdown so it does not outlive the ViewModel.
        verifyCodeHelper.cancel()
        super.onCleared()
    }

    fun checkInput(source: EditText) {
        // For the confirm field, the mismatch checks run first and return early, forcing
        // confirmEnable off without updating the confirmPassword flag.
        if (source.id == R.id.etnConfirmNewPassword) {
            val pp = modifyInfo.confirmNewPassword.getPassword().length
            // Mismatch tips only appear once the confirmation is within the allowed length, so a
            // half-typed confirmation gets no tip while typing.
            if (pp in min until max) {

                // Raw lengths are compared before content, so a shorter or longer confirmation
                // gets the length tip and not the general mismatch tip.
                if (modifyInfo.newPassword.length != modifyInfo.confirmNewPassword.length) {
                    tips.value = getString(R.string.security_password_length_diff)
                    confirmEnable.set(false)
                    return
                } else if (modifyInfo.newPassword != modifyInfo.confirmNewPassword) {
                    tips.value = getString(R.string.security_new_password_diff)
                    confirmEnable.set(false)
                    return
                }
            }
        }
        when (source.id) {
            R.id.etOldPassword -> {
                oldPassword = checkOldPassword(false)
            }
            R.id.etPhoneNum -> {
                phoneNum = checkPhone(false)
            }
            R.id.etVerifyCode -> {
                verifyCode = checkVerifyCode(false)
            }
            R.id.etnNewPassword -> {
                // The confirm flag is recomputed too, but it only covers the confirm field's own
                // length; equality of the two passwords is tested in the final expression below.
                newPassword = checkNewPassword(false)
                confirmPassword = checkConfirmPassword(false)
            }
            R.id.etnConfirmNewPassword -> {
                confirmPassword = checkConfirmPassword(false)
            }
        }
        // In old-password mode this needs oldPassword; otherwise it needs phoneNum and verifyCode.
        // For example, in old-password mode with oldPassword, newPassword and confirmPassword all
        // true, a confirmation differing by one character still yields false.
        val txt =
            (if (modifyType.get() == SecurityConstant.SECURITY_MODIFY_BY_OLD_PWD) oldPassword else phoneNum && verifyCode) && newPassword && confirmPassword && modifyInfo.newPassword == modifyInfo.confirmNewPassword

        confirmEnable.set(txt)
    }

    /**
     * Uses the default withTip, so tips show only once modifyTypeNullAble is set; results are
     * discarded and the flags are left as they are.
     */
    fun checkOnFocusLost(editText: EditText) {
        when (editText.id) {
            R.id.etOldPassword -> {
                checkOldPassword()
            }
            R.id.etPhoneNum -> {
                checkPhone()
            }
            R.id.etVerifyCode -> {
                checkVerifyCode()
            }
            R.id.etnNewPassword -> {
                checkNewPassword()
            }
            R.id.etnConfirmNewPassword -> {
                checkConfirmPassword()
            }
        }
    }

    /**
     * Does not rerun any checks, so callers rely on confirmEnable; while no SecurityModel is set
     * both branches do nothing and success is never called. Failure messages from the model go to
     * tips.
     */
    fun confirm(success: () -> Unit) {
        if (modifyType.get() == SecurityConstant.SECURITY_MODIFY_BY_OLD_PWD) {
            mSecurityModel?.modifyPwdByOld(
                modifyInfo.oldPassword,
                modifyInfo.newPassword,
                success,
                { s -> tips.value = s })

        } else if (modifyType.get() == SecurityConstant.SECURITY_MODIFY_BY_VERIFY_CODE) {
            mSecurityModel?.modifyPwdByVerifyCode(
                modifyInfo.phoneNum,
                modifyInfo.verifyCode,
                modifyInfo.newPassword,
                success,
                { s -> tips.value = s })

        } else {
            "\u672a\u652f\u6301\u7684\u5bc6\u7801\u4fee\u6539\u7c7b\u578b".throwOrLog()
        }
    }

    /**
     * The flags are reset as well, so confirmEnable stays false until the next checkInput call.
     */
    fun reset() {
        modifyInfo.clear()
        oldPassword = false
        newPassword = false
        confirmPassword = false
        phoneNum = false
        verifyCode = false
        confirmEnable.set(false)
    }

    fun sendVerifyCode() {
        // The phone format is checked before any request, and a running countdown blocks a resend.
        if (!modifyInfo.phoneNum.checkPhoneNum()) {
            tips.value = getString(R.string.account_phone_num_check_fail)
            return
        }

        if (verifyCodeHelper.isRunning()) {
            tips.value = getString(com.dravitro.module.base.R.string.base_verify_code_was_send)
            return
        }

        mApplicationModel.sendVerifyCode(
            phoneNum = modifyInfo.phoneNum,
            source = "android-modifyPassword",
            success = {
                if (verifyCodeHelper.isRunning()) {
                    verifyCodeHelper.cancel()
                }
                verifyCodeHelper.start()
            },
            fail = { s -> tips.value = s },
            mSecurityModel?.mIsMainUser ?: true
        )
    }

    /**
     * Must be called before confirm or sendVerifyCode for them to use the model; without it the
     * last sendVerifyCode argument falls back to true.
     */
    fun setSecurityModel(securityModel: SecurityModel) {
        mSecurityModel = securityModel
    }
}
