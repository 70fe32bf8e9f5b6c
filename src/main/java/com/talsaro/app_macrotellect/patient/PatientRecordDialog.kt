/*
 * Builds the label chooser entirely in code. The labels fill a quick adapter whose rows are
 * item_dialog_reason, and a FlexboxLayoutManager lays them out so they wrap like chips. The
 * dialog's content is that RecyclerView alone.
 */
package com.talsaro.app_macrotellect.patient

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import com.talsaro.macrotellectlink.R
import com.talsaro.macrotellectlink.databinding.ItemDialogReasonBinding

/**
 * The record labels to tag a chosen span with; tapping one hands its index on and closes the
 * dialog.
 */
class PatientRecordDialog(
    context: Context,
    labels: ArrayList<String>,
    private val onChoose: (index: Int) -> Unit
) : Dialog(context) {

    init {
        val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dialog_reason) {
            override fun convert(holder: BaseViewHolder?, item: String) {
                holder ?: return
                DataBindingUtil.bind<ItemDialogReasonBinding>(holder.itemView)?.let { binding ->
                    binding.tv.text = item
                }
            }
        }
        // position is the label's index in the list the caller passed in. The caller must
        // therefore resolve it against that same list, in that same order.
        adapter.setOnItemClickListener { _, _, position ->
            onChoose(position)
            dismiss()
        }
        adapter.setNewData(labels)
        setContentView(RecyclerView(context).apply {
            setBackgroundColor(Color.WHITE)
            // This padding is in raw pixels, not dp, so it looks smaller on denser screens.
            setPadding(24, 24, 24, 24)
            layoutManager = FlexboxLayoutManager(context)
            this.adapter = adapter
        })
    }
}
