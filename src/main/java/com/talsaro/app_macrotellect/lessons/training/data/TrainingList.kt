/*
 * Pairs a page of Lesson items, held in Data, with a code and a msg.
 */
package com.talsaro.app_macrotellect.lessons.training.data

data class TrainingList(
    val code: Int,
    val data: Data,
    val msg: String
)
