/*
 * Room entity storing one frame's wave and raw data as strings.
 */
package com.talsaro.app_macrotellect.data.db.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leave id null so Room assigns it on insert.
 */
@Entity
data class Frame(@PrimaryKey(autoGenerate = true) var id: Long? = null, var num: Int? = null, var st: Long, var waveData: String, var rawData: String)
