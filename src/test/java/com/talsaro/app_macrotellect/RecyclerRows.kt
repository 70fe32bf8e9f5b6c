package com.talsaro.app_macrotellect

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The row at position of a list, after laying the list out on a phone-sized screen. */
fun RecyclerView.row(position: Int): View {
    // With no measure and layout no holder is bound and the lookup gives null; 1080 by 1920 fits
    // the rows the tests reach.
    measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    layout(0, 0, 1080, 1920)
    return findViewHolderForAdapterPosition(position)!!.itemView
}
