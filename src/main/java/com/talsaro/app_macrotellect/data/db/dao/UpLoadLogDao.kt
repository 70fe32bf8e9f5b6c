/*
 * Adds and updates UploadLog rows and finds the row with the largest pending pkgSt.
 */
package com.talsaro.app_macrotellect.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.talsaro.app_macrotellect.data.db.bean.UploadLog

@Dao
interface UpLoadLogDao {
    @Insert
    fun insert(bean: UploadLog)


    /**
     * If pending rows have pkgSt 5 and 9, this returns the row with 9; if no rows are pending, it
     * returns null.
     */
    @Query("SELECT * FROM UploadLog WHERE   pkgSt =  (select max(pkgSt) from UploadLog WHERE  isUpload =0 )")
    fun queryNearSt(): UploadLog?


    @Update
    fun update(uploadLog: UploadLog)

}
