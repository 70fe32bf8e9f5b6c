package com.talsaro.app_macrotellect.patient

import com.dravitro.module.base.mvvm.vm.BaseViewModel
import com.talsaro.app_macrotellect.data.db.bean.Patient

/**
 * Shared by the patient pages: the patient whose info page was opened last.
 */
class PatientMainViewModel : BaseViewModel() {
    var patient: Patient? = null
        /**
         * Written only through setPatient, so pages can replace it but never clear it.
         */
        private set

    fun setPatient(patient: Patient) {
        this.patient = patient
    }
}
