/*
 * Shows one record's details with a two-line chart fed by PatientDetectViewModel. onViewCreated
 * styles the chart and its axis, keeps it in mChart and subscribes to the view model's chartData.
 * onResume then asks the view model to load the record whose int id is in the arguments. Each
 * change to chartData runs initData, which rebuilds both series and redraws. The subscription is
 * made in onViewCreated and loading starts in onResume, so mChart is set before the first redraw.
 */
package com.talsaro.app_macrotellect.patient

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.databinding.Observable
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LegendEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.dravitro.module.base.ui.YDBaseFragment
import com.talsaro.yuebase.R

class PatientDetectFragment : YDBaseFragment() {

    private lateinit var viewModel: PatientDetectViewModel

    private lateinit var activityViewModel: PatientMainViewModel

    private lateinit var mChart: LineChart

    /**
     * Touch, pinch scaling and dragging stay on so a long series can be zoomed and panned; the
     * description label is hidden and the empty-chart text is replaced.
     */
    private fun initChart(chart: LineChart) {
        chart.setTouchEnabled(true)
        chart.setScaleEnabled(true)
        chart.isDragEnabled = true
        chart.description.isEnabled = false
        chart.setNoDataText("没有数据哦！")
        chart.setBackgroundColor(Color.TRANSPARENT)


        val l = chart.legend
        l.isEnabled = true
        l.textColor = Color.parseColor("#FF999999")
        l.textSize = requireContext().resources.getDimension(R.dimen.sp_5)
        l.verticalAlignment = Legend.LegendVerticalAlignment.TOP
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        l.orientation = Legend.LegendOrientation.HORIZONTAL
        l.setDrawInside(false)
        l.xEntrySpace = requireContext().resources.getDimension(com.chad.library.R.dimen.dp_10)
        //自定义图例的顺序和说明
        val legentList = ArrayList<LegendEntry>()
        // The legend uses fixed custom entries instead of being built from the data sets, so the
        // labels given to LineDataSet in initData do not show in it; these two square colors must
        // stay equal to the med and att line colors there, in that order.
        var legentEntry = LegendEntry(
                "压力值",
                Legend.LegendForm.SQUARE,
                requireContext().resources.getDimension(com.talsaro.macrotellectlink.R.dimen.dp_6),
                requireContext().resources.getDimension(com.talsaro.macrotellectlink.R.dimen.dp_6),
                null,
                Color.parseColor("#FFFFCB42")
        )

        legentList.add(legentEntry)

        legentEntry = LegendEntry(
                "专注度",
                Legend.LegendForm.SQUARE,
                requireContext().resources.getDimension(com.talsaro.macrotellectlink.R.dimen.dp_6),
                requireContext().resources.getDimension(com.talsaro.macrotellectlink.R.dimen.dp_6),
                null,
                Color.parseColor("#FF00C6EB")
        )
        legentList.add(legentEntry)

        l.setCustom(legentList)

    }

    private fun initData() {
        val medYVals: MutableList<Entry> = ArrayList()
        val medData = viewModel.medData
        // Each sample's list position becomes its x value, so x runs 0, 1, 2 in load order;
        // medData [70, 60] gives entries (0, 70) and (1, 60).
        medData.forEachIndexed { index, _med ->
            medYVals.add(Entry(index.toFloat(), _med.toFloat()))
        }
        var medSet: LineDataSet = LineDataSet(medYVals, "med Data")
        medSet.color = Color.parseColor("#FFFFCB42")
        medSet.lineWidth = 1.5f
        medSet.setDrawCircles(false)

        val attYVals: MutableList<Entry> = ArrayList()
        val attData = viewModel.attData
        attData.forEachIndexed { index, _att ->
            attYVals.add(Entry(index.toFloat(), _att.toFloat()))
        }
        var attSet: LineDataSet = LineDataSet(attYVals, "att Data")
        attSet.color = Color.parseColor("#FF00C6EB")
        attSet.lineWidth = 1.5f
        attSet.setDrawCircles(false)

        var dataSet: ArrayList<ILineDataSet> = ArrayList()
        dataSet.add(medSet)
        dataSet.add(attSet)

        // Both series are rebuilt on every change, so assigning new data and calling invalidate
        // replaces the earlier plot rather than adding to it.
        val lineData = LineData(dataSet)
        mChart.data = lineData
        mChart.invalidate()
    }

    /**
     * Only the left axis is shown, fixed at 0 to 100 so the scale stays the same across records;
     * the x axis is hidden because x is only a sample index.
     */
    private fun initY(chart: LineChart) {
        chart.axisRight.isEnabled = false
        chart.xAxis.isEnabled = false
        val yAxis: AxisBase = chart.axisLeft
        yAxis.enableAxisLineDashedLine(10f, 10f, 0f)
        yAxis.enableGridDashedLine(10f, 10f, 0f)
        yAxis.axisMaximum = 100f
        yAxis.axisMinimum = 0f
    }

    // generated binding variable ids; 16 is the fragment variable
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(com.talsaro.macrotellectlink.R.layout.fragment_patient_detect, 44, viewModel)
                .addBindingParam(2, activityViewModel)
                .addBindingParam(5, viewModel.currentReportData)
                .addBindingParam(16, this)
    }

    override fun initViewModel() {
        viewModel = getFragmentScopeViewModel(PatientDetectViewModel::class.java)
        activityViewModel = getActivityScopeViewModel(PatientMainViewModel::class.java)
    }

    fun onBack(){
        requireActivity().onBackPressed()
    }

    override fun onResume() {
        super.onResume()

        // Loading runs on every resume, so coming back to the screen fetches the record again;
        // with no arguments nothing loads and the chart keeps its empty-chart text.
        arguments?.let {
            viewModel.initData(it.getInt(KEY_PARAM_ID))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val chart = view.findViewById<LineChart>(com.talsaro.macrotellectlink.R.id.chart)!!
        initChart(chart)
        initY(chart)
        mChart = chart

        viewModel.chartData.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                initData()
            }
        })
    }

    companion object {
        const val KEY_PARAM_ID = "id"

    }
}
