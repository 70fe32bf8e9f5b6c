/*
 * A horizontal row of seven equal-width day cells bound to consecutive entries of a shared DayInfo
 * list. setWeekInfo binds the entries and picks up any entry already flagged selected.
 * setSelectedDay moves the highlight and reports whether a day is in, before or after this row,
 * which the month view uses to pick a scroll direction. Clicks on selectable cells are passed to
 * the registered callback.
 */
package com.talsaro.yuebase.ui.history.v2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.talsaro.yuebase.ui.history.DayInfo;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

/**
 * 日历中用于展示一周的7天 数据的 控件
 */
class ViewOneWeek extends LinearLayout implements View.OnClickListener, Comparable<ViewOneWeek> {
	public static final int kDayCount = 7;
	/**
	 * Entries shown, in cell order; fewer than seven when the list ends early.
	 */
	private LinkedList<DayInfo> weekDayInfos;
	private ViewOneDay selectedDayView;
	private DayInfo selectedDayInfo;
	private OnDaySelectedCallback callback;
	public int weekIndexOfMonth;

	public ViewOneWeek(Context context) {
		super(context);
		init(context);
	}

	public ViewOneWeek(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public ViewOneWeek(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	public ViewOneWeek(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	private void init(Context context) {
		weekDayInfos = new LinkedList<>();
		setOrientation(HORIZONTAL);
		LayoutParams lp;
		for (int i = 0; i != kDayCount; ++i) {
			ViewOneDay view = new ViewOneDay(context);
			lp = new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
			lp.weight = 1.0f;
			addView(view, lp);
			view.setOnClickListener(this);
		}
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		// do nothing
		super.onLayout(changed, left, top, right, bottom);
	}

	/**
	 * @return kContain if this week contains this day .<br/>
	 * kBefore if this week is empty or its days are all later than this day<br/>
	 * kAfter if this week's days are all earlier than this day<br/>
	 */
	public DayLoc setSelectedDay(DayInfo dayInfo) {
		// Clears the previous highlight first, so a call with a day outside this row leaves
		// nothing highlighted.
		if (selectedDayInfo != null) {
			selectedDayInfo = null;
			selectedDayView.refreshViewByDayInfo();
		}
		// Lookup uses equals on DayInfo, not the cell contents.
		int iDay = weekDayInfos.indexOf(dayInfo);
		if (iDay >= 0) {
			selectedDayInfo = dayInfo;
			selectedDayView = (ViewOneDay) getChildAt(iDay);
			selectedDayView.refreshViewByDayInfo();
			return DayLoc.kContain;
		}
		// An empty row counts as before, so callers scan backward from it.
		if (weekDayInfos.isEmpty() || weekDayInfos.get(0).dayBeginMSec > dayInfo.dayBeginMSec)
			return DayLoc.kBefore;
		return DayLoc.kAfter;
	}

	public boolean containSelectedDay() {
		return selectedDayInfo != null;
	}

	public DayInfo getWeekFirstDay() {
		return weekDayInfos.peekFirst();
	}

	public void setWeekInfo(List<DayInfo> dayInfos, int iDayInfo) {
		// A null list or a start at or past the end leaves the row as it was.
		if (dayInfos != null && iDayInfo < dayInfos.size()) {
			selectedDayView = null;
			selectedDayInfo = null;
			weekDayInfos.clear();
			try {
				ListIterator<DayInfo> listIterator = dayInfos.listIterator(iDayInfo);
				int i = 0;
				for (; i < kDayCount && listIterator.hasNext(); ++i) {
					DayInfo dayInfo = listIterator.next();
					weekDayInfos.add(dayInfo);
					ViewOneDay dayView = (ViewOneDay) getChildAt(i);
					dayView.setDayInfo(dayInfo);
					if (dayInfo.selected) {
						selectedDayInfo = dayInfo;
						selectedDayView = dayView;
					}
				}
				// Cells past the list's end get null so they show no day.
				for (; i < kDayCount; ++i) {
					ViewOneDay dayView = (ViewOneDay) getChildAt(i);
					dayView.setDayInfo(null);
				}
			} catch (Throwable e) {
			}
		}
	}

	@Override
	public void onClick(View v) {
		ViewOneDay view = (ViewOneDay) v;
		if (callback != null && view != null) {
			DayInfo selectedDayInfo = view.dayInfo;
			// Cells with no day, type −1 or an already selected day do not notify.
			if (selectedDayInfo != null && selectedDayInfo.type != -1 && !selectedDayInfo.selected) {
				callback.onDaySelected(this, selectedDayInfo);
			}
		}
	}

	public void setCallback(OnDaySelectedCallback callback) {
		this.callback = callback;
	}

	@Override
	public int compareTo(ViewOneWeek another) {
		// Orders rows by weekIndexOfMonth.
		return weekIndexOfMonth - another.weekIndexOfMonth;
	}

	public enum DayLoc {kBefore, kContain, kAfter;}

	public interface OnDaySelectedCallback {
		void onDaySelected(ViewOneWeek fromView, DayInfo selectedDayInfo);
	}

}
