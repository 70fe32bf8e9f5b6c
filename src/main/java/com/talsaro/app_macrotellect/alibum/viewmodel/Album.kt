/*
 * Serializable album record holding playlist metadata and its tracks. Numeric fields default to
 * -1, except duration, which defaults to 0. The playlist has no default and must always be
 * supplied.
 */
package com.talsaro.app_macrotellect.alibum.viewmodel

import com.talsaro.app_macrotellect.alibum.data.MusicBean
import com.talsaro.common.utils.TimeUtil

import java.io.Serializable

class Album(
    var id: Int = -1,
    //系统的id
    var systemPlayListId: Int = -1,
    //标题
    var title: String = "",
    //创建的时间
    var createdAt: String = "",
    var updatedAt: String = "",
    //删除的时间
    var deletedAt: String = "",
    var userId: Int = -1,
    var audioTagId: Int = -1,
    //音频的个数
    var audioCount: Int = -1,
    //图片
    var picture: String = "",
    var playCount: Int = -1,
    //总时长
    var duration: Int = 0,

    val playlist: List<MusicBean>

) : Serializable {
    /**
     * Formats only the value passed in, not this album's own duration field, by handing it to
     * TimeUtil.formatTimeSecond.
     */
    fun formatDuration(duration: Int): String {
        return TimeUtil.formatTimeSecond(duration)
    }
}
