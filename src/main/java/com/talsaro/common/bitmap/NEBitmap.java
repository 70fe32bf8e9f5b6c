package com.talsaro.common.bitmap;

import android.graphics.Bitmap;

/**
 * Holds a decoded bitmap for views, caches and share calls. release() drops the hold; the bitmap
 * itself is left to the collector, since a view may still be drawing it.
 */
public class NEBitmap {
    private Bitmap bitmap;

    public NEBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap bitmap() {
        return bitmap;
    }

    public void release() {
        bitmap = null;
    }
}
