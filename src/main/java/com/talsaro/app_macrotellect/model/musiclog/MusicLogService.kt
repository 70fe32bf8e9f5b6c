/*
 * Declares the Retrofit endpoint that posts one music listening record as form-encoded fields and
 * returns the server's BaseResult as an RxJava Observable.
 */
package com.talsaro.app_macrotellect.model.musiclog

import com.talsaro.app_macrotellect.utils.BaseResult

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface MusicLogService {

    /**
     * Every field is sent as a string, so callers must format the ids and the begin and end times
     * themselves.
     */
    @POST("/api/brain/data/logListens/add")
    @FormUrlEncoded
    fun uploadMusicLog(
        @Field("audioId") audioId: String,
        @Field("beginAt") beginAt: String,
        @Field("endAt") endAt: String,
        @Field("familyMemberId") familyMemberId: String,
        @Field("logDataId") logDataId: String,
        @Field("userId") userId: String):Observable<BaseResult>


}
