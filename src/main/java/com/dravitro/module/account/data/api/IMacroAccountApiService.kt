package com.dravitro.module.account.data.api

import com.dravitro.module.account.data.bean.MacroLoginInfoBean
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 类描述：大模块账户接口
 */
interface IMacroAccountApiService {

    /**
     * 发送登录验证码
     * 注意source、zone_code字段要传
     */
    @FormUrlEncoded
    @POST("/api/sms/send_verify_code")
    fun sendVerifyCode(
        @Field("mobile") phoneNum: String,
        @Field("source") source: String = "",
        @Field("zone_code") zoneCode: String = "+86",
    ): Observable<Any>

    /**
     * 手机号验证码登录
     */
    @FormUrlEncoded
    @POST("/api/system/login_sms")
    fun verifyCodeLogin(
        @Field("mobile") phone: String,
        @Field("verifyCode") verifyCode: String,
        @Field("source") source: String = "android_app",
        @Field("verify_code_source") verifyCodeSource: String = "android-login"
    ): Observable<MacroLoginInfoBean>

    /**
     * 同步最新的用户信息
     */
    @GET("/api/system/user/profile")
    fun syncUserInfo(): Observable<MacroLoginInfoBean>

    /**
     * 退出登录
     */
    @GET("/api/system/loginOut")
    fun logout(): Observable<Any>

    /**
     * 注销账号
     * ids：用户id
     */
    @DELETE("/api/system/auth/deleteUser")
    fun deleteUser(
        @Query("ids") ids: String
    ): Observable<Any>
}
