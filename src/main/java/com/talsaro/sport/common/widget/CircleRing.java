/*
 * A `View` that draws a full circle outline and, over it, a progress arc running clockwise from
 * the top. The constructor reads the radius and both colors from XML attributes. `onMeasure` makes
 * a square from the width spec. `onLayout` centers the circle, shrinks the radius to fit the
 * width, and builds the arc bounds that `onDraw` needs. `setCurrentPercent` turns a percentage
 * into the arc's sweep and redraws.
 */
package com.talsaro.sport.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.talsaro.yuebase.R;

public class CircleRing extends View {
    /**
     * 画圆的画笔*
     */
    private Paint mBackgroundPaint;
    /**
     * 画圆环的画笔 *
     */
    private Paint mRingPaint;
    /**
     * 画圆的半径 *
     */
    private float mDefaultRadius = 60.0f;
    /**
     * Starts as the attribute value or 60. It is reduced in `onLayout` when it does not fit, and
     * stays reduced for later layouts.
     */
    private float mRadius;
    /**
     * 圆的颜色*
     */
    private int mDefaultBackgroundColor = 0xffafb4db;
    private int mBackgroundColor;
    /**
     * 圆环的颜色 *
     */
    private int mDefaultRingColor = 0xff6950a1;
    private int mRingColor;
    /**
     * 圆心的x坐标*
     */
    private int mCircleX;
    /**
     * 圆心的y坐标*
     */
    private int mCircleY;
    /**
     * 用于定义的圆弧的形状和大小的界限 *
     */
    private RectF mArcRectF;

    /**
     * 圆环的宽度 *
     */
    private float circleStroke;
    /**
     * 起始角度 *
     */
    private float mStartSweepValue;


    public CircleRing(Context context) {
        this(context, null);
    }

    public CircleRing(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Sweep of the progress arc in degrees, from 0 to 360 for 0 to 100 percent.
     */
    private float mCurrentAngle;
    public CircleRing(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleRing);
        mRadius = typedArray.getDimension(R.styleable.CircleRing_circleRadius, mDefaultRadius);
        mBackgroundColor = typedArray.getColor(R.styleable.CircleRing_circleBackground, mDefaultBackgroundColor);
        mRingColor = typedArray.getColor(R.styleable.CircleRing_circleRingColor, mDefaultRingColor);
        // The first stroke width is 0.0075 of the radius: a radius of 60 gives 0.45 px.
        circleStroke = 0.0075f * mRadius;
        typedArray.recycle();
        init(context);
    }

    private void init(Context context) {
        mStartSweepValue = -90;
        mCurrentAngle = 0;
        mBackgroundPaint = new Paint();
        mBackgroundPaint.setAntiAlias(true);
        mBackgroundPaint.setColor(mBackgroundColor);
        mBackgroundPaint.setStyle(Paint.Style.STROKE);
        mBackgroundPaint.setStrokeWidth(circleStroke);
        mRingPaint = new Paint();
        mRingPaint.setAntiAlias(true);
        mRingPaint.setColor(mRingColor);
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(circleStroke);
    }

    /**
     * `EXACTLY` takes the given size. Otherwise the size is the diameter plus the stroke on both
     * sides, capped by the `AT_MOST` size: a radius of 60 with a 0.45 stroke gives (int)120.9 =
     * 120.
     */
    private int measure(int origin) {
        int result = 0;
        int mode = MeasureSpec.getMode(origin);
        int size = MeasureSpec.getSize(origin);
        if (mode == MeasureSpec.EXACTLY) {
            result = size;
        } else {
            result = (int) ((mRadius * 2) + mRingPaint.getStrokeWidth() * 2);
            if (mode == MeasureSpec.AT_MOST) {
                result = Math.min(result, size);
            }
        }
        return result;
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(mCircleX, mCircleY, mRadius, mBackgroundPaint);
        // A start of -90 degrees is 12 o'clock. With `useCenter` false, only the stroked arc is
        // drawn, not a pie wedge.
        canvas.drawArc(mArcRectF, mStartSweepValue, mCurrentAngle, false, mRingPaint);
    }

    /**
     * @param changed 这个View是否已经改变大小
     * @param left
     * @param top
     * @param right 这个View的4个边的坐标
     * @param bottom
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        mCircleX = getMeasuredWidth() / 2;
        mCircleY = getMeasuredHeight() / 2;
        // Recomputed as 0.05 of the radius before any shrinking, but applied to the paints only
        // when the radius shrinks.
        circleStroke = 0.05f * mRadius;
        // Width 100 with radius 60 gives mCircleX 50, so the radius becomes (int)(50 - 2.5) = 47
        // and the stroke becomes 3, taken from the old 60.
        if (mRadius > mCircleX) {
            mRadius = mCircleX;
            mRadius = (int) (mRadius - mRadius * 0.05);
            mRingPaint.setStrokeWidth(circleStroke);
            mBackgroundPaint.setStrokeWidth(circleStroke);
        }
        // Square bounds around the center at the final radius; `drawArc` in `onDraw` depends on
        // them.
        mArcRectF = new RectF(mCircleX - mRadius, mCircleY - mRadius, mCircleX + mRadius, mCircleY + mRadius);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both dimensions come from the width spec, so the view is square at its width and the
        // height spec is ignored.
        setMeasuredDimension(measure(widthMeasureSpec), measure(widthMeasureSpec));
    }

    public void setCurrentPercent(int currentPercent) {
        if (currentPercent >= 100)
            currentPercent = 100;
        // Each percent is 3.6 degrees: 25 gives 90, a quarter ring. Values above 100 are capped to
        // a full circle.
        mCurrentAngle = currentPercent * 3.6f;
        // `postInvalidate` can be called from any thread; the redraw happens on the UI thread.
        postInvalidate();
    }

}
