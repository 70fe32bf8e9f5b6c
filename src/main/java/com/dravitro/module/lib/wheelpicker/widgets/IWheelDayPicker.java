package com.dravitro.module.lib.wheelpicker.widgets;

import androidx.annotation.IntRange;

/****************************
 *  @Description: 日期选择器Day代理接口
 ***************************/
public interface IWheelDayPicker {
    /**
     * Set the size of the selected scheduling area
     *
     * @param yearSize  num
     * @param monthSize num
     */
    void setYearAndMonth(int yearSize, int monthSize);

    /**
     * Get Year data
     *
     * @return the year
     */
    int getYear();

    /**
     * Set the size of the selected scheduling area
     *
     * @param yearSize num
     */
    void setYear(int yearSize);

    /**
     * Get Month data
     *
     * @return the month
     */
    int getMonth();

    /**
     * Set the size of the selected scheduling area
     *
     * @param monthSize num
     */
    void setMonth(int monthSize);

    /**
     * Gets the selected day on the current instrument panel
     *
     * @return day
     */
    @IntRange(from = 1, to = 31)
    int getSelectedDay();

    /**
     * Sets the selected day in the current instrument panel
     *
     * @param day selected day
     */
    void setSelectedDay(@IntRange(from = 1, to = 31) int day);

    /**
     * Get today
     *
     * @return day
     */
    @IntRange(from = 1, to = 31)
    int getCurrentDay();
}
