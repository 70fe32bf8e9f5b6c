/*
 * Data-binding adapters drive the history pages from HistoryViewModel.type and its two nullable
 * lists. bindListData builds a new RowAdapter each time it runs, picking the row layout, item type
 * and detail page by type. The visibility adapters split three cases of the shown list. A null
 * list (not loaded or failed) hides both the list and the empty text; an empty list shows the
 * empty text; any other list shows the list. The rest toggle the tab markers, the progress bar,
 * the training time text and a bitmap.
 */
package com.talsaro.app_macrotellect.lessons.history

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talsaro.app_macrotellect.lessons.history.HistoryViewModel.Companion.TYPE_QUESTIONNAIRE
import com.talsaro.app_macrotellect.lessons.history.HistoryViewModel.Companion.TYPE_TRAINING
import com.talsaro.app_macrotellect.lessons.history.data.coursetraining.CourseTrainingHistoryBean
import com.talsaro.app_macrotellect.lessons.questionnaire.data.answer_score.Data
import com.talsaro.common.utils.TimeUtil
import com.talsaro.macrotellectlink.R

/**
 * Binding adapters of the history pages.
 */
object HistoryAdapter {

    /**
     * A history row: 31 its position, 12 its data, 35 the list size (the last row draws no line).
     */
    private class RowAdapter<T : Any>(layout: Int, private val onOpen: (View, T) -> Unit) :
        BaseQuickAdapter<T, BaseViewHolder>(layout) {
        /**
         * A click opens the item at that position in the adapter's data, with the clicked view
         * giving the context.
         */
        init {
            setOnItemClickListener { _, view, position -> onOpen(view, mData[position]) }
        }

        override fun convert(helper: BaseViewHolder?, item: T) {
            // A null holder is left unbound.
            helper ?: return
            // Rows whose layout yields no binding stay unbound.
            DataBindingUtil.bind<ViewDataBinding>(helper.itemView)?.let { binding ->
                binding.setVariable(31, helper.adapterPosition)
                binding.setVariable(12, item)
                // itemCount is the full size, so the last row is the one at size minus one, e.g.
                // size 3 gives rows 0 to 2.
                binding.setVariable(35, itemCount)
                binding.executePendingBindings()
            }
        }
    }

    /**
     * Any type other than questionnaire maps to the training list.
     */
    private fun listFor(type: Int, vm: HistoryViewModel): List<Any>? =
        if (type == TYPE_QUESTIONNAIRE) vm.questionnaireList else vm.trainingList

    /**
     * The list of the chosen tab; a row opens its detail page.
     */
    @JvmStatic
    @BindingAdapter(value = ["bindListData", "viewModel"], requireAll = true)
    fun bindListData(rv: RecyclerView, type: Int, vm: HistoryViewModel?) {
        // Without a view model no adapter is built.
        vm ?: return
        // Set only once, since this adapter runs again on every rebind.
        if (rv.layoutManager == null) rv.layoutManager = LinearLayoutManager(rv.context)
        if (type == TYPE_QUESTIONNAIRE) {
            // A fresh adapter on every rebind, triggered by type.notifyChange, so it holds the
            // lists as they are at that moment; a null list shows as empty.
            rv.adapter = RowAdapter<Data>(
                R.layout.item_questionnaire_history
            ) { view, data -> QuestionnaireHistoryActivity.open(view.context, data) }.apply {
                setNewData(vm.questionnaireList ?: emptyList())
            }
        } else {
            rv.adapter = RowAdapter<CourseTrainingHistoryBean>(
                R.layout.item_training_history
            ) { view, bean -> CourseTrainingHistory.open(view.context, bean) }.apply {
                setNewData(vm.trainingList ?: emptyList())
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["bindListVisi", "viewModel"], requireAll = true)
    fun bindListVisi(rv: RecyclerView, type: Int, vm: HistoryViewModel?) {
        // Null and empty both hide the list.
        rv.visibility = if (vm != null && !listFor(type, vm).isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * "No records" once the chosen tab's list has loaded empty.
     */
    @JvmStatic
    @BindingAdapter(value = ["bindEmptyListTextVisi", "viewModel"], requireAll = true)
    fun bindEmptyListTextVisi(view: View, type: Int, vm: HistoryViewModel?) {
        // Shown only for a loaded empty list; a null list keeps it hidden, so a failed load shows
        // neither the list nor this text.
        view.visibility = if (vm != null && listFor(type, vm)?.isEmpty() == true) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("bindProgressVisi")
    fun bindProgressVisi(view: ProgressBar, progress: Boolean) {
        // The loader follows HistoryViewModel.progress.
        view.visibility = if (progress) View.VISIBLE else View.GONE
    }

    @JvmStatic
    @BindingAdapter("bindQuestionnaireVisi")
    fun bindQuestionnaireVisi(view: View, type: Int) {
        // INVISIBLE keeps the view's space in the layout while hidden.
        view.visibility = if (type == TYPE_QUESTIONNAIRE) View.VISIBLE else View.INVISIBLE
    }

    @JvmStatic
    @BindingAdapter("bindTrainingVisi")
    fun bindTrainingVisi(view: View, type: Int) {
        // Same as the questionnaire marker, for the training tab.
        view.visibility = if (type == TYPE_TRAINING) View.VISIBLE else View.INVISIBLE
    }

    /**
     * When a training was done and how long it was trained (studyTime in seconds).
     */
    @JvmStatic
    @BindingAdapter(value = ["createdAt", "studyTime"], requireAll = true)
    fun bindTrainingHistoryTime(view: TextView, createdAt: String?, studyTime: Int) {
        // A null createdAt leaves the two-space gap before the formatted time.
        view.text = "${createdAt ?: ""}  ${TimeUtil.formatTimeSecond(studyTime)}"
    }

    @JvmStatic
    @BindingAdapter("bindBitMapImg")
    fun bindBitMapImg(view: ImageView, bitmap: Bitmap?) {
        // A null bitmap clears the image.
        view.setImageBitmap(bitmap)
    }
}
