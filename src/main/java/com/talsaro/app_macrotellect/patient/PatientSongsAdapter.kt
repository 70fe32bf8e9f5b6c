/*
 * Binds each MusicItem to a row built from the item_patient_song layout through data binding.
 * convert attaches a binding to the row view, sets the item on it and runs pending bindings right
 * away, so a reused row shows the new item's values at once.
 */
package com.talsaro.app_macrotellect.patient

import androidx.databinding.DataBindingUtil

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talsaro.macrotellectlink.R
import com.talsaro.macrotellectlink.databinding.ItemPatientSongBinding

class PatientSongsAdapter : BaseQuickAdapter<MusicItem, BaseViewHolder>(R.layout.item_patient_song){

    override fun convert(holder: BaseViewHolder?, item: MusicItem) {
        val parentBinding: ItemPatientSongBinding? = holder?.itemView?.let { DataBindingUtil.bind(it) }
        // 5 is the generated binding id of the song item variable
        parentBinding?.setVariable(5,item)
        parentBinding?.executePendingBindings()
    }
}
