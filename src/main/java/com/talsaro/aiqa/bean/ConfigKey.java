package com.talsaro.aiqa.bean;

import android.text.TextUtils;

import org.json.JSONObject;

/**
 * One entry of the "keys" array in ConfigsInfo.
 */
public class ConfigKey {
    private String key;

    /**
     * Null for a null input or an entry without a key.
     */
    public static ConfigKey parseJson(JSONObject configKeyJson) {
        if (configKeyJson == null) {
            return null;
        }
        // optString gives "" for a missing key, so the check below drops missing and empty keys
        // alike.
        String key = configKeyJson.optString("key");
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        ConfigKey configKey = new ConfigKey();
        configKey.key = key;
        return configKey;
    }

    public String getKey() {
        return key;
    }
}
