/*
 * A topic list paired with a total count that is held separately from it.
 */
package com.talsaro.app_macrotellect.lessons.questionnaire.data.options

import com.talsaro.app_macrotellect.lessons.questionnaire.data.Topic

data class Data(
    val list: List<Topic>,
    val total: Int
)
