package com.talsaro.app_macrotellect.lessons.main.course.coursetraining

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.talsaro.app_macrotellect.lessons.training.data.course.Course
import com.talsaro.common.utils.TimeUtil
import com.talsaro.macrotellectlink.R

/**
 * Binding adapters of the course training page (and of the player times on the main page).
 */
object CourseTrainingBindAdapter {

    /**
     * Any View is accepted, but only a TextView gets the text; other views are left as they are.
     */
    @JvmStatic
    @BindingAdapter("bindBuyText")
    fun bindBuyText(view: View, text: String?) {
        (view as? TextView)?.text = text
    }

    /**
     * The dialog's close button, shown only for dialogs that can be dismissed.
     */
    @JvmStatic
    @BindingAdapter("bindDialogBtn")
    fun bindDialogBtn(view: View, show: Boolean) {
        view.visibility = if (show) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("bindDialogGra")
    fun bindDialogGra(view: TextView, center: Boolean) {
        view.gravity = if (center) Gravity.CENTER else Gravity.START or Gravity.CENTER_VERTICAL
    }

    @JvmStatic
    @BindingAdapter("bindFullModelVisi")
    fun bindFullModelVisi(view: View, fullMode: Boolean) {
        view.visibility = if (fullMode) View.VISIBLE else View.GONE
    }

    /**
     * The cover stands in for the picture unless the course is a video.
     */
    @JvmStatic
    @BindingAdapter("bindMp3Visi")
    fun bindMp3Visi(view: View, courseType: Int) {
        view.visibility = if (courseType == CourseTrainingViewModel.COURSE_MOVIE) View.GONE else View.VISIBLE
    }

    @JvmStatic
    @BindingAdapter("bindMp4Visi")
    fun bindMp4Visi(view: View, courseType: Int) {
        view.visibility = if (courseType == CourseTrainingViewModel.COURSE_MOVIE) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("bindNextCourseVisi")
    fun bindNextCourseVisi(view: View, next: Course?) {
        view.visibility = if (next == null) View.GONE else View.VISIBLE
    }

    @JvmStatic
    @BindingAdapter("bindRemotePic")
    fun bindRemotePic(view: ImageView, course: Course?) {
        // A null course or cover URL falls to the error image, the same default banner.
        Glide.with(view).load(course?.coverUrl).placeholder(R.mipmap.lesson_banner_default)
            .error(R.mipmap.lesson_banner_default).into(view)
    }

    /**
     * A time in seconds, as m:ss (h:mm:ss from an hour on).
     */
    @JvmStatic
    @BindingAdapter("bindTimeText")
    fun bindTimeText(view: TextView, seconds: Int) {
        view.text = TimeUtil.formatTimeSecond(seconds)
    }

    /**
     * The play position in seconds.
     */
    @JvmStatic
    @BindingAdapter("bindTimeText")
    fun bindTimeText(view: SeekBar, seconds: Int) {
        // This shares its attribute name with the TextView version, and data binding picks one by
        // view type. The seek bar's max is set in seconds in startMedia, matching the value set
        // here.
        view.progress = seconds
    }
}
