/*
 * Wraps JUnit's Assert so checks run only after init(true), and any assertion failure is caught
 * and dropped instead of propagating.
 */
package com.talsaro.sport.controller.tools;

import junit.framework.Assert;

/**
 * Assert封装，仅在debug模式下执行断言，断言失败会被捕获，不引起crash
 */
public class YDAssert {
    /**
     * Defaults to false, so every assert call does nothing until init sets it.
     */
    private static boolean sIsInDebug;

    public static void assertFalse(boolean flag) {
        try {
            // Catching Throwable also swallows the AssertionFailedError JUnit throws, so a failed
            // check never reaches the caller.
            if (sIsInDebug) Assert.assertFalse(flag);
        } catch (Throwable ignored) {
        }
    }

    public static void assertNotNull(Object obj) {
        try {
            if (sIsInDebug) Assert.assertNotNull(obj);
        } catch (Throwable ignored) {
        }
    }

    public static void assertNull(Object obj) {
        try {
            if (sIsInDebug) Assert.assertNull(obj);
        } catch (Throwable ignored) {
        }
    }

    public static void assertTrue(boolean flag) {
        try {
            if (sIsInDebug) Assert.assertTrue(flag);
        } catch (Throwable ignored) {
        }
    }


    public static void init(boolean isDebug) {
        sIsInDebug = isDebug;
    }
}
