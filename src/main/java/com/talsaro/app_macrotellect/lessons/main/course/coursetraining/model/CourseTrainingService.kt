/*
 * Retrofit declaration that posts one course lesson log as a form body, sending every value as a
 * String and returning the reply as an RxJava Observable of BaseResult.
 */
package com.talsaro.app_macrotellect.lessons.main.course.coursetraining.model

import com.talsaro.app_macrotellect.utils.BaseResult
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface CourseTrainingService {
    @FormUrlEncoded
    @POST("/api/brain/course/courseLessonLog/add")
    fun uploadCourseTrainingData(
        @Field("courseId") courseId: String,
        @Field("familyMemberId") familyMemberId: String,
        @Field("isFinished") isFinished: String,
        @Field("lessonId") lessonId: String,
        @Field("lessonTime") lessonTime: String,
        @Field("studyTime") studyTime: String,
        @Field("userId") userId: String,
        @Field("waveDataLogId") waveDataLogId: String,
    ): Observable<BaseResult>
}
