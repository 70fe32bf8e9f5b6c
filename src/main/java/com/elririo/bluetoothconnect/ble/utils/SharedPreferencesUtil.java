/*
 * Stores and reads single values in one private SharedPreferences file, choosing the typed put or
 * get by the value's runtime class.
 */
package com.elririo.bluetoothconnect.ble.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtil {

    private static final String FILE_NAME = "save_file_name";

    /**
     * 存储数据
     * @param context 上下文
     * @param key key
     * @param value 保存的数据值，支持Integer、Boolean、String、Float、Long
     */
    public static void saveData(Context context, String key, Object value){

        // A null value throws here; a value of any type outside the five listed writes nothing,
        // though commit still runs.
        String simpleName = value.getClass().getSimpleName();
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME,Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();

        if ("Integer".equals(simpleName)){
            edit.putInt(key, (Integer) value);
        } else if ("Boolean".equals(simpleName)){
            edit.putBoolean(key, (Boolean) value);
        } else if ("String".equals(simpleName)){
            edit.putString(key, (String) value);
        } else if ("Float".equals(simpleName)){
            edit.putFloat(key, (Float) value);
        } else if ("Long".equals(simpleName)){
            edit.putLong(key, (Long) value);
        }

        // commit writes to disk before it returns, so the value is saved when saveData ends;
        // calling it on the main thread blocks it while the write happens.
        edit.commit();
    }


    /**
     * 读取数据
     * @param context 上下文
     * @param key key
     * @param defaultValue 保存的数据默认值，支持Integer、Boolean、String、Float、Long，其他类型返回null
     */
    public static Object getData(Context context, String key, Object defaultValue){
        // The type of defaultValue picks the typed get, so it must match the stored type. For
        // example, reading an int key with a Long default makes getLong throw ClassCastException.
        // A null defaultValue throws here.
        String simpleName = defaultValue.getClass().getSimpleName();
        SharedPreferences sharedPreferences = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);

        if ("Integer".equals(simpleName)){
            return sharedPreferences.getInt(key, (Integer) defaultValue);
        } else if ("Boolean".equals(simpleName)){
            return sharedPreferences.getBoolean(key, (Boolean) defaultValue);
        } else if ("String".equals(simpleName)){
            return sharedPreferences.getString(key, (String) defaultValue);
        } else if ("Float".equals(simpleName)){
            return sharedPreferences.getFloat(key, (Float) defaultValue);
        } else if ("Long".equals(simpleName)){
            return sharedPreferences.getLong(key,(Long)defaultValue);
        }

        return null;
    }

}
