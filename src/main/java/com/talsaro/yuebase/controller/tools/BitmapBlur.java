/*
 * Static pass-throughs to the StackBlur routines, one each for the Java, native and native-pixel
 * variants; radius and canReuseInBitmap are forwarded unchanged, so StackBlur alone decides their
 * limits and whether the input bitmap is reused.
 */
package com.talsaro.yuebase.controller.tools;

import android.graphics.Bitmap;

import net.qiujuer.genius.blur.StackBlur;

public class BitmapBlur {

    public static Bitmap blur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
        return StackBlur.blur(sentBitmap, radius, canReuseInBitmap);
    }

    public static Bitmap blurNatively(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
        return StackBlur.blurNatively(sentBitmap, radius, canReuseInBitmap);
    }

    public static Bitmap blurNativelyPixels(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
        return StackBlur.blurNativelyPixels(sentBitmap, radius, canReuseInBitmap);
    }
}
