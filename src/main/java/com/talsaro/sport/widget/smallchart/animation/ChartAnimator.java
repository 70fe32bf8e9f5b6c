/*
 * Animates a float from 0 up to a given height and passes every frame to the update listener given
 * at construction, using a decelerating interpolator unless another one is supplied. A call made
 * while the animation runs cancels and restarts the existing animator, so the duration and height
 * of the earlier call stay in effect.
 */
package com.talsaro.sport.widget.smallchart.animation;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;

/**
 * 生成Y轴向动画
 */
public class ChartAnimator {
    /**
     * Starts as an empty animator that is not running, so the first animatedY call always takes
     * the branch that builds a configured one.
     */
    private ValueAnimator animator = new ValueAnimator();
    private ValueAnimator.AnimatorUpdateListener listener;
    private TimeInterpolator timeInterpolator;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        this(listener, new DecelerateInterpolator());
    }

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener, TimeInterpolator timeInterpolator) {
        this.listener = listener;
        this.timeInterpolator = timeInterpolator;
    }

    /**
     * 生成Y轴向动画
     *
     * @param duration 持续时间
     * @param height Y轴动画长度
     */
    public void animatedY(long duration, float height) {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
            animator.start();
        } else {
            // Each call that is not a restart builds a fresh animator and attaches the listener
            // again.
            animator = ValueAnimator.ofFloat(0f, height).setDuration(duration);
            animator.setInterpolator(timeInterpolator);
            animator.addUpdateListener(listener);
            animator.start();
        }
    }
}
