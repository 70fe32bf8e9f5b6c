package com.talsaro.sport.common.utils;

/**
 * Calendar labels.
 */
public class CalendarUtil {
    /**
     * The label of a month counted from 1, e.g. "3月".
     */
    public static String month(int month) {
        // Any int is used as is; 12 gives "12月".
        return month + "月";
    }
}
