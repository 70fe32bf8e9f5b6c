/*
 * Wraps a JSONObject as read access to settings. The typed getters use JSONObject's opt methods,
 * so a key that is missing or cannot be converted yields the caller's default value instead of an
 * exception. The update method merges another object into the wrapped one.
 */
package com.talsaro.common.config;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class Config implements IConfig{
    /**
     * Protected so that MutableConfig can write to it in place. The same object is returned by
     * data().
     */
    protected JSONObject jsonData;
    public Config(JSONObject jsonData) {
        this.jsonData = jsonData;
    }

    public JSONObject data(){
        return jsonData;
    }

    @Override
    public JSONArray getArray(String key) {
        // Returns null when the key is absent or does not hold an array.
        return jsonData.optJSONArray(key);
    }

    @Override
    public double getDouble(String key, double defaultValue) {
        return jsonData.optDouble(key, defaultValue);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return jsonData.optInt(key, defaultValue);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return jsonData.optLong(key, defaultValue);
    }

    @Override
    public String getString(String key, String defaultValue) {
        return jsonData.optString(key, defaultValue);
    }

    @Override
    public boolean has(String key) {
        return jsonData.has(key);
    }

    /**
     * Overwrites keys that also appear in json and leaves all other keys untouched, so {a:1,b:2}
     * updated with {b:3} becomes {a:1,b:3}.
     */
    public void update(JSONObject json){
        Iterator<String> iterator = json.keys();
        while (iterator.hasNext()){
            String key = iterator.next();
            try {
                // A key that throws is printed and skipped, and the loop goes on with the next
                // key.
                jsonData.putOpt(key, json.opt(key));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
