/*
 * Holds the chosen lesson and its course list as bindable fields; getCourseList fetches every
 * course for that lesson's id through TrainingModel, stores the result and reports to the caller.
 */
package com.talsaro.app_macrotellect.lessons.main.course.courselist

import androidx.databinding.ObservableField
import com.dravitro.module.base.mvvm.vm.BaseViewModel
import com.talsaro.app_macrotellect.lessons.training.TrainingModel
import com.talsaro.app_macrotellect.lessons.training.data.Lesson
import com.talsaro.app_macrotellect.lessons.training.data.course.CourseList

class CourseListViewModel : BaseViewModel() {
    private val model by lazy { TrainingModel() }
    val currentCourseList = ObservableField<CourseList>()
    val currentLesson = ObservableField<Lesson>()
    fun getCourseList(callBack: (Boolean) -> Unit) {
        // With no lesson set, this returns without calling callBack, so the caller never hears
        // back.
        if (currentLesson.get() == null) {
            return
        }
        model.getAllCourse(currentLesson.get()!!.id.toString(), {
            currentCourseList.set(it)
            // callBack gets true when no list arrived, so true means failure.
            callBack(it == null)
        })
    }
}
