/*
 * Config whose initial data comes from a MutableConfigSupport. Setters change only the in-memory
 * JSON, and save passes that same object to support.save, so changes are not persisted until save
 * is called. Each setter returns this, even when the write fails.
 */
package com.talsaro.common.config;

import org.json.JSONArray;
import org.json.JSONException;

public class MutableConfig extends Config implements IMutableConfig{
    protected MutableConfigSupport support;

    public MutableConfig(MutableConfigSupport support){
        // The data is loaded only here, once, when the object is constructed.
        super(support.load());
        this.support = support;
    }

    @Override
    public void save() {
        support.save(jsonData);
    }

    @Override
    public IMutableConfig setArray(String key, JSONArray value) {
        try {
            // With JSONObject, putting a null value removes the key instead of storing it.
            jsonData.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    return this;
    }

    @Override
    public IMutableConfig setDouble(String key, double value) {try {
        // JSONObject rejects NaN or infinite doubles with a JSONException. The key then keeps its
        // old value, and this is still returned.
        jsonData.put(key, value);
    } catch (JSONException e) {
        e.printStackTrace();
    }
        return this;
    }

    @Override
    public IMutableConfig setInt(String key, int value) {
        try {
            jsonData.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return this;
    }

    @Override
    public IMutableConfig setLong(String key, long value) {
        try {
            jsonData.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    return this;
    }

    @Override
    public IMutableConfig setString(String key, String value) {
        try {
            jsonData.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    return this;
    }
}
