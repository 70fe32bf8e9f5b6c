package com.talsaro.app_macrotellect.bean.music

import com.talsaro.app_macrotellect.alibum.data.MusicBean
import com.talsaro.app_macrotellect.utils.BaseDataType

/**
 * musicList 音乐列表需要的Bean类 - 分页查询
 */
data class MusicPageListBean(
    val currentPage: Int,
    val list: List<MusicBean>?,
    val total: Int
) :
    BaseDataType
