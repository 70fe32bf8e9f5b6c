/*
 * Frame layout sized like FixedWHRatioFrameLayout, with a height equal to the given width divided
 * by a ratio, but it measures its children through FrameLayout's own logic.
 */
package com.talsaro.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.talsaro.common.R;

public class FixedWHRatioFrameLayoutV2 extends FrameLayout {

    private float whRatio = 1f;

    public FixedWHRatioFrameLayoutV2(Context context){
        super(context);
    }

    public FixedWHRatioFrameLayoutV2(Context context, AttributeSet attrs){
        super(context, attrs);
        initByAttr(attrs);
    }

    public FixedWHRatioFrameLayoutV2(Context context, AttributeSet attrs, int defStyle) {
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

        widthSize = MeasureSpec.getSize(widthMeasureSpec);

        // For example, width 360 with ratio 0.75 gives height 480.
        int height = (int) ((float) widthSize / whRatio);
        // Passing exact specs to FrameLayout.onMeasure lets it measure the children, including
        // their margins and match-parent rules, against the fixed box.
        super.onMeasure(MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        setMeasuredDimension(widthSize, height);
    }

    public void setWHRatio(float whRatio) {
        this.whRatio = whRatio;
        requestLayout();
    }
}
