/*
 * Builds the age picker in code, with no dialog layout of its own. The content is a white
 * RecyclerView filled by a quick adapter whose rows are item_age_spinner, and the chosen value
 * leaves through ConfirmCallback.
 */
package com.talsaro.app_macrotellect.patient

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talsaro.macrotellectlink.R
import com.talsaro.macrotellectlink.databinding.ItemAgeSpinnerBinding

interface ConfirmCallback {
    fun confirm(age: Int)
}

/**
 * A list of ages from 1 to 100; tapping one hands it to the callback and closes the dialog.
 */
class AgeSelectDialog(activity: Activity, private val callback: ConfirmCallback) : Dialog(activity) {

    init {
        val list = RecyclerView(activity).apply {
            setBackgroundColor(Color.WHITE)
            layoutManager = LinearLayoutManager(activity)
            // 300 dp converted to pixels: at density 2.0 the list is at least 600 px tall.
            minimumHeight = (300 * resources.displayMetrics.density).toInt()
        }
        val adapter = object : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_age_spinner) {
            override fun convert(holder: BaseViewHolder?, item: Int) {
                // A null holder is skipped rather than dereferenced.
                holder ?: return
                DataBindingUtil.bind<ItemAgeSpinnerBinding>(holder.itemView)?.tv?.text = item.toString()
            }
        }
        // Positions start at 0 and the ages at 1: position 0 gives 1, and position 99 gives 100.
        adapter.setOnItemClickListener { _, _, position ->
            callback.confirm(position + 1)
            dismiss()
        }
        // The data must stay 1..100 in order, since the click handler turns the position back into
        // an age without reading the data.
        adapter.setNewData((1..100).toList())
        list.adapter = adapter
        setContentView(list)
    }
}
