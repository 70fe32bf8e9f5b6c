package com.dravitro.module.lib.wheelpicker.widgets;

import androidx.annotation.IntRange;

/**
 * Minute wheel contract. Minutes run 0 to 59. It shares the digit-type pair with the hour wheel:
 * 24 means 24-hour format and any other value 12-hour, and neither changes the minute range.
 */
public interface IWheelMinutePicker {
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
     * Gets the selected minute on the minutes panel
     *
     * @return the selected minute number
     */
    @IntRange(from = 0, to = 59)
    int getSelectedMinute();

    /**
     * Sets the selected minute data
     *
     * @param minute selected minute number
     */
    void setSelectedMinute(@IntRange(from = 0, to = 59) int minute);

    /**
     * Get the current minute data
     *
     * @return the current minute number
     */
    @IntRange(from = 0, to = 59)
    int getCurrentMinute();
}
