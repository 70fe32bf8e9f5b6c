package com.dravitro.module.account.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 学校组织结构响应bean
 */
data class SchoolDepResp(
        @SerializedName("deps")
        val depList: List<SchoolDepInfoBean>? = null) : Serializable
