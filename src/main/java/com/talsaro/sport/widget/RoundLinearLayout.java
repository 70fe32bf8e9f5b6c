/*
 * LinearLayout that fills itself with a solid colour and clips that fill and its children to a
 * rounded rectangle. Radius and colour are read from XML once, in init. onSizeChanged rebuilds the
 * outline path and fill paint from the measured size. dispatchDraw then clips to that path, paints
 * the fill and lets the children draw on top.
 */
package com.talsaro.sport.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.talsaro.yuebase.R;

public class RoundLinearLayout extends LinearLayout {

    Path roundPath;
    Paint backgroundPaint;

    private float radius;//半径
    private int backgoundColor;

    public RoundLinearLayout(Context context) {
        this(context, null, 0);
    }

    public RoundLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.RoundLinearLayout);
        // The default radius is 2 raw pixels, since getDimension returns its default unconverted.
        radius = ta.getDimension(R.styleable.RoundLinearLayout_round_radius2, 2f);
        // The default fill is opaque white.
        backgoundColor = ta.getColor(R.styleable.RoundLinearLayout_background_color2, Color.parseColor("#ffffffff"));
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // roundPath and backgroundPaint are created only in onSizeChanged, so they are still null
        // if drawing happens before the first size change. The clip intersects any clip set by
        // the parent.
        canvas.clipPath(roundPath);
        // Filling before super.dispatchDraw keeps the background beneath the children.
        canvas.drawRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), backgroundPaint);
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        roundPath = new Path();
        roundPath.reset();
        // Uses the measured size rather than w and h; equal x and y radii give circular corners.
        roundPath.addRoundRect(new RectF(0f, 0f, getMeasuredWidth(), getMeasuredHeight()),
                radius, radius, Path.Direction.CW);
        backgroundPaint = new Paint();
        backgroundPaint.setColor(backgoundColor);
        backgroundPaint.setStyle(Paint.Style.FILL);
    }
}
