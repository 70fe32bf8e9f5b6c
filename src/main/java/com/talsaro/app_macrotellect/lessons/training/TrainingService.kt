/*
 * Declares the Retrofit GET calls for the course list and for one course's lessons, each returned
 * as an RxJava Observable of the parsed list.
 */
package com.talsaro.app_macrotellect.lessons.training

import com.talsaro.app_macrotellect.lessons.training.data.TrainingList
import com.talsaro.app_macrotellect.lessons.training.data.course.CourseList
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface TrainingService {
    /**
     * Callers that leave out paging get page 1 with size 1000, so one large page is fetched.
     */
    @GET("/api/brain/course/course/list")
    fun getAllLesson(
        @Query("pageNum") pageNum: String = "1",
        @Query("pageSize") pageSize: String = "1000"
    ): Observable<TrainingList>

    @GET("/api/brain/course/courseLesson/list")
    fun getAllCourse(
        @Query("courseId") courseId: String,
        @Query("pageNum") pageNum: String = "1",
        @Query("pageSize") pageSize: String = "1000"
    ): Observable<CourseList>
}
