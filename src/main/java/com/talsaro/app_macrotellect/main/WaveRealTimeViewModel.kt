/*
 * Holds the current patient for data binding. init copies PatientManager's current patient into
 * patientInfo only when one exists; otherwise the field is left as it was.
 */
package com.talsaro.app_macrotellect.main

import androidx.databinding.ObservableField
import com.dravitro.module.base.mvvm.vm.BaseViewModel
import com.talsaro.app_macrotellect.data.db.bean.Patient
import com.talsaro.app_macrotellect.manager.PatientManager

class WaveRealTimeViewModel : BaseViewModel() {


    val patientInfo = ObservableField<Patient>()

    fun init() {
        if (PatientManager.hasPatient()) {
            patientInfo.set(PatientManager.curPatientInfo)
        }
    }


}
