/*
 * Inserts one or more Patient rows and returns their row ids in argument order.
 */
package com.talsaro.app_macrotellect.data.db.dao

import androidx.room.Dao
import androidx.room.Insert

import com.talsaro.app_macrotellect.data.db.bean.Patient

@Dao
interface PatientDao {

    @Insert
    fun insertAll(vararg patient: Patient): List<Long>
}
