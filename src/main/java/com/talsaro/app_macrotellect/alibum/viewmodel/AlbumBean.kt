/*
 * Immutable album summary of id, name, total duration and cover path, plus a duration formatter
 * that uses only its argument.
 */
package com.talsaro.app_macrotellect.alibum.viewmodel

import com.talsaro.common.utils.TimeUtil

data class AlbumBean(

    val albumId: Int,
    //专辑的名字
    val albumName: String = "",
    //总时长
    val duration: Int = 0,
    //专辑图
    val avatorPath: String = ""

) {
    fun formatDuration(duration: Int): String {
        return TimeUtil.formatTimeSecond(duration)
    }
}
