/*
 * Binds each Album into a macro_item_album row through data binding, for the two-column album grid
 * that AlbumBindAdapter.bindRvAlbum sets up.
 */
package com.talsaro.app_macrotellect.alibum.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talsaro.app_macrotellect.alibum.viewmodel.Album
import com.talsaro.macrotellectlink.R
import com.talsaro.macrotellectlink.databinding.MacroItemAlbumBinding

/**
 * 专辑列表展示
 */
class AlbumListAdapter : BaseQuickAdapter<Album, BaseViewHolder>(R.layout.macro_item_album) {

    override fun convert(holder: BaseViewHolder?, album: Album?) {
        holder?.let {
            DataBindingUtil.bind<MacroItemAlbumBinding>(holder.itemView)?.let { binding ->
                binding.setVariable(5, album)
                // Applying the pending bindings now, not on the next frame, stops a recycled row
                // from briefly showing the album it held before.
                binding.executePendingBindings()
            }
        }
    }
}
