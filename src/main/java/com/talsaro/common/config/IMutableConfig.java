/*
 * Extends the read API with setters that return an IMutableConfig so calls can be chained, and
 * with an explicit save.
 */
package com.talsaro.common.config;

import org.json.JSONArray;

public interface IMutableConfig extends IConfig {
    public IMutableConfig setArray(String key, JSONArray value);

    public IMutableConfig setDouble(String key, double value);

    public IMutableConfig setInt(String key, int value);

    public IMutableConfig setLong(String key, long value);

    public IMutableConfig setString(String key, String value);

    /**
     * Setters change only the current values. Call save to persist them.
     */
    public void save();
}
