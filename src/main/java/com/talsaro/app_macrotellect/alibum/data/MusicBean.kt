/*
 * Ties an Audio to a playlist through playlistId, audioId and audioOrder (9999 when not given). It
 * is a plain class, so equality is by identity.
 */
package com.talsaro.app_macrotellect.alibum.data

import com.talsaro.common.utils.TimeUtil
import java.io.Serializable

class MusicBean(
    var id:Int =-1,
    var createdAt: String="",
    var updatedAt: String="",
    var deletedAt: String="",
    var playlistId: Int=-1,
    var audioId: Int=-1,
    var audioOrder: Int=9999,
    var audio:Audio,
) : Serializable {
    /**
     * Ignores the bean's own fields and formats whatever value the caller passes.
     */
    fun formatDuration(duration: Int):String{
        return TimeUtil.formatTimeSecond(duration)
    }

    override fun toString(): String {
        return "MusicBean(id=$id, audio=$audio)"
    }

}
