/*
 * Retrofit suspend declarations for face login: bind a face image URL to a user, remove that bind,
 * get an upload token for a file extension, and log in with a face URL.
 */
package com.dravitro.module.account.vm.security.modifyFace

import com.dravitro.module.account.bean.UserLoginInfoBean
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * bindFaceThirdId and deleteFaceThirdId both default bind_type to "10", so a caller that overrides
 * it on bind must pass the same value to unbind; the POST calls send form fields, the DELETE sends
 * query parameters.
 */
interface IFaceService {

    // 三方绑定-人脸登录
    @FormUrlEncoded
    @POST("/api/v1/client/user/bind_id")
    suspend fun bindFaceThirdId(
        @Field("user_id") userId: Long,
        @Field("face_url") face_url: String,
        @Field("bind_type") bind_type: String="10",
    ): FaceBind?


    // 三方人脸登录解绑
    @DELETE("/api/v1/client/user/bind_id")
    suspend fun deleteFaceThirdId(
        @Query("user_id") userId: Long,
        @Query("bind_type") bind_type: String="10",
    ): Any?
    // 客户人脸登录 - 生成签名
    @GET("/api/v1/client/qiniu/token")
    suspend fun getQiNiuToken(@Query("ext") ext: String = "jpg"): QiNiuToken?

    // 人脸登录
    @FormUrlEncoded
    @POST("/api/v1/client/login_face")
    suspend fun faceLogin(@Field("face_url") face_url: String): UserLoginInfoBean
}
