/*
 * Storage hook: load supplies the initial JSON, and save persists it.
 */
package com.talsaro.common.config;

import org.json.JSONObject;

public interface MutableConfigSupport {
    public void save(JSONObject data);
    public JSONObject load();
}
