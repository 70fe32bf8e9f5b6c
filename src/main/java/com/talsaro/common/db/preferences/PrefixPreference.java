/*
 * Wraps another IMulProcessPreferences and puts a fixed prefix before every key before passing the
 * call on. Several users can then share one store without their keys clashing. For example, prefix
 * "a_" with key "b" reads and writes "a_b". Getters return the wrapped store's result unchanged.
 */
package com.talsaro.common.db.preferences;

/**
 * {@link PrefixPreference}
 * 给所有key添加前缀的进程间共享数据
 * <p/>
 */
public class PrefixPreference implements IMulProcessPreferences {
    private IMulProcessPreferences preferences;
    private String prefix;

    public PrefixPreference(IMulProcessPreferences preferences, String prefix) {
        // Java string concatenation turns a null prefix into the text "null", so a null prefix
        // still yields distinct keys.
        this.prefix = prefix;
        this.preferences = preferences;
    }

    @Override
    public double getDouble(String key, double defValue) {
        return preferences.getDouble(prefix + key, defValue);
    }

    @Override
    public float getFloat(String key, float defValue) {
        return preferences.getFloat(prefix + key, defValue);
    }

    @Override
    public int getInt(String key, int defValue) {
        return preferences.getInt(prefix + key, defValue);
    }

    @Override
    public long getLong(String key, long defValue) {
        return preferences.getLong(prefix + key, defValue);
    }

    @Override
    public String getString(String key, String defValue) {
        return preferences.getString(prefix + key, defValue);
    }

    @Override
    public IMulProcessPreferences remove(String key) {
        // The wrapped store's return value is dropped. Returning this wrapper keeps chained calls
        // going through the prefix, and every setter below does the same.
        preferences.remove(prefix + key);
        return this;
    }

    @Override
    public IMulProcessPreferences setDouble(String key, double value) {
        preferences.setDouble(prefix + key, value);
        return this;
    }

    @Override
    public IMulProcessPreferences setFloat(String key, float value) {
        preferences.setFloat(prefix + key, value);
        return this;
    }

    @Override
    public IMulProcessPreferences setInt(String key, int value) {
        preferences.setInt(prefix + key, value);
        return this;
    }

    @Override
    public IMulProcessPreferences setLong(String key, long value) {
        preferences.setLong(prefix + key, value);
        return this;
    }

    @Override
    public IMulProcessPreferences setString(String key, String value) {
        preferences.setString(prefix + key, value);
        return this;
    }
}
