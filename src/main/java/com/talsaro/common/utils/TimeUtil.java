/*
 * Turns millisecond times into local calendar fields and into the first and last millisecond of a
 * day, month or year. Each method builds a fresh Calendar in the default zone, so the calls share
 * no state. A clock-style formatter for durations in seconds sits alongside them.
 */
package com.talsaro.common.utils;

import java.util.Calendar;
import java.util.Locale;

/**
 * Calendar arithmetic in the device's time zone. Times are milliseconds; months are 1 to 12.
 */
public class TimeUtil {
    /**
     * 86,400,000, the length of a day that has no daylight-saving shift.
     */
    private static final long kDayMs = 24 * 3600 * 1000L;

    private static Calendar calendar(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        return c;
    }

    private static Calendar dayStart(long millis) {
        Calendar c = calendar(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    public static long dayBeginningOf(long millis) {
        return dayStart(millis).getTimeInMillis();
    }

    public static boolean isSameDay(long millis1, long millis2) {
        return dayBeginningOf(millis1) == dayBeginningOf(millis2);
    }

    /**
     * The number of the local day since 1970, the same for every moment of one day.
     */
    public static int dayOfMillis(long millis) {
        Calendar c = calendar(millis);
        long offset = c.get(Calendar.ZONE_OFFSET) + c.get(Calendar.DST_OFFSET);
        // Adding the zone and daylight offsets in force at that moment turns UTC into local time
        // before dividing. floorDiv keeps times before 1970 on the right day, so -1 ms in a
        // zero-offset zone is day -1, not day 0.
        return (int) Math.floorDiv(millis + offset, kDayMs);
    }

    /**
     * Calendar.DAY_OF_WEEK: 1 is Sunday, 2 Monday ... 7 Saturday.
     */
    public static int dayOfWeek(long millis) {
        return calendar(millis).get(Calendar.DAY_OF_WEEK);
    }

    public static int yearOfTime(long millis) {
        return calendar(millis).get(Calendar.YEAR);
    }

    public static int monthOfTime(long millis) {
        return calendar(millis).get(Calendar.MONTH) + 1;
    }

    public static int dayCountOfMonth(int year, int month) {
        Calendar c = Calendar.getInstance();
        c.clear();
        // clear() first drops the current time fields, and month - 1 turns the 1-to-12 month into
        // Calendar's 0-based month; February of a leap year gives 29.
        c.set(year, month - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static long monthBeginMSec(long millis) {
        Calendar c = dayStart(millis);
        c.set(Calendar.DAY_OF_MONTH, 1);
        return c.getTimeInMillis();
    }

    /**
     * The last millisecond of the month.
     */
    public static long monthEndMsec(long millis) {
        // Adding one month to the month's first midnight and stepping back 1 ms lands on the last
        // millisecond of the last day, whatever the month's length.
        Calendar c = dayStart(monthBeginMSec(millis));
        c.add(Calendar.MONTH, 1);
        return c.getTimeInMillis() - 1;
    }

    public static long yearBeginMsec(long millis) {
        Calendar c = dayStart(millis);
        c.set(Calendar.DAY_OF_YEAR, 1);
        return c.getTimeInMillis();
    }

    public static long yearEndMsec(long millis) {
        // Same pattern for years: the next year's first midnight minus 1 ms.
        Calendar c = dayStart(yearBeginMsec(millis));
        c.add(Calendar.YEAR, 1);
        return c.getTimeInMillis() - 1;
    }

    /**
     * Seconds as "mm:ss", or "h:mm:ss" from an hour on: 205 gives "03:25", 3725 gives "1:02:05".
     */
    public static String formatTimeSecond(int seconds) {
        // Hours are not capped, so 360000 seconds prints as "100:00:00".
        int h = seconds / 3600;
        int m = seconds % 3600 / 60;
        int s = seconds % 60;
        if (h > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", h, m, s);
        }
        return String.format(Locale.US, "%02d:%02d", m, s);
    }
}
