/*
 * Writes MusicLog rows in bulk and reads them back, either all of them or only those with one
 * pkgSt.
 */
package com.talsaro.app_macrotellect.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

import com.talsaro.app_macrotellect.data.db.bean.MusicLog

@Dao
interface MusicLogDao {
    @Insert
    fun insertMusicLog(logs: List<MusicLog>): List<Long>

    @Query("SELECT * FROM MusicLog  ")
    fun queryAll(): List<MusicLog>

    /**
     * Returns an empty list, not null, when no row matches.
     */
    @Query("SELECT * FROM MusicLog WHERE pkgSt = :pkgSt")
    fun queryByPkgSt(pkgSt: Long): MutableList<MusicLog>
}
