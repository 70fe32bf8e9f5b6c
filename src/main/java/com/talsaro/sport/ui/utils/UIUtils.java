package com.talsaro.sport.ui.utils;

import android.content.Context;

/**
 * Screen measures for the sliding screens.
 */
public class UIUtils {
    public static int getStatusBarHeight(Context context) {
        // Same measure as StatusUtil: 0 when the platform has none.
        return StatusUtil.getStatusBarHeight(context);
    }
}
