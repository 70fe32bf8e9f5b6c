/*
 * Reads and writes Android system properties by calling the hidden android.os.SystemProperties
 * class through reflection. Each getter looks up the matching static method, invokes it with the
 * key and default, and returns the caller's default if lookup or invocation fails. set reports
 * failures only through printStackTrace.
 */
package com.talsaro.sport.ui.utils;

import android.content.Context;

import dalvik.system.DexFile;

import java.io.File;
import java.lang.reflect.Method;

public class SystemPropertiesProxy {

    public static final String TAG = "SystemPropertiesProxy";


    /**
     * Passing the Class object as invoke's receiver works because the target method is static. An
     * IllegalArgumentException leaves ret at def, the same as the general catch; e.g.
     * getBoolean(ctx, key, true) returns true when the class cannot be loaded.
     */
    public static Boolean getBoolean(Context context, String key, boolean def) {
        Boolean ret = def;
        try {
            ClassLoader cl = context.getClassLoader();
            Class<?> SystemProperties = cl.loadClass("android.os.SystemProperties");
            Method get = SystemProperties.getMethod("getBoolean",
                    new Class<?>[]{String.class, boolean.class});
            ret = (Boolean) get.invoke(SystemProperties, new String(key),
                    new Boolean(def));
        } catch (IllegalArgumentException e) {
        } catch (Exception e) {
            ret = def;
        }
        return ret;
    }


    /**
     * Same pattern as getBoolean; e.g. getInt(ctx, key, 5) gives 5 on any failure.
     */
    public static Integer getInt(Context context, String key, int def) {
        Integer ret = def;
        try {
            ClassLoader cl = context.getClassLoader();
            Class<?> SystemProperties = cl.loadClass("android.os.SystemProperties");
            Method get = SystemProperties.getMethod("getInt",
                    new Class<?>[]{String.class, int.class});
            ret = (Integer) get.invoke(SystemProperties, new String(key),
                    new Integer(def));
        } catch (IllegalArgumentException e) {
        } catch (Exception e) {
            ret = def;
        }
        return ret;
    }


    public static Long getLong(Context context, String key, long def) {
        Long ret = def;
        try {
            ClassLoader cl = context.getClassLoader();
            Class<?> SystemProperties = cl.loadClass("android.os.SystemProperties");
            Method get = SystemProperties.getMethod("getLong",
                    new Class<?>[]{String.class, long.class});
            ret = (Long) get.invoke(SystemProperties, new String(key),
                    new Long(def));
        } catch (IllegalArgumentException e) {
        } catch (Exception e) {
            ret = def;
        }
        return ret;
    }


    /**
     * A null def reaches new String(def), which throws NullPointerException; the catch then
     * returns that same null def.
     */
    public static String getString(Context context, String key, String def) {
        String ret = def;
        try {
            ClassLoader cl = context.getClassLoader();
            Class<?> SystemProperties = cl.loadClass("android.os.SystemProperties");
            Method get = SystemProperties.getMethod("get",
                    new Class<?>[]{String.class, String.class});
            ret = (String) get.invoke(SystemProperties, new String(key), new String(def));
        } catch (Exception e) {
            ret = def;
        }
        return ret;
    }


    /**
     * Uses the one-argument get and returns an empty string on any failure.
     */
    public static String getString(Context context, String key) {
        String ret = "";
        try {
            ClassLoader cl = context.getClassLoader();
            Class<?> SystemProperties = cl.loadClass("android.os.SystemProperties");
            Method get = SystemProperties.getMethod("get", new Class<?>[]{String.class});
            ret = (String) get.invoke(SystemProperties, new String(key));
        } catch (Exception e) {
            ret = "";
        }
        return ret;
    }


    /**
     * Writes through the static set(String, String) found via Class.forName;
     * IllegalArgumentException is dropped silently and other exceptions are only printed, so the
     * caller gets no failure signal.
     */
    static public void set(Context context, String key, String val) {
        try {
            // The DexFile is opened but never used; if the file is missing this is ignored and the
            // property is still set.
            DexFile df = null;
            try {
                df = new DexFile(new File("/system/app/Settings.apk"));//通过DexFile查找编译了的apk
            } catch (Exception ignored) {
            }
            ClassLoader cl = context.getClassLoader();
            @SuppressWarnings("rawtypes")
            Class SystemProperties = Class.forName("android.os.SystemProperties");

            Method get = SystemProperties.getMethod("set",
                    new Class<?>[]{String.class, String.class});
            get.invoke(SystemProperties, new String(key), new String(val));

        } catch (IllegalArgumentException iAE) {
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
