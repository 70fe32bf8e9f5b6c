/*
 * Binds each Album and its adapter position into a my_macro_item_album row, for the user's own
 * album list built by AlbumBindAdapter.bindMyAlbumList.
 */
package com.talsaro.app_macrotellect.alibum.adapter

import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talsaro.app_macrotellect.alibum.viewmodel.Album
import com.talsaro.macrotellectlink.R
import com.talsaro.macrotellectlink.databinding.MyMacroItemAlbumBinding

/**
 * 我的专辑列表展示
 */
class MyAlbumListAdapter() : BaseQuickAdapter<Album, BaseViewHolder>(R.layout.my_macro_item_album) {

    override fun convert(holder: BaseViewHolder?, album: Album?) {
        holder?.let {
            DataBindingUtil.bind<MyMacroItemAlbumBinding>(holder.itemView)?.let { binding ->
                binding.setVariable(5, album)
                // The position is fixed when the row is bound and changes only when the row is
                // bound again, for example after setNewData.
                binding.setPosition(holder.adapterPosition)
                binding.executePendingBindings()
            }
        }
    }
}
