/*
 * Response wrapper that pairs a status code and message with one patient record.
 */
package com.talsaro.app_macrotellect.bean.patient

class PatientResult(var code: Int, var data: PatientBean, var msg: String)
