/*
 * Draws a filled rounded rectangle with a blurred shadow behind a LinearLayout's children, then
 * clips the children to that same rounded shape. The constructor reads four styled attributes and
 * builds the shadow paint once. onSizeChanged builds the clip path from the new size. dispatchDraw
 * then paints the shape and clips with that path before drawing the children, so a size change
 * must have produced the path before the first draw. Both the shape and the path are inset by
 * shadowRadius on every side so the blur stays inside the view's bounds.
 */
package com.talsaro.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.talsaro.common.R;
import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.common.widget.refreshlayout.util.DensityUtil;

public class ShadowRoundLinearLayout extends LinearLayout {

    private static int DEFAULT_SHADOW_COLOR = Color.parseColor("#20000000");
    /**
     * Default sizes are converted from dp to pixels once, when the class loads, using the
     * application context.
     */
    private static float DEFAULT_ROUND_RADIUS = DensityUtil.dp2px(ShadowApp.context(),4);
    private static int DEFAULT_BACKGROUND_COlOR = Color.parseColor("#ffffffff");
    private static int DEFAULT_SHADOW_RADIUS = DensityUtil.dp2px(ShadowApp.context(),3);

    private int shadowColor = DEFAULT_SHADOW_COLOR;
    private float roundRadius = DEFAULT_ROUND_RADIUS;
    private int backgoundColor = DEFAULT_BACKGROUND_COlOR;

    /**调整阴影深浅*/
    private float shadowRadius =  DEFAULT_SHADOW_RADIUS;

    private Paint shadowPaint;

    Path path;

    public ShadowRoundLinearLayout(Context context) {
        this(context, null);
    }

    public ShadowRoundLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowRoundLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Each attribute falls back to its default when it is absent from the XML or when attrs is
        // null.
        TypedArray ta=context.obtainStyledAttributes(attrs, R.styleable.ShadowRound);
        shadowColor = ta.getColor(R.styleable.ShadowRound_shadow_color, DEFAULT_SHADOW_COLOR);
        roundRadius = ta.getDimension(R.styleable.ShadowRound_round_radius, DEFAULT_ROUND_RADIUS);
        backgoundColor = ta.getColor(R.styleable.ShadowRound_background_color, DEFAULT_BACKGROUND_COlOR);
        shadowRadius = ta.getDimension(R.styleable.ShadowRound_shadow_radius, DEFAULT_SHADOW_RADIUS);
        init();
    }

    private void init() {
        initPaint();
    }
    private void initPaint() {
        // A software layer is used because hardware acceleration does not draw shadow layers on
        // non-text shapes on many Android versions, so the shadow would not show.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        setWillNotDraw(false);
        shadowPaint = new Paint();
        //背景颜色
        shadowPaint.setColor(backgoundColor);

        //绘制阴影
        shadowPaint.setShadowLayer(shadowRadius, 0, 0, shadowColor);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Example: at 200x100 px with shadowRadius 9, the shape spans (9,9) to (191,91), leaving a
        // 9 px margin for the blur, and it is filled with the background color.
        RectF rectF = new RectF(shadowRadius , shadowRadius, getMeasuredWidth() - shadowRadius, getMeasuredHeight() - shadowRadius);
        canvas.drawRoundRect(rectF, roundRadius, roundRadius, shadowPaint);

        // Clipping after the shape is drawn keeps the shadow visible, while children that reach
        // outside the rounded rectangle are cut off.
        canvas.clipPath(path);
        super.dispatchDraw(canvas);
    }

    public int getBackgoundColor() {
        return backgoundColor;
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public float getShadowRadius() {
        return shadowRadius;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The path is rebuilt on every size change so the clip matches the new bounds, using the
        // same inset rectangle and radius as dispatchDraw.
        path = new Path();
        path.reset();
        path.addRoundRect(new RectF(shadowRadius , shadowRadius,
                getMeasuredWidth() - shadowRadius, getMeasuredHeight() - shadowRadius),
                roundRadius, roundRadius, Path.Direction.CW);
    }

    public void setBackgoundColor(int backgoundColor) {
        this.backgoundColor = backgoundColor;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
    }

    public void setShadowRadius(float shadowRadius) {
        this.shadowRadius = shadowRadius;
    }

}
