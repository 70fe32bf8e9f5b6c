/*
 * Frame layout sized to the parent's width, with a height equal to that width divided by a ratio
 * read from the FixedWHRatio attribute or set later.
 */
package com.talsaro.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.talsaro.common.R;

public class FixedWHRatioFrameLayout extends FrameLayout {

    private float whRatio = 1f;

    public FixedWHRatioFrameLayout(Context context){
        super(context);
    }

    public FixedWHRatioFrameLayout(Context context, AttributeSet attrs){
        super(context, attrs);
        initByAttr(attrs);
    }

    public FixedWHRatioFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initByAttr(attrs);
    }

    private void initByAttr(AttributeSet attrs){
        if(attrs == null) return;

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.FixedWHRatio);
        whRatio = a.getFloat(R.styleable.FixedWHRatio_ratio, 1f);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        int widthSize;
        int widthMode;
        int heightSize;
        int heightMode;

        widthSize = MeasureSpec.getSize(widthMeasureSpec);
        widthMode = MeasureSpec.getMode(widthMeasureSpec);

        heightSize = MeasureSpec.getSize(heightMeasureSpec);
        heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // For example, width 400 and ratio 2 give height 200. The mode values and the height spec
        // do not affect the size.
        int height = (int) ((float) widthSize / whRatio);
        // measureChildren measures each child that is not gone against these exact specs, combined
        // with its own layout params and this view's padding. Child margins are not taken into
        // account.
        measureChildren(MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        setMeasuredDimension(widthSize, height);
    }

    /**
     * Requests a layout so the new height applies right away.
     */
    public void setWHRatio(float whRatio) {
        this.whRatio = whRatio;
        requestLayout();
    }
}
