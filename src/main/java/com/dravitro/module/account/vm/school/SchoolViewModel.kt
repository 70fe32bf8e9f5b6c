/*
 * Shared state for the school screens: a stack-style page type, a flag for choosing a school from
 * the list, and one SchoolModel instance.
 */
package com.dravitro.module.account.vm.school

import androidx.databinding.ObservableBoolean

import com.dravitro.module.account.model.SchoolModel
import com.dravitro.module.base.mvvm.StackObservableByte
import com.dravitro.module.base.mvvm.vm.BaseViewModel

class SchoolViewModel : BaseViewModel() {
    val pageType = StackObservableByte()
    // 学校列表页选择学校
    val isChooseSchool = ObservableBoolean(false)
    val schoolModel = SchoolModel()
}
