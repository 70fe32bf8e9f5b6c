/*
 * Converts between an age in years and a birth string in yyyy-MM-dd HH:mm:ss format.
 */
package com.talsaro.app_macrotellect.bean.convert

import java.text.SimpleDateFormat
import java.util.Calendar

fun ageToBir(age: Int): String {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val c = Calendar.getInstance()
    // Only the year moves back by the age; the month, day and time stay at the current ones.
    c.set(Calendar.YEAR, c[Calendar.YEAR] - age)
    return dateFormat.format(c.time)
}

fun birToAge(bir: String): Int {
    return try {
        val dc = Calendar.getInstance()
        // 注意，java的月份是每年的0-11月
        dc.time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(bir)

        val dn = Calendar.getInstance()
        // Compares years only, so the month and day are ignored.
        dn[Calendar.YEAR] - dc[Calendar.YEAR]
    } catch (e: Exception) {
        // Input that cannot be parsed yields 0.
        0
    }
}
