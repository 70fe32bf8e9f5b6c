/*
 * Declares the session-record HTTP calls as a Retrofit interface, each returning an Observable of
 * the server's BaseResult wrapper. Form-encoded POSTs create records, data items and labels, while
 * GETs list records, items, labels and label dictionaries page by page. Items and labels carry a
 * logDataId field that ties them to one record. Every path starts with a slash, so Retrofit
 * resolves it from the host root and drops any path on the base URL.
 */
package com.talsaro.app_macrotellect.model.record

import com.talsaro.app_macrotellect.utils.BaseResult
import io.reactivex.rxjava3.core.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RecordDataService {
    /**
     * Page number, page size and dictType are fixed in the URL, so one call returns at most the
     * first 100 dictionary entries.
     */
    @GET("/api/system/config/dict/data/list?pageNum=1&pageSize=100&dictType=brain_label_type")
    fun getLogLabels(): Observable<BaseResult>

    /**
     * Queries the same dictType through another endpoint that takes no paging parameters.
     */
    @GET("/api/system/config/dict/data/GetDictData?dictType=brain_label_type")
    fun getLogLabels2(): Observable<BaseResult>

    /**
     * userId defaults to "1" when omitted, so callers must pass it explicitly to save the record
     * under any other user.
     */
    @FormUrlEncoded
    @POST("/api/brain/data/logData/add")
    fun addPatientDataRecordData(
        @Field("userId") userId: String = "1",
        @Field("beginAt") beginAt: String, @Field("endAt") endAt: String,
        @Field("familyMemberId") familyMemberId: String
    ): Observable<BaseResult>

    /**
     * dataType defaults to "0"; the paging values are strings and are sent exactly as given.
     */
    @GET("/api/brain/data/logDataItems/list")
    fun getLogData(
        @Query("logDataId") logDataId : String,
        @Query("pageNum") pageNum:String,
        @Query("pageSize") pageSize:String,
        @Query("dataType") dataType:String = "0"
    ):Observable<BaseResult>


    /**
     * Uploads one item, where dataFields names the values inside data; dataFmt defaults to "0" and
     * dataType to "2".
     */
    @FormUrlEncoded
    @POST("/api/brain/data/logDataItems/add")
    fun addPatientDataRecordItem(
        @Field("beginAt") beginAt: String,
        @Field("data") data: String,
        @Field("dataFields") dataFields: String,
        @Field("dataFmt") dataFmt: String = "0",
        @Field("dataType") dataType: String = "2", @Field("duration") duration: String,
        @Field("endAt") endAt: String,
        @Field("familyMemberId") familyMemberId: String,
        @Field("logDataId") logDataId: String,
        @Field("userId") userId: String
    ): Observable<BaseResult>

    /**
     * Sends analysis and raw data in one request, each described by its own field list; the
     * defaults are "Raw1" for raw data and ten comma-separated names for analysis data.
     */
    @FormUrlEncoded
    @POST("/api/brain/data/logDataItems/multi_add")
    fun addPatientDataRecordItemMulti(
        @Field("beginAt") beginAt: String,
        @Field("analysisData") analysisData: String,
        @Field("rawData") rawData: String,
        @Field("duration") duration: String,
        @Field("endAt") endAt: String,
        @Field("familyMemberId") familyMemberId: String,
        @Field("logDataId") logDataId: String,
        @Field("userId") userId: String,
        @Field("rawDataFields") rawDataFields: String = "Raw1",
        @Field("dataFmt") dataFmt: String = "0",
        @Field("analysisDataFields") analysisDataFields: String = "att,med,delta,theta,lowAlpha,highAlpha,lowBeta,highBeta,lowGamma,middleGamma"
        ): Observable<BaseResult>


    /**
     * The report id is an Int query value, unlike the String ids used by the other calls.
     */
    @GET("/api/brain/data/logData/get_report_of_med_att")
    fun getReport(@Query("id") id: Int): Observable<BaseResult>

    /**
     * Not form-encoded: the caller builds the whole RequestBody, including its media type, for the
     * batch. The single-label add and edit calls below differ in that edit also needs the label's
     * own id; both send beginAt and endAt as Int.
     */
    @POST("/api/brain/data/logLabels/batch_add")
    fun updateRecordTags(@Body reqs : RequestBody): Observable<BaseResult>


    // 添加标签
    @FormUrlEncoded
    @POST("/api/brain/data/logLabels/add")
    fun uploadDataRecordTAG(
        @Field("beginAt") beginAt: Int,
        @Field("endAt") endAt: Int,
        @Field("familyMemberId") familyMemberId: String,
        @Field("labelId") labelId: String,
        @Field("userId") userId: String,
        /**
         * 记录数据的ID
         */
        @Field("logDataId") logDataId: String
    ): Observable<BaseResult>


    // 更新记录标签

    @FormUrlEncoded
    @POST("/api/brain/data/logLabels/edit")
    fun updateRecordTag(
        @Field("beginAt") beginAt: Int,
        @Field("endAt") endAt: Int,
        @Field("familyMemberId") familyMemberId: String,
        @Field("id")id:String,
        @Field("labelId") labelId: String,
        @Field("userId") userId: String,
        /**
         * 记录数据的ID
         */
        @Field("logDataId") logDataId: String
    ): Observable<BaseResult>


    /**
     * Lists records filtered by family member and user, one page per call.
     */
    @GET("/api/brain/data/logData/list")
    fun queryAllPatientRecord(
        @Query("familyMemberId") familyMemberId: String, @Query("userId") userId: String,
        @Query("pageNum") pageNum: String, @Query("pageSize") pageSize: String
    ): Observable<BaseResult>

    /**
     * The defaults request page 1 with size 1000, so one call fetches up to 1000 labels for a
     * record.
     */
    @GET("/api/brain/data/logLabels/list_with_name")
    fun getLogRecordTAG(
        @Query("logDataId") logDataId: String,
        @Query("pageNum") pageNum: String = "1",
        @Query("pageSize") pageSize: String = "1000"
    ): Observable<BaseResult>

    /**
     * Uses the same filter and paging parameters as queryAllPatientRecord, against the listening
     * endpoint.
     */
    @GET("/api/brain/data/logListens/list_with_audio")
    fun queryAllPatientMusicRecord(
        @Query("familyMemberId") familyMemberId: String, @Query("userId") userId: String,
        @Query("pageNum") pageNum: String, @Query("pageSize") pageSize: String
    ): Observable<BaseResult>
}
