package com.talsaro.app_macrotellect.view.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talsaro.app_macrotellect.data.TypeDataBean
import com.talsaro.macrotellectlink.R
import com.talsaro.macrotellectlink.databinding.MacroItemTypeDataBinding

/**
 * The EEG value tabs (att, med and the eight bands); the selected one is drawn highlighted.
 */
class TypeDataAdapter : BaseQuickAdapter<TypeDataBean, BaseViewHolder>(R.layout.macro_item_type_data) {
    override fun convert(helper: BaseViewHolder?, item: TypeDataBean) {
        helper ?: return
        // 5 is the item variable holding the tab's bean; binding at once keeps a recycled tab from
        // showing the previous tab's state.
        DataBindingUtil.bind<MacroItemTypeDataBinding>(helper.itemView)?.let { binding ->
            binding.setVariable(5, item)
            binding.executePendingBindings()
        }
    }
}
