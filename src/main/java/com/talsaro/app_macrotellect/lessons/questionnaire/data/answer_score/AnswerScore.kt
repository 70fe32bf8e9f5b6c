/*
 * Response wrapper holding a status code, message and one scored answer record.
 */
package com.talsaro.app_macrotellect.lessons.questionnaire.data.answer_score

data class AnswerScore(
        val code: Int,
        val data: Data,
        val msg: String
)
