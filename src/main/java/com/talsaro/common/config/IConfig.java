package com.talsaro.common.config;

import org.json.JSONArray;

/**
 * Read access to a set of settings by key, each getter giving its default when the key is missing.
 */
public interface IConfig {
    public JSONArray getArray(String key);

    public double getDouble(String key, double defaultValue);

    public int getInt(String key, int defaultValue);

    public long getLong(String key, long defaultValue);

    public String getString(String key, String defaultValue);

    public boolean has(String key);
}
