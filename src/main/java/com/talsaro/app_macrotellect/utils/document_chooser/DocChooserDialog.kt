package com.talsaro.app_macrotellect.utils.document_chooser

import com.bumptech.glide.request.RequestOptions
import com.talsaro.macrotellectlink.R

/**
 * The audio icon is shown while loading, on error and for a null model, and the decoded size is
 * capped at 200 by 200.
 */
fun gildeOptions(): RequestOptions {
    return RequestOptions().fitCenter()
        .placeholder(R.mipmap.mp3_icon)
        .error(R.mipmap.mp3_icon)
        .fallback(R.mipmap.mp3_icon)
        .override(200, 200)
}
