/*
 * Formats durations, timestamps and a 0 to 3 level into display text or colour resources. Every
 * function stands alone and no state is shared between calls.
 */
package com.talsaro.app_macrotellect.utils

import androidx.annotation.ColorRes
import com.talsaro.macrotellectlink.R

import java.text.SimpleDateFormat
import java.util.Date

object StrFormatUtil {
    //格式化时长
    fun formatDuration(duration: Int): String {
        // Splits seconds into minutes and seconds and zero-pads each below 10, e.g. 125 gives 2
        // and 5, so "02:05". Minutes are not capped, so 6000 gives "100:00".
        var minutes = duration / 60
        var sconds = duration % 60
        var minutesStr = if (minutes < 10) {
            "0$minutes"
        } else minutes.toString()
        var sconsStr = if (sconds < 10) {
            "0$sconds"
        } else sconds.toString()
        return "$minutesStr:$sconsStr"
    }

    fun formatPlayAt(at: Long): String {
        // The pattern has no year, and Date takes milliseconds, so the result is month.day
        // hour:minute:second in the default time zone.
        val simpleDateFormat = SimpleDateFormat("MM.dd HH:mm:ss")
        return simpleDateFormat.format(Date(at))
    }

    /**
     * 转换时间，可自动转换成 时：分：秒
     */
    fun formatTimeStr(time: Long): String? {
        var hh: Long = 0
        var mm: Long = 0
        var ss: Long = 0
        val oneHour: Long = 60 * 60
        val oneMinute: Long = 60
        // At most one of the range checks below matches a time. A negative time matches none of
        // them, so it returns this default.
        var timeStr: String? = "00:00:00"
        if (time > Long.MAX_VALUE) {
            timeStr = "00:00:00"
        }
        if (time in 0..59) {
            ss = time
            // Under a minute only minutes and seconds are shown, e.g. 7 gives "00:07".
            timeStr = if (ss < 10) "00:0$ss" else "00:$ss"
        }
        // From 60 to 3599 the result is still mm:ss with no hour part, e.g. 605 gives "10:05".
        if (time >= oneMinute && time < oneHour) {
            // 转换成分钟和秒
            mm = time / oneMinute
            ss = time % oneMinute
            timeStr = if (mm < 10) {
                //00:00
                if (ss < 10) {
                    "0$mm" + ":" + "0" + ss
                } else "0$mm" + ":" + ss
            } else {
                if (ss < 10) {
                    "$mm" + ":" + "0" + ss
                } else "$mm" + ":" + ss
            }
        }
        // From one hour up the result is hh:mm:ss, e.g. 3725 gives 1, 2 and 5, so "01:02:05".
        // Hours are not padded or capped above 9.
        if (time >= oneHour) {
            //转换成小时，分钟和秒
            hh = time / oneHour
            mm = (time - oneHour * hh) / oneMinute
            ss = (time - oneHour * hh - oneMinute * mm) % oneMinute
            //00:00:00
            timeStr = if (hh < 10) {
                if (mm < 10) {
                    if (ss < 10) {
                        "0$hh:0$mm:0$ss"
                    } else {
                        "0$hh:0$mm:$ss"
                    }
                } else {
                    if (ss < 10) {
                        "0$hh:$mm:0$ss"
                    } else {
                        "0$hh:$mm:$ss"
                    }
                }
            } else {
                if (mm < 10) {
                    if (ss < 10) {
                        "$hh:0$mm:0$ss"
                    } else {
                        "$hh:0$mm:$ss"
                    }
                } else {
                    if (ss < 10) {
                        "$hh:$mm:0$ss"
                    } else {
                        "$hh:$mm:$ss"
                    }
                }
            }
        }
        return timeStr
    }

    @ColorRes
    fun getColorIntByMed(med: Int): Int {
        // Levels 0 to 3 each get their own colour. Any other value, including negatives, falls
        // back to color_med_4.
        var color = R.color.color_med_4
        when (med) {
            0 -> color = R.color.color_med_0
            1 -> color = R.color.color_med_1
            2 -> color = R.color.color_med_2
            3 -> color = R.color.color_med_3
        }
        return color
    }

    fun getTextByMed(med: Int): String {
        // Uses the same mapping as getColorIntByMed: levels 0 to 3 get their own label and any
        // other value gets this fallback label.
        var text = "破坏性压力"
        when (med) {
            0 -> text = "无压力"
            1 -> text = "轻度压力"
            2 -> text = "中度压力"
            3 -> text = "重度压力"
        }
        return text
    }
}
