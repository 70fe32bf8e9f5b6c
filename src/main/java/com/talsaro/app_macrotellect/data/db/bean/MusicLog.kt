/*
 * Room entity logging a music entry with audio name, picture and timing fields.
 */
package com.talsaro.app_macrotellect.data.db.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Unlike Frame and Music, id is not marked autoGenerate.
 */
@Entity
data class MusicLog(@PrimaryKey var id: Long? = null, var musicId: Long, var pkgSt: Long, var st: Long, var et: Long, var audioName: String, var audioPic: String)
