/*
 * Serializable option identified by a numeric id and a hash_id string.
 */
package com.dravitro.module.base.bean

import java.io.Serializable

data class Option(
    val id: Long, // 选项ID
    val hash_id: String, // 选项编号
) : Serializable
