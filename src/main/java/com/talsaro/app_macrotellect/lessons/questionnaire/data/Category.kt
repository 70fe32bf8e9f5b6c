/*
 * Holds a category's id, name and timestamp strings as plain text.
 */
package com.talsaro.app_macrotellect.lessons.questionnaire.data

data class Category(
    val createdAt: String,
    val deletedAt: String,
    val id: Int,
    val name: String,
    val updatedAt: String
)
