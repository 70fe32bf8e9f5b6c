/*
 * Holds one page of Naires with its page number and total; Gson maps the JSON key list onto list.
 */
package com.talsaro.app_macrotellect.lessons.questionnaire.data

import com.google.gson.annotations.SerializedName

data class Data(
    val currentPage: Int,
    @SerializedName("list")
    val list: List<Naires>,
    val total: Int
)
