package com.talsaro.app_macrotellect.lessons.history

import com.talsaro.app_macrotellect.lessons.history.data.QuestionnaireList
import com.talsaro.app_macrotellect.lessons.history.data.coursetraining.CourseTraining
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * A patient's training logs (with their course lessons) and questionnaire answers (with their
 * papers), newest first, in the envelopes of lessons.history.data.
 */
interface HistoryService {
    /**
     * The leading slash makes Retrofit resolve the path from the host root. Only page 1 of up to
     * 1000 rows is asked for.
     */
    @GET("/api/brain/course/courseLessonLog/list")
    fun getTrainingHistory(
        @Query("familyMemberId") familyMemberId: String,
        @Query("pageNum") pageNum: String = "1",
        @Query("pageSize") pageSize: String = "1000"
    ): Observable<CourseTraining>

    @GET("/api/questionFront/answerList")
    fun getQuestionnaireHistory(
        @Query("familyMemberId") familyMemberId: String,
        @Query("pageNum") pageNum: String = "1",
        @Query("pageSize") pageSize: String = "1000"
    ): Observable<QuestionnaireList>
}
