/*
 * Open serializable holder for a verification code and its source.
 */
package com.dravitro.module.base.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Both fields are nullable and map from verify_code and verify_code_source.
 */
open class VerifyCode(
    @SerializedName("verify_code")
    val verifyCode: String? = null,  //请求验证码

    @SerializedName("verify_code_source")
    val verifyCodeSource: String? = null //请求验证码的来源
) : Serializable
