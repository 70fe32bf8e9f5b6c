/*
 * Clickable span whose triple holds the underline flag, a colour string and an optional callback
 * that receives the spanned text on click.
 */
package com.dravitro.module.base.util

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class YDClickableSpan(
    private val text: String,
    private val triple: Triple<Boolean, String, ((String) -> Unit)?>
) :
    ClickableSpan() {
    override fun onClick(widget: View) {
        triple.third?.invoke(text)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        try {
            // A colour string that cannot be parsed falls back to the paint's link colour.
            ds.color = Color.parseColor(triple.second)
        } catch (e: Exception) {
            ds.color = ds.linkColor
        }
        ds.isUnderlineText = triple.first
        ds.clearShadowLayer()
    }
}
