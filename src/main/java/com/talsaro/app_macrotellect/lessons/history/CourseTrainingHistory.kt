/*
 * Shows one training log of the history with a line chart of one EEG value. open passes the
 * CourseTrainingHistoryBean as a Serializable extra. onCreate sets up the chart, registers on
 * EventBus and asks the view model to load the log's record, then draws the med series once the
 * rows arrive. After that, each "event_record_" string from the value tabs redraws the chart with
 * that value's points and resets pressureValue to the first point. Tapping a point puts its y into
 * pressureValue.
 */
package com.talsaro.app_macrotellect.lessons.history

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.dravitro.module.base.ui.YDBaseActivity
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.talsaro.app_macrotellect.lessons.history.data.coursetraining.CourseTrainingHistoryBean
import com.talsaro.macrotellectlink.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * One training of the history: the course, when and how long, and the EEG chart of the value
 * chosen in the tabs (med first); tapping a point shows its value.
 */
class CourseTrainingHistory : YDBaseActivity() {

    private lateinit var viewModel: CourseTrainingHistoryViewModel
    private lateinit var chart: LineChart

    override fun initViewModel() {
        viewModel = getActivityScopeViewModel(CourseTrainingHistoryViewModel::class.java)
    }

    // 44: view model, 1: activity
    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.activity_course_training_history, 44, viewModel).addBindingParam(1, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws at once if the layout has no chart view.
        chart = findViewById(R.id.chart)!!
        chart.description.isEnabled = false
        chart.setNoDataText("没有数据哦！")
        chart.axisRight.isEnabled = false
        chart.legend.isEnabled = false
        chart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                // The float y is truncated, e.g. 57.9 shows as 57.
                e?.let { viewModel.pressureValue.set(it.y.toInt()) }
            }

            override fun onNothingSelected() = Unit
        })
        // Registered until onDestroy, not just while visible, so tab events reach the page for its
        // whole life.
        EventBus.getDefault().register(this)
        // The cast throws if the extra is missing or of another type; open is the way to supply
        // it.
        viewModel.init(intent.getSerializableExtra(KEY_BEAN) as CourseTrainingHistoryBean) {
            onEvent("event_record_med")
        }
    }

    /**
     * The value tabs post "event_record_<value>" (PatientBindAdapter.bindRvTypeData).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: String) {
        // Other String events on the bus are ignored.
        if (!event.startsWith("event_record_")) return
        val points = viewModel.getLineChartData(event)
        // A single data set replaces the chart's data, drawn as a line without circles or value
        // labels.
        chart.data = LineData(listOf<ILineDataSet>(LineDataSet(points, "").apply {
            color = Color.parseColor("#32C2E7")
            setDrawCircles(false)
            setDrawValues(false)
        }))
        chart.notifyDataSetChanged()
        chart.invalidate()
        // An empty series, from an unknown value or no rows yet, shows 0.
        viewModel.pressureValue.set(points.firstOrNull()?.y?.toInt() ?: 0)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    companion object {
        /**
         * Shared by open and onCreate, so the extra written is the one read.
         */
        private const val KEY_BEAN = "bean"

        fun open(context: Context, bean: CourseTrainingHistoryBean) {
            context.startActivity(Intent(context, CourseTrainingHistory::class.java).putExtra(KEY_BEAN, bean))
        }
    }
}
