/*
 * Binds each PatientItem row through data binding, setting the item on the row's binding and
 * executing it at once so a recycled row never shows the previous item; rows whose view has no
 * binding are left as they are.
 */
package com.talsaro.app_macrotellect.patient

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talsaro.macrotellectlink.R
import com.talsaro.macrotellectlink.databinding.ItemPatientDetectBinding

class PatientDetectAdapter : BaseQuickAdapter<PatientItem, BaseViewHolder>(R.layout.item_patient_detect) {

    override fun convert(helper: BaseViewHolder?, item: PatientItem) {
        if (helper != null) {
            val baseBinding = DataBindingUtil.bind<ItemPatientDetectBinding>(helper.itemView)
            if (baseBinding != null) {
                baseBinding.setVariable(5, item)
                baseBinding.executePendingBindings()
            }
        }
    }
}
