/*
 * Pairs a patient data id with an upload flag that defaults to true.
 */
package com.talsaro.app_macrotellect.data.db2.request

data class UpLoadedRequest(var patientDataId: Long, var isUpload: Boolean = true)
