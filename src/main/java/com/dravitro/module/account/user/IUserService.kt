package com.dravitro.module.account.user

import com.dravitro.module.account.bean.UserInfoBean
import com.dravitro.module.account.bean.req.ModSexInfoReq
import com.dravitro.module.base.bean.Option

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Description: 用户信息接口
 */
interface IUserService {
    // 修改个人信息
    @POST("/api/v1/client/user")
    fun updateUserSex(@Body data: ModSexInfoReq): Observable<Option>

    // 获取用户的详细信息
    @GET("/api/v1/client/user/{user_id}")
    fun getUserDetailInfo(@Path("user_id") userId : Long,
                          @Query("org_id") orgId: Int,
                          @Query("role_type") roleType: Int): Observable<UserInfoBean>
}
