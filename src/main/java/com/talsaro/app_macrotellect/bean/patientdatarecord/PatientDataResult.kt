/*
 * Holds one mutable log data id as a BaseDataType value.
 */
package com.talsaro.app_macrotellect.bean.patientdatarecord

import com.talsaro.app_macrotellect.utils.BaseDataType

data class PatientDataResult(var LogDataId: Long) : BaseDataType
