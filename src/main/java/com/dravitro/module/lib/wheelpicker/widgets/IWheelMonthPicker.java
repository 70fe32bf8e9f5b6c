package com.dravitro.module.lib.wheelpicker.widgets;

import androidx.annotation.IntRange;

/**
 * Months are zero-based: 0 is January and 11 is December. Add 1 for display, so 4 shows as May.
 */
public interface IWheelMonthPicker {

    /**
     * Gets the selected month
     *
     * @return month, need to plus 1
     */
    @IntRange(from = 0, to = 11)
    int getSelectedMonth();

    /**
     * Sets the date to the specified separate item
     *
     * @param month month, range from 0 to 11，0 means January
     */
    void setSelectedMonth(@IntRange(from = 0, to = 11) int month);

    /**
     * Get today
     *
     * @return month, need to plus 1
     */
    @IntRange(from = 0, to = 11)
    int getCurrentMonth();
}
