/*
 * Room entity holding a user id, st, et and pid, with an upload state that defaults to 0.
 */
package com.talsaro.app_macrotellect.data.db.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class TemDataBean(
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null,
    var userId: Long,
    var st: Long,
    var et: Long,
    var pid: Long,
    /** 0 不需要上传 1 需要上传 2 已上传 */
    var isUpload: Int = 0,

)
