/*
 * Turns a JSON string into a Patient through GsonUtils.
 */
@file:JvmName("PatientKt")

package com.talsaro.app_macrotellect.data.db.bean

import com.talsaro.gson.GsonUtils

fun String.getPatient(): Patient {
    return try {
        GsonUtils.getInstance().fromJson(this, Patient::class.java)
    } catch (e: Exception) {
        // Any parse failure gives id -1 and a placeholder name.
        Patient(-1L, "请选择角色", "", 1, "")
    }
}
