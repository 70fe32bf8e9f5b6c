package com.dravitro.module.account.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 学校组织信息bean
 */
data class SchoolDepInfoBean(

        @SerializedName("children")
        val chilList: List<SchoolDepInfoBean>? = null,

        @SerializedName("dep")
        val dep: UserInfoBean.OrgRole.DepRole.Dep? = null,

        @SerializedName("invite")
        val invite: Any? = null) : Serializable {
}
