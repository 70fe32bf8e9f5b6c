/*
 * Shows an animated numeric countdown with two stacked TextViews. curTextView carries the incoming
 * number, which slides down from above while growing. preTextView carries the previous number,
 * which slides further down while shrinking. start() and resume() queue one countDownTask run per
 * second on the view's Handler, and each run shows currentCount and then decrements it; the run
 * that finds it at zero hides both views and calls the listener. pause() and cancel() only drop
 * the queued runs and leave currentCount where it stopped, so resume() can continue from there.
 */
package com.talsaro.sport.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.sport.common.TypeManage;
import com.talsaro.sport.common.utils.RunUtils;
import com.talsaro.yuebase.R;
import com.talsaro.yuebase.audio.IVoicePlayer;
import com.talsaro.yuebase.controller.tools.DensityUtil;

public class CountDownView extends RelativeLayout {
    /**
     * Loaded once, when the class is first used, from the application context rather than from any
     * view's context.
     */
    public static final Typeface sportTypeFace = TypeManage.getInstance(ShadowApp.context()).getTypefaceDINItatic();
    private static final int DEFAULT_COUNT_NUM = 3;
    private static final float DEFAULT_TEXT_SIZE = 100;
    private int count = DEFAULT_COUNT_NUM;
    /**
     * The next number to display, running from count down to 0; at 0 the next run ends the
     * countdown.
     */
    private int currentCount;
    /**
     * Held in sp because it is passed to TextView.setTextSize(float); the constructor always
     * overwrites this default.
     */
    private float textSize = DEFAULT_TEXT_SIZE;
    /**
     * In pixels: how far the numbers travel vertically in both animations.
     */
    private float translateDistance;
    private int textColor = Color.WHITE;
    private TextView curTextView;
    private TextView preTextView;
    private CountDownListener listener;
    /**
     * Created without a Looper argument, so it posts to the thread that constructed the view.
     */
    private Handler handler = new Handler();
    private Context context;

    private AnimationSet animCenter2Bottom;
    private AnimationSet animTop2Center;

    public CountDownView(Context context) {
        this(context, null);
    }

    public CountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;

        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.CountDownView, defStyle, 0);

        count = typedArray.getInt(R.styleable.CountDownView_count_num, DEFAULT_COUNT_NUM);
        // getDimension returns pixels (the default is 150sp converted to px), and px2sp turns that
        // back into sp for setTextSize.
        textSize = DensityUtil.px2sp(context, typedArray.getDimension(R.styleable.CountDownView_num_textSize, DensityUtil.sp2px(context, 150f)));
        textColor = typedArray.getColor(R.styleable.CountDownView_num_textColor, Color.WHITE);

        // Must be read before init() runs, because both animations capture translateDistance when
        // they are built.
        translateDistance = typedArray.getDimension(R.styleable.CountDownView_num_translateDistance, DensityUtil.dip2px(context, 110f));

        typedArray.recycle();

        init();
    }

    private void init() {
        initAnim();

        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        curTextView = new TextView(context);
        curTextView.setTextColor(textColor);
        curTextView.setTextSize(textSize);
        curTextView.setGravity(CENTER_IN_PARENT);
        curTextView.setTypeface(sportTypeFace);
        RunUtils.setRoboLight(context, curTextView);
        addView(curTextView, params);

        preTextView = new TextView(context);
        preTextView.setTextColor(textColor);
        preTextView.setTextSize(textSize);
        preTextView.setTypeface(sportTypeFace);
        preTextView.setVisibility(GONE);
        preTextView.setGravity(CENTER_IN_PARENT);
        RunUtils.setRoboLight(context, preTextView);
        addView(preTextView, params);

    }

    private void initAnim() {
        initTop2CenterAnim();
        initCenter2BottomAnim();
    }

    private void initCenter2BottomAnim() {
        // Passing true makes both child animations share the set's interpolator. Both last 200 ms
        // and fill after, so the number stays shrunk to 0.7 and shifted down translateDistance
        // pixels.
        animCenter2Bottom = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1f, 0.7f, 1f, 0.7f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setDuration(200);
        animCenter2Bottom.addAnimation(scaleAnimation);

        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, translateDistance);
        translateAnimation.setDuration(200);
        translateAnimation.setFillAfter(true);
        // Hides the outgoing number once it has slid away, so only the new number is left on
        // screen.
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (preTextView != null) {
                    preTextView.setVisibility(GONE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        animCenter2Bottom.addAnimation(translateAnimation);
    }

    private void initTop2CenterAnim() {
        animTop2Center = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.7f, 1f, 0.7f, 1f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setDuration(200);
        animTop2Center.addAnimation(scaleAnimation);

        // Starts translateDistance pixels above the final position and ends there, while the scale
        // grows from 0.7 to 1 about the view's centre.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, -translateDistance, 0);
        translateAnimation.setDuration(200);
        translateAnimation.setFillAfter(true);

        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (curTextView != null) {
                    curTextView.setVisibility(VISIBLE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        animTop2Center.addAnimation(translateAnimation);
    }

    private void speak(float no) {
        IVoicePlayer.instance().speakTimerNumber(no);
    }

    // 中止计时
    public void cancel() {
        // Only stops the queued ticks; the number on screen and currentCount stay as they are.
        pause();
    }

    // 暂停
    public void pause() {
        // removeCallbacks drops every pending post of countDownTask at once, including the delayed
        // ones queued by start() or resume().
        handler.removeCallbacks(countDownTask);
    }

    // 恢复
    public void resume() {
        int delay = count - currentCount;
        delay--;
        // Clears any ticks still queued, so calling resume twice does not double the pace.
        handler.removeCallbacks(countDownTask);
        // Queues currentCount + 1 runs, one now and one each second after. For example, paused at
        // 2: it shows 2 now, 1 a second later, and ends after two seconds.
        handler.post(countDownTask);
        for (int i = 1; i <= currentCount; i++) {
            handler.postDelayed(countDownTask, i * 1000);
        }
    }

    public void setCountDownListener(CountDownListener l) {
        listener = l;
    }

    public void start() {
        handler.removeCallbacks(countDownTask);
        // With count 3, the runs at 0 s, 1 s and 2 s show 3, 2 and 1, and the run at 3 s hides
        // both views and calls onCountDownEnd.
        currentCount = count;
        handler.post(countDownTask);
        for (int i = 1; i <= count; i++) {
            handler.postDelayed(countDownTask, i * 1000);
        }
    }

    /**
     * Each run is one tick of the countdown. It relies on start() or resume() queueing one more
     * run than currentCount, so that the zero branch is reached.
     */
    private final Runnable countDownTask = new Runnable() {
        @Override
        public void run() {
            if (currentCount > 0) {
                // The first tick, where currentCount still equals count, has no previous number,
                // so only the incoming number animates.
                if (currentCount != count) {
                    preTextView.setVisibility(VISIBLE);
                    // currentCount + 1 is the number shown by the previous tick, since that tick
                    // decremented currentCount after displaying it.
                    preTextView.setText(String.valueOf(currentCount + 1));
                    preTextView.startAnimation(animCenter2Bottom);
                    curTextView.setVisibility(GONE);
                }

                curTextView.setText(String.valueOf(currentCount));
                curTextView.startAnimation(animTop2Center);

                currentCount--;
            } else {
                curTextView.setVisibility(GONE);
                preTextView.setVisibility(GONE);
                if (listener != null) {
                    listener.onCountDownEnd();
                }
            }
        }
    };

    /**
     * Called from the zero branch of countDownTask, on the thread the handler posts to.
     */
    public interface CountDownListener {
        public void onCountDownEnd();
    }
}
