package com.talsaro.common.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar
import java.util.TimeZone

/** Day, month and year bounds that the step, record and report code count with. */
class TimeUtilTest {

    private fun at(y: Int, m: Int, d: Int, h: Int = 0, min: Int = 0): Long =
        Calendar.getInstance().apply { clear(); set(y, m - 1, d, h, min) }.timeInMillis

    @Test
    fun dayBoundsFollowTheLocalClock() {
        val saved = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"))
        try {
            assertEquals(at(2024, 3, 5), TimeUtil.dayBeginningOf(at(2024, 3, 5, 23, 59)))
            assertTrue(TimeUtil.isSameDay(at(2024, 3, 5, 0, 1), at(2024, 3, 5, 23, 59)))
            assertFalse(TimeUtil.isSameDay(at(2024, 3, 5, 23, 59), at(2024, 3, 6, 0, 1)))
            assertEquals(TimeUtil.dayOfMillis(at(2024, 3, 5, 0, 1)), TimeUtil.dayOfMillis(at(2024, 3, 5, 23, 59)))
            assertEquals(TimeUtil.dayOfMillis(at(2024, 3, 5)) + 1, TimeUtil.dayOfMillis(at(2024, 3, 6, 0, 1)))
        } finally {
            TimeZone.setDefault(saved)
        }
    }

    @Test
    fun monthAndYearBounds() {
        val t = at(2024, 2, 14, 10)
        assertEquals(2, TimeUtil.monthOfTime(t))
        assertEquals(29, TimeUtil.dayCountOfMonth(TimeUtil.yearOfTime(t), TimeUtil.monthOfTime(t)))
        assertEquals(at(2024, 2, 1), TimeUtil.monthBeginMSec(t))
        assertEquals(at(2024, 3, 1) - 1, TimeUtil.monthEndMsec(t))
        assertEquals(at(2024, 1, 1), TimeUtil.yearBeginMsec(t))
        assertEquals(at(2025, 1, 1) - 1, TimeUtil.yearEndMsec(t))
        assertEquals(Calendar.MONDAY, TimeUtil.dayOfWeek(at(2024, 3, 4)))
    }

    @Test
    fun durationsShowMinutesAndHours() {
        assertEquals("03:25", TimeUtil.formatTimeSecond(205))
        assertEquals("1:02:05", TimeUtil.formatTimeSecond(3725))
    }
}
