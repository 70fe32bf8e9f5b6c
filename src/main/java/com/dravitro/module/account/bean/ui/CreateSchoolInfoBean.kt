/*
 * Holds the school-creation form's values (the school's details plus the creator's name, sex and
 * phone) as ObservableField strings, so data binding can push edits into the bean and refresh
 * views when a field changes.
 */
package com.dravitro.module.account.bean.ui

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField

/**
 * Every field starts out holding null until the UI or code sets it.
 */
class CreateSchoolInfoBean:BaseObservable() {

    // 学校名称
    val schoolName = ObservableField<String>()
    // 学校类型
    val schoolType = ObservableField<String>()
    // 授课类型
    val schoolTeachType = ObservableField<String>()
    // 学校区域
    val schoolArea = ObservableField<String>()
    // 详细地址
    val detailAddress = ObservableField<String>()

    // 创建人姓名

    val creatorName = ObservableField<String>()

    // 创建人性别
    val creatorSex = ObservableField<String>()

    // 创建人手机号

    val creatorPhoneNum =ObservableField<String>()

}
