/*
 * Declares the Retrofit GET endpoints for labels. One fetches the whole label dictionary; the
 * other lists one member's labels.
 */
package com.talsaro.app_macrotellect.model.patient_label

import com.talsaro.app_macrotellect.utils.BaseResult

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Both calls ask for page 1 of 1000, so a single request covers most lists.
 */
interface LabelDataService {
    /**
     * 标签查询
     */
    @GET("/api/system/config/dict/data/list?pageNum=1&pageSize=1000&dictType=brain_etiology_type")
    fun queryAllReason(): Observable<BaseResult>
    /**
     * 根据家庭成员id 查询标签
     */
    @GET("/api/brain/family/familyMemberEtiology/list")
    fun queryReasonById(@Query("memberId") memberId:String,@Query("pageNum")pageNum:String="1",@Query("pageSize")pageSize: String="1000"): Observable<BaseResult>
}
