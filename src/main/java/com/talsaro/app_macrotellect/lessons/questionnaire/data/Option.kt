/*
 * Holds an Option tied to a Topic by topicId, with sort and tag.
 */
package com.talsaro.app_macrotellect.lessons.questionnaire.data

data class Option(
    val id: Int,
    val sort: Int,
    val tag: String,
    val title: String,
    val topicId: Int
)
