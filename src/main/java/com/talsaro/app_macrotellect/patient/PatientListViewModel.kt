/*
 * Backs the patient selection list. loadPatients queries all patients of the logged-in user, adds
 * reasons to each, and publishes them as unselected PatientSelectBeans in vmPatientList.
 * onClickView takes the selected patient and stores it in PatientManager. It returns the patient
 * as JSON under "patient_info" with RESULT_OK and finishes the hosting activity.
 */
package com.talsaro.app_macrotellect.patient

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.databinding.ObservableField
import com.dravitro.module.account.user.MacroUserInfoService
import com.dravitro.module.base.YdBaseApplication
import com.dravitro.module.base.mvvm.vm.CoroutineViewModel
import com.talsaro.app_macrotellect.bean.label.Label
import com.talsaro.app_macrotellect.bean.patient.addReasons
import com.talsaro.app_macrotellect.bean.patient.getPatients
import com.talsaro.app_macrotellect.data.PatientSelectBean
import com.talsaro.app_macrotellect.data.db.bean.Patient
import com.talsaro.app_macrotellect.manager.PatientManager
import com.talsaro.app_macrotellect.model.patient.PatientModel
import com.talsaro.app_macrotellect.utils.makeShortToast
import com.talsaro.gson.GsonUtils
import com.talsaro.yuebase.ui.widget.ToastUtil
import java.util.ArrayList

class PatientListViewModel : CoroutineViewModel() {

    companion object {
        const val TAG = "PatientListViewModel"
    }

    val model by lazy { PatientModel() }

    val vmPatientList: ObservableField<List<PatientSelectBean>> = ObservableField()

    //所有标签
    var labels: List<Label>? = ArrayList()

    fun loadPatients() {
        // Needs login info to be present. A null result only shows a toast and leaves the
        // previously shown list unchanged.
        model.queryAllPatient(MacroUserInfoService.loginInfoBean!!.data.id.toLong()) {
            if (it == null) {
                makeShortToast("无法从后台拉取角色列表，请稍后重试！")
                return@queryAllPatient
            }
            vmPatientList.set(it.getPatients().map {
                it.addReasons()
                PatientSelectBean(false, it)
            }.toList())
        }
    }

    fun onClickView(view: View) {
        var p: Patient? = null
        // If several beans are selected, the last one in list order wins; a list not yet loaded
        // counts as no selection.
        vmPatientList.get()?.forEach {
            if(it.selected){
                p = it.patient
            }
        }
        if (p == null) {
            ToastUtil.showToast(YdBaseApplication.application, "请选择角色");
            return
        }
        // The clicked view's context must be an Activity, since the result is set on it and it is
        // finished.
        val ctx = view.context as Activity
        val intent = Intent()
        PatientManager.setCurPatientInfo(p)
        intent.putExtra("patient_info",GsonUtils.getInstance().toJson(p).toString())
        ctx.setResult(Activity.RESULT_OK, intent)
        ctx.finish()
    }
}
