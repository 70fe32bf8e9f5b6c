/*
 * Shows the courses of the lesson passed in by open(), loading them through CourseListViewModel
 * and showing a toast when loading fails. A tapped course hands the lesson, the full list and its
 * position to CourseTrainingActivity.
 */
package com.talsaro.app_macrotellect.lessons.main.course.courselist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dravitro.module.base.ui.YDBaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.talsaro.app_macrotellect.lessons.main.course.coursetraining.CourseTrainingActivity
import com.talsaro.app_macrotellect.lessons.training.data.Lesson
import com.talsaro.app_macrotellect.lessons.training.data.course.Course
import com.talsaro.app_macrotellect.utils.makeShortToast
import com.talsaro.macrotellectlink.R

/**
 * The courses of one lesson card.
 */
class CourseListActivity : YDBaseActivity() {

    private lateinit var viewModel: CourseListViewModel

    /**
     * getDataBindingConfig hands viewModel to the layout, so this must have run before it.
     */
    override fun initViewModel() {
        viewModel = getActivityScopeViewModel(CourseListViewModel::class.java)
    }

    // 44: view model, 1: activity
    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.activity_course_list, 44, viewModel).addBindingParam(1, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra is put by open(); if the activity is started any other way it is missing and
        // this cast throws.
        viewModel.currentLesson.set(intent.getSerializableExtra(KEY_LESSON) as Lesson)
        viewModel.getCourseList { failed ->
            if (failed) makeShortToast("获取课程失败，请稍后重试")
        }
    }

    /**
     * Opens the course at position; the one after it, if any, is offered when it ends.
     */
    fun openCourse(courses: List<Course>, position: Int) {
        // currentLesson is set in onCreate, so the non-null assertion holds for taps that come
        // after it.
        CourseTrainingActivity.open(this, viewModel.currentLesson.get()!!, courses, position)
    }

    companion object {
        private const val KEY_LESSON = "lesson"

        fun open(context: Context, lesson: Lesson) {
            context.startActivity(Intent(context, CourseListActivity::class.java).putExtra(KEY_LESSON, lesson))
        }
    }
}
