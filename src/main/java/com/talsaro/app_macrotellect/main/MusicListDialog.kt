/*
 * Lists the given tracks in a RecyclerView built in code and reports the tapped one through onPlay
 * before dismissing. Each row is bound through data binding to the title with author and the
 * duration formatted by the track itself.
 */
package com.talsaro.app_macrotellect.main

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.talsaro.app_macrotellect.alibum.data.MusicBean
import com.talsaro.macrotellectlink.R
import com.talsaro.macrotellectlink.databinding.ItemMusicListBinding

/**
 * The tracks of the album playing (item_music_list rows); a tapped track plays.
 */
class MusicListDialog(
    context: Context,
    private val musics: List<MusicBean>,
    private val onPlay: (MusicBean) -> Unit
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val adapter = MusicAdapter()
        // position indexes musics directly. This holds because that same list is the adapter's
        // data.
        adapter.setOnItemClickListener { _, _, position ->
            onPlay(musics[position])
            dismiss()
        }
        adapter.setNewData(musics)
        // There is no layout file; the dialog's whole content is the list.
        setContentView(RecyclerView(context).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        })
    }

    private class MusicAdapter : BaseQuickAdapter<MusicBean, BaseViewHolder>(R.layout.item_music_list) {
        override fun convert(helper: BaseViewHolder?, item: MusicBean?) {
            // A null holder or item is skipped, and the row is left as inflated.
            if (helper == null || item == null) return
            DataBindingUtil.bind<ItemMusicListBinding>(helper.itemView)?.run {
                tvNameAndAuthor.text = "${item.audio.audioTitle} - ${item.audio.audioAuthor}"
                tvTime.text = item.formatDuration(item.audio.duration)
            }
        }
    }
}
