/*
 * Holds one course-training history entry: ids, timestamps kept as strings, timing counts and the
 * linked Course. Marking it Serializable lets it pass through Java serialization.
 */
package com.talsaro.app_macrotellect.lessons.history.data.coursetraining

import com.talsaro.app_macrotellect.lessons.training.data.course.Course

import java.io.Serializable

data class CourseTrainingHistoryBean(
    val courseId: Int,
    val createdAt: String,
    val deletedAt: String,
    val familyMemberId: Int,
    val id: Int,
    val isFinished: Int,
    val lessonId: Int,
    val lessonTime: Int,
    val studyTime: Int,
    val updatedAt: String,
    val userId: Int,
    val waveDataLogId: Int,
    var courseLesson: Course
) :Serializable
