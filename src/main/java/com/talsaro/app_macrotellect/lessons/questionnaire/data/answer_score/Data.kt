/*
 * Score of one family member on one paper, carrying the paper itself.
 */
package com.talsaro.app_macrotellect.lessons.questionnaire.data.answer_score

import com.talsaro.app_macrotellect.lessons.questionnaire.data.Paper

import java.io.Serializable

data class Data(
        val familyMemberId: Int,
        val id: Int,
        val paperId: Int,
        val score: Int,
        val updatedAt: String,
        var paper: Paper
) : Serializable
