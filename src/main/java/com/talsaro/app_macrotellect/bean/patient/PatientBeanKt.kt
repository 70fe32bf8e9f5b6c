/*
 * Turns server patient records into Patient rows and rebuilds a Patient's reasons from its stored
 * etiology codes and the loaded patient labels.
 */
@file:JvmName("PatientBeanKt")

package com.talsaro.app_macrotellect.bean.patient

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.talsaro.app_macrotellect.bean.label.Label
import com.talsaro.app_macrotellect.data.db.bean.Patient
import com.talsaro.app_macrotellect.manager.LabelManager

fun Patient.addReasons(): Patient {
    reasons.clear()
    // Parses the text that getPatients stores, such as "[3, 89]", as a list of integers.
    val labelList = Gson().fromJson<MutableList<Int>>(etiologyIds, object : TypeToken<MutableList<Int>>() {}.type)
    // Codes with no matching label are skipped, and patientLabels must already be loaded or this
    // throws.
    labelList.forEach { label ->
        LabelManager.patientLabels!!.firstOrNull { it.dictCode == label }?.let {
            // Code 89 stands for a free-text reason kept in info
            if (label == 89) reasons.add(info)
            else reasons.add(it.dictLabel)
        }
    }
    return this
}


fun List<PatientBean>.getPatients(): List<Patient> {
    val results = mutableListOf<Patient>()
    map {
        results.add(Patient(it.id, it.memberName, it.memberBirthday, it.memberSex, it.etiologyIds.toString(), it.info))
    }
    return results
}
