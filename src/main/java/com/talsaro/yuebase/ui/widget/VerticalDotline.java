/*
 * Draws a dashed vertical line down the horizontal centre of the view for its full height. The
 * paint is set up once in the constructor with stroke style, a 3px width and a dash pattern.
 * onDraw rebuilds the path from the current size on each draw, so the line follows resizes.
 */
package com.talsaro.yuebase.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class VerticalDotline extends View{

    private Path mPath;
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VerticalDotline(Context context) {
        this(context,null);
    }

    public VerticalDotline(Context context, AttributeSet attrs) {
        super(context, attrs);

        mPaint.setColor(Color.parseColor("#ffffffff"));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(3);
        // Dash intervals of 15px drawn then 5px skipped, starting at phase 0.
        mPaint.setPathEffect(new DashPathEffect(new float[] {15, 5}, 0));

        mPath = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas){

        // Integer division happens before the float conversion; for example a width of 7 gives
        // 3.0, not 3.5.
        float lWidthHalf = getWidth()/2;

        // Resetting stops the path from collecting another segment on every draw.
        mPath.reset();
        mPath.moveTo(lWidthHalf, 0);
        mPath.lineTo(lWidthHalf,this.getHeight());

        canvas.drawPath(mPath, mPaint);

    }
}
