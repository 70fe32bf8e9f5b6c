/*
 * Groups the answer items given for one paper by one family member id.
 */
package com.talsaro.app_macrotellect.lessons.questionnaire.data.answer

data class Answer(
    val answerItem: List<AnswerItem>,
    val familyMemberId: Int,
    val paperId: Int
)
