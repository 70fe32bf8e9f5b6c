/*
 * Holds one patient's record: name, birthday, sex, free-text info and etiology codes.
 */
package com.talsaro.app_macrotellect.bean.patient

data class PatientBean(
    var id: Long,
    var memberBirthday: String,
    var memberName: String,
    var memberSex: Int,
    var info: String,
    var etiologyIds: List<Int>
)
