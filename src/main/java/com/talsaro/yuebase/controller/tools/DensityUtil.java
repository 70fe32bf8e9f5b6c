/*
 * Static helpers that scale dp and sp to pixels through the context's DisplayMetrics, read the
 * screen size either from those metrics or from the display, and rotate a bitmap. They hold no
 * state.
 */
package com.talsaro.yuebase.controller.tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Converts between dp, sp and pixels and reads the screen's size.
 */
public class DensityUtil {
    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to nearest for non-negative input: 10 dp at
        // density 2.75 gives 27.5 + 0.5, which becomes 28. Negative input truncates toward zero,
        // so -10 dp gives -27.
        return (int) (dp * getDisplayMetrics(context).density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        return (int) (sp * getDisplayMetrics(context).scaledDensity + 0.5f);
    }

    public static float px2sp(Context context, float px) {
        // Returns a float without rounding, so it does not exactly undo the rounding in sp2px.
        return px / getDisplayMetrics(context).scaledDensity;
    }

    public static int getScreenWidth(Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return getDisplayMetrics(context).heightPixels;
    }

    /**
     * The window's full width and height in pixels, system bars included.
     */
    public static int[] windowDisplaySize(Context context) {
        Point size = new Point();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            // getRealSize reports the whole display; the fallback uses resource metrics.
            wm.getDefaultDisplay().getRealSize(size);
        } else {
            size.set(getScreenWidth(context), getScreenHeight(context));
        }
        return new int[]{size.x, size.y};
    }

    public static Bitmap rotate(Bitmap bitmap, int degree) {
        // Any multiple of 360, 0 included, returns the same bitmap instance; other angles return a
        // new bitmap with filtering, so 90 degrees on 100 x 50 gives 50 x 100.
        if (bitmap == null || degree % 360 == 0) {
            return bitmap;
        }
        Matrix m = new Matrix();
        m.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
    }
}
