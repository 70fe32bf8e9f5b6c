/*
 * Declares a Room DAO with no database operations.
 */
package com.talsaro.app_macrotellect.data.db.dao

import androidx.room.Dao

@Dao
interface LabelDao {
}
