/*
 * Draws a filled oval (a circle when the view is square) behind a FrameLayout's children, in one
 * color. Every constructor runs init, which sets up the paint and reads the color attribute.
 * onMeasure widens the view to its height when it is narrower, and onDraw fills the measured
 * bounds before the framework draws the children.
 */
package com.talsaro.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.talsaro.common.R;

public class CircleBgFrameLayout extends FrameLayout {

    private Paint paint;
    private RectF rectF;

    public CircleBgFrameLayout(Context context) {
        super(context);
        init(context, null);
    }

    public CircleBgFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CircleBgFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public CircleBgFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Without attributes the paint keeps its green default. With attributes the color comes from
     * the Circle styleable's android:color, falling back to fully transparent white (alpha 0), so
     * an XML view with no color shows no circle.
     */
    private void init(Context context, AttributeSet attrs){

        paint = new Paint();
        rectF = new RectF();

        paint.setColor(Color.GREEN);           //设置默认画笔颜色
        paint.setAntiAlias(true);

        // FrameLayout skips onDraw by default, so this flag must be cleared or the circle is never
        // painted.
        setWillNotDraw(false);
        if (attrs == null){
            return;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.Circle);
        // 默认为透明的白色
        setColor(typedArray.getColor(R.styleable.Circle_android_color, 0x00FFFFFF));
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The oval spans the whole measured box, so on a 100x60 view it is an ellipse, not a
        // circle.
        rectF.left = 0;
        rectF.top = 0;
        rectF.right = getMeasuredWidth();
        rectF.bottom = getMeasuredHeight();
        canvas.drawOval(rectF, paint);    //绘制圆形背景
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        // Only narrow views are squared: 60x100 becomes 100x100, while 100x60 keeps its size.
        if (measuredWidth < measuredHeight) {
            setMeasuredDimension(measuredHeight, measuredHeight);
        }

    }

    /**
     * Only updates the paint; the new color shows on the next draw.
     */
    public void setColor(int color){
        if (color != paint.getColor()){
            paint.setColor(color);
        }
    }

}
