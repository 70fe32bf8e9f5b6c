/*
 * Immutable record of one music entry; implementing Serializable lets instances go through Java
 * serialization.
 */
package com.talsaro.app_macrotellect.patient.data

import java.io.Serializable

data class RecordMusicBean(
    val recordId: Long,//记录id
    val name: String,//名称
    val duration: Int, //时长
    val startTimeMills: Long,//开始时间
    val avatorPath: String,//图像路径
) : Serializable
