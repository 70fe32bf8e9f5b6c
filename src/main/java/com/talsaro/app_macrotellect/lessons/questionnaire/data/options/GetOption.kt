/*
 * Response wrapper carrying a status code, message and the topic list payload.
 */
package com.talsaro.app_macrotellect.lessons.questionnaire.data.options

data class GetOption(
    val code: Int,
    val data: Data,
    val msg: String
)
