package com.dravitro.module.base.db.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One cached response body, keyed by the request URL.
 */
@Entity
data class CacheAPI(
    @PrimaryKey
    val cachePath: String,
    val cacheJson: String,
    val userId: Long = 0,
    val cacheTime: Long = System.currentTimeMillis()
)
