/*
 * Holds the form state for creating a school and loads the option lists the form picks from. A
 * SchoolModel must be handed in through setSchoolModel before initCreateSchoolDate, which fills
 * schoolType and schoolTeachType with the choices. chooseType then copies a chosen name into
 * createInfo, and submit logs the collected fields and guards against repeat submission.
 */
package com.dravitro.module.account.vm.school

import android.app.Application

import androidx.databinding.ObservableField

import com.dravitro.module.account.bean.ui.CreateSchoolInfoBean
import com.dravitro.module.account.model.SchoolModel
import com.dravitro.module.base.mvvm.vm.BaseAndroidViewModel
import com.talsaro.common.utils.LogEx

import java.util.concurrent.atomic.AtomicBoolean

class CreateSchoolViewModel(application: Application) : BaseAndroidViewModel(application) {
    /**
     * Stays null until setSchoolModel is called; every call through it uses a safe call, so
     * loading quietly does nothing before then.
     */
    private var mSchoolModel: SchoolModel? = null
    val createInfo = CreateSchoolInfoBean()
    val schoolType = ObservableField<List<String>>()
    val schoolTeachType = ObservableField<List<String>>()
    private val isSubmitApply = AtomicBoolean(false)

    /**
     * A null type, or any byte other than 1 or 2, leaves createInfo unchanged.
     */
    fun chooseType(type: Byte?, typeName: String?) {
        // 1-学校类型  2-学校所属教学类型
        when {
            type == 1.toByte() -> {
                createInfo.schoolType.set(typeName)
            }
            type == 2.toByte() -> {
                createInfo.schoolTeachType.set(typeName)
            }
        }
    }

    fun initCreateSchoolDate() {
        mSchoolModel?.getSchoolTypeList {
            schoolType.set(it)
        }
        mSchoolModel?.getSchoolTeachTypeList {
            schoolTeachType.set(it)
        }
    }

    fun setSchoolModel(schoolModel: SchoolModel) {
        mSchoolModel = schoolModel
    }

    fun submit() {
        LogEx.e("submitApply: schoolName:${createInfo.schoolName.get()} schoolType:${createInfo.schoolType.get()} " +
                "schoolTeachType:${createInfo.schoolTeachType.get()} schoolArea:${createInfo.schoolArea.get()} " +
                "detailAddress:${createInfo.detailAddress.get()} creatorName:${createInfo.creatorName.get()} " +
                "creatorSex:${createInfo.creatorSex.get()} creatorPhoneNum:${createInfo.creatorPhoneNum.get()}")
        if (isSubmitApply.get()) return
        isSubmitApply.set(true)
    }
}
