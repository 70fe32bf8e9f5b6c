package com.talsaro.app_macrotellect.patient

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talsaro.macrotellectlink.R
import com.talsaro.macrotellectlink.databinding.ItemReasonBinding

/**
 * The etiology names of a patient, one chip each.
 */
class PatientReasonAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_reason) {
    override fun convert(holder: BaseViewHolder?, item: String) {
        holder ?: return
        // bind gives null if the row is no binding layout; then the row stays empty. Executing at
        // once keeps a recycled chip from showing an old name.
        DataBindingUtil.bind<ItemReasonBinding>(holder.itemView)?.let { binding ->
            // 5 is the generated binding id of the item variable
            binding.setVariable(5, item)
            binding.executePendingBindings()
        }
    }
}
