package com.talsaro.yuebase.util;

import java.util.Locale;

public class YDStringUtil {
    /**
     * Lower case in the root locale, so device names compare the same whatever the user's language;
     * null stays null.
     */
    public static String toLowerCase(String text) {
        // The root locale keeps "I" turning into "i", which a Turkish locale would not.
        return text == null ? null : text.toLowerCase(Locale.ROOT);
    }
}
