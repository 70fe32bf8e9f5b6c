/*
 * Holds one page of Lesson items alongside its currentPage and total values.
 */
package com.talsaro.app_macrotellect.lessons.training.data

data class Data(
    val currentPage: Int,
    val list: List<Lesson>,
    val total: Int
)
