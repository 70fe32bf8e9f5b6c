package com.dravitro.module.account.bean

import com.google.gson.annotations.SerializedName
import com.dravitro.module.base.bean.VerifyCode
import java.io.Serializable

/**
 * 家长信息bean
 */
data class ParentInfoBean(
        @SerializedName("parent_id")
        val parentId: Long = 0,

        @SerializedName("parent_name")
        val parentName: String? = null,

        @SerializedName("parent_phone")
        val parentPhone: String? = null,

        val relation: String? = null,

        @SerializedName("relation_name")
        val relationName: String? = null)
    : VerifyCode(), Serializable
