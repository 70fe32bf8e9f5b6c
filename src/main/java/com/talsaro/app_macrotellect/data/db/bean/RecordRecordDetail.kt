/*
 * Room entity linking a measurement record id to a RecordDetail id, one pair per row.
 */
package com.talsaro.app_macrotellect.data.db.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * createTime defaults to epoch seconds when the object is built.
 */
@Entity
data class RecordRecordDetail (
    @PrimaryKey(autoGenerate = true)
    val id: Long? = null,

    /** 测量记录 id */
    var recordId: Long,
    /** RecordDetail id */
    var recordDetailId: Long,
    /** 创建时间 */
    var createTime: Long = System.currentTimeMillis() / 1000,
    var status: Int = 0,
    var extra: String = ""

)
