/*
 * String helpers that concatenate objects or list items with a separator and hex-encode bytes,
 * which the MD5 helper applies to the digest of the UTF-8 text.
 */
package com.talsaro.common.utils;

import java.security.MessageDigest;
import java.util.List;

public class StrUtil {
    private static final char[] kHex = "0123456789abcdef".toCharArray();

    /**
     * Joins the text of each object: linkObjects("bytes=", 4096, '-') gives "bytes=4096-".
     */
    public static String linkObjects(Object... objects) {
        StringBuilder sb = new StringBuilder();
        for (Object o : objects) {
            sb.append(o);
        }
        return sb.toString();
    }

    public static String linkStringArray(List<String> strings, String separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < strings.size(); i++) {
            // The separator goes before every element but the first, so ["a","b","c"] with ","
            // gives "a,b,c", and an empty list gives an empty string.
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(strings.get(i));
        }
        return sb.toString();
    }

    /**
     * Lower-case hex, two digits a byte.
     */
    public static String toHex(byte[] bytes) {
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // The & 0xf is needed because bytes are signed: 0xAB is -85, shifting it by 4 gives
            // -6, and -6 & 0xf is 10, which picks 'a'.
            out[2 * i] = kHex[(bytes[i] >> 4) & 0xf];
            out[2 * i + 1] = kHex[bytes[i] & 0xf];
        }
        return new String(out);
    }

    public static String toMD5Hex(String text) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            return toHex(md.digest(text.getBytes("UTF-8")));
        } catch (Exception e) {
            // Any failure, including a null text, gives an empty string instead of the
            // 32-character hex digest.
            return "";
        }
    }
}
