/*
 * Supplies two data binding attributes. bindLessons turns a TrainingList into a two-column grid
 * whose clicks open CourseListActivity. It sets up the spacing, adapter and layout manager only
 * once and only swaps in the list on later binds. bindUrlImage loads a drawable id into an
 * ImageView with rounded corners.
 */
package com.talsaro.app_macrotellect.lessons.training.adapter

import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talsaro.app_macrotellect.lessons.main.course.courselist.CourseListActivity
import com.talsaro.app_macrotellect.lessons.training.data.TrainingList
import com.talsaro.app_macrotellect.manager.PatientManager
import com.talsaro.app_macrotellect.utils.GlideRoundTransform
import com.talsaro.app_macrotellect.utils.makeShortToast
import com.talsaro.yuebase.R

object LessonBindAdapter {
    @JvmStatic
    @BindingAdapter("bindLessons")
    fun bindLesson(rv: RecyclerView, data: TrainingList?) {
        // A null or empty list leaves the view untouched, so any earlier list stays on screen.
        if (data?.data?.list.isNullOrEmpty()) return
        // Only the first bind adds the spacing, otherwise each rebind would stack another offset.
        if (rv.itemDecorationCount <= 0) {
            rv.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    val position = parent.layoutManager?.getPosition(view) ?: return
                    // Odd positions are the right-hand column of the two-column grid, so position
                    // 3, for example, gets a left inset of dp_9.
                    if (position % 2 == 1) {
                        outRect.left = view.resources.getDimension(R.dimen.dp_9).toInt()
                    }
                }
            })
        }

        // An attached LessonAdapter is reused; otherwise a new one is attached along with a 2-span
        // GridLayoutManager.
        val adapter = rv.adapter as? LessonAdapter ?: LessonAdapter().also {
            rv.adapter = it
            rv.layoutManager = GridLayoutManager(rv.context, 2)
        }
        // The listener is reassigned on every bind so that it reads the list from this bind, and
        // position indexes that same list.
        adapter.onItemClickListener =
            BaseQuickAdapter.OnItemClickListener { _: BaseQuickAdapter<Any?, BaseViewHolder> /* Exposed generic types */, view: View, position: Int ->
                if (!PatientManager.hasPatient()){
                    makeShortToast("\u9700\u8981\u9009\u62e9\u89d2\u8272\u624d\u80fd\u5f00\u59cb\u8bad\u7ec3\u8bb0\u5f55\u54e6")
                    return@OnItemClickListener
                }
                CourseListActivity.open(view.context, data!!.data.list[position])
            }

        adapter.setNewData(data!!.data.list)
    }

    @JvmStatic
    @BindingAdapter("bindUrlImage")
    fun bindUrlImage(im: ImageView, id: Int?) {
        // The Int is loaded as a resource id, and null leaves the image as it is.
        if (id == null) return
        Glide.with(im)
            .load(id)
            .apply(
                RequestOptions.bitmapTransform(
                    GlideRoundTransform(
                        im.context,
                        6
                    )
                )
            )
            .placeholder(com.talsaro.macrotellectlink.R.mipmap.lesson_1)
            .into(im)
    }
}
