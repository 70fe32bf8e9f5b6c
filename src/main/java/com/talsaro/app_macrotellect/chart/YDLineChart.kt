package com.talsaro.app_macrotellect.chart

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.LineChart

/**
 * The line chart of a record's detail page (patient_music_record_fragment).
 */
class YDLineChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LineChart(context, attrs)
