/*
 * Binding adapters for the course list page. One fills the RecyclerView with a lesson's courses
 * and sends taps to CourseListActivity.openCourse. One hides a view until the lesson has courses,
 * and one formats a number through the course_index string. The list adapter is made once per
 * RecyclerView and reused on later rebinds, where only its data and click handler are replaced.
 */
package com.talsaro.app_macrotellect.lessons.main.course.courselist

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talsaro.app_macrotellect.lessons.training.data.course.Course
import com.talsaro.app_macrotellect.lessons.training.data.course.CourseList
import com.talsaro.macrotellectlink.R
import com.talsaro.macrotellectlink.databinding.ItemCourseListBinding

object CourseBIndAdapter {

    /**
     * The courses of a lesson, numbered from 1; tapping one opens its training.
     */
    @JvmStatic
    @BindingAdapter(value = ["bindCourseList", "activity"], requireAll = true)
    fun bindCourseListTitle(rv: RecyclerView, courseList: CourseList?, activity: CourseListActivity?) {
        // A null list at any level leaves the RecyclerView as it was rather than clearing it.
        val courses = courseList?.data?.list ?: return
        @Suppress("UNCHECKED_CAST")
        val adapter = rv.adapter as? BaseQuickAdapter<Course, BaseViewHolder>
            ?: object : BaseQuickAdapter<Course, BaseViewHolder>(R.layout.item_course_list) {
                override fun convert(helper: BaseViewHolder?, item: Course) {
                    helper ?: return
                    DataBindingUtil.bind<ItemCourseListBinding>(helper.itemView)?.let { binding ->
                        // 31: position, 9: course
                        binding.setVariable(31, helper.adapterPosition)
                        binding.setVariable(9, item)
                        binding.executePendingBindings()
                    }
                }
            }.also {
                // The layout manager is set only together with a new adapter, so later rebinds
                // keep both.
                rv.layoutManager = LinearLayoutManager(rv.context)
                rv.adapter = it
            }
        // The listener is set again on each call, so a tap indexes the newest courses list. The
        // position matches because that same list is handed to setNewData.
        adapter.setOnItemClickListener { _, _, position -> activity?.openCourse(courses, position) }
        adapter.setNewData(courses)
    }

    /**
     * Shown only once the lesson has courses.
     */
    @JvmStatic
    @BindingAdapter("bindCourseTextVisi")
    fun bindCourseTextVisi(view: View, courseList: CourseList?) {
        // A null list and an empty one both hide the view.
        view.visibility = if (courseList?.data?.list.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    @JvmStatic
    @BindingAdapter("bindCourseText")
    fun bindCourseText(tv: TextView, number: Int) {
        tv.text = tv.context.getString(R.string.course_index, number)
    }
}
