package com.dravitro.module.lib.wheelpicker.widgets;

import androidx.annotation.IntRange;

/**
 * Hour wheel contract. Hours run 0 to 23 in the annotations whatever the digit type. A digit type
 * of 24 means 24-hour display, and any other value means 12-hour.
 */
public interface IWheelHourPicker {
    /**
     * Get 24 hour data, and switch between 12 hours or 24 hours
     *
     * @return digit type
     */
    int getDigitType();

    /**
     * Set the 12-hour or 24-hour data
     *
     * @param digitType 24 is 24 hours, otherwise it is 12 hours
     */
    void setDigitType(int digitType);

    /**
     * Gets the selected hour on the hour panel
     *
     * @return the selected hour number
     */
    @IntRange(from = 0, to = 23)
    int getSelectedHour();

    /**
     * Sets the selected hour data
     *
     * @param hour selected hour number
     */
    void setSelectedHour(@IntRange(from = 0, to = 23) int hour);

    /**
     * Get today
     *
     * @return the current hour number
     */
    @IntRange(from = 0, to = 23)
    int getCurrentHour();
}
