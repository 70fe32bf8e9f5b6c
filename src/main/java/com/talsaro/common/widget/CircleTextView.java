/*
 * Shows its text either plain or centered inside a colored circle background, which can use a
 * random color. The constructor reads the XML flags through init and then calls buildView, which
 * applies one of the two looks. The public setters change a flag and call buildView again, so the
 * look follows the latest flags.
 */
package com.talsaro.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;

import com.talsaro.common.R;
import com.talsaro.common.widget.refreshlayout.util.DensityUtil;

import java.util.Random;

public class CircleTextView extends AppCompatTextView {

    private Context mContext;
    private boolean isRandomColor = false;

    private boolean mNormalMode = false;

    /**
     * Circle fill color. It is set from the back_color attribute (blue by default) and replaced by
     * a random color on each build while random mode is on.
     */
    private int mBackColor;
    private Random mRandom;
    private int mPadding = 0;

    public CircleTextView(@NonNull Context context) {
        this(context, null);
    }

    public CircleTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init(attrs);
        buildView();
    }


    /**
     * Normal mode wins over random mode: when both are set, no background is drawn and the random
     * flag has no effect.
     */
    private void buildView() {
        if (mNormalMode){
            TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextView.AUTO_SIZE_TEXT_TYPE_NONE);
            setBackground(null);
            mPadding = 0;
            setPadding(mPadding, mPadding, mPadding, mPadding);
            setTextColor(Color.parseColor("#333333"));
        }else {
            if (isRandomColor) {
                mBackColor = getRandomColor();
            }
            setGravity(Gravity.CENTER);

            // 8 dp of padding on every side keeps the autosized text inside the circle.
            mPadding = DensityUtil.dp2px(mContext, 8);
            setPadding(mPadding, mPadding, mPadding, mPadding);
            TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
            setBackgroundResource(R.drawable.bg_shape_circle);
            // 将圆形背景改为目标颜色
            GradientDrawable backGroundColor = (GradientDrawable) getBackground().mutate();
            backGroundColor.setColor(mBackColor);
            setBackgroundDrawable(backGroundColor);
            setTextColor(Color.WHITE);
        }
    }

    private int getRandomColor() {
        // Each channel is drawn from 0 to 254, since the bound passed to nextInt is exclusive.
        return Color.rgb(mRandom.nextInt(255),mRandom.nextInt(255),mRandom.nextInt(255));
    }

    /**
     * Defaults when an attribute is absent: random off, normal off, blue fill.
     */
    private void init(AttributeSet attrs) {
        mRandom = new Random();
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.CircleTextView);
        isRandomColor = typedArray.getBoolean(R.styleable.CircleTextView_random, false);
        mNormalMode = typedArray.getBoolean(R.styleable.CircleTextView_normal, false);
        mBackColor = typedArray.getColor(R.styleable.CircleTextView_back_color, Color.BLUE);
        typedArray.recycle();
    }

    /**
     * Returns this for chaining. Every call rebuilds the look, so with random mode on each call
     * also picks a new color.
     */
    public CircleTextView setNormal(boolean normal){
        this.mNormalMode = normal;
        buildView();
        return this;
    }

    public CircleTextView setRandomColor(boolean randomColor){
        this.isRandomColor = randomColor;
        buildView();
        return this;
    }
}
