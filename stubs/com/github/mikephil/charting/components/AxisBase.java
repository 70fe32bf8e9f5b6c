// Stand-in for MPAndroidChart's AxisBase (com.github.mikephil.charting.components): an axis, its line, grid and
// labels (widths in dp), and its range, fixed where a minimum or maximum is set and otherwise from the data.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.Utils;

/**
 * Keeps axis settings as plain fields and works out the drawn range and value labels on request
 * through range and label. Unlike MPAndroidChart, setAxisLineWidth and setGridLineWidth keep the
 * width as given instead of converting dp to pixels, and setDrawLimitLinesBehindData stores
 * nothing.
 */
public abstract class AxisBase extends ComponentBase {
    private boolean drawAxisLine = true;
    private boolean drawGridLines = true;
    private boolean drawLabels = true;
    private DashPathEffect gridDashEffect;
    private DashPathEffect axisLineDashEffect;
    private int axisLineColor = Color.GRAY;
    private float axisLineWidth = 1f;
    private float gridLineWidth = 1f;
    private Float axisMinimum;
    private Float axisMaximum;
    private float granularity = 1f;
    private ValueFormatter valueFormatter;

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawLabels(boolean enabled) {
        drawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    /** The axis has no limit lines, so where they would be drawn changes nothing. */
    public void setDrawLimitLinesBehindData(boolean enabled) {
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDashEffect = new DashPathEffect(new float[]{Utils.convertDpToPixel(lineLength),
                Utils.convertDpToPixel(spaceLength)}, phase);
    }

    public DashPathEffect getGridDashPathEffect() {
        return gridDashEffect;
    }

    public void enableAxisLineDashedLine(float lineLength, float spaceLength, float phase) {
        axisLineDashEffect = new DashPathEffect(new float[]{Utils.convertDpToPixel(lineLength),
                Utils.convertDpToPixel(spaceLength)}, phase);
    }

    public DashPathEffect getAxisLineDashPathEffect() {
        return axisLineDashEffect;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setAxisLineColor(int color) {
        axisLineColor = color;
    }

    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    public void setAxisLineWidth(float width) {
        axisLineWidth = width;
    }

    public float getGridLineWidth() {
        return gridLineWidth;
    }

    public void setGridLineWidth(float width) {
        gridLineWidth = width;
    }

    public float getAxisMinimum() {
        // An unset minimum reads as 0 here, while MPAndroidChart returns the minimum it computed
        // from the data.
        return axisMinimum == null ? 0f : axisMinimum;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public float getAxisMaximum() {
        return axisMaximum == null ? 0f : axisMaximum;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    /** The range to draw: the fixed ends where set, the data's range (with a little room) elsewhere. */
    public float[] range(float dataMin, float dataMax) {
        float room = dataMax > dataMin ? (dataMax - dataMin) * 0.1f : 1f;
        float min = axisMinimum != null ? axisMinimum : dataMin - room;
        float max = axisMaximum != null ? axisMaximum : dataMax + room;
        if (max <= min) {
            max = min + 1f;
        }
        return new float[]{min, max};
    }

    public float getGranularity() {
        return granularity;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** The label of a value on this axis. */
    public String label(float value) {
        if (valueFormatter != null) {
            return valueFormatter.getFormattedValue(value);
        }
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format("%.1f", value);
    }
}
