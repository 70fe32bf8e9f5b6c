/*
 * A text button that paints a progress fill behind its text. initialize reads the corner radius,
 * three colors, progress and max from attributes, and builds three rounded GradientDrawables: an
 * outlined background, the partial fill and a full-state background. onDraw fills a share of the
 * width proportional to progress, swaps in the full background when progress equals max, and draws
 * the text last. setProgress puts the outlined background back and redraws.
 */
package com.talsaro.yuebase.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

import com.talsaro.yuebase.R;

import java.util.Arrays;

public class ProgressButton extends AppCompatTextView {

    private GradientDrawable mDrawableBackground;
    private GradientDrawable mDrawableProgress;
    private GradientDrawable mDrawableFull;

    private int mProgress;
    private int mMaxProgress = 100;
    private float mCornerRadius;

    /**
     * Corner radii as x,y pairs for top-left, top-right, bottom-right and bottom-left, rewritten
     * in full by onDraw before each use.
     */
    private float[] progressCorners;

    public ProgressButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // mCornerRadius is still 0 here because initialize runs afterwards. onDraw overwrites
        // every slot, so these zeros never reach the drawable.
        progressCorners = new float[]{mCornerRadius, mCornerRadius, 0, 0, 0, 0, mCornerRadius, mCornerRadius};
        initialize(context, attrs);
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressCorners = new float[]{mCornerRadius, mCornerRadius, 0, 0, 0, 0, mCornerRadius, mCornerRadius};
        initialize(context, attrs);
    }

    public ProgressButton(Context context) {
        this(context, null);
    }

    private void initialize(Context context, AttributeSet attrs) {
        mDrawableBackground = new GradientDrawable();
        mDrawableProgress = new GradientDrawable();
        mDrawableFull = new GradientDrawable();

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressButton);
        // Fallback border color, kept when no styled attributes are returned.
        int borderColor = 0xFF00FF00;
        if (typedArray != null) {
            try {
                mCornerRadius = typedArray.getDimension(R.styleable.ProgressButton_cornerRadius, 0F);
                final int mColorFull = typedArray.getColor(R.styleable.ProgressButton_fullProgressColor, 0xFF00FF00);
                mDrawableFull.setColor(mColorFull);

                borderColor = typedArray.getColor(R.styleable.ProgressButton_progressBackgroundColor, 0xFF00FF00);
                final int mColorProgress = typedArray.getColor(R.styleable.ProgressButton_progressColor, 0xFF00FF00);
                mDrawableProgress.setColor(mColorProgress);

                mProgress = typedArray.getInteger(R.styleable.ProgressButton_progress, 0);
                mMaxProgress = typedArray.getInteger(R.styleable.ProgressButton_maxProgress, 100);

            } finally {
                typedArray.recycle();
            }
        }


        mDrawableBackground.setCornerRadius(mCornerRadius);
        // A 1 dp stroke converted to pixels, for example 3 px at density 3.
        mDrawableBackground.setStroke((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()), borderColor);
        setBackgroundDrawable(mDrawableBackground);

        mDrawableFull.setCornerRadius(mCornerRadius);
        mDrawableProgress.setCornerRadius(mCornerRadius);
    }


    @Override
    @SuppressLint("DrawAllocation")
    protected void onDraw(Canvas canvas) {

        // Progress above max draws no fill and keeps whatever background is currently set.
        if (mProgress > mMaxProgress) {
            super.onDraw(canvas);
            return;
        }

        // The full background stays until setProgress restores the outline. reset only zeroes the
        // value and neither redraws nor swaps the background.
        if (mProgress == mMaxProgress) {
            setBackgroundDrawable(mDrawableFull);
            super.onDraw(canvas);
            return;
        }

        // Example: a measured width of 300, progress 40 and max 100 give a fill 120 px wide.
        float width = getMeasuredWidth() * mProgress * 1f / mMaxProgress;

        // While the fill ends more than one radius short of the right edge, only the left corners
        // are rounded, so the fill's right edge stays square.
        if (width < getMeasuredWidth() - mCornerRadius) {
            progressCorners[6] = mCornerRadius;
            progressCorners[7] = mCornerRadius;
            progressCorners[0] = mCornerRadius;
            progressCorners[1] = mCornerRadius;
            progressCorners[2] = 0;
            progressCorners[3] = 0;
            progressCorners[4] = 0;
            progressCorners[5] = 0;

            // A nonzero fill narrower than the radius is widened to it: radius 20 and width 8
            // become 20. Zero progress stays empty.
            if (width != 0 && width < mCornerRadius)
                width = mCornerRadius;

        } else {
            // Near the end the fill rounds all four corners to match the button outline.
            Arrays.fill(progressCorners, mCornerRadius);
        }

        mDrawableProgress.setCornerRadii(progressCorners);
        mDrawableProgress.setBounds(0, 0, (int) width, getMeasuredHeight());
        mDrawableProgress.draw(canvas);
        // The text is drawn after the fill so it sits on top.
        super.onDraw(canvas);
    }

    public void reset() {
        mProgress = 0;
    }

    public void setMaxProgress(int max) {
        mMaxProgress = max;
    }

    public void setProgress(int progress) {
        mProgress = progress;
        setBackgroundDrawable(mDrawableBackground);
        invalidate();
    }
}
