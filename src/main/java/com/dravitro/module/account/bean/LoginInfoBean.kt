/*
 * Holds the login form state for data binding. Each var setter stores the value, then calls
 * notifyPropertyChanged with its generated BR id, so bound views refresh on every assignment, even
 * of an unchanged value. The agreement state is an ObservableBoolean that notifies its own
 * observers, so it needs no setter.
 */
package com.dravitro.module.account.bean

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableBoolean

/**
 * 登录信息bean
 */
class LoginInfoBean(private val context: Context) : BaseObservable() {

    /**
     * 学校信息bean
     */
    @get:Bindable
    var schoolInfo: SchoolInfoBean? = null
        set(value) {
            // The value is stored before notifying, so bindings that re-read the getter see the
            // new value.
            field = value
            notifyPropertyChanged(com.dravitro.module.account.BR.schoolInfo)
        }

    /**
     * 登录方式 ***此字段已经无效**
     */
    @Deprecated("")
    @get:Bindable
    var loginType: Byte = 1
        set(value) {
            field = value
            notifyPropertyChanged(com.dravitro.module.account.BR.loginType)
        }

    /**
     * 登录手机号或者学号
     */
    @get:Bindable
    var phoneOrSchoolNum: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(com.dravitro.module.account.BR.phoneOrSchoolNum)
        }

    /**
     * 密码或验证码
     */
    @get:Bindable
    var passwordOrVerifyCode: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(com.dravitro.module.account.BR.passwordOrVerifyCode)
        }

    /**
     * 是否已同意用户协议
     */
    @get:Bindable
    val agreementAgreeState = ObservableBoolean(false)


}
