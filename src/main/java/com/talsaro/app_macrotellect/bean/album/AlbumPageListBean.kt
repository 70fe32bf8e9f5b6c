/*
 * One page of album results: the page number, a nullable album list and the total count.
 */
package com.talsaro.app_macrotellect.bean.album

import com.talsaro.app_macrotellect.alibum.viewmodel.Album
import com.talsaro.app_macrotellect.utils.BaseDataType

class AlbumPageListBean(
    val currentPage: Int,
    val list: List<Album>?,
    val total: Int
) : BaseDataType
