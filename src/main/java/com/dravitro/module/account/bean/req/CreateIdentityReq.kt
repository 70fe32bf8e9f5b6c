/*
 * Carries the fields of an identity-creation request; Gson writes schoolNum under the key id_no
 * and every other field under its own name.
 */
package com.dravitro.module.account.bean.req

import com.google.gson.annotations.SerializedName
import com.dravitro.module.account.bean.ParentInfoBean
import com.dravitro.module.base.bean.VerifyCode
import java.io.Serializable

/**
 * Every field except ver has a default, so callers must always pass ver explicitly, even if only
 * as null.
 */
data class CreateIdentityReq(

    // 渠道来源
    // 注意首字母小写!!
    val channel: String? = "android",

    // 学号
    @SerializedName("id_no")
    val schoolNum: String? = null,

    // 姓名
    val name: String? = null,

    // 密码
    val password: String? = null,

    // 手机号
    val phone: String? = null,

    // 家长备案信息
    val parent: List<ParentInfoBean>? = null,

    // 性别
    val sex: Byte? = null,

    // 注册的来源
    val source: String= "android_app",

    // 验证码
    val ver:String?,

):VerifyCode(),Serializable
