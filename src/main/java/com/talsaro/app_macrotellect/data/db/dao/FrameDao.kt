/*
 * Saves Frame rows in bulk and reads back every frame that shares one st value.
 */
package com.talsaro.app_macrotellect.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.talsaro.app_macrotellect.data.db.bean.Frame

@Dao
interface FrameDao {
    /**
     * Row ids come back in the same order as the frames list.
     */
    @Insert
    fun insertALL(frames: List<Frame>): List<Long>

    @Query("SELECT * FROM Frame WHERE st=:st")
    fun queryBySt(st: Long): MutableList<Frame>
}
