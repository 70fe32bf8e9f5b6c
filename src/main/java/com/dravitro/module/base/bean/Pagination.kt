/*
 * Serializable paging state read from snake_case JSON keys.
 */
package com.dravitro.module.base.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * nextPageCount is filled from per_page_count and totalPage from total.
 */
data class Pagination(
        @SerializedName("current_page")
        val currentPage: Int, // 当前页码
        @SerializedName("per_page_count")
        val nextPageCount: Int,
        @SerializedName("total")
        val totalPage: Int
) : Serializable
