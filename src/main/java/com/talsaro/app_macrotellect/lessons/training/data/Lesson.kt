/*
 * Describes one lesson entry; it can be Serializable because every field is a String or an Int.
 */
package com.talsaro.app_macrotellect.lessons.training.data

import java.io.Serializable

data class Lesson(
    val coverUrl: String,
    val createdAt: String,
    val deletedAt: String,
    val id: Int,
    val info: String,
    val title: String,
    val updatedAt: String,
    val userId: Int
):Serializable
