package com.talsaro.yuebase.util;

import java.util.Calendar;

public class CalendarUtils {
    /**
     * The number of days of a month, the month counted from 1.
     */
    public static int getMonthDays(int year, int month) {
        Calendar c = Calendar.getInstance();
        // Clearing first keeps the current time of day from carrying into the calculation.
        c.clear();
        // Calendar counts months from 0, so month 2 becomes 1, February: a leap year gives 29.
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
