/*
 * One page of label results: the page number, a nullable label list and the total count.
 */
package com.talsaro.app_macrotellect.bean.label

import com.talsaro.app_macrotellect.utils.BaseDataType

data class LabelResult(
    val currentPage: Int,
    val list: List<Label>?,
    val total: Int
): BaseDataType
