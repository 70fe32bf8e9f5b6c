/*
 * Declares a form-encoded POST that sends user id, source and MD5 fields and returns the converted
 * response as an Observable String.
 */
package com.dravitro.module.base.network.talsaro

import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * no i18n
 */
interface IYdApiService {

    @FormUrlEncoded
    @POST("/sport/qiniu_uptoken")
    fun fileToken(
        @Field("user_id") userId: String,
        @Field("qiniu_source") source: String,
        @Field("md5") md5: String
    ): Observable<String>

}
