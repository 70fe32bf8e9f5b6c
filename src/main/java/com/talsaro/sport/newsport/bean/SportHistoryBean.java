/*
 * Mutable row for the sport history chart. It carries a timestamp, a date string, the day or month
 * and the hour, a value with its running total, a validity flag, a selection flag and a type that
 * marks the value as time (TYPE_TIME, 0) or score (TYPE_SCORE, 1). The no-argument constructor
 * leaves every field at its default for the setters to fill.
 */
package com.talsaro.sport.newsport.bean;

public class SportHistoryBean {

    /**
     * 时间
     */
    private long time;

    /**
     * 传人的时间
     */
    private String date;

    /**
     * value
     */
    private int value;

    /**
     * 月份或者天
     */
    private int day;
    /**
     * totalValue
     */
    private int totalValue;
    /**
     * 是否是有效的数据
     */
    private boolean isNull;

    /**
     * 小时
     */
    private int hour;

    public String getDate() {
        return date;
    }

    /**
     * 获取时间
     *
     * @return
     */
    public long getTime() {
        return time;
    }

    /**
     * 获取值
     *
     * @return
     */
    public int getValue() {
        return value;
    }



    /**
     * 获取全部
     *
     * @return
     */
    public int getTotalValue() {
        return totalValue;
    }

    /**
     * 是否是有效数字
     *
     * @return
     */
    public boolean isNull() {
        // Returns the flag set by setNull. It starts false and changes only through setNull.
        return isNull;
    }

    /**
     * 设置日期
     * @param date
     */
    public void setDate(String date) {
        this.date = date;
    }

    /**
     * 设置时间
     *
     * @param time
     */
    public void setTime(long time) {
        this.time = time;
    }

    /**
     * 设置值
     *
     * @param value
     */
    public void setValue(int value) {
        this.value = value;
    }


    /**
     * 设置总的值
     *
     * @param totalValue
     */
    public void setTotalValue(int totalValue) {
        this.totalValue = totalValue;
    }


    /**
     * 是否是有效数据
     *
     * @param aNull
     */
    public void setNull(boolean aNull) {
        isNull = aNull;
    }

    public SportHistoryBean() {

    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    @Override
    public String toString() {
        // Prints value, totalValue, isNull, date, hour and day; time, type and isChecked are not
        // included in the output.
        return "SportHistoryBean{" +
                "value=" + value +
                ", totalValue=" + totalValue +
                ", isNull=" + isNull +
                ", date='" + date + '\'' +
                ", hour=" + hour +
                ", day=" + day +
                '}';
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    /**
     * The field's comment lists TYPE_TIME (0) and TYPE_SCORE (1), but nothing here rejects other
     * values. The default 0 equals TYPE_TIME.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * 0 时间
     * 1 分值
     */

    private int type;


    /**
     * 上报的类型 统一的单位 分钟，计分换算成分钟显示 表里面
     */
    public static final int TYPE_TIME = 0;

    /**
     * 上报的类型 统一的单位 分钟，计分换算成分钟显示 表里面
     */
    public static final int TYPE_SCORE = 1;


    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Selection state. It starts false and changes only through setChecked or the five-argument
     * constructor.
     */
    private boolean isChecked;


    /**
     * Leaves date, day, hour and isNull at their defaults (null, 0, 0, false); callers that need
     * them must set them afterwards.
     */
    public SportHistoryBean(long time, int value, int totalValue, int type, boolean isChecked) {
        this.time = time;
        this.value = value;
        this.totalValue = totalValue;
        this.type = type;
        this.isChecked = isChecked;
    }
}
