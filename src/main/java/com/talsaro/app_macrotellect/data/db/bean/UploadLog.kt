/*
 * Room entity tracking the upload state of a file identified by pkgSt, with an optional logId.
 */
package com.talsaro.app_macrotellect.data.db.bean

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
class UploadLog(
    @PrimaryKey
    var id: Long? = null,
    /** 上传文件的 st */
    var pkgSt: Long,
    var logId: Long? = null,
    /** 0 未上传 1 上传中 2 上传完成 */
    var isUpload: Int = 0,
) {
}
