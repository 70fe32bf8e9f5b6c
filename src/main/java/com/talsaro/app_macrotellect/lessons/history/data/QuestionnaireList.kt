/*
 * Pairs an integer code and a message with a Temp payload; every field is mutable.
 */
package com.talsaro.app_macrotellect.lessons.history.data

data class QuestionnaireList(
    var code: Int,
    var data: Temp,
    var msg: String
)
