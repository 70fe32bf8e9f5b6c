/*
 * Here Data resolves to the Data class in this course package, which holds Course items rather
 * than Lesson items.
 */
package com.talsaro.app_macrotellect.lessons.training.data.course

data class  CourseList(
    val code: Int,
    val data: Data,
    val msg: String
)
