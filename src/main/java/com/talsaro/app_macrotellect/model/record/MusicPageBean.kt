/*
 * Wraps a music record list with current page and total, typed as BaseDataType.
 */
package com.talsaro.app_macrotellect.model.record

import com.talsaro.app_macrotellect.utils.BaseDataType

data class MusicPageBean(
    var currentPage: Int,
    var list: List<MusicRecordBean>,
    var total: Int
) : BaseDataType
