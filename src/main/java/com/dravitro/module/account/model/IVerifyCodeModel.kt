package com.dravitro.module.account.model

/**
 * 获取验证码相关接口
 */
interface IVerifyCodeModel {

    /**
     * 获取验证码
     *
     * @param phoneNum   手机号
     * @param source     来源标识
     * @param success    成功回调
     * @param fail       失败回调
     */
    fun sendVerifyCode(
        phoneNum: String,
        source: String,
        success: (info: String) -> Unit,
        fail: (errorMsg: String) -> Unit
    )
}
