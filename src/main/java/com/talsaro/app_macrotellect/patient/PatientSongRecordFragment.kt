/*
 * Shows a recorded session's signal as a line chart, with a second, thick line marking the
 * selected tag span just below zero at y = -15. initViewModel loads the record chosen by the
 * "recordType" argument. onViewCreated registers with EventBus, builds the chart and hooks up tag
 * selection. String events swap the wave series, RecordTag events and chart taps move the tag
 * line, and a drag selection through TagChooseHelper opens a label dialog before the view model
 * stores the new tag. The two data sets, their shared list and currentValue are state that every
 * redraw reuses.
 */
package com.talsaro.app_macrotellect.patient

import android.graphics.Color
import android.graphics.DashPathEffect
import android.os.Bundle
import android.view.View
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.dravitro.module.base.ui.YDBaseFragment
import com.talsaro.app_macrotellect.chart.YDLineChart
import com.talsaro.app_macrotellect.utils.DateTimeFormatter
import com.talsaro.app_macrotellect.utils.TagChooseHelper
import com.talsaro.app_macrotellect.utils.makeShortToast
import com.talsaro.app_macrotellect.view.widget.ChartMarkerView
import com.talsaro.macrotellectlink.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PatientSongRecordFragment : YDBaseFragment() {
    /**
     * Assigned in initChart, so any method that touches the chart before onViewCreated throws.
     */
    private lateinit var mChart: YDLineChart
    lateinit var viewModel: PatientSongRecordViewModel
    /**
     * Rebuilt by addToChart. Index 0 holds the wave and index 1 the tag line, which is why
     * highlights use data set 0 and refreshTagLine removes from data set 1.
     */
    private val dataSets: ArrayList<ILineDataSet> = ArrayList()
    private val chooseHelper: TagChooseHelper by lazy {
        TagChooseHelper()
    }
    /**
     * Declared var because refreshWaveLine replaces it with a new set, while tagLineDataSet is
     * only cleared and refilled in place.
     */
    private var waveLineDataSet = LineDataSet(ArrayList(), "")
    private var tagLineDataSet = LineDataSet(ArrayList(), "")
    /**
     * The list last passed to refreshWaveLine; refreshTagLine reads from it to highlight the wave
     * value at a tag's start.
     */
    private var currentValue: List<Entry>? = null

    /**
     * Builds a fresh LineData from the current sets, so a wave set replaced by refreshWaveLine is
     * picked up. The add order fixes the data set indexes.
     */
    private fun addToChart() {
        dataSets.clear()
        dataSets.add(waveLineDataSet)
        dataSets.add(tagLineDataSet)
        mChart.data = LineData(dataSets)
        mChart.notifyDataSetChanged()
    }

    private fun initChart(view: View, type: Int) {

        mChart = view.findViewById(R.id.chart_music_pressure)!!
        mChart.setBackgroundColor(Color.TRANSPARENT)
        // enable touch gestures
        mChart.setTouchEnabled(true)
        // enable scaling and dragging
        mChart.setScaleEnabled(true)
        // Only horizontal zoom is allowed; the vertical range stays at the left axis bounds.
        mChart.isScaleYEnabled = false
        mChart.isDragEnabled = true
        mChart.setPinchZoom(true)

        mChart.context?.let {
            val mv = ChartMarkerView(it)
            mv.setChartView(mChart)
            mChart.marker = mv
        }

        mChart.description.isEnabled = false
        val xAxis = mChart.xAxis
        xAxis.setDrawLimitLinesBehindData(false)
        xAxis.setDrawGridLines(false)
        xAxis.setDrawLabels(true)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textSize = 10f
        xAxis.textColor = Color.BLACK
        xAxis.setDrawAxisLine(true)
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                // The x value is truncated to Int before formatting, so 12.7 and 12.2 get the same
                // label.
                return DateTimeFormatter.getStanderTime(value.toInt())
            }
        }
        // The chart's touch state goes to chooseHelper; its selection callback is attached later
        // in onViewCreated.
        chooseHelper.bindTouchState(mChart)
        val leftAxis = mChart.axisLeft
        leftAxis.setDrawLimitLinesBehindData(false)
        leftAxis.setDrawGridLines(false)
        leftAxis.setDrawAxisLine(false)
        leftAxis.setDrawLabels(false)
        // The axis is hidden, but its bounds still set the plot range. The minimum of -20 leaves
        // room below zero for the tag line drawn at y = -15.
        leftAxis.isEnabled = false
        leftAxis.enableGridDashedLine(10f, 10f, 0f)
        leftAxis.setDrawLimitLinesBehindData(false)
        // refreshWaveLine raises this maximum when new data peaks higher.
        leftAxis.axisMaximum = 200f
        leftAxis.axisMinimum = -20f
        val rightAxis = mChart.axisRight
        rightAxis.isEnabled = false

        mChart.legend.isEnabled = false

        mChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry?, h: Highlight?) {
                e ?: return

                // A tap moves the tag line to the tag that contains x and shows the tapped y as
                // the pressure. In tag mode, the point also goes to chooseHelper; tagModel must be
                // non-null or the !! throws.
                onChangeTag(e.x)
                viewModel.pressureValue.set(e.y.toInt())
                if (viewModel.tagModel.get()!!) {
                    chooseHelper.onSelect(e.x, e.y)
                }

            }

            override fun onNothingSelected() {

            }

        })
        // Styles are applied before addToChart so the first draw already uses them.
        initWaveLine()
        initTagLine()
        addToChart()


    }

    private fun initTagLine() {
        tagLineDataSet.apply {

            setDrawIcons(false)
            // set color of circle indicators
            setCircleColor(Color.TRANSPARENT)
            // A 10-wide gradient line that reads as a bar under the wave. Highlighting is turned
            // off below so taps only pick wave points.
            setGradientColor(Color.parseColor("#32BFE4"), Color.parseColor("#2C4F79"))
            // line thickness and point size
            lineWidth = 10f
            circleRadius = 1f
            // draw points as solid circles
            setDrawCircleHole(false)
            this.isHighlightEnabled = false

            // customize legend entry
            formLineWidth = 1f
            formLineDashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
            formSize = 15f
            // 不显示节点数值
            setDrawValues(false)
        }
    }

    private fun initWaveLine() {
        waveLineDataSet.apply {

            setDrawIcons(false)
            val color = Color.parseColor("#32C2E7")
            setColor(color)
            setCircleColor(color)
            lineWidth = 1f
            // 设置折点的宽度
            circleRadius = 1f
            // 设置折点的中间是否要空心
            setDrawCircleHole(false)
            // Only the line is drawn; the circle settings above have no visible effect while this
            // is false.
            setDrawCircles(false)
            // customize legend entry
            formLineWidth = 1f
            formLineDashEffect = DashPathEffect(floatArrayOf(10f, 5f), 0f)
            formSize = 15f
            // 不显示节点数值
            setDrawValues(false)
        }
    }

    /**
     * Scans recordTags in order and uses the first tag whose inclusive range contains the
     * truncated x. For example, x = 42.9 becomes 42 and matches st = 40, et = 60. It redraws only
     * if that tag is not already current, and stops at the first match either way. If nothing
     * matches, the tag line stays as it is.
     */
    private fun onChangeTag(position: Float) {
        viewModel.recordTags.get()!!.forEach {
            if (it.st <= position.toInt() && position.toInt() <= it.et) {
                if (viewModel.currentRecordTag.get() != it) {
                    refreshTagLine(listOf(Entry(it.st.toFloat(), -15f), Entry(it.et.toFloat(), -15f)))
                    viewModel.currentRecordTag.set(it)
                }
                return
            }
        }
    }

    /**
     * Redraws without checking the current tag; used for "event_record_tag", where the tag is
     * already current in the view model.
     */
    private fun onChangeTag2(tag: RecordTag) {
        refreshTagLine(listOf(Entry(tag.st.toFloat(), -15f), Entry(tag.et.toFloat(), -15f)))
        mChart.invalidate()
    }

    /**
     * Skips the redraw when the tag is already current. onEvent(RecordTag) sets the current tag
     * only after this call, so the check sees the previous tag.
     */
    private fun onChangeTag(tag: RecordTag) {
        if (viewModel.currentRecordTag.get() == tag)
            return
        refreshTagLine(listOf(Entry(tag.st.toFloat(), -15f), Entry(tag.et.toFloat(), -15f)))
        mChart.invalidate()
    }

    private fun onNewTag(callback: (id: Long) -> Unit) {
        // The dialog lists each dictLabel in order; the chosen index maps back to the same entry's
        // dictCode, parsed to Long.
        PatientRecordDialog(requireContext(), ArrayList<String>(viewModel.recordLabels.map { it.dictLabel })) { index ->
            callback(viewModel.recordLabels[index].dictCode.toLong())
        }.show()
    }

    private fun refreshTagLine(datas: List<Entry>) {
        tagLineDataSet.clear()
        // the tag line is the second data set of the chart
        datas.forEach {
            mChart.data.removeEntry(it, 1)
        }
        datas.forEach {
            tagLineDataSet.addEntry(it)
        }

        // The tag's start x is used directly as a list index, so st = 40 reads currentValue[40],
        // highlights it in the wave set and shows its y as the pressure.
        if (currentValue?.isNotEmpty() == true) {
            val position = datas[0].x.toInt()
            val info = currentValue?.get(position)!!
            mChart.highlightValue(Highlight(info.x, info.y, 0))
            viewModel.pressureValue.set(info.y.toInt())
        }
        mChart.notifyDataSetChanged()

    }

    /**
     * Replaces the wave set, so it must be restyled and added to the chart again. The axis maximum
     * is the larger of the peak and 100: a peak of 150 gives 150, while a peak of 60 or an empty
     * list gives 100.
     */
    private fun refreshWaveLine(datas: List<Entry>) {
        currentValue = datas
        waveLineDataSet = LineDataSet(datas, "")
        val maxY = (datas.maxOfOrNull { it.y } ?: 100F).coerceAtLeast(100F)
        val leftAxis = mChart.axisLeft
        leftAxis.axisMaximum = maxY
        leftAxis.axisMinimum = -20f
        initWaveLine()
        addToChart()
        mChart.animateX(1000)
        // Empty data still redraws an empty chart, but nothing is highlighted and the previous
        // pressure value stays.
        if (datas.isEmpty())
            return
        mChart.highlightValue(Highlight(datas[0].x, datas[0].y, 0))
        viewModel.pressureValue.set(datas[0].y.toInt())
    }

    private fun setDataByType(type: String) {
        val data = viewModel.getLineChartData(type)
        refreshWaveLine(data)

    }

    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.patient_music_record_fragment, 44, viewModel)
    }

    override fun initViewModel() {
        viewModel = getFragmentScopeViewModel(PatientSongRecordViewModel::class.java)
        // A missing argument gives null, which falls to the else branch. Type 0 only shows a toast
        // and leaves the view model uninitialised.
        val recordType = arguments?.getInt("recordType")

        if (recordType == 0) {
            makeShortToast("error")
        } else if (recordType == 1) {
            viewModel.initData(1, arguments?.get("recordPatientBean") as PatientItem)
        } else {
            viewModel.initData(2, arguments?.get("recordPatientBean") as MusicItem)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in onViewCreated, so events stop reaching a chart whose
        // view is gone.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: String?) {
        // Each band event passes its own string to setDataByType to load that series; strings not
        // listed are ignored.
        when (message) {
            "event_record_lowBeta" -> {
                setDataByType("event_record_lowBeta")
            }
            "event_record_lowAlpha" -> {
                setDataByType("event_record_lowAlpha")
            }
            "event_record_lowGamma" -> {
                setDataByType("event_record_lowGamma")
            }
            "event_record_middleGamma" -> {
                setDataByType("event_record_middleGamma")
            }
            "event_record_highBeta" -> {
                setDataByType("event_record_highBeta")
            }
            "event_record_delta" -> {
                setDataByType("event_record_delta")
            }
            "event_record_theta" -> {
                setDataByType("event_record_theta")
            }
            "event_record_att" -> {
                setDataByType("event_record_att")
            }
            "event_record_med" -> {
                setDataByType("event_record_med")
            }
            "event_record_tag" -> {
                val tag = viewModel.currentRecordTag.get()
                if (tag != null) {
                    onChangeTag2(tag)
                }
            }

            "event_record_highAlpha" -> {
                setDataByType("event_record_highAlpha")
            }
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: RecordTag) {
        // The redraw must run before the set, so onChangeTag can compare against the old current
        // tag.
        onChangeTag(message)
        viewModel.currentRecordTag.set(message)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        initChart(view, 1)


        // When a drag selection ends, the x values of its start and end points become the range
        // stored with the label the user picks.
        chooseHelper.setOnGetTagRect { start, end ->
            onNewTag { id ->
                viewModel.onChangeRecordTag(id, start.x, end.x)
            }
        }
    }

    companion object {
        const val TAG = "PatientSongRecordFragment"

    }
}
