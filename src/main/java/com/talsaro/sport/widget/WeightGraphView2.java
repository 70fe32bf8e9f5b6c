/*
 * Draws five thin light grey horizontal grid lines: onDraw stores the measured width and height in
 * fields, then calls drawChartLine, which reads width for the right end of each line.
 */
package com.talsaro.sport.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.talsaro.yuebase.controller.tools.DensityUtil;

public class WeightGraphView2 extends View {

    private Paint paint;
    private Context context;

    private int height;
    private int width;
    private int marginRight;
    private int marginLeft;
    private int marginTop;
    private int marginBottom;
    private String noDataTipText1;
    private String noDataTipText2;


    public WeightGraphView2(Context context) {
        this(context,null);
    }

    public WeightGraphView2(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public WeightGraphView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.context=context;

        init();
    }

    private void init(){
        paint=new Paint();
    }

    /**
     * 绘制表格线
     * @param canvas
     */
    public void drawChartLine(Canvas canvas) {
        // Every line starts 38dp from the left and ends at width - 15 passed through dip2px; rows
        // sit at 59, 71, 93, 115 and 137dp, so the first gap is 12dp and the rest 22dp.
        paint.setColor(Color.parseColor("#f9f9f9"));

        canvas.drawLine(DensityUtil.dip2px(context, 38), DensityUtil.dip2px(context, 59), DensityUtil.dip2px(context, width-15), DensityUtil.dip2px(context, 59), paint);
        canvas.drawLine(DensityUtil.dip2px(context, 38), DensityUtil.dip2px(context, 71), DensityUtil.dip2px(context, width-15), DensityUtil.dip2px(context, 71), paint);
        canvas.drawLine(DensityUtil.dip2px(context, 38), DensityUtil.dip2px(context, 93), DensityUtil.dip2px(context, width-15), DensityUtil.dip2px(context, 93), paint);
        canvas.drawLine(DensityUtil.dip2px(context, 38), DensityUtil.dip2px(context, 115), DensityUtil.dip2px(context, width-15), DensityUtil.dip2px(context, 115), paint);
        canvas.drawLine(DensityUtil.dip2px(context, 38), DensityUtil.dip2px(context, 137), DensityUtil.dip2px(context, width-15), DensityUtil.dip2px(context, 137), paint);
        //横线完成
    }

    /**
     * 绘制支柱
     */
    public void drawPillar(Canvas canvas, int position, int radio, int foodTotal, int textColor) {
        // Draws a fixed 100px rounded square in textColor clipped at y 190, which cuts off its
        // lower rounded corners; no save and restore surrounds the clip, so it stays on the canvas
        // for later drawing.
        Paint paint=new Paint();
        paint.setColor(textColor);

        RectF rectF=new RectF(100, 100, 200, 200);
        canvas.clipRect(100, 100, 200, 190);
        canvas.drawRoundRect(rectF, 10, 10, paint);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // width has to be set before drawChartLine runs, because that method reads the field
        // instead of taking it as an argument.
        width=getMeasuredWidth();
        height=getMeasuredHeight();
        drawChartLine(canvas);//线
    }


}
