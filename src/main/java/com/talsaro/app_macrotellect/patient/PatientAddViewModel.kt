/*
 * Holds the add-patient form as observable fields for data binding and submits it. loadReason
 * turns LabelManager.patientLabels into unselected Reason entries. loadReasonStr projects the
 * selected ones into reasons, and newPatient validates the form and then sends the selected ids
 * through PatientModel. Results reach the fragment through toastStr and vmFinish.
 */
package com.talsaro.app_macrotellect.patient

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.dravitro.module.account.user.MacroUserInfoService
import com.dravitro.module.base.mvvm.vm.CoroutineViewModel
import com.talsaro.app_macrotellect.bean.convert.ageToBir
import com.talsaro.app_macrotellect.bean.label.Label
import com.talsaro.app_macrotellect.manager.LabelManager
import com.talsaro.app_macrotellect.model.patient.PatientModel
import com.talsaro.app_macrotellect.utils.makeShortToast

class PatientAddViewModel : CoroutineViewModel() {
    private val patientModel by lazy { PatientModel() }
    val name = ObservableField("")
    val sex = ObservableField(1)
    val age = ObservableField(0)
    val reasons = ObservableField<List<String>>()
    val otherReason = ObservableField("")
    var toastStr: MutableLiveData<String> = MutableLiveData()
    var vmFinish: MutableLiveData<Boolean> = MutableLiveData()
    var vmShowSoftInput: MutableLiveData<Boolean> = MutableLiveData()
    var labels: List<Label>? = ArrayList()
    var selectedReasons: List<Reason> = ArrayList()
    val showInputEdit = ObservableBoolean(false)

    fun setSex(code: Int) {
        sex.set(code)
    }

    fun loadReason() {
        val patientLabels = LabelManager.patientLabels
        labels = patientLabels
        // Replaces the whole list, dropping earlier selections, and null labels give an empty
        // list; for example, three labels give three Reason entries, all with selected false.
        selectedReasons = ArrayList(
            patientLabels?.map { label -> Reason(label.dictCode, label.dictLabel, false) } ?: ArrayList()
        )
    }

    fun loadReasonStr(){
        // Selected strings keep their order and a fixed entry is always appended: selected A and C
        // give [A, C, that entry], while none selected gives just the entry.
        reasons.set(selectedReasons.filter { it.selected }.map { it.str }.toMutableList().apply {
            add("添加")
        })
        if (reasons.get()!!.contains("其它原因"))
            showInputEdit.set(true)
        else showInputEdit.set(false)
    }

    fun newPatient() {
        // age starts at 0, so a save needs a non-empty name and an age of at least 1.
        if (name.get().isNullOrEmpty() || age.get()!! < 1) {
            toastStr.value = "请先完善数据"
            return
        }
        val reasonIds = selectedReasons.filter { it.selected }.map { it.reasonId }
        // Throws if no login info is set. A callback result of 1 means success and sets vmFinish,
        // which the fragment answers by navigating up; any other value only shows a failure toast.
        patientModel.addPatient(
            ArrayList(reasonIds),
            otherReason.get()!!,
            ageToBir(age.get()!!),
            name.get()!!,
            sex.get()!!,
            MacroUserInfoService.loginInfoBean!!.data.id
        ) {
            if (it == 1) {
                makeShortToast("添加成功！")
                vmFinish.value = true
            } else makeShortToast("添加失败，请稍后再试!！")
        }
    }
}
