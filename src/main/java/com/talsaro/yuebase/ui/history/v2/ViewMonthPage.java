/*
 * Hosts two ViewOneMonth children and slides between them horizontally. currentMonth is the one
 * shown; for a switch, monthView2 is filled with the target month and made visible, and
 * AniSwitchMonth moves the shared offset each frame, requesting layout so onLayout places the two
 * side by side. When the animation ends the references swap, offset returns to 0 and monthView2 is
 * hidden, so each switch reuses the same pair. Horizontal drags over 20 px are taken from the
 * children, and flings call back into ViewCalendar's month navigation.
 */
package com.talsaro.yuebase.ui.history.v2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.talsaro.yuebase.ui.history.DayInfo;

import java.util.List;

public class ViewMonthPage extends ViewGroup {
    /**
     * Duration of one month slide in milliseconds.
     */
    private static final long kAnimationDuration = 500;

    /**
     * Animates no transform; it only drives offset and re-layout.
     */
    private class AniSwitchMonth extends Animation {
        private boolean isBack;
        private int destOffset;

        /**
         * @param isToRight true表示第二个月要从右边进入，false表示第二个月要从左边进入
         */
        private void doAni(boolean isBack, boolean isToRight) {
            // destOffset is taken relative to the current offset. For a forward switch toward the
            // right with width 1080 and offset 0, destOffset is -1080, so currentMonth leaves to
            // the left while monthView2 follows in from the right.
            this.isBack = isBack;
            if (isBack) {
                destOffset = -offset;
            } else {
                if (isToRight) {
                    destOffset = -currentMonth.getMeasuredWidth() - offset;
                } else {
                    destOffset = currentMonth.getMeasuredWidth() - offset;
                }
            }
            monthView2.setVisibility(VISIBLE);
            inAnimation = true;
            startAnimation(this);
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            super.applyTransformation(interpolatedTime, t);
            // Example: destOffset -1080 at interpolatedTime 0.5 gives offset -540; requestLayout
            // makes onLayout reposition both months each frame.
            offset = (int) ((float) destOffset * interpolatedTime);
            requestLayout();
        }
    }

    private ViewCalendar viewCalendar;
    private DayInfoAdapter adapter;
    private ViewOneMonth currentMonth;
    private ViewOneMonth monthView2;
    /**
     * Horizontal shift of currentMonth in pixels during a slide; 0 when idle.
     */
    private int offset = 0;
    private float touchDownX, touchDownY;
    /**
     * Ancestor asked to stop intercepting touches once this page is handling a gesture.
     */
    private ViewGroup interceptTouchView;
    private GestureDetector gestureDetector;
    private AniSwitchMonth aniSwitchMonth;
    /**
     * True from doAni until onAnimationEnd; ViewCalendar reads it to ignore navigation while a
     * slide runs.
     */
    private boolean inAnimation = false;

    /**
     * Scans at most 35 grid cells (five weeks) from the month's first grid index. Returns the
     * first cell with data in the target month; failing that, the last cell with data belonging to
     * a neighbouring month shown in the grid; otherwise null.
     */
    private DayInfo getMonthFirstHasRecordDayInfo(final int startIdx, int month) {
        List<DayInfo> list = adapter.allDayInfos();
        DayInfo ret = null;
        final int end = Math.min(startIdx + 7 * 5, list.size());
        for (int i = startIdx; i < end; ++i) {
            DayInfo dayInfo = list.get(i);
            // type == -1 表示无数据
            if (dayInfo.type != -1) {
                if (dayInfo.month == month) {
                    return dayInfo;
                } else {
                    ret = dayInfo;
                }
            }
        }
        return ret;
    }

    public ViewMonthPage(Context context) {
        super(context);
        init(context);
    }

    public ViewMonthPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ViewMonthPage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ViewMonthPage(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        currentMonth = new ViewOneMonth(context);
        monthView2 = new ViewOneMonth(context);
        addView(monthView2);
        // currentMonth is added last so it starts above monthView2 in drawing order.
        addView(currentMonth);

        aniSwitchMonth = new AniSwitchMonth();
        aniSwitchMonth.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // On a forward switch the references swap so currentMonth becomes the month just
                // slid in; the old one is hidden and offset reset for the next slide.
                clearAnimation();
                inAnimation = false;
                if (!aniSwitchMonth.isBack) {
                    // swap view
                    ViewOneMonth lastView = monthView2;
                    monthView2 = currentMonth;
                    currentMonth = lastView;
                }
                monthView2.setVisibility(INVISIBLE);
                offset = 0;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        aniSwitchMonth.setDuration(kAnimationDuration);
        monthView2.setVisibility(INVISIBLE);
        // onDown returns true so the detector keeps receiving the gesture. onFling uses the
        // dominant axis: positive velocity (right or down) goes to the previous month, negative to
        // the next.
        gestureDetector = new GestureDetector(context, new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (viewCalendar != null) {
                    if (Math.abs(velocityX) > Math.abs(velocityY)) {
                        if (velocityX > 0.0f) {
                            viewCalendar.aniToLeftMonth();
                        } else {
                            viewCalendar.aniToRightMonth();
                        }
                    } else {
                        if (velocityY > 0.0f) {
                            viewCalendar.aniToLeftMonth();
                        } else {
                            viewCalendar.aniToRightMonth();
                        }
                    }
                }
                return true;
            }
        });
    }

    /**
     * A later year, or the same year with a later month, slides the new month in from the right;
     * an earlier one from the left. Same month: no animation, the adapter's selected day is
     * reapplied and false returned. False is also returned when the adapter gives a negative index
     * for the month.
     */
    public boolean aniToMonth(int newYear, int newMonth, boolean updateSelectedDay) {
        final int oldYear = currentMonth.getYear();
        final int oldMonth = currentMonth.getMonth();

        boolean isSlideToRight = false; // true表示第二个月要从右边进入，false表示第二个月要从左边进入
        if (newYear > oldYear) {
            isSlideToRight = true;
        } else if (newYear == oldYear) {
            if (newMonth == oldMonth) {
                setSelectedDay(adapter.selectedDayInfo(), false, false);
                return false;
            } else if (newMonth > oldMonth) {
                isSlideToRight = true;
            }
        }
        int monthFirstItemIdx = adapter.getIndexOfMonthViewFirstItem(newYear, newMonth);
        if (monthFirstItemIdx < 0) {
            return false;
        }
        // With updateSelectedDay, the new month's first recorded day is selected before the slide
        // starts.
        if (updateSelectedDay) {
            DayInfo dayInfo = getMonthFirstHasRecordDayInfo(monthFirstItemIdx, newMonth);
            if (dayInfo != null) {
                adapter.updateSelectedDayInfo(dayInfo);
            }
        }
        monthView2.setShowDay(monthFirstItemIdx, newYear, newMonth);
        aniSwitchMonth.doAni(false, isSlideToRight);
        return true;
    }

    public int getFoldSize() {
        return currentMonth.getFoldedSize();
    }

    public int getFullSize() {
        return currentMonth.getFullSize();
    }

    public boolean isInAnimation() {
        return inAnimation;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Records where the touch began; a move more than 20 px horizontally from it is taken from
        // the children, so taps still reach the day views while swipes go to onTouchEvent.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownX = ev.getX();
            touchDownY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            if (Math.abs(ev.getX() - touchDownX) > 20) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (currentMonth == null) {
            return;
        }
        // During a slide currentMonth is shifted by offset. With positive offset monthView2 ends
        // at offset on its left; otherwise it starts at currentMonth's right edge. Width 1080,
        // offset -300: current spans -300..780, monthView2 780..1860.
        if (inAnimation) {
            currentMonth.layout(offset, 0, offset + currentMonth.getMeasuredWidth(), currentMonth.getMeasuredHeight());
            final int right, left;
            if (offset > 0) {
                right = offset;
                left = right - monthView2.getMeasuredWidth();
            } else {
                left = offset + currentMonth.getMeasuredWidth();
                right = left + monthView2.getMeasuredWidth();
            }
            monthView2.layout(left, 0, right, monthView2.getMeasuredHeight());
        } else {
            currentMonth.layout(0, 0, currentMonth.getMeasuredWidth(), currentMonth.getMeasuredHeight());
            // Idle: monthView2 is parked just above the top edge, out of sight.
            monthView2.layout(0, -monthView2.getMeasuredHeight(), monthView2.getMeasuredWidth(), 0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both months get the same specs; the page takes currentMonth's size.
        if (currentMonth != null) {
            currentMonth.measure(widthMeasureSpec, heightMeasureSpec);
            if (monthView2 != null) {
                monthView2.measure(widthMeasureSpec, heightMeasureSpec);
            }
            setMeasuredDimension(currentMonth.getMeasuredWidth(), currentMonth.getMeasuredHeight());
        } else {
            setMeasuredDimension(0, 0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Keeps a scrolling ancestor from stealing the swipe once this page handles it.
        if (interceptTouchView != null) {
            interceptTouchView.requestDisallowInterceptTouchEvent(true);
        }
        return gestureDetector.onTouchEvent(event);
    }

    public void setInterceptTouchView(ViewGroup interceptTouchView) {
        this.interceptTouchView = interceptTouchView;
    }

    /**
     * Same month as shown: the day goes straight to currentMonth. Otherwise nothing happens unless
     * needAniToShowRightMonth. Without needAniToDay, currentMonth jumps to the month with no
     * animation; with it, a folded currentMonth just receives the day, else the page slides to its
     * month without changing the selection.
     */
    public void setSelectedDay(DayInfo dayInfo, boolean needAniToDay, boolean needAniToShowRightMonth) {
        if (dayInfo == null) {
            return;
        }
        if (dayInfo.year == currentMonth.getYear() && dayInfo.month == currentMonth.getMonth()) {
            currentMonth.onSelectedDayChanged(dayInfo);
            return;
        }
        if (!needAniToShowRightMonth) {
            return;
        }
        if (!needAniToDay) {
            int monthFirstItemIdx = adapter.getIndexOfMonthViewFirstItem(dayInfo.year, dayInfo.month);
            currentMonth.setShowDay(monthFirstItemIdx, dayInfo.year, dayInfo.month);
        } else {
            if (currentMonth.getMeasuredHeight() == currentMonth.getFoldedSize()) {
                currentMonth.onSelectedDayChanged(dayInfo);
            } else {
                aniToMonth(dayInfo.year, dayInfo.month, false);
            }
        }
    }

    /**
     * Both months start on the same month so monthView2 already holds content; must run before any
     * month switch, since those read the adapter.
     */
    public void setup(ViewCalendar viewCalendar, DayInfoAdapter adapter, OnMonthDayChangedListener listener, int year, int month) {
        this.adapter = adapter;
        this.viewCalendar = viewCalendar;
        currentMonth.setup(adapter, listener);

        int monthFirstItemIdx = adapter.getIndexOfMonthViewFirstItem(year, month);
        currentMonth.setShowDay(monthFirstItemIdx, year, month);

        monthView2.setup(adapter, listener);
        monthView2.setShowDay(monthFirstItemIdx, year, month);
    }

    /**
     * Month index 0-11 of currentMonth; during a slide it is still the old month until the swap.
     */
    public int showMonth() {
        return currentMonth.getMonth();
    }

    public int showYear() {
        return currentMonth.getYear();
    }
}
