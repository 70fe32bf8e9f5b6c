/*
 * Holds one answer to a topic, keyed by topicID, as an answer string plus its text.
 */
package com.talsaro.app_macrotellect.lessons.questionnaire.data.answer

data class AnswerItem(
    val topicID: Int,
    val userAnswer: String,
    val userAnswerText: String
)
