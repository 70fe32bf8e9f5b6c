package com.dravitro.module.base.bean

import java.io.Serializable

/**
 * All four fields are required Ints with no defaults.
 */
data class RequirementBean(
    val sex: Int,  //性别：1 男，2 女
    val sport_full_score: Int,   //满分
    val sport_full_data: Int,     //满分数据
    val sport_full_data_type: Int  //满分类型
):Serializable
