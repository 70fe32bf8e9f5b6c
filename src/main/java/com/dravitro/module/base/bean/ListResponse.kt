/*
 * Serializable page of results: an item list plus its pagination.
 */
package com.dravitro.module.base.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * dataList reads the JSON key list and may be null.
 */
class ListResponse<T>(
        @SerializedName("list")
        val dataList: List<T>? = null,
        val pagination: Pagination
) : Serializable
