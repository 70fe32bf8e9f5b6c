/*
 * Declares a loader that returns a Bitmap for a URL string.
 */
package com.talsaro.common.bitmap;

import android.graphics.Bitmap;

public interface IImageLoader {
    Bitmap loadBitmap(String url);
}
