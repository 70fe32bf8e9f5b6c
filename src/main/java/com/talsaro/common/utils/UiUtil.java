/*
 * Scales a dp length to pixels by the screen density, keeping the fraction.
 */
package com.talsaro.common.utils;

import android.content.Context;

public class UiUtil {
    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
