/*
 * Sets up an MPAndroidChart LineChart with a single data set and appends points to it as they
 * arrive. initChart must run before onGetPoint, which reads the lateinit chart and its data. The Y
 * axis is pinned to 0 through 100, and tapping an entry passes its Y value as an Int to the
 * caller. Each new point takes the current entry count as its X, so points sit at 0, 1, 2 and
 * onward.
 */
package com.talsaro.app_macrotellect.lessons.main.course.coursetraining.util

import android.graphics.Color
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.talsaro.app_macrotellect.lessons.main.course.coursetraining.CourseTrainingMedPoint

class ChartHelper {
    //用于存放所有介数数据
    var lineDataSet = LineDataSet(null, "")
    private lateinit var mChart: LineChart

    fun initChart(mChart: LineChart,onValueSelect:(Int)->Unit) {
        this.mChart = mChart
        //为其设置可以被点击
        mChart.setTouchEnabled(true)
        //X轴可被缩放
        mChart.setScaleEnabled(true)
        //Y轴不可被缩放
        mChart.setScaleYEnabled(false)
        //不可被拖动
        mChart.setDragEnabled(false)
        //不显示描述
        mChart.description.isEnabled = false
        //无数据时的提示文字
        mChart.setNoDataText("没有数据哦！")
        //背景颜色
        mChart.setBackgroundColor(Color.TRANSPARENT)
        //隐藏右侧Y轴
        mChart.axisRight.isEnabled = false
        mChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                if (e != null) {
                    // The float Y is truncated, so 57.9 is reported as 57.
                    onValueSelect(e.y.toInt())
                }
            }

            override fun onNothingSelected() {

            }

        })
        //X轴
        //x轴位置
        val xAxis = mChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        //x轴线宽
        xAxis.axisLineWidth = 1f
        //x轴网格粗细
        xAxis.gridLineWidth = 0f
        xAxis.setDrawAxisLine(true)
        //x轴线的颜色
        xAxis.axisLineColor = Color.WHITE
        //不绘制X轴网格线
        xAxis.setDrawGridLines(false)
        //设置不显示轴上刻度值
        xAxis.setDrawLabels(false)
        //坐标最小间隔
        xAxis.granularity = 1f
        val yAxis = mChart.axisLeft
        //字体颜色
        yAxis.textColor = Color.WHITE
        // With the maximum below also fixed, the Y range stays 0 to 100 instead of fitting the
        // data.
        yAxis.axisMinimum = 0f
        //Y坐标颜色
        yAxis.axisLineColor = Color.WHITE
        //Y轴线宽
        yAxis.axisLineWidth = 1f
        // Dashes of length 10 with gaps of 10 and no phase offset.
        yAxis.enableGridDashedLine(10f, 10f, 0f)
        //Y坐标的最大值
        yAxis.axisMaximum = 100f
        lineDataSet.color = Color.parseColor("#32C2E7")

        //不画空心圆点
        lineDataSet.setDrawCircleHole(false)
        //不画圆点
        lineDataSet.setDrawCircles(false)
        //不显示数值
        lineDataSet.setDrawValues(false)
        //去掉描述性的“—”
        mChart.legend.isEnabled = false
        //将数据集放入列表
        val dataSet = mutableListOf<ILineDataSet>(lineDataSet)
        //将数据集合转换为IDataset集合，为LineData提供数据
        val wholeLine = LineData(dataSet)
        mChart.data = wholeLine
        //刷新
        mChart.invalidate()
    }

    fun onGetPoint(point: CourseTrainingMedPoint) {
        // The count is read before adding, so the first point lands at X 0; data set index 0 is
        // lineDataSet, the only set placed in initChart.
        mChart.data.addEntry(Entry(lineDataSet.entryCount.toFloat(), point.y.toFloat()), 0)
        // The data set and the chart are both notified so bounds are recomputed before the view
        // moves.
        lineDataSet.notifyDataSetChanged()
        mChart.notifyDataSetChanged()
        // Shifts the viewport to the newest index, so a chart zoomed in on X follows new points
        // while dragging is off.
        mChart.moveViewToX(lineDataSet.entryCount.toFloat())
        mChart.invalidate()
    }
}
