/*
 * Provides the bindSpeeds binding adapter, which fills a RecyclerView with SpeedBean rows for the
 * speed dialog. The adapter and layout manager are created once per RecyclerView and reused on
 * later bindings. Each binding replaces the data and the click listener.
 */
package com.talsaro.app_macrotellect.view.widget.speedlist

import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talsaro.macrotellectlink.BR
import com.talsaro.macrotellectlink.R
import com.talsaro.macrotellectlink.databinding.ItemSpeedListBinding

object SpeedListDialogBindAdapter {

    /**
     * Lists the speeds; a tap selects that speed alone.
     */
    @JvmStatic
    @BindingAdapter("bindSpeeds")
    fun bindSpeeds(rv: RecyclerView, speeds: List<SpeedBean>?) {
        // A null list leaves the RecyclerView as it was.
        if (speeds == null) return
        // Reuses an existing SpeedAdapter, so a rebinding does not reset the layout manager.
        val adapter = rv.adapter as? SpeedAdapter ?: SpeedAdapter().also {
            rv.layoutManager = LinearLayoutManager(rv.context)
            rv.adapter = it
        }
        // The listener is replaced on every call so that it captures the current speeds list.
        adapter.setOnItemClickListener { _, _, position ->
            speeds.forEachIndexed { index, bean -> bean.selected = index == position }
            // The whole list is redrawn because the old and the new selection can be any two rows.
            adapter.notifyDataSetChanged()
        }
        adapter.setNewData(speeds)
    }

    class SpeedAdapter : BaseQuickAdapter<SpeedBean, BaseViewHolder>(R.layout.item_speed_list) {
        override fun convert(helper: BaseViewHolder?, item: SpeedBean?) {
            if (helper == null) return
            DataBindingUtil.bind<ItemSpeedListBinding>(helper.itemView)?.run {
                // Binds the layout's speedBean variable; item may be null here.
                setVariable(BR.speedBean, item)
                executePendingBindings()
            }
        }
    }
}
