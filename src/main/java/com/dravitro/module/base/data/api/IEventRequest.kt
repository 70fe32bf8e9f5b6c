/*
 * Retrofit call that posts an already serialized event batch and emits the decoded reply.
 */
package com.dravitro.module.base.data.api

import com.dravitro.module.base.data.bean.EvenBatchBean
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface IEventRequest {
    /**
     * The caller must encode the body; Retrofit sends it as given.
     */
    @POST("/api/v1/client/event/batch")
    fun postEventBatch(@Body data: RequestBody): Observable<EvenBatchBean>
}
