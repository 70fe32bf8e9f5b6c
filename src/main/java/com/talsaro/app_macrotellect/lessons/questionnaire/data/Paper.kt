/*
 * Holds a Paper record with a cover URL and category id; it implements java.io.Serializable, and
 * every field is an Int or a String.
 */
package com.talsaro.app_macrotellect.lessons.questionnaire.data

import java.io.Serializable

data class Paper(
    val categoryId: Int,
    val coverUrl: String,
    val createdAt: String,
    val deletedAt: String,
    val endTime: String,
    val id: Int,
    val remark: String,
    val startTime: String,
    val status: Int,
    val title: String,
    val updatedAt: String
) : Serializable
