package com.talsaro.app_macrotellect.data.db.bean

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity
class UploadTask(
    @PrimaryKey
    var id: Long? = null,
    /** 上传的文件 st */
    var pkgSt: Long,
    /** 任务类型 1 有效 2 无效 */
    var taskType: Int = 1,
    /** 任务次数 */
    var taskCount: Int = 0,
    /** 0 未上传 1 上传中 2 上传完成 */
    var isUpload: Int = 0,
) {
    /** 标记上传结果， 0 为默认 */
    @Ignore
    var result : Int = 0
}
