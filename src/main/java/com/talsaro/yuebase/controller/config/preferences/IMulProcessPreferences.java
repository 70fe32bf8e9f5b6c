/*
 * Declares the shared settings store: typed getters that each take a fallback value, setters and
 * remove that return the store for chaining, a call that writes one value to several keys, and
 * three transaction calls. Only the contract is declared here.
 */
package com.talsaro.yuebase.controller.config.preferences;

/**
 * Key/value settings that several processes of the app share. Setters return the store so calls
 * can be chained.
 */
public interface IMulProcessPreferences {
    IMulProcessPreferences beginTransaction();

    IMulProcessPreferences endTransaction();

    IMulProcessPreferences setTransactionSuccessful();

    double getDouble(String name, double defValue);

    float getFloat(String name, float defValue);

    int getInt(String name, int defValue);

    long getLong(String name, long defValue);

    String getString(String key, String defVal);

    /**
     * Takes a single int value and any number of keys.
     */
    IMulProcessPreferences multRestValue(int value, String... keys);

    IMulProcessPreferences remove(String key);

    IMulProcessPreferences setDouble(String key, double value);

    IMulProcessPreferences setFloat(String key, float value);

    IMulProcessPreferences setInt(String key, int value);

    IMulProcessPreferences setLong(String key, long value);

    IMulProcessPreferences setString(String key, String value);
}
