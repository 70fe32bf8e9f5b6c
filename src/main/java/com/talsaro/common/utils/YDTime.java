package com.talsaro.common.utils;

/**
 * The clock that the app's file names and log stamps read.
 */
public class YDTime {
    public static long currentTimeMillis() {
        // Wall-clock time; it jumps if the device clock is changed.
        return System.currentTimeMillis();
    }
}
