/*
 * Base for one day's history entries, sorted newest first, with a display label fixed at
 * construction from the static date formats.
 */
package com.talsaro.yuebase.ui.history;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public abstract class  DayRecords<T> implements Comparable<DayRecords> {

    /**
     * All three statics must be set before any DayRecords is built, since the constructor reads
     * them.
     */
    public static SimpleDateFormat kDayFormat;
    public static SimpleDateFormat kDayFormatCurrentYear;
    public static long sKCurrentYearBegin;

    public final long dayBeginMSec;           //数据对应日期的起始时间戳
    public final String dayStr;             // 需要显示的时间字符串

    public ArrayList<T> records;  // 这一天的多条记录
    public T singleRecord;  // 这一天的单条记录

    //构造函数
    //设置 dayBeginMSec 和 dayStr，今年之前的日期用带年份的格式
    protected DayRecords(long dayBeginMSec) {
        this.dayBeginMSec = dayBeginMSec;
        if (dayBeginMSec < sKCurrentYearBegin) {
            dayStr = kDayFormat.format(dayBeginMSec);
        } else
            dayStr = kDayFormatCurrentYear.format(dayBeginMSec);
    }


    @Override
    public String toString() {
        return dayStr;
    }

    //按日期倒序排列，较新的日期在前
    @Override
    public int compareTo(DayRecords another) {
        if (dayBeginMSec == another.dayBeginMSec) {
            return 0;
        }
        // Example: days at 2000 and 1000 ms give -1, so the later day sorts first.
        return dayBeginMSec > another.dayBeginMSec ? -1 : 1;
    }
}
