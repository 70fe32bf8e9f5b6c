/*
 * Row holder that keeps its bound MusicBean so swipe callbacks can find the song.
 */
package com.talsaro.app_macrotellect.alibum.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.talsaro.app_macrotellect.alibum.data.MusicBean

class MusicBaseViewHolder(view: View?) : BaseViewHolder(view) {
    var bean: MusicBean? = null
}
