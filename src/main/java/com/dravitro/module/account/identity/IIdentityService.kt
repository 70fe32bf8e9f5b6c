/*
 * Retrofit calls for identities: a GET listing a user's org roles by user_id query and a POST
 * sending a creation request body. Neither request runs until its Observable is subscribed.
 */
package com.dravitro.module.account.identity

import com.dravitro.module.account.bean.UserOrgRoleListBean
import com.dravitro.module.account.bean.req.CreateIdentityReq
import com.dravitro.module.base.bean.Option

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface IIdentityService {
    @GET("/api/v1/client/user/org/roles")
    fun getIdentityList(
        @Query("user_id") userId: Long
    ): Observable<UserOrgRoleListBean>


    @POST("/api/v1/client/user/org")
    fun createIdentity(@Body data: CreateIdentityReq): Observable<Option>
}
