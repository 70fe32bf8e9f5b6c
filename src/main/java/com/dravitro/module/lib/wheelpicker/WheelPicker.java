package com.dravitro.module.lib.wheelpicker;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**********************
 * @Description: 滚轮选择器: a vertical wheel of texts; a drag or fling settles on the item nearest
 * the centre, which becomes the selected item.
 ***********************/
public class WheelPicker extends View {

    private static final int VISIBLE_ITEM_COUNT = 7;

    /**
     * How far a fling carries on, in seconds of its release velocity.
     */
    private static final float FLING_SECONDS = 0.25f;

    private static final long SETTLE_DURATION = 200L;

    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private List<?> mData = new ArrayList<>();

    private int mSelectedItemPosition;

    private int mItemTextColor = Color.parseColor("#888888");

    private int mSelectedItemTextColor = Color.BLACK;

    private boolean mCurved;

    /**
     * Scroll distance from the first item; item i is centred when it is i * item height.
     */
    private float mScrollY;

    private float mLastY;

    private VelocityTracker mVelocityTracker;

    private ValueAnimator mSettleAnimator;

    private OnItemSelectedListener mOnItemSelectedListener;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(18 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    public List<?> getData() {
        return mData;
    }

    public void setData(List<?> data) {
        mData = data == null ? new ArrayList<>() : data;
        if (mSelectedItemPosition >= mData.size()) {
            setSelectedItemPosition(0);
        }
        requestLayout();
        invalidate();
    }

    /**
     * Shows the item at the centre without telling the listener.
     */
    public void setSelectedItemPosition(int position) {
        if (mSettleAnimator != null) mSettleAnimator.cancel();
        mSelectedItemPosition = Math.max(0, Math.min(position, mData.size() - 1));
        mScrollY = mSelectedItemPosition * getItemHeight();
        invalidate();
    }

    public int getCurrentItemPosition() {
        return mSelectedItemPosition;
    }

    public void setItemTextSize(int size) {
        mPaint.setTextSize(size);
        setSelectedItemPosition(mSelectedItemPosition);
        requestLayout();
    }

    public void setItemTextColor(int color) {
        mItemTextColor = color;
        invalidate();
    }

    public void setSelectedItemTextColor(int color) {
        mSelectedItemTextColor = color;
        invalidate();
    }

    /**
     * A curved wheel shrinks and fades the items away from the centre, as on a drum.
     */
    public void setCurved(boolean curved) {
        mCurved = curved;
        invalidate();
    }

    private int getItemHeight() {
        return (int) (mPaint.getTextSize() * 2);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxWidth = 0;
        for (Object item : mData) {
            maxWidth = Math.max(maxWidth, mPaint.measureText(String.valueOf(item)));
        }
        int width = (int) maxWidth + getPaddingLeft() + getPaddingRight();
        int height = getItemHeight() * VISIBLE_ITEM_COUNT + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int itemHeight = getItemHeight();
        float centerY = getHeight() / 2f;
        float halfHeight = Math.max(centerY, 1);
        float textOffset = -(mPaint.descent() + mPaint.ascent()) / 2;
        float textSize = mPaint.getTextSize();
        int nearest = Math.round(mScrollY / itemHeight);
        for (int i = 0; i < mData.size(); i++) {
            float y = centerY + i * itemHeight - mScrollY;
            if (y < -itemHeight || y > getHeight() + itemHeight) continue;
            float scale = 1f;
            if (mCurved) {
                float ratio = Math.min(Math.abs(y - centerY) / halfHeight, 1f);
                scale = (float) Math.cos(ratio * Math.PI / 2 * 0.8);
            }
            mPaint.setColor(i == nearest ? mSelectedItemTextColor : mItemTextColor);
            mPaint.setAlpha((int) (255 * scale));
            mPaint.setTextSize(textSize * scale);
            canvas.drawText(String.valueOf(mData.get(i)), getWidth() / 2f, y + textOffset * scale, mPaint);
        }
        mPaint.setTextSize(textSize);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData.isEmpty()) return false;
        if (mVelocityTracker == null) mVelocityTracker = VelocityTracker.obtain();
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mSettleAnimator != null) mSettleAnimator.cancel();
                getParent().requestDisallowInterceptTouchEvent(true);
                mLastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                mScrollY = clamp(mScrollY + mLastY - event.getY());
                mLastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mVelocityTracker.computeCurrentVelocity(1000);
                float target = clamp(mScrollY - mVelocityTracker.getYVelocity() * FLING_SECONDS);
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                settle(Math.round(target / getItemHeight()));
                break;
            default:
                break;
        }
        return true;
    }

    private float clamp(float scrollY) {
        return Math.max(0, Math.min(scrollY, (mData.size() - 1) * getItemHeight()));
    }

    /**
     * Rolls to the item and selects it; the listener hears of it when the position changed.
     */
    private void settle(int position) {
        mSettleAnimator = ValueAnimator.ofFloat(mScrollY, position * getItemHeight());
        mSettleAnimator.setDuration(SETTLE_DURATION);
        mSettleAnimator.addUpdateListener(animation -> {
            mScrollY = (float) animation.getAnimatedValue();
            invalidate();
        });
        mSettleAnimator.addListener(new android.animation.AnimatorListenerAdapter() {
            private boolean mCanceled;

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                mCanceled = true;
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (mCanceled) return;
                int old = mSelectedItemPosition;
                mSelectedItemPosition = position;
                if (old != position && mOnItemSelectedListener != null) {
                    mOnItemSelectedListener.onItemSelected(WheelPicker.this, mData.get(position), position);
                }
            }
        });
        mSettleAnimator.start();
    }
}
