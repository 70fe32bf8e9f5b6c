package com.talsaro.common.utils;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parses JSON text, giving null for null, empty or malformed text.
 */
public class JsonEx {
    public static JSONObject jsonFromString(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return new JSONObject(text);
        } catch (Throwable e) {
            return null;
        }
    }

    public static JSONArray jsonArrayFromString(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return new JSONArray(text);
        } catch (Throwable e) {
            return null;
        }
    }
}
