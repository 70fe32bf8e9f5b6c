/*
 * Wraps a nullable list of answer-score Data entries, so readers must treat null apart from an
 * empty list.
 */
package com.talsaro.app_macrotellect.lessons.history.data

import com.talsaro.app_macrotellect.lessons.questionnaire.data.answer_score.Data

data class Temp(
    var list: List<Data>?
)
