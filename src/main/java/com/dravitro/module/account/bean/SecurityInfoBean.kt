/*
 * Keeps the account's bound phone, WeChat, face and password values as data-binding observables,
 * so a bound view refreshes whenever any of them is set.
 */
package com.dravitro.module.account.bean

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.dravitro.module.account.BR
import java.io.Serializable

class SecurityInfoBean : BaseObservable(), Serializable {
    @get:Bindable
    var phoneNum: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.phoneNum)
        }

    @get:Bindable
    var weChat: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.weChat)
        }

    @get:Bindable
    var face: String? = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.face)
        }

    @get:Bindable
    var password: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.password)
        }

    /**
     * Copies all four fields through their setters, so each one raises its own change
     * notification.
     */
    fun copyForm(security: SecurityInfoBean) {
        phoneNum = security.phoneNum
        weChat = security.weChat
        face = security.face
        password = security.password
    }

    /**
     * True only when every field is null or empty; the empty-string defaults and the null default
     * both count as empty.
     */
    fun isEmpty(): Boolean {
        return phoneNum.isNullOrEmpty() &&
                weChat.isNullOrEmpty() &&
                face.isNullOrEmpty() &&
                password.isNullOrEmpty()
    }
}
