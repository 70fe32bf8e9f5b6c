/*
 * Fills each item_record_tag row by handing its RecordTag to the row's data binding. The layout
 * decides whether it shows the stored beginAt/endAt or the chart-unit st/et.
 */
package com.talsaro.app_macrotellect.view.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talsaro.app_macrotellect.patient.RecordTag
import com.talsaro.macrotellectlink.R
import com.talsaro.macrotellectlink.databinding.ItemRecordTagBinding

/**
 * The labelled spans of a record: label, start and end.
 */
class RecordTagAdapter : BaseQuickAdapter<RecordTag, BaseViewHolder>(R.layout.item_record_tag) {
    override fun convert(helper: BaseViewHolder?, item: RecordTag) {
        helper ?: return
        DataBindingUtil.bind<ItemRecordTagBinding>(helper.itemView)?.let { binding ->
            binding.setVariable(5, item)
            // Applies the binding immediately, so a recycled row never shows the previous tag's
            // values.
            binding.executePendingBindings()
        }
    }
}
