/*
 * Serializable item holding a label, sort order and request parameter value.
 */
package com.dravitro.module.base.bean

import java.io.Serializable

data class ConfigItemBean(
    val label: String = "",  //项目名称
    val sort: Int = 0,  //请求的排序
    val value: Int = 0  //请求给参数
) : Serializable
