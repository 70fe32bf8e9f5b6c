package com.talsaro.yuebase.ui.history.v2;

import com.talsaro.yuebase.ui.history.DayInfo;

import java.util.List;

/**
 * Data source for the calendar view. Months are 1-12 and times are in milliseconds.
 */
public interface DayInfoAdapter {

	/**
	 * @param datetime 毫秒为单位
	 * @return null 该天无记录
	 */
	DayInfo getDayInfo(Long datetime);

	DayInfo selectedDayInfo();

	void updateSelectedDayInfo(DayInfo dayInfo);

	/**
	 * 获取这之内的所有DayInfo
	 */
	List<DayInfo> allDayInfos();

	boolean isHasMonthData(int year, int month);

	/**
	 * @param year  2016
	 * @param month 1-12，1月
	 * @return 若找不到month数据，使用上一个时间，再找不到一直往过去找  若找不到，返回-1
	 */
	int getIndexOfMonthViewFirstItem(int year, int month);

	DayInfo getDayInfoOfIndex(int index);

	/**
	 * @param year  2016
	 * @param month 1-12，1月
	 */
	void onMonthChanged(int year, int month);

	boolean hasYearStatic();

	void jumpYearStatic();
}
