/*
 * Retrofit interface for the questionnaire API, where every call returns an RxJava Observable. Two
 * calls read data: the list of papers, and the topics of one paper. One call reads an answer
 * result by id, and one posts the answers as a prebuilt request body.
 */
package com.talsaro.app_macrotellect.lessons.questionnaire.model

import com.talsaro.app_macrotellect.lessons.questionnaire.data.QuestionnaireBean
import com.talsaro.app_macrotellect.lessons.questionnaire.data.answer_result.AnswerResult
import com.talsaro.app_macrotellect.lessons.questionnaire.data.answer_score.AnswerScore
import com.talsaro.app_macrotellect.lessons.questionnaire.data.options.GetOption

import io.reactivex.rxjava3.core.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface QuestionnaireService {
    /**
     * pageNo defaults to "0" here, while getOptions' pageNum defaults to "1". The 1000 default
     * page size lets one request return up to 1000 items.
     */
    @GET("/api/plugins/question/paper")
    fun getNaires(
        @Query("pageNo")
        pageNo: String = "0",
        @Query("pageSize")
        pageSize: String = "1000"
    ): Observable<QuestionnaireBean>

    /**
     * paperId is an Int, and Retrofit converts it to text in the query string.
     */
    @GET("/api/plugins/question/topic")
    fun getOptions(
        @Query("paperId")
        paperId:Int,
        @Query("pageNum")
        pageNum: String = "1",
        @Query("pageSize")
        pageSize: String = "1000"
    ): Observable<GetOption>

    @GET("/api/questionFront/answerResult")
    fun getResult(
        @Query("id")
        id: Int
    ): Observable<AnswerScore>

    /**
     * The body is sent as given, so the caller serializes the answers and picks the media type.
     */
    @POST("/api/questionFront/answer")
    fun submit(
        @Body
        answer:RequestBody
    ): Observable<AnswerResult>

}
