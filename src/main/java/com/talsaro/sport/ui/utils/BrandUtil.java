package com.talsaro.sport.ui.utils;

import android.os.Build;

import com.talsaro.sport.common.CommFuncs;
import com.talsaro.yuebase.controller.tools.os.PhoneOS;

/**
 * Which vendor system the phone runs, for the vendor-specific screen adaptations.
 */
public class BrandUtil {
    public static boolean isEmui() {
        // EMUI and MIUI are detected through PhoneOS, not the manufacturer.
        return PhoneOS.phoneOS() == PhoneOS.kEmUI;
    }

    public static boolean isMiui() {
        return PhoneOS.phoneOS() == PhoneOS.kMiUI;
    }

    public static boolean isOppo() {
        // The manufacturer string's casing varies between devices, so the match ignores case.
        return "oppo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isVivo() {
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * A system property, or null when it cannot be read.
     */
    public static String getProp(String key) {
        return CommFuncs.getSystemProperty(key);
    }
}
