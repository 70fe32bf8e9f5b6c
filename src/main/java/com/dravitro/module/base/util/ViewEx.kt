/*
 * View and TextView extensions that turn substrings of a TextView's current text into coloured
 * clickable spans, shorten resource lookups, highlight a leading marker on labels, and convert a
 * resource id into an android.resource URI string. The span helper passes each underline flag,
 * colour string and callback to YDClickableSpan.
 */
package com.dravitro.module.base.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.widget.TextView

fun TextView.getClickableText(
    underline: Boolean = true,
    vararg triples: Triple<CharSequence, String, ((String) -> Unit)?>
) {
    // The text must already be set and at least one triple must be given; otherwise an exception
    // is thrown.
    if (text == null || text.isEmpty()) {
        throw IllegalStateException("please call this method after text isn't null or empty")
    }
    val spannableString = SpannableStringBuilder(text)
    if (triples.isEmpty()) {
        throw IllegalArgumentException("pairs must not empty!")
    }
    // A highlight colour of zero removes the tint drawn while a link is pressed.
    highlightColor = 0;
    triples.forEach { triple ->
        if (TextUtils.isEmpty(triple.first)) {
            throw IllegalArgumentException("pair first not empty!")
        }
        triple.first.toString().let { text ->
            val indexOf = this.text.indexOf(text)
            if (indexOf >= 0) {
                spannableString.setSpan(
                    YDClickableSpan(
                        text,
                        Triple(underline, triple.second, triple.third)
                    ), indexOf, indexOf + text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
    setText(spannableString)
}

fun View.getInteger(resId: Int):Int{
    return resources.getInteger(resId)
}

fun View.getString(resId: Int):String{
    return resources.getString(resId)
}

fun TextView.highlightImportant(color:String,important:String="*"){
    // Applies only when the text starts with the marker, adding a span with no underline and no
    // callback.
    if(text.startsWith(important)){
        getClickableText(false,Triple("*",color,null))
    }
}

fun Int.res2Uri(context:Context):String{
    val resource = context.resources
    return Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
            resource.getResourcePackageName(this) + '/'
            + resource.getResourceTypeName(this) + '/'
            + resource.getResourceEntryName(this)).toString()
}
