/*
 * The layout takes over a vertical drag only once the drag passes the touch slop and the child
 * can't scroll any further that way. The child's offset then follows half the finger distance. On
 * release, that offset picks refresh, load more or a spring back. The refreshing and loading flags
 * block new pulls until finishRefreshing clears them.
 */
package com.talsaro.common.widget.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.talsaro.common.widget.refreshlayout.inner.RefreshListenerAdapter;
import com.talsaro.common.widget.refreshlayout.util.DensityUtil;

/**
 * Pull-to-refresh around one scrolling child: pulled down from its top past the head height it
 * refreshes, pulled up from its bottom it loads more (when enabled). The child follows the finger
 * and stays moved until finishRefreshing.
 */
public class TwinklingRefreshLayout extends FrameLayout {
    private final int touchSlop;
    private final int headHeight;
    private RefreshListenerAdapter listener;
    private boolean enableLoadmore = true;
    private boolean refreshing;
    private boolean loading;
    /**
     * Set on each ACTION_DOWN in onInterceptTouchEvent and read by onTouchEvent too, so every drag
     * distance is measured from where the finger went down.
     */
    private float downY;
    private boolean dragging;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headHeight = DensityUtil.dp2px(context, 60);
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    private View child() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /**
     * A positive dy is a downward pull, allowed only when the child can't scroll up any more; any
     * other dy asks for load more and needs the child at its bottom.
     */
    private boolean canPull(float dy) {
        View child = child();
        if (child == null || refreshing || loading) {
            return false;
        }
        if (dy > 0) {
            return !child.canScrollVertically(-1);
        }
        return enableLoadmore && !child.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (Math.abs(dy) > touchSlop && canPull(dy)) {
                    dragging = true;
                }
                break;
        }
        // Returning true takes the rest of the gesture away from the child, so the moves reach
        // onTouchEvent.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View child = child();
        if (child == null) {
            return false;
        }
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming the down event keeps the following events coming here when no child
                // handled it.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging && canPull(dy)) {
                    // Half the finger distance, clamped to two head heights either way: with a 180
                    // px head, a 400 px pull moves the child 200 px.
                    child.setTranslationY(Math.max(-2 * headHeight, Math.min(2 * headHeight, dy / 2)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (refreshing || loading) {
                    return true;
                }
                float moved = child.getTranslationY();
                // A release at or beyond one head height holds the child at exactly that height
                // and fires the callback, while 150 px out of a 180 px head springs back instead.
                // Without a listener it always springs back.
                if (moved >= headHeight && listener != null) {
                    refreshing = true;
                    child.setTranslationY(headHeight);
                    listener.onRefresh(this);
                } else if (moved <= -headHeight && listener != null) {
                    loading = true;
                    child.setTranslationY(-headHeight);
                    listener.onLoadMore(this);
                } else {
                    child.animate().translationY(0).start();
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Ends a refresh or a load and lets the child slide back.
     */
    public void finishRefreshing() {
        refreshing = false;
        loading = false;
        View child = child();
        if (child != null) {
            child.animate().translationY(0).start();
        }
    }
}
