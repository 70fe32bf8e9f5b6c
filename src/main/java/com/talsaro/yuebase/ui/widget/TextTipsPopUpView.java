/*
 * A LinearLayout that holds a tip bubble and lets callers set its text, text colour, background
 * drawable and pointer colour. Construction stores the context, inflates the bubble layout into
 * this view, and then applies the triangle's defaults, so every setter relies on views already
 * looked up.
 */
package com.talsaro.yuebase.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import com.talsaro.sport.widget.LittleTri;
import com.talsaro.yuebase.R;

/**
 * A tip bubble with a triangle pointer. Every constructor inflates the layout and binds the views.
 */
public class TextTipsPopUpView extends LinearLayout {
    private TextView tvPopUpTips;
    private Context context;
    private LittleTri triangle;
    public TextTipsPopUpView(Context context) {
        super(context);
        init(context);
    }

    public TextTipsPopUpView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TextTipsPopUpView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Attaching to this view makes the inflated children its own, which is what lets getViews
        // find them with findViewById.
        LayoutInflater.from(context).inflate(R.layout.text_tips_pop_up_left,this,true);
        getViews();
    }

    private void getViews() {
        tvPopUpTips = (TextView) findViewById(R.id.tv_pop_up_tips);
        triangle = findViewById(R.id.triangle);
        // Pointer defaults are set once here; setTriangleColor can later replace only the colour.
        triangle.setTriType(3);
        triangle.setColor(0xffffffff);
        triangle.setHasBound(true);
    }


    /**
     * Colours only the pointer; the bubble's background is set separately through
     * setTvBackgroundRes, so callers change both to keep them matched.
     */
    public void setTriangleColor(int color) {
        triangle.setColor(color);

    }

    public void setTvBackgroundRes(@DrawableRes int drawableRes) {
        tvPopUpTips.setBackgroundResource(drawableRes);
    }

    public void setTvPopUpTips(String tvPopUpTips) {
        this.tvPopUpTips.setText(tvPopUpTips);
    }

    public void setTvTextColor(int color) {
        this.tvPopUpTips.setTextColor(color);
    }
}
