/*
 * Static helpers that take class names as strings; as shown, each returns null or does nothing,
 * whatever the input.
 */
package com.talsaro.yuebase.controller.tools;

public class ReflectHelper {

    public static Object simpleBuildObject(String clsName) {
        return null;
    }

    public static Object buildObjBySingleParameter(String clsName, Object parameter) {
        return null;
    }

    public static void invokeStaticMethod(String clsName, String methodName) {
    }

    public static Class findClass(String clsName) throws ClassNotFoundException {
        return null;
    }
}
