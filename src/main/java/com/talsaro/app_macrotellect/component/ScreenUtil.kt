/*
 * Snapshots a view by copying its drawing cache into a new Bitmap.
 */
package com.talsaro.app_macrotellect.component

import android.graphics.Bitmap
import android.view.View

fun View.shortView():Bitmap{
    return Bitmap.createBitmap(this.drawingCache)
}
