package com.talsaro.app_macrotellect.lessons.main

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.talsaro.app_macrotellect.utils.GlideRoundTransform
import com.talsaro.macrotellectlink.R

object LessonBindAdapter {
    /**
     * A lesson card's cover from its url, with rounded corners; the default cover stands in while
     * it loads or when it fails.
     */
    @JvmStatic
    @BindingAdapter("bindUrlImage")
    fun bindUrlImage(im: ImageView, coverUrl: String?) {
        // Glide.with(im) ties the load to the view, and into(im) replaces any earlier load for it.
        // 6 is the corner value given to GlideRoundTransform. A null url shows the default cover.
        Glide.with(im)
            .load(coverUrl)
            .apply(RequestOptions.bitmapTransform(GlideRoundTransform(im.context, 6)))
            .placeholder(R.mipmap.lesson_1)
            .error(R.mipmap.lesson_1)
            .into(im)
    }
}
