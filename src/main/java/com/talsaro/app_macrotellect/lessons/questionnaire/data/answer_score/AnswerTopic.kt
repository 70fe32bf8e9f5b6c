/*
 * One answered topic, linking the answer, its topic and the chosen option.
 */
package com.talsaro.app_macrotellect.lessons.questionnaire.data.answer_score

data class AnswerTopic(

    val answerId: Int,
    val answerText: String,
    val optionId: String, // here is actual choice
    val topicId: Int
)
