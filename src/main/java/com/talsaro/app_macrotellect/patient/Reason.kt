package com.talsaro.app_macrotellect.patient

/**
 * An etiology label offered when adding a patient; reasonId is the label's dictionary code.
 */
data class Reason(var reasonId: Int, var str: String, var selected: Boolean)
