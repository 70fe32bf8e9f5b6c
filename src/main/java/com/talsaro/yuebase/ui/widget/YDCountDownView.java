/*
 * Animated count-down that shows count, count - 1, and so on down to 1, then "GO", one step a
 * second, and then calls an OnCountDownListener. Two stacked text views take turns: each tick the
 * previous number drops and shrinks out in preTextView while the new one scales in from above in
 * curTextView. A single Runnable posted through a Handler drives the ticks by reading and
 * decrementing currentCount. start schedules all ticks up front, onPause or cancel removes them,
 * and onResume reschedules from the remaining count; size, colour and count come from XML
 * attributes or setInitConfigs.
 */
package com.talsaro.yuebase.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.yuebase.R;
import com.talsaro.yuebase.controller.tools.DensityUtil;

public class YDCountDownView extends RelativeLayout implements Animation.AnimationListener {

    private static final int kDefaultCountNum = 3;
    /**
     * Defaults computed once when the class loads, converting 80sp and 112dp to pixels with
     * ShadowApp.context().
     */
    private static final float kDefaultTextSize = DensityUtil.sp2px(ShadowApp.context(), 80);
    private static final float kDefaultTranslateDistance = DensityUtil.dip2px(ShadowApp.context(), 112);

    private TextView preTextView;
    private TextView curTextView;
    private AnimationSet animCenter2Bottom;
    private AnimationSet animTop2Center;
    /**
     * Number the next tick will show; runs from count down to 0 ("GO"), and -1 means the next tick
     * ends the count-down.
     */
    private int currentCount;

    private int count = kDefaultCountNum;
    private float textSize = kDefaultTextSize;
    private int textColor = Color.WHITE;
    private float translateDistance = kDefaultTranslateDistance;

    public YDCountDownView(Context context) {
        this(context, null);
    }

    public YDCountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YDCountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typeArray = context.obtainStyledAttributes(attrs,
                R.styleable.YDCountDownView, defStyleAttr, 0);

        count = typeArray.getInt(R.styleable
                .YDCountDownView_count, kDefaultCountNum);
        // getDimension returns pixels, converted back to sp because setTextSize takes sp, so the
        // default comes back to about 80.
        textSize = DensityUtil.px2sp(context, typeArray.getDimension(R.styleable
                .YDCountDownView_count_textSize, kDefaultTextSize));
        textColor = typeArray.getColor(R.styleable
                .YDCountDownView_count_textColor, Color.WHITE);
        translateDistance = typeArray.getDimension(R.styleable
                .YDCountDownView_count_translate_distance, kDefaultTranslateDistance);
        typeArray.recycle();
        init();
    }

    private void init() {
        initAnim();
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        curTextView = new TextView(getContext());
        setTextConfigs(curTextView);
        addView(curTextView, params);

        preTextView = new TextView(getContext());
        preTextView.setVisibility(GONE);
        setTextConfigs(preTextView);
        addView(preTextView, params);
    }

    /**
     * Built once from translateDistance at construction; both sets use the 0.7 scale, so numbers
     * enter and leave at 70% size.
     */
    private void initAnim() {

        animTop2Center = new AnimationSet(true);
        animTop2Center.addAnimation(scaleAnimation(0.7f, 1, 0.7f, 1));
        animTop2Center.addAnimation(translateAnimation(0, 0, -translateDistance, 0));

        animCenter2Bottom = new AnimationSet(true);
        animCenter2Bottom.addAnimation(scaleAnimation(1, 0.7f, 1, 0.7f));
        animCenter2Bottom.addAnimation(translateAnimation(0, 0, 0, translateDistance));
    }

    private ScaleAnimation scaleAnimation(float fromX, float toX, float fromY, float toY) {
        ScaleAnimation scaleAnim = new ScaleAnimation(fromX, toX, fromY, toY, Animation.RELATIVE_TO_SELF, 0.5f
                , Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnim.setFillAfter(true);
        scaleAnim.setDuration(200);
        return scaleAnim;
    }

    private void setTextConfigs(TextView textView) {
        textView.setTextColor(textColor);
        textView.setTextSize(textSize);
        textView.setGravity(RelativeLayout.CENTER_IN_PARENT);
    }

    private TranslateAnimation translateAnimation(float fromXDelta, float toXDelta, float fromYDelta, float toYDelta) {
        TranslateAnimation translateAnim = new TranslateAnimation(fromXDelta, toXDelta, fromYDelta, toYDelta);
        translateAnim.setDuration(200);
        translateAnim.setFillAfter(true);
        translateAnim.setAnimationListener(this);
        return translateAnim;
    }

    public void cancel() {
        onPause();
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Restores the resting state after a translate animation, which registers this view as
        // listener: only the current number stays visible.
        if (preTextView != null) {
            preTextView.setVisibility(GONE);
        }
        if (curTextView != null) {
            curTextView.setVisibility(VISIBLE);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    public interface OnCountDownListener {
        void onCountDownEnd();
    }

    private boolean bStart = false;

    public void start() {
        currentCount = count;
        // Clearing pending ticks first means a second start restarts the count instead of running
        // two schedules at once.
        handler.removeCallbacks(countDownTask);
        bStart = true;
        handler.post(countDownTask);
        // Schedules count + 2 ticks in all: one now and count + 1 more at 1 s, 2 s and so on. For
        // count 3 that is "3" at 0 s, "2", "1", "GO" at 3 s and the end callback at 4 s.
        for (int i = 0; i <= count; i++) {
            handler.postDelayed(countDownTask, (i + 1) * 1000);
        }
    }

    public void onPause() {
        // Only removes pending ticks; bStart stays true and currentCount keeps its value so
        // onResume can continue.
        handler.removeCallbacks(countDownTask);
    }

    public void onResume() {
        // Reschedules from the remaining count: one tick now, then one a second up to the tick
        // that calls the end listener.
        int len = count - currentCount;
        handler.removeCallbacks(countDownTask);
        handler.post(countDownTask);
        for (int i = len; i <= count; i++) {
            handler.postDelayed(countDownTask, (i - len + 1) * 1000);
        }
    }

    /**
     * Created with the looper of the thread that constructs the view, so ticks run on that thread.
     */
    private Handler handler = new Handler();

    private OnCountDownListener listener;

    public void setInitConfigs(int count, float textSize, int textColor, float transLateDistance) {
        this.count = count;
        this.textSize = textSize;
        this.textColor = textColor;
        this.translateDistance = transLateDistance;
        // Only text colour and size are reapplied here; count takes effect on the next start, and
        // the animations keep the distance they were built with in initAnim.
        setTextConfigs(curTextView);
        setTextConfigs(preTextView);
    }

    public void setOnCountDownListener(OnCountDownListener listener) {
        this.listener = listener;
    }

    private final Runnable countDownTask = new Runnable() {
        @Override
        public void run() {
            // Ticks that arrive before start has been called do nothing.
            if (!bStart) {
                return;
            }
            if (currentCount > -1) {
                // Skipped on the first tick, when there is no previous number to move out; the
                // previous value is currentCount + 1 because the counter was decremented on the
                // last tick.
                if (currentCount != count) {
                    preTextView.setVisibility(VISIBLE);
                    preTextView.setText(String.valueOf(currentCount + 1));
                    preTextView.startAnimation(animCenter2Bottom);
                    curTextView.setVisibility(GONE);
                }
                // At 0 the view shows "GO" instead of a number.
                if (currentCount <= 0) {
                    curTextView.setText("GO");
                } else {
                    curTextView.setText(String.valueOf(currentCount));
                }
                curTextView.startAnimation(animTop2Center);
                currentCount --;
            } else {
                // Reached on the tick after "GO", once currentCount is -1: hides both numbers and
                // reports the end.
                curTextView.setVisibility(GONE);
                preTextView.setVisibility(GONE);
                if (listener != null) {
                    listener.onCountDownEnd();
                }
            }
        }
    };
}
