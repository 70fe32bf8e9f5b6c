/*
 * Retrofit declarations for the client API, each returning an RxJava Observable: sendVerifyCode
 * posts form fields for a phone number, zone_code defaulting to +86, and loadAppConfig fetches
 * configuration as ConfigDetailBean.
 */
package com.dravitro.module.base.network

import com.dravitro.module.base.bean.ConfigDetailBean
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface IApiService {

    @FormUrlEncoded
    @POST("/api/v1/client/send_verify_code")
    fun sendVerifyCode(@Field("phone") phoneNum: String,
                       @Field("source") source: String,
                       @Field("zone_code") zoneCode: String = "+86"
    ): Observable<Any>

    @GET("/api/v1/client/associated_constraints")
    fun loadAppConfig(): Observable<ConfigDetailBean>
}
