package com.dravitro.module.lib.wheelpicker.widgets;

/**
 * Year wheel bounded by a start year and an end year, and the start must stay below the end.
 * setSelectedYear is documented to correct a year outside the frame rather than reject it. The
 * current year is today's year, not the selected one.
 */
public interface IWheelYearPicker {
    /**
     * Set the size of the selected scheduling area
     *
     * @param startYear int
     * @param endYear   int
     */
    void setYearFrame(int startYear, int endYear);

    /**
     * Get year
     *
     * @return the year start
     */
    int getYearStart();

    /**
     * Sets the starting year of the scheduling panel, which must be smaller than the end of the panel
     *
     * @param yearStart num
     */
    void setYearStart(int yearStart);

    /**
     * Get the end of the year
     *
     * @return the year end
     */
    int getYearEnd();

    /**
     * Sets the end of the panel, which must be larger than the start
     *
     * @param yearEnd num
     */
    void setYearEnd(int yearEnd);

    /**
     * Gets the selected year on the current panel
     *
     * @return the selected year
     */
    int getSelectedYear();

    /**
     * Sets the selected year in the current instrument panel
     *
     * @param year 设置过小或者过大会自动修正
     */
    void setSelectedYear(int year);

    /**
     * Get today
     *
     * @return the current year
     */
    int getCurrentYear();
}
