/*
 * Wraps the two training requests for callers: each method starts its request through ydSubscribe
 * and hands the parsed body to the callback on success, or null on failure, logging both outcomes.
 */
package com.talsaro.app_macrotellect.lessons.training

import android.util.Log
import com.dravitro.module.base.bean.Error
import com.dravitro.module.base.mvvm.model.BaseModel
import com.dravitro.module.base.network.macro.MacroRetrofitHelper
import com.talsaro.app_macrotellect.lessons.training.data.TrainingList
import com.talsaro.app_macrotellect.lessons.training.data.course.CourseList

class TrainingModel : BaseModel() {
    /**
     * Built on first use, so no Retrofit service is created until a request is made.
     */
    private val api by lazy {
        MacroRetrofitHelper.create(TrainingService::class.java)
    }

    /**
     * The course id goes straight into the courseId query, and paging falls back to the service
     * defaults of page 1 and size 1000.
     */
    fun getAllCourse(id: String, callBack: (CourseList?) -> Unit) {
        api.getAllCourse(id).ydSubscribe(success = {
                callBack.invoke(it)
                Log.d("devtag", "getAllCourse111: ${it!!.data}")

            },
            fail = { it: Error ->
                callBack.invoke(null)
                Log.d("devtag", "getAllCourse222: ${it.message}")

            }
        )
    }

    fun getAllLesson(callBack: (TrainingList?) -> Unit) {
        api.getAllLesson().ydSubscribe(success = {
                Log.d("devtag", "getAllCourse111: $it")
                callBack.invoke(it)
            },
            fail = { it: Error ->
                callBack.invoke(null)
                Log.d("devtag", "getAllCourse222: ${it.message}")

            }
        )
    }
}
