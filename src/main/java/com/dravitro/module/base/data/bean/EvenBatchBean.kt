/*
 * Gson model of the batch-upload reply; any JSON field that is absent keeps its default.
 */
package com.dravitro.module.base.data.bean

import com.google.gson.annotations.SerializedName

data class EvenBatchBean(
    @SerializedName("id")
    val id: Int = 0,
 @SerializedName("hash_id")
 val hashId: String = "",
 @SerializedName("is_new")
 val isNew: Boolean = false)
