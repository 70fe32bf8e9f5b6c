/*
 * Room entity describing an audio track with its file, cover and duration.
 */
package com.talsaro.app_macrotellect.data.db.bean

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * createTime defaults to Unix seconds at construction, not milliseconds. A null id lets Room
 * generate the key.
 */
@Entity
data class Music(
    @PrimaryKey(autoGenerate = true) val id: Long? = null,
    var name: String,
    var author: String,
    var path: String,
    var coverPath: String,
    var duration: Int,
    var createTime: Long = System.currentTimeMillis() / 1000,
    var status: Int = 0,
    var extra: String = ""
) : Serializable
