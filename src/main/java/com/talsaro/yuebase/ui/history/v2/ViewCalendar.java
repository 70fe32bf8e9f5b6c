/*
 * A collapsible calendar panel that stacks a header (month label, left/right buttons, "to today"
 * and year-statistics labels) above a ViewMonthPage, and lets callers shrink its visible height.
 * setup must run after inflation to find the children and hand the adapter to the month page;
 * until then viewHeader is null and measure gives an empty view. Button clicks and flings all go
 * through aniToLeftMonth/aniToRightMonth, which check the adapter for data, animate the page and
 * keep the month label in step. setShowH drives folding: the header slides off the top first, then
 * the month page itself is shortened.
 */
package com.talsaro.yuebase.ui.history.v2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talsaro.common.utils.TimeUtil;
import com.talsaro.sport.common.utils.CalendarUtil;
import com.talsaro.yuebase.R;
import com.talsaro.yuebase.ui.history.DayInfo;

import java.util.Calendar;
import java.util.List;
import java.util.ListIterator;

public class ViewCalendar extends ViewGroup implements View.OnClickListener, OnMonthDayChangedListener {
    private ViewMonthPage viewMonthPage;

    private DayInfoAdapter adapter;
    /**
     * Visible height in pixels; -1 until the first measure sets it equal to fullSize.
     */
    private int showH = -1;
    /**
     * Header height plus the month page's full height, computed once, when the month page first
     * reports a positive full size.
     */
    private int fullSize = -1;
    /**
     * 刚开始为null
     */
    private View viewHeader;
    private TextView labelMonth;
    private View labelToday, labelYearStatic;

    /**
     * Month index (0-11) last written to labelMonth; setSelectedDay compares against it so the
     * text is only reset when the month really changes.
     */
    private int oldMonth;

    /**
     * Finds today's DayInfo by its start-of-day timestamp; if today has no data, walks the adapter
     * list backwards to the latest entry with data and selects that, yet the page still animates
     * to today's own year and month. Does nothing when the adapter has no entry for today.
     */
    private void aniToToday() {
        DayInfo today = adapter.getDayInfo(TimeUtil.dayBeginningOf(Calendar.getInstance().getTimeInMillis()));
        if (today != null) {
            DayInfo validToday = today;
            // type == -1 表示无数据
            if (today.type == -1) {
                // 向前查找最新有数据的
                List<DayInfo> list = adapter.allDayInfos();
                ListIterator<DayInfo> iterator = list.listIterator(list.size() - 1);
                DayInfo dayInfo = null;
                while (iterator.hasPrevious()) {
                    dayInfo = iterator.previous();
                    if (dayInfo.type != -1) {
                        break;
                    }
                }
                // If no entry with data is found, dayInfo ends null or on an entry of type -1, and
                // the check below leaves the selection unchanged.
                validToday = dayInfo;
            }

            if (validToday != null && validToday.type != -1) {
                adapter.updateSelectedDayInfo(validToday);
            }
            // updateSelectedDay is false so aniToMonth keeps the selection just made instead of
            // choosing the month's first recorded day.
            viewMonthPage.aniToMonth(today.year, today.month, false);
            updateLabelMonth(today.month);
        }
    }

    private void updateLabelMonth(int month) {
        oldMonth = month;
        // Month indexes are 0-based, so CalendarUtil.month receives the 1-based value; index 0 is
        // passed as 1.
        labelMonth.setText(CalendarUtil.month(month + 1));
    }

    /**
     * Ignored while a slide runs, so offset and the swapped month views stay consistent. Steps
     * back one month, wrapping January to December of the previous year (year 2023 month 0 becomes
     * 2022 month 11), and moves only if the adapter reports data for that month.
     */
    public void aniToLeftMonth() {
        if (viewMonthPage.isInAnimation()) {
            return;
        }

        int year = viewMonthPage.showYear();
        int month = viewMonthPage.showMonth() - 1;
        if (month < 0) {
            month = 11;
            --year;
        }
        if (adapter.isHasMonthData(year, month)) {
            viewMonthPage.aniToMonth(year, month, true);
            adapter.onMonthChanged(year, month);
            updateLabelMonth(month);
        }
    }

    /**
     * Mirror of aniToLeftMonth: December wraps to January of the next year (2023 month 11 becomes
     * 2024 month 0), again only when the adapter has data for it.
     */
    public void aniToRightMonth() {
        if (viewMonthPage.isInAnimation()) {
            return;
        }
        int year = viewMonthPage.showYear();
        int month = viewMonthPage.showMonth() + 1;
        if (month > 11) {
            month = 0;
            ++year;
        }

        if (adapter.isHasMonthData(year, month)) {
            viewMonthPage.aniToMonth(year, month, true);
            adapter.onMonthChanged(year, month);
            updateLabelMonth(month);
        }
    }

    /**
     * Returns -1 until the first measure has computed fullSize.
     */
    public int getExpandSize() {
        return fullSize;
    }

    public int getFoldSize() {
        return viewMonthPage.getFoldSize();
    }

    public int getShowH() {
        return showH;
    }

    /**
     * Valid only after setup and a measure pass; before setup viewHeader is null.
     */
    public int getTopHeaderSize() {
        return viewHeader.getMeasuredHeight();
    }

    /**
     * Dispatches by view id; the listeners are registered in setup.
     */
    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.bn_left_month) {
            aniToLeftMonth();
        } else if (id == R.id.bn_right_month) {
            aniToRightMonth();
        } else if (id == R.id.label_to_today) {
            aniToToday();
        } else if (id == R.id.label_year_static) {
            adapter.jumpYearStatic();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Zero height or no setup yet means there is nothing to place.
        if (bottom - top == 0) {
            return;
        }
        if (viewHeader == null) {
            return;
        }
        // Folded case. Example: header 100, month 600, fullSize 700, showH 650 gives realHide 50,
        // so the header spans -50..50 and the month page 50..650. Once realHide exceeds the header
        // height, the header sits wholly above the top and the month page fills the bottom showH
        // pixels.
        if (showH < fullSize) {
            int realHide = fullSize - showH;

            if (realHide <= viewHeader.getMeasuredHeight()) {
                // 如果需要隐藏的部分小于等于viewHeader
                viewHeader.layout(0, bottom - top - showH - realHide, viewHeader.getMeasuredWidth(), bottom - top - showH - realHide + viewHeader.getMeasuredHeight());
                viewMonthPage.layout(0, bottom - top - showH - realHide + viewHeader.getMeasuredHeight(), right - left, bottom - top);
            } else {
                // viewHeader 完全隐藏
                viewHeader.layout(0, -viewHeader.getMeasuredHeight(), viewHeader.getMeasuredWidth(), 0);
                viewMonthPage.layout(0, bottom - top - showH, right - left, bottom - top);
            }
        } else {
            // Unfolded: header at the top, month page at its full height below it.
            viewHeader.layout(0, 0, viewHeader.getMeasuredWidth(), viewHeader.getMeasuredHeight());
            viewMonthPage.layout(0, viewHeader.getMeasuredHeight(), viewMonthPage.getMeasuredWidth(), viewHeader.getMeasuredHeight() + viewMonthPage.getFullSize());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Before setup there are no children to measure.
        if (viewHeader == null) {
            setMeasuredDimension(0, 0);
            return;
        }

        int w = MeasureSpec.getSize(widthMeasureSpec);
        int h = MeasureSpec.getSize(heightMeasureSpec);
        // The header is measured exactly at its layout-params height, so that height must be a
        // pixel value.
        int measureSpecHeader = MeasureSpec.makeMeasureSpec(viewHeader.getLayoutParams().height, MeasureSpec.EXACTLY);
        viewHeader.measure(widthMeasureSpec, measureSpecHeader);
        // First pass only: the month page is measured unconstrained so it can report its full
        // height, and the panel starts fully expanded.
        if (viewMonthPage.getFullSize() <= 0) {
            final int M_SPEC = MeasureSpec.makeMeasureSpec(1024, MeasureSpec.UNSPECIFIED);
            viewMonthPage.measure(widthMeasureSpec, M_SPEC);
            fullSize = showH = viewHeader.getMeasuredHeight() + viewMonthPage.getFullSize();
        }
        int realH = -1;
        // Month page height: while the header is still partly visible it keeps its full height and
        // is placed lower in onLayout; once the header is hidden it gets showH. Example: header
        // 100, month 600, showH 300 gives realHide 400 > 100, so the month is measured at 300.
        if (showH < fullSize) {
            int realHide = fullSize - showH;
            int realMonthHeight;
            if (realHide <= viewHeader.getMeasuredHeight()) {
                realMonthHeight = viewMonthPage.getFullSize();
            } else {
                realMonthHeight = showH;
            }
            realH = realMonthHeight;
        } else {
            realH = showH - viewHeader.getMeasuredHeight();
        }
        final int M_SPEC = MeasureSpec.makeMeasureSpec(realH, MeasureSpec.EXACTLY);
        viewMonthPage.measure(widthMeasureSpec, M_SPEC);
        // The panel's own height is always showH, whatever heightMeasureSpec asks for.
        setMeasuredDimension(w, showH);
    }

    @Override
    public void onSelectedDayChanged(DayInfo dayInfo) {
        adapter.updateSelectedDayInfo(dayInfo);
        dayInfo.selected = true;
    }

    /**
     * isReadData is passed as needAniToDay, and the page is always allowed to switch to the day's
     * month.
     */
    public void setSelectedDay(DayInfo dayInfo, boolean isReadData) {
        if (oldMonth != dayInfo.month) {
            updateLabelMonth(dayInfo.month);
        }
        boolean needScrollTop = true;
        viewMonthPage.setSelectedDay(dayInfo, isReadData, needScrollTop);
    }

    /**
     * Re-measures and re-lays out at once, inside the current bounds, rather than waiting for a
     * layout pass.
     */
    public void setShowH(int showH) {
        this.showH = showH;
        final int w_spec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        final int h_spec = MeasureSpec.makeMeasureSpec(fullSize, MeasureSpec.EXACTLY);
        // forceLayout is needed because measure would otherwise skip work when the specs are
        // unchanged, and folding changes showH, not the specs.
        forceLayout();
        measure(w_spec, h_spec);
        layout(getLeft(), getTop(), getRight(), getBottom());
    }

    /**
     * Must be called once the children are inflated; it caches them and wires the click listeners.
     */
    public void setup(DayInfoAdapter adapter, DayInfo dayInfo) {
        viewHeader = findViewById(R.id.vg_calendar_header);
        viewMonthPage = (ViewMonthPage) findViewById(R.id.view_sport_calendar_month);
        this.adapter = adapter;
        labelMonth = (TextView) findViewById(R.id.label_month);
        labelToday = findViewById(R.id.label_to_today);
        labelYearStatic = findViewById(R.id.label_year_static);

        findViewById(R.id.bn_left_month).setOnClickListener(this);
        findViewById(R.id.bn_right_month).setOnClickListener(this);
        labelToday.setOnClickListener(this);
        labelYearStatic.setOnClickListener(this);

        DayInfo today = adapter.getDayInfo(TimeUtil.dayBeginningOf(Calendar.getInstance().getTimeInMillis()));

        // When the adapter has no entry for today, the month page is not set up and the label
        // stays empty.
        if (today != null) {
            viewMonthPage.setup(this, adapter, this, today.year, today.month);
            updateLabelMonth(today.month);
        }


        // The year-statistics entry is hidden when the adapter has none to show.
        if (!adapter.hasYearStatic()) {
            labelYearStatic.setVisibility(View.GONE);
        }
    }

    public ViewCalendar(Context context) {
        super(context);
    }

    public ViewCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewCalendar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ViewCalendar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
    }
}
