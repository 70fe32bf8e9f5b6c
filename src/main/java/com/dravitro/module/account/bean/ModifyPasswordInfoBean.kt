/*
 * Holds the change-password form as bindable strings. Each setter stores the value, then fires
 * notifyPropertyChanged with its BR id, keeping bound inputs in step. Every field starts as an
 * empty string and is never null.
 */
package com.dravitro.module.account.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import java.io.Serializable

/**
 * 修改密码信息bean
 */
class ModifyPasswordInfoBean : BaseObservable(), Serializable {
    /**
     * 旧密码
     */
    @get:Bindable
    var oldPassword = ""
        set(value) {
            field = value
            notifyPropertyChanged(com.dravitro.module.account.BR.oldPassword)
        }

    /**
     * 手机号
     */
    @get:Bindable
    var phoneNum = ""
        set(value) {
            field = value
            notifyPropertyChanged(com.dravitro.module.account.BR.phoneNum)
        }

    /**
     * 验证码
     */
    @get:Bindable
    var verifyCode = ""
        set(value) {
            field = value
            notifyPropertyChanged(com.dravitro.module.account.BR.verifyCode)
        }

    /**
     * 新密码
     */
    @get:Bindable
    var newPassword = ""
        set(value) {
            field = value
            notifyPropertyChanged(com.dravitro.module.account.BR.newPassword)
        }

    /**
     * 确认新密码
     */
    @get:Bindable
    var confirmNewPassword = ""
        set(value) {
            field = value
            notifyPropertyChanged(com.dravitro.module.account.BR.confirmNewPassword)
        }

    /**
     * Assigns through the setters rather than the backing fields, so each reset fires its own
     * notification and bound inputs empty too. That makes five notifications per call.
     */
    fun clear() {
        oldPassword = ""
        phoneNum = ""
        verifyCode = ""
        newPassword = ""
        confirmNewPassword = ""
    }
}
