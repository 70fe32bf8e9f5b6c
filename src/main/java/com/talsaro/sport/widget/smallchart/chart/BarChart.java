/*
 * Bar chart view built on the shared bar, line and curve base, whose X and Y axes are drawn by an
 * offset X render and a Y render. initRenders turns each axis length into a pixels-per-unit scale.
 * onSizeChanged then rebuilds one BarChartRender per data set and places the bars side by side
 * inside each X interval. Because renders are only created on a size change, the bar width must be
 * set before that change to take effect.
 */
package com.talsaro.sport.widget.smallchart.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.talsaro.sport.widget.smallchart.interfaces.iChart.IBarChart;
import com.talsaro.sport.widget.smallchart.interfaces.iData.IBarData;
import com.talsaro.sport.widget.smallchart.render.BarChartRender;
import com.talsaro.sport.widget.smallchart.render.XAxisOffsetRender;
import com.talsaro.sport.widget.smallchart.render.YAxisRender;

/**
 * 绘制柱形图
 */
public class BarChart extends BarLineCurveChart<IBarData> implements IBarChart {

    private BarChartRender mBarChartRender;
    private float barWidth = 30f;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void drawGraphs(Canvas canvas) {
        xAxisOffsetRender.drawGraph(canvas);
        yAxisRender.drawGraph(canvas);
    }

    @Override
    protected void initRenders() {
        // The extra interval in the divisor leaves room for the last slot. For example, a length
        // of 600 with min 0, max 5 and interval 1 gives 600 / 6 = 100 pixels per unit.
        xAxisData.setAxisScale(xAxisData.getAxisLength() / (xAxisData.getMaximum() - xAxisData.getMinimum() + xAxisData.getInterval()));
        // Assumes the maximum differs from the minimum. With a length of 400 and a range of 0 to
        // 200, the scale is 2 pixels per unit.
        yAxisData.setAxisScale(yAxisData.getAxisLength() / (yAxisData.getMaximum() - yAxisData.getMinimum()));
        xAxisOffsetRender = new XAxisOffsetRender(xAxisData);
        yAxisRender = new YAxisRender(yAxisData, xAxisData);
    }

    @Override
    public void computeYAxis() {
        // Only the Y minimum is derived from the current data sets.
        yAxisComputer.computeYAxisMin(dataList);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Cleared first so that repeated size changes do not pile up duplicate bar renders.
        renderList.clear();
        for (int i = 0; i < dataList.size(); i++) {
            // Centres the group of bars within one interval. With interval 1, scale 100, three
            // data sets and width 30, the offsets are 50 - 45 + 30i, that is 5, 35 and 65, so the
            // bars span 5 to 95 of the 100 pixel slot.
            float offset = xAxisData.getInterval() * xAxisData.getAxisScale() / 2
                    - barWidth * dataList.size() / 2
                    + barWidth * i;
            mBarChartRender = new BarChartRender
                    (dataList.get(i), xAxisData, yAxisData, offset, barWidth);
            renderList.add(mBarChartRender);
        }
    }

    @Override
    public void setBarWidth(float barWidth) {
        // Existing renders keep the width they were built with, so a new width shows only after
        // the next onSizeChanged.
        this.barWidth = barWidth;
    }
}
