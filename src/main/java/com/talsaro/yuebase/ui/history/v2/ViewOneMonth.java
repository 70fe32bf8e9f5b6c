/*
 * Shows one month as five stacked week rows under a week-title row, and can collapse so only one
 * row shows. The parent sets the height. onMeasure records once the folded height (title plus one
 * row) and the full height (title plus five rows). onLayout then shifts the rows by
 * switchWeekOffset, so in folded mode the selected row sits right under the title, and between the
 * two heights the shift is interpolated. Selection changes come from a row click (onDaySelected)
 * or from outside (onSelectedDayChanged); in folded mode they animate switchWeekOffset to the
 * target row, and an extra white row shows the old week while the month's rows are reloaded. setup
 * must run before any selection change, because the listener and the adapter are read directly.
 */
package com.talsaro.yuebase.ui.history.v2;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.talsaro.yuebase.R;
import com.talsaro.yuebase.ui.history.DayInfo;

import java.util.LinkedList;
import java.util.List;

/**
 * 日历中 某个月份的 日期数据展示 控件. <br/>
 */
class ViewOneMonth extends ViewGroup implements ViewOneWeek.OnDaySelectedCallback {
	/**
	 * Number of week rows; onLayout's interpolation divides by four, one less than this count.
	 */
	public static final int kWeekCount = 5;
	/**
	 * Milliseconds of animation per row scrolled; doAni multiplies it by the number of rows moved
	 * plus one.
	 */
	private static final long kAniDurationOneWeek = 100;
	private LinkedList<ViewOneWeek> weekViews;
	/**
	 * Extra row kept out of weekViews; during a month switch it shows the previous week's days,
	 * otherwise it is parked above the view.
	 */
	private ViewOneWeek weekViewForMonthSwitchAni;
	private int month;
	private int year;
	private DayInfoAdapter adapter;
	/**
	 * Zero until the first measure, and that zero is what triggers the one-time child measurement
	 * in onMeasure.
	 */
	private int fullSize = 0;
	private int foldedSize = 0;
	/**
	 * Pixels the rows are shifted up in folded layout, normally row height times the selected
	 * row's index, e.g. 100 px rows with the third row selected give 2 × 100 = 200, so that row
	 * starts right at the title's bottom.
	 */
	private int switchWeekOffset = 0;
	private boolean inSwitchWeek = false;
	/**
	 * True only while a month-switch animation shows weekViewForMonthSwitchAni;
	 * showSwitchWeekAsTop then says whether it sits above the first row or below the last.
	 */
	private boolean showSwitchMonthWeek = false;
	private boolean showSwitchWeekAsTop = false;
	private OnMonthDayChangedListener onMonthDayChangedListener;
	private View vgWeekTitle;
	/**
	 * May briefly point at weekViewForMonthSwitchAni during a month switch; the real row is then
	 * held in newSelectDayWeekView.
	 */
	private ViewOneWeek selectDayWeek;
	/**
	 * Row that becomes selectDayWeek when the running animation ends; null when nothing is
	 * pending.
	 */
	private ViewOneWeek newSelectDayWeekView;
	private AnimationWeekSwitch animationWeekSwitch;

	public ViewOneMonth(Context context) {
		super(context);
		init(context);
	}

	public ViewOneMonth(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public ViewOneMonth(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	public ViewOneMonth(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	private void init(Context context) {
		weekViews = new LinkedList<>();
		for (int i = 0; i != kWeekCount; ++i) {
			ViewOneWeek week = new ViewOneWeek(context);
			weekViews.add(week);
			addView(week);
			week.setCallback(this);
		}
		weekViewForMonthSwitchAni = new ViewOneWeek(context);
		weekViewForMonthSwitchAni.setBackgroundColor(Color.WHITE);
		addView(weekViewForMonthSwitchAni);
		vgWeekTitle = LayoutInflater.from(context).inflate(R.layout.layout_sport_calendar_week_title, this, false);

		// Added last so the title is drawn over rows that slide up beneath it, since children draw
		// in the order they were added.
		addView(vgWeekTitle);
		// init anis
		animationWeekSwitch = new AnimationWeekSwitch();
		animationWeekSwitch.setDuration(500);
		animationWeekSwitch.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				inSwitchWeek = false;
				showSwitchMonthWeek = false;
				// The last animation frame already left switchWeekOffset at the target row's
				// offset, so it is not recomputed here.
				updateSelectDayWeek(newSelectDayWeekView, false);
				newSelectDayWeekView = null;
				clearAnimation();
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}
		});
	}

	/**
	 * call this to bind data & data changed listener to me
	 */
	public void setup(DayInfoAdapter adapter, OnMonthDayChangedListener onMonthDayChangedListener) {
		this.onMonthDayChangedListener = onMonthDayChangedListener;
		this.adapter = adapter;
	}


	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int height = MeasureSpec.getSize(heightMeasureSpec);
		int width = MeasureSpec.getSize(widthMeasureSpec);
		// Children are measured once, with unspecified height so each reports its natural height;
		// later passes reuse those sizes and only adopt the parent's size.
		if (fullSize == 0 && vgWeekTitle != null) {
			// init measure
			int heightSpec = MeasureSpec.makeMeasureSpec(1024, MeasureSpec.UNSPECIFIED);
			vgWeekTitle.measure(widthMeasureSpec, heightSpec);
			for (ViewOneWeek week : weekViews)
				week.measure(widthMeasureSpec, heightSpec);
			weekViewForMonthSwitchAni.measure(widthMeasureSpec, heightSpec);
			int daySize = weekViews.get(0).getMeasuredHeight();
			foldedSize = vgWeekTitle.getMeasuredHeight() + daySize;
			fullSize = vgWeekTitle.getMeasuredHeight() + daySize * 5;
			if (selectDayWeek != null)
				switchWeekOffset = selectDayWeek.getMeasuredHeight() * weekViews.indexOf(selectDayWeek);
		}
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int curTop = 0;
		int height = b - t;
		curTop += vgWeekTitle.getMeasuredHeight();
		// Folded: rows start at the title bottom minus the offset, so rows above the selected one
		// end up hidden behind the title.
		if (height == foldedSize) {
			curTop -= switchWeekOffset;
			for (ViewOneWeek week : weekViews) {
				int bottom = curTop + week.getMeasuredHeight();
				week.layout(0, curTop, week.getMeasuredWidth(), bottom);
				curTop = bottom;
			}
			if (showSwitchMonthWeek) {
				if (showSwitchWeekAsTop) {
					// With the offset at minus one row height, this puts the switch row's top
					// exactly at the title's bottom and the real rows just below it.
					int bottom = vgWeekTitle.getMeasuredHeight() - switchWeekOffset;
					int top = bottom - weekViewForMonthSwitchAni.getMeasuredHeight();
					weekViewForMonthSwitchAni.layout(0, top, weekViewForMonthSwitchAni.getMeasuredWidth(), bottom);
				} else {
					// curTop now holds the bottom of the last row, so the switch row follows it.
					int top = curTop;
					int bottom = top + weekViewForMonthSwitchAni.getMeasuredHeight();
					weekViewForMonthSwitchAni.layout(0, top, weekViewForMonthSwitchAni.getMeasuredWidth(), bottom);
				}
			}
		} else {
			// do merge ani
			if (height != fullSize) {
				// Moves linearly from no shift at full height to index × row height at folded
				// height, e.g. title 50, rows 100, full 550, height 350, index 2: 200 × 2 / 4 =
				// 100 px.
				curTop -= (fullSize - height) * weekViews.indexOf(selectDayWeek) / 4;
			}

			for (ViewOneWeek week : weekViews) {
				int bottom = curTop + week.getMeasuredHeight();
				week.layout(0, curTop, week.getMeasuredWidth(), bottom);
				curTop = bottom;
			}
			// Parked at negative coordinates, just above the view, while not animating.
			weekViewForMonthSwitchAni
					.layout(0, -weekViewForMonthSwitchAni.getMeasuredHeight(), weekViewForMonthSwitchAni
							.getMeasuredWidth(), 0);
		}
		vgWeekTitle.layout(0, 0, vgWeekTitle.getMeasuredWidth(), vgWeekTitle.getMeasuredHeight());
	}

	@Override
	public void onDaySelected(ViewOneWeek view, DayInfo selectedDayInfo) {
		onMonthDayChangedListener.onSelectedDayChanged(selectedDayInfo);
		// The old row will not contain the new day, so this call just clears its highlight.
		if (view != selectDayWeek && selectDayWeek != null) {
			selectDayWeek.setSelectedDay(selectedDayInfo);
		}
		updateSelectDayWeek(view, true);
		view.setSelectedDay(selectedDayInfo);
	}

	private void updateSelectDayWeek(ViewOneWeek view, boolean recalculateOffset) {
		selectDayWeek = view;
		if (recalculateOffset)
			switchWeekOffset = selectDayWeek.getMeasuredHeight() * weekViews.indexOf(selectDayWeek);
	}

	/**
	 * @param selectedDay :the dayinfo that may be showed this week.<br/>
	 *                    the month-switching would occur only when {@link #foldedSize} == {@link #getMeasuredHeight()}<br/>
	 */
	public void onSelectedDayChanged(DayInfo selectedDay) {
		if (foldedSize != getMeasuredHeight()) {
			// Expanded: each row is asked, which also clears the highlight in rows not containing
			// the day; the containing row becomes selected and the offset is recalculated for a
			// later fold.
			for (ViewOneWeek week : weekViews) {
				if (week.setSelectedDay(selectedDay) == ViewOneWeek.DayLoc.kContain) {
					updateSelectDayWeek(week, true);
				}
			}
			if (selectDayWeek == null)
				updateSelectDayWeek(weekViews.get(0), true);
		} else {
			onSelectedDayChangedInFolded(selectedDay);
		}
	}

	private void onSelectedDayChangedInFolded(DayInfo selectedDay) {
		if (selectDayWeek != null) {
			// While an animation is pending, the day is compared against its target row, so a
			// second change starts from where the first is heading.
			ViewOneWeek.DayLoc dayLoc = (newSelectDayWeekView == null ? selectDayWeek : newSelectDayWeekView)
					.setSelectedDay(selectedDay);
			if (selectedDay.month == month) {
				if (dayLoc == ViewOneWeek.DayLoc.kContain)
					return;
				// Searches toward the day: backward from the last row when it is earlier, forward
				// from the first row when later.
				if (dayLoc == ViewOneWeek.DayLoc.kBefore) {
					aniToFrontWeek(kWeekCount - 1, selectedDay);
				} else if (dayLoc == ViewOneWeek.DayLoc.kAfter) {
					aniToNextWeek(0, selectedDay);
				}
				return;
			}
		}
		// Reached for another month or when no row is selected yet; only month numbers are
		// compared.
		if (selectedDay.month < month)
			aniToFrontWeekWithSwitchMonth(selectedDay);
		else
			aniToNextWeekWithSwitchMonth(selectedDay);
	}

	private void aniToNextWeek(int iOldWeek, DayInfo selectedDay) {
		// If no row contains the day, no animation starts and newSelectDayWeekView keeps its
		// previous value.
		while (iOldWeek < kWeekCount) {
			if (weekViews.get(iOldWeek).setSelectedDay(selectedDay) == ViewOneWeek.DayLoc.kContain) {
				newSelectDayWeekView = weekViews.get(iOldWeek);
				animationWeekSwitch.doAni(iOldWeek);
				break;
			}
			++iOldWeek;
		}
	}

	private void aniToFrontWeek(int iOldWeek, DayInfo selectedDay) {
		while (iOldWeek >= 0) {
			if (weekViews.get(iOldWeek).setSelectedDay(selectedDay) == ViewOneWeek.DayLoc.kContain) {
				newSelectDayWeekView = weekViews.get(iOldWeek);
				animationWeekSwitch.doAni(iOldWeek);
				break;
			}
			--iOldWeek;
		}
	}

	private void aniToNextWeekWithSwitchMonth(DayInfo selectedDay) {
		DayInfo dayInfo = selectDayWeek.getWeekFirstDay();

		setShowDay(adapter.getIndexOfMonthViewFirstItem(selectedDay.year, selectedDay.month), selectedDay.year,
				selectedDay.month);
		// After reloading, the same first-day object means the selected day's row shows the same
		// week, so only a relayout is needed.
		if (selectDayWeek.getWeekFirstDay() == dayInfo) {
			requestLayout();
			return;
		}

		// do next weekView ani
		this.newSelectDayWeekView = selectDayWeek;
		// The switch row takes the old week's days and is placed under the title (offset minus one
		// row), then the offset animates to the new row, e.g. target index 0: dest = 0 + h, two
		// row steps, 200 ms.
		selectDayWeek = weekViewForMonthSwitchAni;
		showSwitchMonthWeek = true;
		showSwitchWeekAsTop = true;
		switchWeekOffset = -weekViewForMonthSwitchAni.getMeasuredHeight();
		weekViewForMonthSwitchAni.setWeekInfo(adapter.allDayInfos(),
				adapter.allDayInfos().indexOf(dayInfo));
		animationWeekSwitch.doAni(weekViews.indexOf(this.newSelectDayWeekView));
		requestLayout();
	}

	private void aniToFrontWeekWithSwitchMonth(DayInfo selectedDay) {
		DayInfo dayInfo = selectDayWeek.getWeekFirstDay();
		setShowDay(adapter.getIndexOfMonthViewFirstItem(selectedDay.year, selectedDay.month), selectedDay.year,
				selectedDay.month);

		if (selectDayWeek.getWeekFirstDay() == dayInfo) {
			requestLayout();
			return;
		}

		this.newSelectDayWeekView = selectDayWeek;
		selectDayWeek = weekViewForMonthSwitchAni;
		showSwitchMonthWeek = true;
		showSwitchWeekAsTop = false;
		// Offset of five rows puts all real rows above the title with the switch row under it;
		// animating down to the target, e.g. index 4 gives dest = −h and 200 ms, slides the new
		// week in from above.
		switchWeekOffset = weekViewForMonthSwitchAni.getMeasuredHeight() * kWeekCount;
		weekViewForMonthSwitchAni.setWeekInfo(adapter.allDayInfos(), adapter.allDayInfos().indexOf(dayInfo));
		animationWeekSwitch.doAni(weekViews.indexOf(this.newSelectDayWeekView));
		requestLayout();
	}

	private void setMonthDayInfo(List<DayInfo> dayInfos, int iStartDayInfo) {
		// Each row takes the next seven entries; a row holding an entry flagged selected becomes
		// selectDayWeek, and if none does a previous choice is kept, or the first row is used when
		// there was none.
		for (ViewOneWeek week : weekViews) {
			week.setWeekInfo(dayInfos, iStartDayInfo);
			iStartDayInfo += ViewOneWeek.kDayCount;
			if (week.containSelectedDay()) {
				updateSelectDayWeek(week, true);
			}
		}
		if (selectDayWeek == null)
			updateSelectDayWeek(weekViews.get(0), true);
	}

	/**
	 * iDayInfo is the index in adapter.allDayInfos() of the first cell of the first row.
	 */
	public void setShowDay(int iDayInfo, int year, int month) {
		List<DayInfo> infos = adapter.allDayInfos();
		setMonthDayInfo(infos, iDayInfo);
		this.month = month;
		this.year = year;
	}

	public int getFullSize() {
		return fullSize;
	}

	public int getFoldedSize() {
		return foldedSize;
	}


	public int getMonth() {
		return month;
	}

	public int getYear() {
		return year;
	}

	public int getOnWeekH() {
		return weekViews.get(0).getMeasuredHeight();
	}

	/**
	 * Moves rows through layout rather than a view transform: each frame writes switchWeekOffset
	 * and requests layout.
	 */
	private class AnimationWeekSwitch extends Animation {
		private int baseOffset;
		private int destOffset;

		@Override
		protected void applyTransformation(float interpolatedTime, Transformation t) {
			super.applyTransformation(interpolatedTime, t);
			switchWeekOffset = baseOffset + (int) (interpolatedTime * destOffset);
			requestLayout();
		}

		private void doAni(int iWeekTarget) {
			baseOffset = switchWeekOffset;
			// Target offset minus current offset, traced as baseOffset + t × destOffset; duration
			// is kAniDurationOneWeek × (rows moved + 1), e.g. moving from row 1 to row 3 is 2
			// rows, 300 ms.
			destOffset = (iWeekTarget * selectDayWeek.getMeasuredHeight() - switchWeekOffset);
			int iAniWeekCount = Math.abs(destOffset / selectDayWeek.getMeasuredHeight()) + 1;
			setDuration(kAniDurationOneWeek * iAniWeekCount);
			inSwitchWeek = true;
			startAnimation(this);
		}
	}

}
