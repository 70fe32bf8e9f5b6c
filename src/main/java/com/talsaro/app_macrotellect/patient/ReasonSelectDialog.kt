/*
 * The reason chooser takes its data from setReasonList, which points both the adapter and the
 * reasons field at one list. A tap flips that Reason's selected flag in place and redraws only its
 * row. Confirm hands the whole list to Callback, may raise the view model's soft-input flag, and
 * then dismisses. The content is built in code: a flexbox list with a confirm text under it.
 */
package com.talsaro.app_macrotellect.patient

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.talsaro.macrotellectlink.R
import com.talsaro.macrotellectlink.databinding.ItemDialogReasonBinding

/**
 * Receives every reason, chosen or not; each one's selected flag tells which were chosen.
 */
interface Callback {
    fun confirm(reasonList: List<Reason?>)
}

/**
 * Toggles the etiology reasons of the patient being added. The reasons are the view model's own
 * list, so the flags set here are what the form reads on confirm; choosing "其它原因" also asks the
 * form to focus its free-text field.
 */
class ReasonSelectDialog(
    activity: Activity,
    private val callback: Callback,
    private val viewModel: PatientAddViewModel
) : Dialog(activity) {

    /**
     * Empty until setReasonList is called. Taps index into it by adapter position, so it must be
     * the same list the adapter shows.
     */
    private var reasons: List<Reason> = ArrayList()

    private val adapter = object : BaseQuickAdapter<Reason, BaseViewHolder>(R.layout.item_dialog_reason) {
        override fun convert(holder: BaseViewHolder?, item: Reason) {
            holder ?: return
            DataBindingUtil.bind<ItemDialogReasonBinding>(holder.itemView)?.let { binding ->
                binding.tv.text = item.str
                // The selected state drives any selector drawable on the row, and the text colour
                // is set by hand to match it.
                binding.tv.isSelected = item.selected
                binding.tv.setTextColor(
                    ContextCompat.getColor(context, if (item.selected) R.color.color_67d1ed else R.color.color_333333)
                )
            }
        }
    }

    init {
        adapter.setOnItemClickListener { _, _, position ->
            reasons[position].selected = !reasons[position].selected
            adapter.notifyItemChanged(position)
        }
        val list = RecyclerView(activity).apply {
            layoutManager = FlexboxLayoutManager(activity)
            // The qualified name is needed because, inside apply, adapter would refer to the
            // RecyclerView's own property.
            adapter = this@ReasonSelectDialog.adapter
        }
        val confirm = TextView(activity).apply {
            setText(R.string.confirm)
            gravity = Gravity.CENTER
            setPadding(0, 24, 0, 24)
            setTextColor(ContextCompat.getColor(activity, R.color.color_67d1ed))
            setOnClickListener {
                callback.confirm(reasons)
                // Runs after the callback and matches the exact label text, so renaming that label
                // in the data stops the keyboard request.
                if (reasons.any { it.selected && it.str == "其它原因" }) viewModel.vmShowSoftInput.value = true
                dismiss()
            }
        }
        setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            // The bottom padding is 0 because the confirm text carries its own vertical padding.
            setPadding(24, 24, 24, 0)
            addView(list)
            addView(confirm)
        })
    }

    /**
     * Call this before showing the dialog. Both references are replaced together, so taps and rows
     * keep referring to the same list.
     */
    fun setReasonList(list: List<Reason>) {
        reasons = list
        adapter.setNewData(list)
    }
}
