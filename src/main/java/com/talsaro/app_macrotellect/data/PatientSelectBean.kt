/*
 * Pairs a Patient with a mutable selected flag; the pair is Serializable.
 */
package com.talsaro.app_macrotellect.data

import com.talsaro.app_macrotellect.data.db.bean.Patient
import java.io.Serializable

data class PatientSelectBean(var selected: Boolean, val patient: Patient) : Serializable
