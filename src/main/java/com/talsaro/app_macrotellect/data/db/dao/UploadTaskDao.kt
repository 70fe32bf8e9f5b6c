/*
 * Stores UploadTask rows one at a time or in bulk, lists the pending ones for a pkgSt, and updates
 * each one by primary key.
 */
package com.talsaro.app_macrotellect.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.talsaro.app_macrotellect.data.db.bean.UploadTask

@Dao
interface UploadTaskDao {
    @Insert
    fun insert(bean: UploadTask)

    @Insert
    fun insert(beans: MutableList<UploadTask>)

    /**
     * isUpload = 0 matches rows whose Boolean flag is false.
     */
    @Query("SELECT * FROM UploadTask WHERE isUpload = 0 AND pkgSt = :pkgSt")
    fun getUploadTask(pkgSt: Long): MutableList<UploadTask>

      @Update
    fun updateUploadTask(uploadTask: UploadTask)
}
