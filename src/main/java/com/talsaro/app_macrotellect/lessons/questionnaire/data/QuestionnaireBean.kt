/*
 * Wraps a questionnaire reply as a numeric code, a message and its Data payload.
 */
package com.talsaro.app_macrotellect.lessons.questionnaire.data

data class QuestionnaireBean(
    val code: Int,
    val `data`: Data,
    val msg: String
)
