package com.dravitro.module.account.data.api

import com.dravitro.module.base.bean.Option
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 安全中心service
 */
interface ISecurityService {

    /**
     * 忘记密码
     */
    @FormUrlEncoded
    @PATCH("/api/v1/client/password/with_out_user")
    fun forgetPassword(
        @Field("phone") phone: String? = null,
        @Field("verify_code") verifyCode: String? = null,
        @Field("verify_code_source") source: String? = null,
        @Field("new_password") newPwd: String
    ): Observable<Option>

    /**
     * 重置密码
     */
    @FormUrlEncoded
    @PATCH("/api/v1/client/password/reset")
    fun resetPassword(
        @Field("phone") phone: String? = null,
        @Field("verify_code") verifyCode: String? = null,
        @Field("verify_code_source") source: String? = null,
    ): Observable<Option>

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @PATCH("/api/v1/client/user/password")
    fun modifyPassword(
        @Field("old_password") password: String? = null,
        @Field("new_password") newPwd: String,
        @Field("phone") phone: String? = null,
        @Field("verify_code") verifyCode: String? = null,
        @Field("verify_code_source") source: String? = null
    ): Observable<Option>

    /**
     * 修改绑定手机、微信、微博、qq号
     */
    @FormUrlEncoded
    @POST("/api/v1/client/user/bind_id")
    fun modifyBindId(
        @Field("bind_type") bindType: Byte,
        @Field("verify_code") verifyCode: String? = null,
        @Field("verify_code_source") source: String? = null,
        @Field("bind_id1") bindId1: String? = null,
        @Field("auth_code") weChatCode: String? = null,
        @Field("user_id") userId: Long?,
    ): Observable<Option>

    /**
     * 验证是否可以绑定或解绑
     */
    @FormUrlEncoded
    @POST("/api/v1/client/user/bind_id/verify")
    fun checkBindId(
        @Field("bind_type") bindType: Byte,
        @FieldMap bindId: MutableMap<String, String>,
        @Field("verify_code") verifyCode: String? = null,
        @Field("verify_code_source") source: String? = null,
    ): Observable<Option>

    /**
     * 解绑手机、微信、微博、qq号
     */
    @HTTP(path = "/api/v1/client/user/bind_id", method = "DELETE", hasBody = true)
    fun unBindId(
        @Query("bind_type") bindType: Byte,
        @Query("user_id") userId: Long? = 0L,
    ): Observable<Option>

    /**
     * 注销账户
     * /api/v1/client/user/batch
     */
    @DELETE("/api/v1/client/user/batch")
    fun deleteUserbatch(
        @Query("user_ids_str") userIdsStr: String
    ): Observable<Option>
}
