/*
 * Reports the vertical scroll offset to an optional listener and answers the pull-edge checks of
 * Pullable. Every touch event reports the current offset at once. On finger lift a handler polls
 * getScrollY every 5 ms and reschedules itself while the offset keeps changing, so offsets from
 * the fling after the lift still reach the listener.
 */
package com.talsaro.yuebase.ui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import com.talsaro.common.widget.Pullable;

/**
 * 类的描述: 监听上下滚动view
 */

public class ObserveYScrollView extends ScrollView implements Pullable {

    public interface OnScrollListener {
        void onScroll(int scrollY);
    }

    private OnScrollListener onScrollListener;

    public ObserveYScrollView(Context context) {
        this(context, null);
    }

    public ObserveYScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public ObserveYScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean canPullDown() {
        return getScrollY() == 0;
    }

    @Override
    public boolean canPullUp() {
        // Assumes a first child exists. Returns true once the offset reaches child height minus
        // view height: a 1500 px child in a 1000 px view gives true from offset 500.
        return getScrollY() >= (getChildAt(0).getHeight() - getMeasuredHeight());
    }

    private int lastScrollY;

    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            int scrollY = getScrollY();
            // Polling stops at the first read equal to the previous one, yet the listener still
            // receives that final offset once.
            if (lastScrollY != scrollY) {
                lastScrollY = scrollY;
                handler.sendMessageDelayed(handler.obtainMessage(), 5);
            }
            if (onScrollListener != null) {
                onScrollListener.onScroll(scrollY);
            }
        }

    };

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (onScrollListener != null) {
            // Seeds the value that the polling after the lift compares against.
            lastScrollY = getScrollY();
            onScrollListener.onScroll(lastScrollY);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
                handler.sendMessageDelayed(handler.obtainMessage(), 5);
                break;
        }
        return super.onTouchEvent(ev);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }


}
