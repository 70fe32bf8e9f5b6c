/*
 * Declares Retrofit endpoints for family member records: adding one from a raw request body,
 * listing a user's members page by page, and fetching one by id, each returned as an RxJava
 * Observable.
 */
package com.talsaro.app_macrotellect.model.patient

import com.talsaro.app_macrotellect.bean.patient.PatientResult
import com.talsaro.app_macrotellect.utils.BaseResult

import io.reactivex.rxjava3.core.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PatientDataService {

    /**
     * The body is passed through unchanged, so the caller sets its media type; PatientModel sends
     * JSON.
     */
    @POST("/api/brain/family/familyMembers/add")
    fun addRoles(@Body patientBody: RequestBody):
            Observable<BaseResult>

    @GET("/api/brain/family/familyMembers/list")
    fun queryAllPatient(
        @Query("userId") userId: Long,
        @Query("pageSize") pageSize: Int,
        @Query("pageNum") pageNum: Int): Observable<BaseResult>

    @GET("/api/brain/family/familyMembers/get")
    fun queryPatientById(@Query("id") id: Int):
            Observable<PatientResult>
}
