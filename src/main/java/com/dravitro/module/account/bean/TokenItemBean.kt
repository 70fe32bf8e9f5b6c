/*
 * Pairs a token string with its type, named for JSON mapping by Gson.
 */
package com.dravitro.module.account.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TokenItemBean(
    @SerializedName("token") val token: String,
    @SerializedName("type") val type: String
) : Serializable
