/*
 * Serializable session row: record id, member id, start and end millis, meditation level and
 * average.
 */
package com.talsaro.app_macrotellect.patient

import java.io.Serializable

data class PatientItem(
    var id: Long,
    var pId: Long? = null,
    var st: Long,
    var et: Long,
    var meditationLevel: Int,
    var meditationAvg: Int
) : Serializable
