/*
 * Holds a name with a mutable selected flag; unlike PatientSelectBean, it is not Serializable.
 */
package com.talsaro.app_macrotellect.data

data class TypeDataBean(var selected: Boolean, val name: String)
