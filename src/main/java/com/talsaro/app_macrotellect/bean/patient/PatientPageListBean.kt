/*
 * One page of patient records, with the current page number and the total count.
 */
package com.talsaro.app_macrotellect.bean.patient

import com.talsaro.app_macrotellect.utils.BaseDataType

data class PatientPageListBean(
    var currentPage: Int,
    var list: List<PatientBean>,
    var total: Int
) : BaseDataType
