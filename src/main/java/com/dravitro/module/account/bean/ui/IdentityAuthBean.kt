/*
 * Holds the identity-verification form state as bindable properties. Every setter except
 * confirmEnable's stores the value, runs the constructor's callback, then calls
 * notifyPropertyChanged with its BR id, so the callback sees the new value before bound views
 * refresh. Because confirmEnable's setter only notifies, the callback can set it without
 * recursing. clean resets the user-entered fields.
 */
package com.dravitro.module.account.bean.ui

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.dravitro.module.account.BR
import com.dravitro.module.account.bean.SchoolInfoBean
import com.dravitro.module.account.bean.UserInfoBean
import java.io.Serializable

class IdentityAuthBean(val callback:()->Unit):BaseObservable(),Serializable {

    @get:Bindable
    var classes:UserInfoBean.OrgRole.DepRole.Dep? = null
        set(value) {
            field = value
            callback()
            notifyPropertyChanged(BR.classes)
        }


    @get:Bindable
    // 确认按钮
    var confirmEnable:Boolean = false
    set(value) {
        field = value
        notifyPropertyChanged(BR.confirmEnable)
    }

    @get:Bindable

    // 年级
    var department:UserInfoBean.OrgRole.DepRole.Dep? = null
    set(value) {
        field = value
        callback()
        notifyPropertyChanged(BR.department)
    }

    // 学校
    @get:Bindable
    var schoolInfo:SchoolInfoBean? = null
    set(value) {
        field = value
        callback()
        notifyPropertyChanged(BR.schoolInfo)
    }

    @get:Bindable
    var name:String = ""
    set(value) {
        field = value
        callback()
        notifyPropertyChanged(BR.name)
    }
    @get:Bindable
    var phone:String = ""
    set(value) {
        field = value
        callback()
        notifyPropertyChanged(BR.phone)
    }
    @get:Bindable
    var student:String = ""
    set(value) {
        field = value
        callback()
        notifyPropertyChanged(BR.student)
    }
    @get:Bindable
    var studentNum:String =""
    set(value) {
        field = value
        callback()
        notifyPropertyChanged(BR.studentNum)
    }
    /**
     * sex starts at 1, not 0, and clean leaves it unchanged.
     */
    @get:Bindable
    var sex:Byte=1
        set(value) {
            field = value
            callback()
            notifyPropertyChanged(BR.sex)
        }

    @get:Bindable
    var password:String = ""
            set(value) {
            field = value
            callback()
            notifyPropertyChanged(BR.password)
        }

    /**
     * Clears name, student, studentNum, classes, department and password; each assignment runs
     * callback once, six calls in total, while schoolInfo, phone and sex keep their values.
     */
    fun clean(){
        name=""
        student=""
        studentNum=""
        classes=null
        department=null
        password=""
    }

}
