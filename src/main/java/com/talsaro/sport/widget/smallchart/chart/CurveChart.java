/*
 * Curve chart view whose axes and curves are configured through a ChartBuilder. build copies the
 * builder's Y and X settings into the shared axis data, recreates both axis renders, and sorts
 * each Line's points by x. It then turns each non-empty Line into a CurveData, makes one
 * CurveChartRender per curve, and finally requests layout and a redraw. Line and Point are plain
 * holders the caller fills before calling build, and comparator orders points by x.
 */
package com.talsaro.sport.widget.smallchart.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.talsaro.sport.widget.smallchart.DensityUtil;
import com.talsaro.sport.widget.smallchart.data.CurveData;
import com.talsaro.sport.widget.smallchart.data.PointShape;
import com.talsaro.sport.widget.smallchart.interfaces.iChart.ICurveChart;
import com.talsaro.sport.widget.smallchart.interfaces.iData.ICurveData;
import com.talsaro.sport.widget.smallchart.render.CurveChartRender;
import com.talsaro.sport.widget.smallchart.render.XAxisRender;
import com.talsaro.sport.widget.smallchart.render.YAxisRender;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * 绘制曲线图
 */
public class CurveChart extends BarLineCurveChart<ICurveData> implements ICurveChart {

    private int xMinNum;
    private int xMaxNum;
    //X轴的缩放比例 即每格的大小
    private float xScale;
    //y轴最小数值
    private int yMinNum;
    //y轴最大数值
    private int yMaxNum;
    //Y轴间隔值
    private int yInterval;
    //Y轴缩放的比例
    private float yScale;
    //曲线点内圆半径
    private float pointInRadius;
    //曲线点是否绘制内圆
    private boolean isPointInRadius = false;
    //曲线点外圆半径
    private float pointOutRadius;
    //曲线点是绘制外圆
    private boolean isPointOutRadius = false;
    private CurveChartRender curveChartRender;

    /**
     * Plain holder of chart settings, read field by field in build. The axis setters return the
     * builder so they can be chained, while the line, X range and flag setters return nothing.
     */
    public static class ChartBuilder {
        //X轴间隔宽度
        private int xIntervalWidth;
        //X轴标题数组
        private String xStr[];
        //Y轴每格的高度
        private int yIntervalHeight;
        //绘制的线
        private ArrayList<Line> line;
        //最大值
        private int xMaxNum;
        //最小值
        private int xMinNum;
        //最大值
        private int yMaxNum;
        //最小值
        private int yMinNum;
        //Y轴的间隔值
        private int yInterval;
        /**
         * Copied onto the Y render in build, as isYStrDivide100 and isDrawStandardLine
         * respectively.
         */
        private boolean isYDivide100 = false;
        private boolean isDrawStandard = false;

        public void setDrawStandard(boolean drawStandard) {
            isDrawStandard = drawStandard;
        }

        public void setYDivide100(boolean YDivide100) {
            isYDivide100 = YDivide100;
        }

        public boolean isDrawStandard() {
            return isDrawStandard;
        }

        public boolean isYDivide100() {
            return isYDivide100;
        }

        public ArrayList<Line> getLine() {
            return line;
        }

        public int getxIntervalWidth() {
            return xIntervalWidth;
        }

        public int getxMaxNum() {
            return xMaxNum;
        }

        public int getxMinNum() {
            return xMinNum;
        }

        public String[] getxStr() {
            return xStr;
        }

        public int getyInterval() {
            return yInterval;
        }

        public int getyIntervalHeight() {
            return yIntervalHeight;
        }

        public int getyMaxNum() {
            return yMaxNum;
        }

        public int getyMinNum() {
            return yMinNum;
        }

        public void setLine(ArrayList<Line> line) {
            this.line = line;
        }

        public void setxMaxNum(int xMaxNum) {
            this.xMaxNum = xMaxNum;
        }

        public void setxMinNum(int xMinNum) {
            this.xMinNum = xMinNum;
        }

        public ChartBuilder setxIntervalWidth(int xIntervalWidth) {
            this.xIntervalWidth = xIntervalWidth;
            return this;
        }

        public ChartBuilder setxStr(String[] xStr) {
            this.xStr = xStr;
            return this;
        }

        public ChartBuilder setyInterval(int yInterval) {
            this.yInterval = yInterval;
            return this;
        }

        public ChartBuilder setyIntervalHeight(int yIntervalHeight) {
            this.yIntervalHeight = yIntervalHeight;
            return this;
        }

        public ChartBuilder setyMaxNum(int yMaxNum) {
            this.yMaxNum = yMaxNum;
            return this;
        }

        public ChartBuilder setyMinNum(int yMinNum) {
            this.yMinNum = yMinNum;
            return this;
        }
    }

    public CurveChart(Context context) {
        super(context);
    }

    public CurveChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CurveChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void drawGraphs(Canvas canvas) {
        xAxisRender.drawGraph(canvas);
        yAxisRender.drawGraph(canvas);
    }

    /**
     * 按构造类的配置设置坐标轴和曲线数据
     *
     * @param chartBuilder 曲线图的配置
     */
    public void build(ChartBuilder chartBuilder) {
        // A null builder leaves the axes, data and renders unchanged.
        if (chartBuilder == null) {
            return;
        }
        // This local list shadows the inherited one; the base list only changes through
        // setDataList.
        ArrayList<ICurveData> dataList = new ArrayList<>();

        yAxisData.setMinimum(chartBuilder.yMinNum);
        yAxisData.setMaximum(chartBuilder.yMaxNum);
        yAxisData.setInterval(chartBuilder.yInterval);
        // Pixels per Y unit. For example, an interval height of 60 with an interval of 20 gives 3
        // pixels per unit. The interval must be non-zero.
        yAxisData.setAxisScale(chartBuilder.yIntervalHeight / (chartBuilder.yInterval * 1.0f));
        xAxisData.setXAxiStr(chartBuilder.xStr);
        // The X interval is fixed at 1, so the builder's interval width is used directly as the
        // pixels per X unit.
        xAxisData.setAxisScale(chartBuilder.xIntervalWidth);
        xAxisData.setMinimum(chartBuilder.xMinNum);
        xAxisData.setMaximum(chartBuilder.xMaxNum);
        xAxisData.setInterval(1f);
        // Both renders are rebuilt after the axis data is filled in, and the Y flags are then set
        // on the new Y render.
        xAxisRender = new XAxisRender(xAxisData);
        yAxisRender = new YAxisRender(yAxisData, xAxisData);
        yAxisRender.isYStrDivide100 = chartBuilder.isYDivide100();
        yAxisRender.isDrawStandardLine = chartBuilder.isDrawStandard();

        //已经设置好构造类里的坐标轴，可以做数据处理

        // 获取图的数据
        ArrayList<Line> line = chartBuilder.getLine();
        // With a null line list no curve is made, but renderList is still cleared below, so only
        // the axes remain.
        for (int i = 0; line != null && i < line.size(); i++) {
            Line mline = line.get(i);
            ArrayList<Point> mLinePoint = mline.getLinePoint();
            ArrayList<Point> mOtherPoint = mline.getOtherPoint();
            if (mLinePoint != null) {
                // Sorts the caller's lists in place, so the builder's points come back ordered by
                // x.
                Collections.sort(mLinePoint, comparator);
            }
            if (mOtherPoint != null) {
                Collections.sort(mOtherPoint, comparator);
            }
            Drawable drawable = mline.getDrawable();
            //每条曲线上ICurveData中的点集
            ArrayList<PointF> Pvalue = new ArrayList<>();
            // A Line with no line points is skipped entirely, including its other points.
            if (mLinePoint != null && mLinePoint.size() > 0) {
                for (int j = 0; j < mLinePoint.size(); j++) {
                    Pvalue.add(mLinePoint.get(j).getPointF());
                }

                CurveData curveData = new CurveData();
                curveData.setValue(Pvalue);
                // After sorting, the curve colour comes from the point with the smallest x.
                curveData.setColor(mLinePoint.get(0).pointColor);
                curveData.setDrawable(drawable);
                curveData.setPointShape(PointShape.SOLIDROUND);
                // Stroke width of 3dp and text size of 10dp, converted to pixels for this context.
                curveData.setPaintWidth(DensityUtil.dip2px(getContext(), 3f));
                curveData.setTextSize(DensityUtil.dip2px(getContext(), 10f));
                curveData.setOtherPoint(mOtherPoint);
                dataList.add(curveData);
            }

           // Runs once per Line with the growing list, so the last call hands over every curve
           // built. With no lines it is never called, and the base list keeps its previous
           // contents.
           setDataList(dataList);
        }

        renderList.clear();
        for (int k = 0; k < dataList.size(); k++) {
            // Offset 0, so each point is drawn at its own x position.
            curveChartRender = new CurveChartRender
                    (dataList.get(k), xAxisData, yAxisData, 0f);
            renderList.add(curveChartRender);
        }
        // Layout is requested before refreshChart so the new axes and renders are measured and
        // then drawn.
        requestLayout();
        refreshChart();
    }

    @Override
    protected void initRenders() {
        // Renders are created before the axis values are set, using the chart's own fields rather
        // than a builder.
        xAxisRender = new XAxisRender(xAxisData);
        yAxisRender = new YAxisRender(yAxisData, xAxisData);
        yAxisData.setInterval(yInterval);
        yAxisData.setMinimum(yMinNum);
        yAxisData.setMaximum(yMaxNum);
        yAxisData.setAxisScale(yScale);
        xAxisData.setInterval(1f);
        xAxisData.setAxisScale(xScale);
        xAxisData.setMinimum(xMinNum);
        xAxisData.setMaximum(xMaxNum);
    }

    /**
     * Unlike the bar chart, nothing is rebuilt here; curve renders only come from build.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }


    /**
     * One curve. linePoint is drawn as the line, otherPoint is passed on to the CurveData, and
     * drawable is attached to it.
     */
    public static class Line {
        private ArrayList<Point> linePoint;
        private ArrayList<Point> otherPoint;
        private Drawable drawable;

        public ArrayList<Point> getLinePoint() {
            return linePoint;
        }

        public ArrayList<Point> getOtherPoint() {
            return otherPoint;
        }

        public Drawable getDrawable() {
            return drawable;
        }

        public void setDrawable(Drawable drawable) {
            this.drawable = drawable;
        }

        public void setLinePoint(ArrayList<Point> linePoint) {
            this.linePoint = linePoint;
        }

        public void setOtherPoint(ArrayList<Point> otherPoint) {
            this.otherPoint = otherPoint;
        }
    }

    /**
     * The package-private fields are read directly by build, for example pointColor for the curve
     * colour.
     */
    public static class Point {
        PointF pointF;
        int pointColor;

        public PointF getPointF() {
            return pointF;
        }

        public int getPointColor() {
            return pointColor;
        }

        public void setPointF(PointF pointF) {
            this.pointF = pointF;
        }

        public void setPointColor(int pointColor) {
            this.pointColor = pointColor;
        }
    }

    /**
     * Compares the x difference truncated to int. For x values 1.2 and 1.8, (int) -0.6 gives 0, so
     * they count as equal and keep their input order, because Collections.sort is stable.
     */
    public static final Comparator<Point> comparator = new Comparator<Point>() {
        @Override
        public int compare(Point lhs, Point rhs) {
            return (int) (lhs.getPointF().x - rhs.getPointF().x);
        }
    };


}
