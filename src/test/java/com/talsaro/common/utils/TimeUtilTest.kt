package com.talsaro.common.utils

import org.junit.Assert.assertEquals
import org.junit.Test

/** Durations as the album, course and history rows show them. */
class TimeUtilTest {

    @Test
    fun durationsShowMinutesAndHours() {
        assertEquals("03:25", TimeUtil.formatTimeSecond(205))
        // 3725 seconds is 1 h 2 min 5 s. Hours are not padded, while minutes and seconds are
        // always two digits, so 205 seconds gives 03:25.
        assertEquals("1:02:05", TimeUtil.formatTimeSecond(3725))
    }
}
