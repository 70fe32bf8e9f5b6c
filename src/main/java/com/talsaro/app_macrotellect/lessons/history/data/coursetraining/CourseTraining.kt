/*
 * Immutable record that joins a status code and a message with the Data payload from this package.
 */
package com.talsaro.app_macrotellect.lessons.history.data.coursetraining

data class CourseTraining(
    val code: Int,
    val data: Data,
    val msg: String
)
