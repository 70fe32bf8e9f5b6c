package com.talsaro.common.utils;

import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * UTF-8 URL encoding; null and text that can't be converted come back as "" and as given.
 */
public class UrlUtils {
    public static String encode(String text) {
        if (text == null) {
            return "";
        }
        try {
            // Form encoding: a space becomes "+", not "%20".
            return URLEncoder.encode(text, "UTF-8");
        } catch (Exception e) {
            return text;
        }
    }

    public static String decode(String text) {
        if (text == null) {
            return "";
        }
        try {
            // A malformed escape such as "%zz" throws IllegalArgumentException, and the text comes
            // back unchanged.
            return URLDecoder.decode(text, "UTF-8");
        } catch (Exception e) {
            return text;
        }
    }
}
