package com.talsaro.app_macrotellect.model.record

import com.talsaro.app_macrotellect.utils.BaseDataType

/**
 * One page of a patient's EEG records, as the record list request returns it.
 */
data class RecordPageBean(
    var currentPage: Int,
    var list: List<RecordBean>?,
    var total: Int
) : BaseDataType
