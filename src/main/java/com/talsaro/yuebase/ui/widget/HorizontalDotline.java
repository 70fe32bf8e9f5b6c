/*
 * Draws a white dashed horizontal line across the full width of the view, at its vertical middle.
 */
package com.talsaro.yuebase.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

public class HorizontalDotline extends View {

    private Path mPath;
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);


    public HorizontalDotline(Context context) {
        this(context, null);
    }

    public HorizontalDotline(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.parseColor("#ffffffff"));
        mPaint.setStyle(Paint.Style.STROKE);
        // 填充线的宽度
        mPaint.setStrokeWidth(3f);
        // Dashes are 15 px long with 5 px gaps, and the pattern starts at the beginning of the
        // path.
        PathEffect effects = new DashPathEffect(new float[]{15, 5}, 0);
        mPaint.setPathEffect(effects);
        mPath = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Integer division, so a height of 7 puts the line at 3.
        int y = getHeight() / 2;
        mPath.reset();
        mPath.moveTo(0, y);
        mPath.lineTo(getWidth(), y);
        canvas.drawPath(mPath, mPaint);
    }
}
