/*
 * Draws a ring-shaped progress indicator: a full background circle, then an arc whose sweep
 * follows a percentage set through setProgress. Colours and stroke width come from styleable
 * attributes, with defaults.
 */
package com.talsaro.sport.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.talsaro.yuebase.controller.tools.DensityUtil;
import com.talsaro.yuebase.R;

public class CircleProgressBar extends View {

    private int progressColor ; // 进度的颜色
    private int progressBackGroundColor;
    private int circleColor ;
    private int barWidth;

    private Paint paint ;// 画笔
    private RectF rect;

    private float progress;

    public CircleProgressBar(Context context){
        this(context,null);
    }

    public CircleProgressBar(Context context, AttributeSet attrs){
        this(context,attrs,0);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context,attrs,defStyle);
    }



    private void init(Context context, AttributeSet attrs, int defStyle) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
        progressColor = typedArray.getColor(R.styleable.CircleProgressBar_progress_color, Color.parseColor("#11D59C"));
        // Defaults to 4 dp and is truncated to whole pixels.
        barWidth = (int) typedArray.getDimension(R.styleable.CircleProgressBar_bar_width, DensityUtil.dip2px(getContext(),4f));
        progressBackGroundColor = typedArray.getColor(R.styleable.CircleProgressBar_progress_background_color_cpb, Color.parseColor("#E9E9E9"));
        circleColor = typedArray.getColor(R.styleable.CircleProgressBar_circle_color, Color.parseColor("#FFF8F8F8"));
        typedArray.recycle();
        rect = new RectF();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public float getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Fills the whole view, corners included, before drawing the ring.
        canvas.drawColor(circleColor);
        paint.setStyle(Paint.Style.STROKE);//线条类型
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(barWidth);//画笔粗细
        paint.setColor(progressBackGroundColor);//画笔颜色

        // Radius comes from the width only, inset by half the stroke. The arc box is anchored
        // top-left, so it matches the circle when the view is square: width 100, stroke 8 gives
        // radius 46, centre 50, box 4 to 96.
        int radius = (getWidth() - barWidth) / 2;
        //画底层圆圈
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, radius, paint);
        // The arc starts at -90 degrees, the top, and sweeps clockwise by progress percent of 360:
        // 25 gives 90 degrees.
        paint.setColor(progressColor);//画笔颜色
        rect.set(0 + barWidth / 2, 0 + barWidth / 2, radius * 2 + barWidth / 2, radius * 2 + barWidth / 2);
        //画进度圆弧
        canvas.drawArc(rect, -90, progress * 1.0f / 100 * 360, false, paint);

    }

    /**
     * Stores the value unclamped and redraws.
     */
    public void setProgress(float progress){
        this.progress = progress;
        invalidate();
    }



}
