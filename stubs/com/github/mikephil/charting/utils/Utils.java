// Stand-in for MPAndroidChart's Utils (com.github.mikephil.charting.utils): the chart's sizes are given in dp.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public final class Utils {
    /**
     * This stub always scales by the system density, unlike MPAndroidChart, which returns dp
     * unchanged until Utils.init has run.
     */
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
