/*
 * Holds a Naires record with its nested Category; only topics is var and a MutableList, so it can
 * be replaced or edited in place.
 */
package com.talsaro.app_macrotellect.lessons.questionnaire.data

data class Naires(
    val category: Category,
    val categoryId: Int,
    val createdAt: String,
    val deletedAt: String,
    val endTime: String,
    val id: Int,
    val remark: String,
    val startTime: String,
    val status: Int,
    val title: String,
    var topics: MutableList<Topic>,
    val updatedAt: String
)
