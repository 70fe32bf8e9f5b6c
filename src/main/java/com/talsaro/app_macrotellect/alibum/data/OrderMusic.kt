/*
 * Pairs a Music with the order value it is sorted by.
 */
package com.talsaro.app_macrotellect.alibum.data

import com.talsaro.app_macrotellect.data.db.bean.Music
import com.talsaro.common.utils.TimeUtil

/**
 * 音乐加上排序用的 order
 *
 * @property order Int
 * @property music Music
 */
data class OrderMusic(
    val order:Int,
    val music: Music,
){
    /**
     * Uses no field of this object; the caller passes the duration.
     */
    fun formatDuration(duration: Int):String{
        return TimeUtil.formatTimeSecond(duration)
    }
    /**
     * Equal only when both the order and the Music match, so the same Music at two orders counts
     * as two entries.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderMusic) return false
        if (order != other.order) return false
        if (music != other.music) return false

        return true
    }

    /**
     * The order is mixed into the Music hash, e.g. order 2 gives 62 plus the Music hash.
     */
    override fun hashCode(): Int {
        var result = order
        result = 31 * result + music.hashCode()
        return result
    }

    override fun toString(): String {
        return "OrderMusic(order=$order, music=$music)"
    }

    
}
