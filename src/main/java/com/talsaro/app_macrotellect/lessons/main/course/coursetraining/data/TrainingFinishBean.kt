/*
 * Room entity for one finished lesson record; id is the nullable primary key, and all fields but
 * id and pkgSt match those CourseTrainingService uploads.
 */
package com.talsaro.app_macrotellect.lessons.main.course.coursetraining.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class TrainingFinishBean(
    @PrimaryKey
    var id: Long? = null,
    var pkgSt: Long,
    val courseId: Int,
    val familyMemberId: Int,
    val isFinished: Int,
    val lessonId: Int,
    val lessonTime: Int,
    val studyTime: Int,
    val userId: Int,
    var waveDataLogId: Long? = null
)
