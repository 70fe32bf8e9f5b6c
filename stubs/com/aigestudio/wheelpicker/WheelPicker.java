// Stand-in for AigeStudio's WheelPicker (com.aigestudio.wheelpicker, 1.1.x): a view that draws its data as a
// vertical wheel, scrolls and flings it by touch, settles on the item nearest the middle and reports it by
// OnWheelChangeListener. setSelectedItemPosition moves the wheel without reporting.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {
    private static final int SCROLL_STATE_IDLE = 0, SCROLL_STATE_DRAGGING = 1, SCROLL_STATE_SCROLLING = 2;
    private static final int VISIBLE_ITEM_COUNT = 7;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private final int itemHeight;
    private final int minimumFlingVelocity, maximumFlingVelocity;
    private VelocityTracker tracker;
    private OnWheelChangeListener listener;
    private List data = new ArrayList();
    private boolean curved;
    /** How far the wheel is turned, in pixels: item i sits in the middle at i * itemHeight. */
    private int scrollOffset;
    private int selectedPosition;
    private float lastY;
    private int state = SCROLL_STATE_IDLE;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                context.getResources().getDisplayMetrics()));
        itemHeight = (int) (paint.getTextSize() * 2);
        scroller = new Scroller(context);
        ViewConfiguration conf = ViewConfiguration.get(context);
        minimumFlingVelocity = conf.getScaledMinimumFlingVelocity();
        maximumFlingVelocity = conf.getScaledMaximumFlingVelocity();
    }

    public void setData(List data) {
        // A null list becomes an empty one in this stub, whereas the library's setData throws
        // NullPointerException for null.
        this.data = data == null ? new ArrayList() : data;
        setSelectedItemPosition(Math.min(selectedPosition, Math.max(0, this.data.size() - 1)));
        requestLayout();
    }

    public void setSelectedItemPosition(int position) {
        position = Math.max(0, Math.min(position, data.size() - 1));
        scroller.forceFinished(true);
        selectedPosition = position;
        scrollOffset = position * itemHeight;
        invalidate();
    }

    public void setCurved(boolean curved) {
        this.curved = curved;
        invalidate();
    }

    public void setOnWheelChangeListener(OnWheelChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        for (int i = 0; i < data.size(); i++) {
            textWidth = Math.max(textWidth, paint.measureText(String.valueOf(data.get(i))));
        }
        int width = (int) textWidth + itemHeight + getPaddingLeft() + getPaddingRight();
        int height = itemHeight * VISIBLE_ITEM_COUNT + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = data.size();
        if (size == 0) {
            return;
        }
        float centerX = (getPaddingLeft() + getWidth() - getPaddingRight()) / 2f;
        float centerY = (getPaddingTop() + getHeight() - getPaddingBottom()) / 2f;
        float radius = (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float textOffset = -(paint.descent() + paint.ascent()) / 2f;
        int middle = Math.round(scrollOffset / (float) itemHeight);
        int half = VISIBLE_ITEM_COUNT / 2 + 1;
        for (int i = Math.max(0, middle - half); i <= Math.min(size - 1, middle + half); i++) {
            float distance = i * itemHeight - scrollOffset;
            float y = centerY + distance;
            float scale = 1f;
            if (curved && radius > 0) {
                double angle = Math.max(-Math.PI / 2, Math.min(Math.PI / 2, distance / radius));
                y = centerY + (float) (radius * Math.sin(angle));
                scale = (float) Math.cos(angle);
            }
            float nearness = Math.max(0f, 1f - Math.abs(distance) / (radius > 0 ? radius : 1f));
            paint.setColor(i == middle ? Color.BLACK : Color.GRAY);
            paint.setAlpha((int) (255 * Math.max(0.3f, nearness)));
            canvas.save();
            canvas.scale(1f, scale, centerX, y);
            canvas.drawText(String.valueOf(data.get(i)), centerX, y + textOffset, paint);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            return false;
        }
        if (tracker == null) {
            tracker = VelocityTracker.obtain();
        }
        tracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                scroller.forceFinished(true);
                lastY = event.getY();
                setState(SCROLL_STATE_DRAGGING);
                break;
            case MotionEvent.ACTION_MOVE:
                scrollTo(scrollOffset + (int) (lastY - event.getY()));
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tracker.computeCurrentVelocity(1000, maximumFlingVelocity);
                int velocity = (int) tracker.getYVelocity();
                tracker.recycle();
                tracker = null;
                if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(velocity) > minimumFlingVelocity) {
                    scroller.fling(0, scrollOffset, 0, -velocity, 0, 0, 0, maxOffset());
                    scroller.setFinalY(nearestItemOffset(scroller.getFinalY()));
                } else {
                    scroller.startScroll(0, scrollOffset, 0, nearestItemOffset(scrollOffset) - scrollOffset);
                }
                setState(SCROLL_STATE_SCROLLING);
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    performClick();
                }
                postInvalidateOnAnimation();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    public void computeScroll() {
        if (state != SCROLL_STATE_SCROLLING) {
            return;
        }
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrY());
            postInvalidateOnAnimation();
            return;
        }
        scrollTo(nearestItemOffset(scrollOffset));
        selectedPosition = scrollOffset / itemHeight;
        setState(SCROLL_STATE_IDLE);
        if (listener != null) {
            listener.onWheelSelected(selectedPosition);
        }
    }

    private void scrollTo(int offset) {
        scrollOffset = Math.max(0, Math.min(offset, maxOffset()));
        if (listener != null) {
            listener.onWheelScrolled(scrollOffset);
        }
        invalidate();
    }

    private int maxOffset() {
        return Math.max(0, data.size() - 1) * itemHeight;
    }

    private int nearestItemOffset(int offset) {
        int position = Math.round(offset / (float) itemHeight);
        return Math.max(0, Math.min(position, data.size() - 1)) * itemHeight;
    }

    private void setState(int state) {
        if (this.state != state) {
            this.state = state;
            if (listener != null) {
                listener.onWheelScrollStateChanged(state);
            }
        }
    }

    public interface OnWheelChangeListener {
        void onWheelScrolled(int offset);

        void onWheelSelected(int position);

        void onWheelScrollStateChanged(int state);
    }
}
