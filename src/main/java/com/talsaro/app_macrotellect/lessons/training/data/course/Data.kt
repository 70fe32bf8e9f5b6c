/*
 * Holds one page of Course items; it shares the Data name with the class in the parent package.
 */
package com.talsaro.app_macrotellect.lessons.training.data.course

data class Data(
    val currentPage: Int,
    val list: List<Course>,
    val total: Int
)
