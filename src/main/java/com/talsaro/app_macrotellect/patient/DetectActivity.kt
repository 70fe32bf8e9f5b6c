/*
 * Opens a detect report and draws it. The router fills patientId, detectTime and logDataId.
 * onCreate sets up the chart and subscribes to the view model's chartData, then asks the view
 * model to load the patient. Once the patient is found, it loads either the record given by
 * logDataId or the report found from detectTime. Every chartData change rebuilds the chart's two
 * lines, med and att, from the view model's current lists.
 */
package com.talsaro.app_macrotellect.patient

import android.graphics.Color
import android.os.Bundle
import androidx.databinding.Observable
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dravitro.module.base.router.RouterPathConfig
import com.dravitro.module.base.ui.YDBaseActivity
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.talsaro.app_macrotellect.utils.makeShortToast
import com.talsaro.macrotellectlink.R

/**
 * The detect report opened from a web page: the patient's record given by log_data_id, or else
 * the first record begun after detect_time.
 */
@Route(path = RouterPathConfig.Activity.MACRO_DETECT)
class DetectActivity : YDBaseActivity() {

    /**
     * Stays 0 when the launching request does not carry this key.
     */
    @JvmField
    @Autowired(name = RouterPathConfig.Key.KEY_MACRO_PATEINT_ID)
    var patientId: Int = 0

    @JvmField
    @Autowired(name = RouterPathConfig.Key.KEY_MACRO_DETECT_TIME)
    var detectTime: String? = ""

    /**
     * When this is non-empty it takes precedence over detectTime. It must be a decimal integer
     * string, because onCreate parses it with toInt.
     */
    @JvmField
    @Autowired(name = RouterPathConfig.Key.KEY_MACRO_LOG_DATA_ID)
    var logDataId: String? = ""

    private lateinit var viewModel: DetectViewModel

    override fun initViewModel() {
        // getDataBindingConfig reads viewModel, so this must run before it.
        viewModel = getActivityScopeViewModel(DetectViewModel::class.java)
    }

    // 44: view model, 1: activity
    override fun getDataBindingConfig(): DataBindingConfig =
        DataBindingConfig(R.layout.activity_patient_detect, 44, viewModel).addBindingParam(1, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lookup needs the content view that the base onCreate has already set; !! fails at
        // once if the layout has no chart.
        val chart = findViewById<LineChart>(R.id.chart)!!
        chart.description.isEnabled = false
        chart.setNoDataText("没有数据哦！")
        chart.axisRight.isEnabled = false
        chart.xAxis.isEnabled = false
        // A fixed 0–100 left axis keeps the same scale on every redraw, instead of fitting each
        // data set.
        chart.axisLeft.axisMaximum = 100f
        chart.axisLeft.axisMinimum = 0f
        // The callback is registered before any data is requested, so the first chartData change
        // is not missed. Any property change rebuilds both lines from scratch.
        viewModel.chartData.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                chart.data = LineData(
                    arrayListOf<ILineDataSet>(
                        lineOf(viewModel.getMedData(), "med Data", "#FFFFCB42"),
                        lineOf(viewModel.getAttData(), "att Data", "#FF00C6EB")
                    )
                )
                // Setting data does not repaint the chart by itself; invalidate redraws it.
                chart.invalidate()
            }
        })

        // When found is false, only the toast is shown. Otherwise a logDataId, if there is one,
        // selects the record directly. Failing that, the report is looked up from detectTime.
        viewModel.initDataByPatientId(patientId) { found ->
            if (!found) {
                makeShortToast("无法获取角色信息")
            } else if (!logDataId.isNullOrEmpty()) {
                viewModel.initData(logDataId!!.toInt())
            } else {
                // A null detectTime is passed on as empty. none is true when no record was found,
                // and only then is the toast shown.
                viewModel.initReport(detectTime ?: "") { none ->
                    if (none) makeShortToast(getString(R.string.no_detect_record))
                }
            }
        }
    }

    /**
     * Each value becomes a point at x = its index: [40, 55] gives (0, 40) and (1, 55). Circles are
     * off so that long series draw as plain lines.
     */
    private fun lineOf(values: List<Int>, label: String, color: String) =
        LineDataSet(values.mapIndexed { i, v -> Entry(i.toFloat(), v.toFloat()) }, label).apply {
            this.color = Color.parseColor(color)
            lineWidth = 1.5f
            setDrawCircles(false)
        }

    fun onBack() {
        finish()
    }
}
