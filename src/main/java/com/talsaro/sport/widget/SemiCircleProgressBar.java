/*
 * Draws the lower half of an ellipse as a flat-coloured track and, over it, a gradient arc whose
 * length follows a progress fraction, with an optional one-second animation. Each constructor
 * reads XML attributes into the colour and size fields, then builds the shared Paint from them.
 * onMeasure stores the width that onDraw uses to centre the ellipse. setProgress stores the value
 * and redraws at once; on API 26 and up it also prepares an animator from 0 to that value, which
 * startAnim plays, cancelAnim stops, and which drives setMProgress by reflection.
 */
package com.talsaro.sport.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.talsaro.sport.common.YDLog;
import com.talsaro.yuebase.R;

/**
 * 半圆形的空心圆，带有过度动画
 */

public class SemiCircleProgressBar extends View {
    
    private final static String TAG = "SemiCircleProgressBar";
    
    private Paint mPaint;
    private int mWidth;
    private int mHeight;
    private float mCenterX;
    private float mCenterY;
    /**
     * Default colours, replaced in getAttributeSet when the matching attribute is present;
     * colorStart and colorEnd are the gradient ends and colorEmpty is the track.
     */
    private int colorStart = Color.parseColor("#FF9AF0E2");
    private int colorEnd = Color.parseColor("#FF11D59C");
    private int colorEmpty = Color.parseColor("#FFF3F5FA");
    
    /**
     * These field values are raw pixels, but every constructor overwrites them with dp-based
     * values in getAttributeSet and init before first use.
     */
    private float progressWidth = 12; // 进度条宽度
    private float progressRadiusHeight = 88;
    
    private float progressRadiusWidth = 99;
    
    
    private int marginBottom = 0;
    
    /**
     * Fraction of the half-ellipse to fill: onDraw sweeps -180 * mProgress degrees, so 0.5 gives a
     * 90-degree arc and 0 draws only the track.
     */
    private float mProgress;
    
    private ObjectAnimator progressAnimator = null;
    
    /**
     * Fallback size in pixels (212dp by 102dp), used by onMeasure when the parent does not fix a
     * dimension.
     */
    private int defaultWidth;
    private int defaultHeight;
    
    public SemiCircleProgressBar(Context context) {
        super(context);
        // getAttributeSet must run before init, because init copies progressWidth into the paint's
        // stroke width.
        getAttributeSet(context, null);
        init();
    }
    
    public SemiCircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A software layer is forced here. The other two constructors skip this step.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        
        getAttributeSet(context, attrs);
        init();
    }
    
    public SemiCircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getAttributeSet(context, attrs);
        init();
    }
    
    
    private void getAttributeSet(Context context, AttributeSet attrs) {
        // 获取自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SemiCircleProgressBar);
        // Each read uses the default given here when the attribute is absent, as with the null
        // attrs from the one-argument constructor.
        colorStart = typedArray.getColor(R.styleable.SemiCircleProgressBar_startColor, colorStart);
        colorEnd = typedArray.getColor(R.styleable.SemiCircleProgressBar_sc_endColor, colorEnd);
        colorEmpty = typedArray.getColor(R.styleable.SemiCircleProgressBar_emptyColor, colorEmpty);
        
        progressWidth = typedArray.getDimension(R.styleable.SemiCircleProgressBar_progressWidth,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getResources().getDisplayMetrics()));
        progressRadiusHeight = typedArray.getDimension(R.styleable.SemiCircleProgressBar_progressRadius,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 88, getResources().getDisplayMetrics()));
        // The TypedArray goes back to the shared pool, so it must not be read after this.
        typedArray.recycle();
    }
    
    private void init() {
        mProgress = 0;
        YDLog.logError(TAG, "progressWidth:", progressWidth, ",progressRadiusHeight:", progressRadiusHeight);
        
        // progressRadiusWidth has no XML attribute and always uses the default size.
        progressRadiusWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 99, getResources().getDisplayMetrics());
        YDLog.logError(TAG, "progressWidth:", progressWidth, ",progressRadiusHeight:", progressRadiusHeight);
        
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The stroke width is fixed here, so a later change to progressWidth would not reach the
        // paint.
        mPaint.setStrokeWidth(progressWidth);
        mPaint.setStyle(Paint.Style.STROKE); //设置空心
        mPaint.setStrokeCap(Paint.Cap.ROUND); // 设置圆角
        
        defaultWidth = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,212, getResources().getDisplayMetrics());
        defaultHeight = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 102, getResources().getDisplayMetrics());
        YDLog.logError(TAG,"defaultWidth:",defaultWidth,",defaultHeight:",defaultHeight);
    }
    
    private void updateProgress(float progress) {
        mProgress = progress;
        invalidate();
    }
    
    /**
     * 取消动画
     */
    public void cancelAnim() {
        // Cancelling leaves mProgress at whatever value the animation last set.
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The ellipse centre sits half a stroke below the top edge, so the round caps at the arc's
        // two ends, which bulge by the same amount, just reach y = 0.
        float padding = progressWidth / 2;
        RectF oval = new RectF(mWidth/2 - progressRadiusWidth, padding - progressRadiusHeight,
                mWidth/2 + progressRadiusWidth, padding + progressRadiusHeight);
        
        // 空心圆
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setColor(colorEmpty);
        // Clears the gradient left over from the previous draw, so the track uses the flat colour.
        mPaint.setShader(null);
        // Angles run clockwise from 3 o'clock, so a start of 180 with a sweep of -180 traces left
        // end, bottom, then right end: the lower half of the ellipse.
        canvas.drawArc(oval, 180, -180, false, mPaint);
    
        if (mProgress > 0) {
            YDLog.logDebeg(TAG, "onDraw,mProgress:", mProgress);
            // The gradient runs from x = 0 to 2 * progressRadiusWidth in view coordinates and
            // clamps beyond that; at the default 212dp width the arc spans x = 7dp to 205dp while
            // the gradient spans 0 to 198dp.
            int[] backColor = new int[]{colorStart, colorEnd};
            // 进度圆
            Shader shader = new LinearGradient(0, 0, progressRadiusWidth * 2, 0, backColor, null,
                    Shader.TileMode.CLAMP); // 渐变色
            mPaint.setShader(shader);
        
            canvas.drawArc(oval, 180, -180 * mProgress, false, mPaint);
        }
    }
    
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        
        // In UNSPECIFIED mode the default size is used.
        if (widthMode == MeasureSpec.EXACTLY) {
            mWidth = widthSize;
        } else {
            if (widthMode == MeasureSpec.AT_MOST) {
                mWidth = Math.min(defaultWidth, widthSize);
            } else {
                mWidth = defaultWidth;
            }
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            mHeight = heightSize;
        } else {
            if (heightMode == MeasureSpec.AT_MOST) {
                mHeight = Math.min(defaultHeight, heightSize);
            } else {
                mHeight = defaultHeight;
            }
        }
    
        YDLog.logDebeg(TAG, "onMeasure--->mWidth = ", mWidth, ",mHeight = ", mHeight,",progressRadiusHeight:",progressRadiusHeight);
        setMeasuredDimension(mWidth, mHeight);
    }
    
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero size leaves the previous centre in place.
        if (w != 0) {
            mCenterX = w / 2.0f;
        }
        
        if (h != 0) {
            mCenterY = h / 2.0f;
        }
    }
    
    // 属性动画调用的 setter
    public void setMProgress(float mProgress) {
        YDLog.logDebeg(TAG, "setMProgress:", mProgress);
        // ObjectAnimator finds this method through the property name "mProgress", so renaming it
        // breaks the animation without a compile error.
        this.mProgress = mProgress;
        invalidate();
    }
    
    public void setProgress(float progress) {
        YDLog.logDebeg(TAG, "setProgress:", progress);
        
        // Before API 26 no animator is created here, so startAnim only replays one left by an
        // earlier call, if any. Each call replaces the animator without cancelling the previous
        // one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            progressAnimator = ObjectAnimator.ofFloat(this, "mProgress", 0, progress);
            progressAnimator.setDuration(1000);
            progressAnimator.setInterpolator(new FastOutSlowInInterpolator());// 快进慢出
        }
        
        // The final value is drawn at once; startAnim later replays the arc from 0 up to that
        // value.
        updateProgress(progress);
    }
    
    public void startAnim() {
        // Has effect only after setProgress has built an animator.
        if (progressAnimator != null) {
            progressAnimator.start();
        }
    }
    
}
