/*
 * Pairs a dictionary code with its display label.
 */
package com.talsaro.app_macrotellect.model.record

data class RecordLabel(
    var dictCode: Int,
    var dictLabel: String
)
