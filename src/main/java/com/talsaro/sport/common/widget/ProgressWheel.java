/*
 * Each draw paints a full rim circle, then a 90-degree bar whose start angle follows the uptime
 * clock. Because the angle comes from the clock and not from a frame count, the speed holds
 * whatever the frame rate. Each draw schedules the next one while the view is visible.
 */
package com.talsaro.sport.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.talsaro.yuebase.R;

/**
 * A spinning wheel shown while something runs: a bar of a quarter turn goes round a rim, a turn a
 * second, as long as the view is visible. Colours and widths come from the matProg_* attributes.
 */
public class ProgressWheel extends View {

    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The default widths of 4 dp are turned into pixels by the display density.
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProgressWheel);
        barPaint.setColor(a.getColor(R.styleable.ProgressWheel_matProg_barColor, 0xAA000000));
        barPaint.setStrokeWidth(a.getDimension(R.styleable.ProgressWheel_matProg_barWidth, 4 * density));
        // The default rim colour is fully transparent, so without the attribute only the bar
        // shows.
        rimPaint.setColor(a.getColor(R.styleable.ProgressWheel_matProg_rimColor, 0x00FFFFFF));
        rimPaint.setStrokeWidth(a.getDimension(R.styleable.ProgressWheel_matProg_rimWidth, 4 * density));
        a.recycle();
        barPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A stroke straddles its path, so the arc rectangle is inset by half the wider stroke to
        // keep both strokes inside the padding.
        float inset = Math.max(barPaint.getStrokeWidth(), rimPaint.getStrokeWidth()) / 2;
        bounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        canvas.drawArc(bounds, 0, 360, false, rimPaint);
        // Example: at uptime 1250 ms the remainder is 250, which gives 250 * 360 / 1000 = 90
        // degrees.
        float start = (SystemClock.uptimeMillis() % 1000) * 360 / 1000f;
        // Subtracting 90 moves angle zero from three o'clock to twelve, so at a remainder of 0 the
        // bar runs from the top to three o'clock.
        canvas.drawArc(bounds, start - 90, 90, false, barPaint);
        // The redraw loop stops once the view is hidden or gone.
        if (getVisibility() == VISIBLE) {
            postInvalidateOnAnimation();
        }
    }
}
