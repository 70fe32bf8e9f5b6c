/*
 * Serializable display items plus an optional two-level string-keyed map of RequirementBean
 * values.
 */
package com.dravitro.module.base.bean

import java.io.Serializable

data class SportConstraintBean(
    val display_items: List<ConfigItemBean>, //配置项
    val requirements_map: Map<String, Map<String,RequirementBean>>? = null //要求
) : Serializable {

}
