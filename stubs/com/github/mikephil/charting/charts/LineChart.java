// Stand-in for MPAndroidChart v3.1's LineChart (com.github.mikephil.charting.charts): a view that draws its
// LineData on a Canvas - the axes with their lines, dashed grids and labels, each line (plain or gradient)
// with its circles and values, the legend, and the highlighted point with its marker. A tap highlights the
// nearest point and tells the listener; a pinch zooms (x, and y unless turned off) and a drag pans a zoomed
// chart; animateX draws the lines in from the left.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LegendEntry;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Each draw works out the x and y ranges, lays out the content rectangle and maps values through
 * the zoom and start fractions. Taps and markers therefore line up only with what was last drawn.
 * Unlike MPAndroidChart's ViewGroup-based chart, this is a plain View that keeps no offsets,
 * viewport matrix or renderers between draws.
 */
public class LineChart extends View {
    /**
     * Axes get about five labels whatever label count they are given, whereas MPAndroidChart's
     * axes default to six.
     */
    private static final int LABEL_COUNT = 5;
    private static final int HIGHLIGHT_COLOR = Color.rgb(255, 187, 115);

    /**
     * The description is kept but never drawn, whereas MPAndroidChart draws its text in a corner
     * of the chart.
     */
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private LineData data;
    private String noDataText = "No chart data available.";
    private boolean touchEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean dragEnabled = true;
    private boolean pinchZoom;
    private IMarker marker;
    private Highlight highlight;
    private OnChartValueSelectedListener listener;
    private float phaseX = 1f;
    /** Zoom (1: everything shown) and the left / bottom end of what is shown, as fractions of the range. */
    private float zoomX = 1f, zoomY = 1f, startX, startY;
    private final RectF content = new RectF();
    /** The x and y ranges of the drawing under way. */
    private float[] xr, yr;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // There is no double-tap zoom and no fling after a drag here, though MPAndroidChart
        // enables both by default.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (!dragEnabled || content.width() <= 0 || content.height() <= 0) {
                    return false;
                }
                startX = clampStart(startX + dx / content.width() / zoomX, zoomX);
                startY = clampStart(startY - dy / content.height() / zoomY, zoomY);
                invalidate();
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float fx, fy;
                if (pinchZoom) {
                    fx = fy = detector.getScaleFactor();
                } else {
                    fx = detector.getPreviousSpanX() > 0 ? detector.getCurrentSpanX() / detector.getPreviousSpanX() : 1f;
                    fy = detector.getPreviousSpanY() > 0 ? detector.getCurrentSpanY() / detector.getPreviousSpanY() : 1f;
                }
                if (scaleXEnabled) {
                    float focus = startX + (detector.getFocusX() - content.left) / content.width() / zoomX;
                    zoomX = Math.max(1f, zoomX * fx);
                    startX = clampStart(focus - (detector.getFocusX() - content.left) / content.width() / zoomX, zoomX);
                }
                if (scaleYEnabled) {
                    float focus = startY + (content.bottom - detector.getFocusY()) / content.height() / zoomY;
                    zoomY = Math.max(1f, zoomY * fy);
                    startY = clampStart(focus - (content.bottom - detector.getFocusY()) / content.height() / zoomY, zoomY);
                }
                invalidate();
                return true;
            }
        });
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    public boolean isScaleYEnabled() {
        return scaleYEnabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public Description getDescription() {
        return description;
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public IMarker getMarker() {
        return marker;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        highlight = null;
        notifyDataSetChanged();
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    /** Takes in changed entries: each line's range is worked out again. */
    public void notifyDataSetChanged() {
        if (data != null) {
            for (ILineDataSet set : data.getDataSets()) {
                set.calcMinMax();
            }
        }
    }

    /** Pans a zoomed chart so that x is at its left edge. */
    public void moveViewToX(float x) {
        float[] xr = xRange();
        if (xr != null) {
            startX = clampStart((x - xr[0]) / (xr[1] - xr[0]), zoomX);
            invalidate();
        }
    }

    /** Marks the point (no listener is told); null takes the mark away. */
    public void highlightValue(Highlight h) {
        highlight = h;
        invalidate();
    }

    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        phaseX = 0f;
        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) {
            return false;
        }
        if (scaleXEnabled || scaleYEnabled) {
            scaleDetector.onTouchEvent(event);
        }
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void onTap(float px, float py) {
        Highlight nearest = null;
        Entry nearestEntry = null;
        float best = Utils.convertDpToPixel(40f);
        List<ILineDataSet> sets = data.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            ILineDataSet set = sets.get(s);
            if (!set.isHighlightEnabled()) {
                continue;
            }
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                // Only the horizontal distance counts, within 40 dp, and tapping the point already
                // marked marks it again. MPAndroidChart looks within 500 dp, weighs both axes, and
                // clears the highlight when the marked point is tapped again.
                float distance = Math.abs(toPixelX(e.getX()) - px);
                if (distance < best) {
                    best = distance;
                    nearest = new Highlight(e.getX(), e.getY(), s);
                    nearestEntry = e;
                }
            }
        }
        highlight = nearest;
        invalidate();
        if (listener != null) {
            if (nearest != null) {
                listener.onValueSelected(nearestEntry, nearest);
            } else {
                listener.onNothingSelected();
            }
        }
    }

    private static float clampStart(float start, float zoom) {
        return Math.max(0f, Math.min(start, 1f - 1f / zoom));
    }

    /** The x range of all entries, or null when there are none. */
    private float[] xRange() {
        if (data == null || data.getEntryCount() == 0) {
            return null;
        }
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() > 0) {
                min = Math.min(min, set.getXMin());
                max = Math.max(max, set.getXMax());
            }
        }
        return max > min ? new float[]{min, max} : new float[]{min - 0.5f, max + 0.5f};
    }

    private float[] yRange() {
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() > 0) {
                min = Math.min(min, set.getYMin());
                max = Math.max(max, set.getYMax());
            }
        }
        // Every set is drawn on the left axis's scale, whereas MPAndroidChart places each set on
        // the axis its dependency names.
        return axisLeft.range(min, max);
    }

    private float toPixelX(float x) {
        float f = (x - xr[0]) / (xr[1] - xr[0]);
        return content.left + (f - startX) * zoomX * content.width();
    }

    private float toPixelY(float y) {
        float f = (y - yr[0]) / (yr[1] - yr[0]);
        return content.bottom - (f - startY) * zoomY * content.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(Utils.convertDpToPixel(12f));
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        xr = xRange();
        yr = yRange();
        layoutContent();
        drawGridAndAxes(canvas);
        canvas.save();
        canvas.clipRect(content);
        List<ILineDataSet> sets = data.getDataSets();
        for (ILineDataSet set : sets) {
            drawLine(canvas, set);
        }
        drawHighlight(canvas, sets);
        canvas.restore();
        drawLegend(canvas, sets);
        if (highlight != null && marker != null && highlight.getDataSetIndex() < sets.size()) {
            Entry e = entryAt(sets.get(highlight.getDataSetIndex()), highlight.getX());
            if (e != null) {
                marker.refreshContent(e, highlight);
                marker.draw(canvas, toPixelX(e.getX()), toPixelY(e.getY()));
            }
        }
    }

    private void layoutContent() {
        float pad = Utils.convertDpToPixel(8f);
        content.set(getPaddingLeft() + pad, getPaddingTop() + pad,
                getWidth() - getPaddingRight() - pad, getHeight() - getPaddingBottom() - pad);
        if (legend.isEnabled() && !legend.isDrawInsideEnabled()) {
            float h = legendTextSize() * 1.6f;
            if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
                content.top += h;
            } else {
                content.bottom -= h;
            }
        }
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            float h = Utils.convertDpToPixel(xAxis.getTextSize()) * 1.6f;
            if (xAxis.getPosition() == XAxis.XAxisPosition.TOP) {
                content.top += h;
            } else {
                content.bottom -= h;
            }
        }
        paint.setTextSize(Utils.convertDpToPixel(axisLeft.getTextSize()));
        if (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()) {
            content.left += Math.max(paint.measureText(axisLeft.label(yr[0])), paint.measureText(axisLeft.label(yr[1])))
                    + Utils.convertDpToPixel(4f);
        }
    }

    private void drawGridAndAxes(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        if (axisLeft.isEnabled()) {
            float[] span = visibleSpan(yr, startY, zoomY);
            for (float value : ticks(span[0], span[1], axisLeft.getGranularity())) {
                float y = toPixelY(value);
                if (axisLeft.isDrawGridLinesEnabled()) {
                    // Grid lines use a fixed grey rather than the axis's own grid colour.
                    strokeLine(canvas, content.left, y, content.right, y, Color.rgb(160, 160, 160),
                            axisLeft.getGridLineWidth(), axisLeft.getGridDashPathEffect());
                }
                if (axisLeft.isDrawLabelsEnabled()) {
                    text(canvas, axisLeft.label(value), content.left - Utils.convertDpToPixel(4f),
                            y + Utils.convertDpToPixel(axisLeft.getTextSize()) / 3f, Paint.Align.RIGHT,
                            axisLeft.getTextColor(), axisLeft.getTextSize());
                }
            }
            if (axisLeft.isDrawAxisLineEnabled()) {
                strokeLine(canvas, content.left, content.top, content.left, content.bottom, axisLeft.getAxisLineColor(),
                        axisLeft.getAxisLineWidth(), axisLeft.getAxisLineDashPathEffect());
            }
        }
        // Only the right axis line is drawn here, whereas MPAndroidChart also draws the right
        // axis's labels and grid when it is enabled.
        if (axisRight.isEnabled() && axisRight.isDrawAxisLineEnabled()) {
            strokeLine(canvas, content.right, content.top, content.right, content.bottom, axisRight.getAxisLineColor(),
                    axisRight.getAxisLineWidth(), axisRight.getAxisLineDashPathEffect());
        }
        if (xAxis.isEnabled()) {
            boolean top = xAxis.getPosition() == XAxis.XAxisPosition.TOP;
            float axisY = top ? content.top : content.bottom;
            float[] span = visibleSpan(xr, startX, zoomX);
            for (float value : ticks(span[0], span[1], xAxis.getGranularity())) {
                float x = toPixelX(value);
                if (xAxis.isDrawGridLinesEnabled()) {
                    strokeLine(canvas, x, content.top, x, content.bottom, Color.rgb(160, 160, 160),
                            xAxis.getGridLineWidth(), xAxis.getGridDashPathEffect());
                }
                if (xAxis.isDrawLabelsEnabled()) {
                    float textSize = Utils.convertDpToPixel(xAxis.getTextSize());
                    text(canvas, xAxis.label(value), x, top ? axisY - textSize * 0.4f : axisY + textSize * 1.2f,
                            Paint.Align.CENTER, xAxis.getTextColor(), xAxis.getTextSize());
                }
            }
            if (xAxis.isDrawAxisLineEnabled()) {
                strokeLine(canvas, content.left, axisY, content.right, axisY, xAxis.getAxisLineColor(),
                        xAxis.getAxisLineWidth(), xAxis.getAxisLineDashPathEffect());
            }
        }
    }

    private static float[] visibleSpan(float[] range, float start, float zoom) {
        float width = range[1] - range[0];
        return new float[]{range[0] + start * width, range[0] + (start + 1f / zoom) * width};
    }

    /** About LABEL_COUNT round values between min and max, steps no finer than the granularity. */
    private static List<Float> ticks(float min, float max, float granularity) {
        List<Float> values = new ArrayList<>();
        double raw = (max - min) / LABEL_COUNT;
        if (raw <= 0) {
            return values;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double step = raw / magnitude > 5 ? 10 * magnitude : raw / magnitude > 2 ? 5 * magnitude
                : raw / magnitude > 1 ? 2 * magnitude : magnitude;
        step = Math.max(step, granularity);
        for (double v = Math.ceil(min / step) * step; v <= max + step * 1e-6; v += step) {
            values.add((float) v);
        }
        return values;
    }

    private void drawLine(Canvas canvas, ILineDataSet set) {
        int count = set.getEntryCount();
        if (count == 0) {
            return;
        }
        int shown = Math.max(1, (int) Math.ceil(count * phaseX));
        Path path = new Path();
        for (int i = 0; i < shown; i++) {
            Entry e = set.getEntryForIndex(i);
            if (i == 0) {
                path.moveTo(toPixelX(e.getX()), toPixelY(e.getY()));
            } else {
                path.lineTo(toPixelX(e.getX()), toPixelY(e.getY()));
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setPathEffect(null);
        paint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
        paint.setColor(set.getColor());
        int[] gradient = set.getGradientColors();
        if (gradient != null) {
            paint.setShader(new LinearGradient(content.left, 0, content.right, 0, gradient[0], gradient[1],
                    Shader.TileMode.CLAMP));
        }
        if (shown > 1) {
            canvas.drawPath(path, paint);
        }
        paint.setShader(null);
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < shown; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = toPixelX(e.getX()), y = toPixelY(e.getY());
            if (set.isDrawCirclesEnabled()) {
                float radius = Utils.convertDpToPixel(set.getCircleRadius());
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, radius, paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(Color.WHITE);
                    // The hole is always white and half the circle's radius, whereas
                    // MPAndroidChart takes both from the set's hole colour and hole radius.
                    canvas.drawCircle(x, y, radius / 2f, paint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                // Values use the left axis's label format at a fixed 9 dp, whereas MPAndroidChart
                // uses the set's value formatter and value text size.
                text(canvas, axisLeft.label(e.getY()), x, y - Utils.convertDpToPixel(5f), Paint.Align.CENTER,
                        set.getColor(), 9f);
            }
        }
    }

    private void drawHighlight(Canvas canvas, List<ILineDataSet> sets) {
        if (highlight == null || highlight.getDataSetIndex() >= sets.size()) {
            return;
        }
        ILineDataSet set = sets.get(highlight.getDataSetIndex());
        Entry e = entryAt(set, highlight.getX());
        if (e == null || !set.isHighlightEnabled()) {
            return;
        }
        float x = toPixelX(e.getX()), y = toPixelY(e.getY());
        // The colour and width are fixed here, at MPAndroidChart's defaults, whereas the library
        // takes them from the set's highlight colour and highlight line width.
        strokeLine(canvas, x, content.top, x, content.bottom, HIGHLIGHT_COLOR, 0.5f, null);
        strokeLine(canvas, content.left, y, content.right, y, HIGHLIGHT_COLOR, 0.5f, null);
    }

    /** The entry of the set whose x is nearest to x. */
    private static Entry entryAt(ILineDataSet set, float x) {
        Entry found = null;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (found == null || Math.abs(e.getX() - x) < Math.abs(found.getX() - x)) {
                found = e;
            }
        }
        return found;
    }

    private float legendTextSize() {
        return Utils.convertDpToPixel(legend.getTextSize());
    }

    private void drawLegend(Canvas canvas, List<ILineDataSet> sets) {
        if (!legend.isEnabled()) {
            return;
        }
        List<LegendEntry> entries = legend.getCustom();
        if (entries == null) {
            entries = new ArrayList<>();
            for (ILineDataSet set : sets) {
                entries.add(new LegendEntry(set.getLabel(), Legend.LegendForm.SQUARE, set.getFormSize(), 0f, null,
                        set.getColor()));
            }
        }
        float textSize = legendTextSize();
        float space = Utils.convertDpToPixel(legend.getXEntrySpace());
        paint.setTextSize(textSize);
        float width = 0;
        for (LegendEntry entry : entries) {
            width += Utils.convertDpToPixel(entry.formSize) + textSize * 0.4f + paint.measureText(entry.label) + space;
        }
        float pad = Utils.convertDpToPixel(8f);
        float x = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT
                ? getWidth() - getPaddingRight() - pad - width + space : getPaddingLeft() + pad;
        float baseline = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP
                ? getPaddingTop() + pad + textSize : getHeight() - getPaddingBottom() - pad;
        for (LegendEntry entry : entries) {
            float form = Utils.convertDpToPixel(entry.formSize);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(entry.formColor);
            canvas.drawRect(x, baseline - textSize / 2f - form / 2f, x + form, baseline - textSize / 2f + form / 2f, paint);
            x += form + textSize * 0.4f;
            text(canvas, entry.label, x, baseline, Paint.Align.LEFT, legend.getTextColor(), legend.getTextSize());
            x += paint.measureText(entry.label) + space;
        }
    }

    private void strokeLine(Canvas canvas, float x0, float y0, float x1, float y1, int color, float widthDp,
                            android.graphics.PathEffect effect) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(Math.max(1f, Utils.convertDpToPixel(widthDp)));
        paint.setPathEffect(effect);
        if (widthDp > 0) {
            Path path = new Path();
            path.moveTo(x0, y0);
            path.lineTo(x1, y1);
            canvas.drawPath(path, paint);
        }
        paint.setPathEffect(null);
    }

    private void text(Canvas canvas, String text, float x, float y, Paint.Align align, int color, float sizeDp) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
        paint.setTextAlign(align);
        paint.setTextSize(Utils.convertDpToPixel(sizeDp));
        canvas.drawText(text, x, y, paint);
    }
}
