/*
 * Room access for TrainingFinishBean rows: insert one, look it up by pkgSt, and write changes
 * back.
 */
package com.talsaro.app_macrotellect.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.talsaro.app_macrotellect.lessons.main.course.coursetraining.data.TrainingFinishBean

@Dao
interface CourseTrainingDao {
    @Insert
    fun insert(bean: TrainingFinishBean)


    /**
     * Returns null when no row has this pkgSt.
     */
    @Query("SELECT * FROM TrainingFinishBean WHERE pkgSt = :pkgSt")
    fun getCourseTrainingBean(pkgSt: Long): TrainingFinishBean?

    @Update
    fun updateCourseTrainingBean(bean: TrainingFinishBean)

}
