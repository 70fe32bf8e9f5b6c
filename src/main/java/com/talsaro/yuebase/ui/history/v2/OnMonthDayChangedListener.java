/*
 * Callback that receives the DayInfo of a newly selected day.
 */
package com.talsaro.yuebase.ui.history.v2;

import com.talsaro.yuebase.ui.history.DayInfo;

public interface OnMonthDayChangedListener {
	void onSelectedDayChanged(DayInfo dayInfo);
}
