/*
 * Holds one audio record as mutable fields with defaults (ids and tag at -1, strings empty,
 * duration 1000), so an instance can be built with no arguments and filled in afterwards, and it
 * can cross Java serialization boundaries. Equality and hashing use all thirteen fields, while the
 * text form shows only the title.
 */
package com.talsaro.app_macrotellect.alibum.data

import java.io.Serializable

data class Audio(
    var id:Int = -1,
    var createdAt: String="",
    var updatedAt: String="",
    var deletedAt: String="",
    var audioTitle: String="",
    var duration: Int = 1000,
    var audioAuthor: String="",
    var audioInfo: String="",
    var audioPic: String="",
    var audioTagId: Int=-1,
    var created_by: Int = -1,
    var fromType: Int = -1,
    var audioUrl: String="",
) : Serializable {
    /**
     * Only the title is printed, so MusicBean's own toString shows just the title of its audio.
     */
    override fun toString(): String {
        return "Audio(audioTitle='$audioTitle')"
    }


    /**
     * Two Audio values are equal only when every field matches, so copies that differ only in
     * updatedAt or deletedAt are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Audio) return false

        if (id != other.id) return false
        if (createdAt != other.createdAt) return false
        if (updatedAt != other.updatedAt) return false
        if (deletedAt != other.deletedAt) return false
        if (audioTitle != other.audioTitle) return false
        if (duration != other.duration) return false
        if (audioAuthor != other.audioAuthor) return false
        if (audioInfo != other.audioInfo) return false
        if (audioPic != other.audioPic) return false
        if (audioTagId != other.audioTagId) return false
        if (created_by != other.created_by) return false
        if (fromType != other.fromType) return false
        if (audioUrl != other.audioUrl) return false

        return true
    }

    /**
     * Folds the same thirteen fields that equals compares, each step multiplying by 31, so equal
     * objects share a hash; Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + createdAt.hashCode()
        result = 31 * result + updatedAt.hashCode()
        result = 31 * result + deletedAt.hashCode()
        result = 31 * result + audioTitle.hashCode()
        result = 31 * result + duration
        result = 31 * result + audioAuthor.hashCode()
        result = 31 * result + audioInfo.hashCode()
        result = 31 * result + audioPic.hashCode()
        result = 31 * result + audioTagId
        result = 31 * result + created_by
        result = 31 * result + fromType
        result = 31 * result + audioUrl.hashCode()
        return result
    }
}
