/*
 * Checks whether a type string contains image or video; null or empty strings give false.
 */
package com.talsaro.sport.controller.tools;

import android.text.TextUtils;

public class MineTypeUtils {
    public static boolean isImageMineType(String mineType) {
        return !TextUtils.isEmpty(mineType) && (mineType.contains("image"));
    }

    public static boolean isVideoMineType(String mineType) {
        return !TextUtils.isEmpty(mineType) && (mineType.contains("video"));
    }

}
