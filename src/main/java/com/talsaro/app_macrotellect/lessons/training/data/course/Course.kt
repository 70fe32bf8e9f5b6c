/*
 * Describes one course entry, including its mediaUrl, infoPic and lessonTime; every field is a
 * String or an Int, so Java serialization covers the whole object.
 */
package com.talsaro.app_macrotellect.lessons.training.data.course

import java.io.Serializable

data class Course(
    val courseId: Int,
    val coverUrl: String,
    val createdAt: String,
    val deletedAt: String,
    val id: Int,
    val info: String,
    val infoPic: String,
    val lessonTime: Int,
    val mediaUrl: String,
    val title: String,
    val updatedAt: String,
    val userId: Int
):Serializable
