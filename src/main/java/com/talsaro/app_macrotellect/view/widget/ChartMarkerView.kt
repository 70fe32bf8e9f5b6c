/*
 * Shows the highlighted entry's value in chart_marker_view's text view. The chart calls
 * refreshContent each time a point is selected, before it draws the marker.
 */
package com.talsaro.app_macrotellect.view.widget

import android.content.Context
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.talsaro.macrotellectlink.R

/**
 * The marker over a record chart's selected point: its value.
 */
class ChartMarkerView(context: Context) : MarkerView(context, R.layout.chart_marker_view) {

    private val tvContent: TextView = findViewById(R.id.tv_content)!!

    override fun refreshContent(e: Entry, highlight: Highlight) {
        // toInt truncates: 57.9 shows as 57.
        tvContent.text = e.y.toInt().toString()
        // The base call measures and lays out the marker, so it must come after the text is set.
        super.refreshContent(e, highlight)
    }
}
