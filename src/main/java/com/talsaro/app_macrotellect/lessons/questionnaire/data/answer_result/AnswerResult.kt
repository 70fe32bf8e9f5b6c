package com.talsaro.app_macrotellect.lessons.questionnaire.data.answer_result

/**
 * 提交答案
 */
data class AnswerResult(
        var code: Int,
        var data: Int,
        var msg: String
)
