/*
 * Fills each item_patient_record row by handing its PatientItem to the row's data binding. The
 * layout, not this class, decides which fields are shown and how they are formatted.
 */
package com.talsaro.app_macrotellect.patient

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talsaro.macrotellectlink.R
import com.talsaro.macrotellectlink.databinding.ItemPatientRecordBinding

/**
 * A patient's EEG records: date, start time and length of each.
 */
class PatientRecordAdapter : BaseQuickAdapter<PatientItem, BaseViewHolder>(R.layout.item_patient_record) {
    override fun convert(holder: BaseViewHolder?, item: PatientItem) {
        holder ?: return
        DataBindingUtil.bind<ItemPatientRecordBinding>(holder.itemView)?.let { binding ->
            binding.setVariable(5, item)
            // Applies the new item immediately, so a recycled row does not keep the previous
            // item's values until the next frame.
            binding.executePendingBindings()
        }
    }
}
