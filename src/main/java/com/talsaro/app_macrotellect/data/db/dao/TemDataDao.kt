/*
 * Stores TemDataBean rows and reads them by userId plus pid, by st, or by id.
 */
package com.talsaro.app_macrotellect.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.talsaro.app_macrotellect.data.db.bean.TemDataBean

@Dao
interface TemDataDao {
    @Insert
    fun insert(bean: TemDataBean)


    @Query("SELECT * FROM TemDataBean WHERE  userId=:userId AND pid=:pid")
    fun queryALL(userId: Long, pid: Long): List<TemDataBean>


    /**
     * If several rows share this st, only the first one read is returned.
     */
    @Query("SELECT * FROM TemDataBean WHERE st=:st ")
    fun queryBySt(st: Long): TemDataBean

    @Query("SELECT * FROM TemDataBean WHERE  id=:id ")
    fun queryByID(id: Long): TemDataBean?

}
