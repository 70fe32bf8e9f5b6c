/*
 * Holds one page of history entries with its page number and total. The list itself may be null.
 */
package com.talsaro.app_macrotellect.lessons.history.data.coursetraining

data class Data(
    val currentPage: Int,
    val list: List<CourseTrainingHistoryBean>?,
    val total: Int
)
