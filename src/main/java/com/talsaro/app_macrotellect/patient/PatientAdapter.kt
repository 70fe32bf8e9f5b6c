/*
 * Binds each PatientSelectBean to an item_patient row through data binding and makes the row's
 * ivRight view open the patient info screen. BaseQuickAdapter calls convert for each shown item,
 * and a null holder is skipped.
 */
package com.talsaro.app_macrotellect.patient

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talsaro.app_macrotellect.data.PatientSelectBean
import com.talsaro.macrotellectlink.R
import com.talsaro.macrotellectlink.databinding.ItemPatientBinding

class PatientAdapter:BaseQuickAdapter<PatientSelectBean, BaseViewHolder>(R.layout.item_patient){
    override fun convert(holder: BaseViewHolder?, item: PatientSelectBean) {
        holder?.let {
            DataBindingUtil.bind<ItemPatientBinding>(it.itemView)?.let { binding->
                // generated data-binding variable id of the item
                binding.setVariable(5,item)
                binding.executePendingBindings()
                // The listener captures item, so each row navigates with its own patient value,
                // passed under the patientId key.
                binding.ivRight.setOnClickListener {
                    it.findNavController().navigate(R.id.action_patientList_to_patientInfo, bundleOf("patientId" to item.patient))
                }
            }
        }
    }
}
