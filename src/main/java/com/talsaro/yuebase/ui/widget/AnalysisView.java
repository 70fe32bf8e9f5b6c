/*
 * Runs an endless scan-line animation on a view whose background is the bg_scan_up drawable.
 * startAnimate drives a float from 0 to 2 over two seconds and moves the view by its measured
 * height, first upward unrotated, then upward again turned 180 degrees; endAnimate or detaching
 * from the window cancels it.
 */
package com.talsaro.yuebase.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.talsaro.yuebase.R;

public class AnalysisView extends View {

    public AnalysisView(Context context) {
        this(context, null);
    }

    public AnalysisView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void endAnimate() {
        if (animator != null)
            animator.cancel();
        animator = null;
        super.onDetachedFromWindow();
    }

    public void init() {
        setBackgroundResource(R.drawable.bg_scan_up);
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        endAnimate();
    }

    ValueAnimator	animator;

    /**
     * Any running animator is cancelled first so two never drive the same view; the field then
     * holds only the new one.
     */
    public void startAnimate() {

        if (animator != null)
            animator.cancel();

        animator = ValueAnimator.ofFloat(0, 2);
        animator.setDuration(2000);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float   value = (float) animation.getAnimatedValue();

                // The first half moves the view from one height below rest up to rest, e.g. height
                // 400 and value 0.25 give translationY 300.
                if (value < 1) {
                    setTranslationY(getMeasuredHeight() * (1 - value));
                    setRotation(0);
                } else {
                    setTranslationY(-1 * getMeasuredHeight() * (1 - (value - 1)));
                    setRotation(180);
                }
            }
        });

        animator.start();
    }
}
