// Stand-in for LiteCommon's DisplayUtil (com.litesuits.common.utils).
package com.litesuits.common.utils;

import android.content.Context;
import android.util.DisplayMetrics;

public class DisplayUtil {
    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }
}
