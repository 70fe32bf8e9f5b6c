/*
 * Keeps the currently selected patient in memory and mirrors it as JSON in user MMKV storage, so
 * the choice survives restarts. The init block restores it on first access.
 */
package com.talsaro.app_macrotellect.manager

import android.text.TextUtils
import com.dravitro.module.base.util.MmkvManager
import com.talsaro.app_macrotellect.data.db.bean.Patient
import com.talsaro.gson.GsonUtils

object PatientManager {
    var curPatientInfo: Patient? = null
        private set

    init {
        val savedPatient = MmkvManager.userMmkv
            .getString("key_macro_current_patient_info", "")
        if (!TextUtils.isEmpty(savedPatient)) {
            curPatientInfo = GsonUtils.getInstance().fromJson(savedPatient, Patient::class.java)
        }
    }

    fun hasPatient(): Boolean {
        // A null patient or a null id counts as 0, so only a positive id reports a patient.
        return curPatientInfo?.id ?: 0 > 0
    }

    fun clear() {
        curPatientInfo = null
        // Writing an empty string makes the next init skip parsing and start with no patient.
        MmkvManager.userMmkv.putString("key_macro_current_patient_info", "")
    }

    fun setCurPatientInfo(patient: Patient) {
        curPatientInfo = patient

        MmkvManager.userMmkv.putString(
            "key_macro_current_patient_info",
            GsonUtils.getInstance().toJson(patient).toString()
        )

    }

}
