/*
 * Wraps another IMulProcessPreferences and puts a fixed prefix in front of the key of each read,
 * write and remove before passing the call on, which gives callers their own namespace in the
 * shared store. For example, prefix "u1_" and key "age" read and write the stored key "u1_age".
 * Transaction calls pass through unchanged. The setters return this wrapper rather than the
 * delegate's result, so chained calls keep the prefix.
 */
package com.talsaro.yuebase.controller.config.preferences;

public class PrefixPreference implements IMulProcessPreferences{

    private String prefix;
    private IMulProcessPreferences preferences;

    /**
     * The prefix is joined to keys as given, so a null prefix becomes the text "null" at the start
     * of every key.
     */
    public PrefixPreference(IMulProcessPreferences preferences,String prefix){
        this.prefix = prefix;
        this.preferences = preferences;
    }

    @Override
    public IMulProcessPreferences beginTransaction() {
        preferences.beginTransaction();
        return this;
    }

    @Override
    public IMulProcessPreferences endTransaction() {
        preferences.endTransaction();
        return this;
    }

    @Override
    public double getDouble(String name, double _default) {
        // Parsing and defaults are left to the delegate, so a prefixed key that is missing or
        // unparsable gives _default just as it would there.
        return preferences.getDouble(prefix+name, _default);
    }

    @Override
    public float getFloat(String name, float _default) {
        return preferences.getFloat(prefix + name,_default);
    }

    @Override
    public int getInt(String name, int _default) {
        return preferences.getInt(prefix + name,_default);
    }

    @Override
    public long getLong(String name, long _default) {
        return preferences.getLong(prefix + name,_default);
    }

    @Override
    public String getString(String key, String defVal) {
        return preferences.getString(prefix+key, defVal);
    }

    @Override
    public IMulProcessPreferences multRestValue(int value, String... keys) {
        return this;
    }

    @Override
    public synchronized IMulProcessPreferences remove(String key) {
        preferences.remove(prefix + key);
        return this;
    }

    @Override
    public IMulProcessPreferences setDouble(String name, double value) {
        preferences.setDouble(prefix + name,value);
        return this;
    }

    @Override
    public IMulProcessPreferences setFloat(String name, float value) {
        preferences.setFloat(prefix + name,value);
        return this;
    }

    @Override
    public IMulProcessPreferences setInt(String name, int value) {
        preferences.setInt(prefix + name, value);
        return this;
    }

    @Override
    public IMulProcessPreferences setLong(String name, long value) {
        preferences.setLong(prefix + name, value);
        return this;
    }

    @Override
    public IMulProcessPreferences setString(String name, String value) {
        // The delegate's rules on empty values still apply, but with a non-empty prefix the key it
        // receives is never empty, even when name is "".
        preferences.setString(prefix+name, value);
        return this;
    }

    @Override
    public IMulProcessPreferences setTransactionSuccessful() {
        preferences.setTransactionSuccessful();
        return this;
    }
}
