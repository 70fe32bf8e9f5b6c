/*
 * Center-crops the image to the target size, then rounds the corners of the cropped result, both
 * through Glide's TransformationUtils with the shared bitmap pool. The disk cache key, equals and
 * hashCode all depend only on ID and the pixel radius, so instances with equal radii share cached
 * results.
 */
package com.talsaro.app_macrotellect.utils

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Crops an image to the view's size and rounds its corners; radius is given in dp.
 */
class GlideRoundTransform(context: Context, radius: Int) : BitmapTransformation() {

    /**
     * Converts dp to px, rounded to nearest: 8 dp at density 2.75 gives 8 × 2.75 + 0.5 = 22.5,
     * which truncates to 22 px.
     */
    private val radiusPx: Int = (radius * context.resources.displayMetrics.density + 0.5f).toInt()

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight)
        return TransformationUtils.roundedCorners(pool, cropped, radiusPx)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The key is the ID string followed by the radius, for example ID + "22".
        messageDigest.update("$ID$radiusPx".toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean = other is GlideRoundTransform && other.radiusPx == radiusPx

    override fun hashCode(): Int = ID.hashCode() * 31 + radiusPx

    companion object {
        private const val ID = "com.talsaro.app_macrotellect.utils.GlideRoundTransform"
    }
}
