/*
 * A ViewPager whose swiping can be switched off at runtime. While the flag is set, both touch
 * hooks return false, so the pager neither intercepts nor consumes touches and they fall through
 * to other views.
 */
package com.talsaro.sport.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class RollBannerViewPager extends ViewPager {
    public RollBannerViewPager(Context context) {
        this(context, null);
    }

    public RollBannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // When set, touch events are no longer handled by the pager
    private boolean cancelScroll = false;

    /**
     * The flag is read on every touch event, so a change applies from the next event. Pass false
     * to restore normal paging.
     */
    public void cancelScroll(boolean cancel) {
        cancelScroll = cancel;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Any Throwable from the base handling is swallowed and reported as not intercepted. The
        // same holds in onTouchEvent, where it is reported as not consumed.
        try {
            if (cancelScroll) {
                return false;
            } else return super.onInterceptTouchEvent(ev);
        } catch (Throwable e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            if (cancelScroll) {
                return false;
            } else {
                return super.onTouchEvent(ev);
            }
        } catch (Throwable e) {
            return false;
        }
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }
}
