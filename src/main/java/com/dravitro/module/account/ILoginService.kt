/*
 * Retrofit endpoints for signing a client in and out, each emitting a UserLoginInfoBean through an
 * RxJava Observable. The login calls post url-encoded forms, and most of them fill the source
 * field from AccountConstant.LOGIN_SOURCE unless the caller passes another value. faceLogin sends
 * only the face URL, and logout posts no fields at all.
 */
package com.dravitro.module.account

import com.dravitro.module.account.bean.UserLoginInfoBean

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface ILoginService {

    // 游客登录设备号
    @FormUrlEncoded
    @POST("/api/v1/client/login_device")
    fun visitorLogin(
        @Field("device_id") deviceId: String,
        @Field("source") source: String = AccountConstant.LOGIN_SOURCE
    ): Observable<UserLoginInfoBean>

    @FormUrlEncoded
    @POST("/api/v1/client/login")
    fun login(
        @Field("username") userName: String,
        @Field("password") password: String,
        @Field("source") source: String = AccountConstant.LOGIN_SOURCE
    ): Observable<UserLoginInfoBean>

    /**
     * Sends two separate tags, source and verify_code_source, each with its own default, so
     * callers usually pass only the phone and the code.
     */
    @FormUrlEncoded
    @POST("/api/v1/client/login_verify_code")
    fun verifyCodeLogin(
        @Field("phone") phone: String,
        @Field("verify_code") verifyCode: String,
        @Field("source") source: String = AccountConstant.LOGIN_SOURCE,
        @Field("verify_code_source") verifyCodeSource: String = "android-login"
    ): Observable<UserLoginInfoBean>

    @FormUrlEncoded
    @POST("/api/v1/client/login_wechat")
    fun weChatLogin(
        @Field("code") code: String,
        @Field("source") source: String = AccountConstant.LOGIN_SOURCE
    ): Observable<UserLoginInfoBean>

    //tx_edu 登录
    @FormUrlEncoded
    @POST("/api/v1/client/login_tx_edu")
    fun txEduLogin(
        @Field("code") code: String,
        @Field("suite_id") password: String = "700604",
        @Field("source") source: String = AccountConstant.LOGIN_SOURCE
    ): Observable<UserLoginInfoBean>

    /**
     * 人脸登录
     */
    @FormUrlEncoded
    @POST("/api/v1/client/login_face")
    fun faceLogin(
        @Field("face_url") face_url: String
    ): Observable<UserLoginInfoBean>

    /**
     * Unlike the other calls, this one has no form annotation and no fields, so it posts an empty
     * body. Its response is still parsed as a UserLoginInfoBean.
     */
    @POST("/api/v1/client/logout")
    fun logout(): Observable<UserLoginInfoBean>


}
