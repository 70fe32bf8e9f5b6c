/*
 * Draggable song-list adapter that binds each MusicBean and its position into a macro_item_music
 * row, and stores the bean on the MusicBaseViewHolder.
 */
package com.talsaro.app_macrotellect.alibum.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseItemDraggableAdapter
import com.talsaro.app_macrotellect.alibum.data.MusicBean
import com.talsaro.macrotellectlink.R
import com.talsaro.macrotellectlink.databinding.MacroItemMusicBinding

/**
 * 歌曲列表适配器
 */
class MusicListAdapter(layoutResId: Int = R.layout.macro_item_music, data: MutableList<MusicBean>?) :
    BaseItemDraggableAdapter<MusicBean, MusicBaseViewHolder>(layoutResId, data) {
    override fun convert(holder: MusicBaseViewHolder?, bean: MusicBean?) {
        holder?.let {
            DataBindingUtil.bind<MacroItemMusicBinding>(holder.itemView)?.let { binding ->
                binding.setVariable(5, bean)
                // The position is read only at bind time, so rows must be rebound after a drag to
                // show their new place.
                binding.setItemPosition(holder.adapterPosition)
                binding.executePendingBindings()
            }
        }
        holder?.bean = bean!!

    }
}
