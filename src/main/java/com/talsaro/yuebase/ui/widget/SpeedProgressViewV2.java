/*
 * A progress bar that, after the default drawing, paints a horizontal line across the padded width
 * at mid-height. The part up to the progress share is drawn in progressColor and the rest in a
 * fixed color.
 */
package com.talsaro.yuebase.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpeedProgressViewV2 extends ProgressBar {

    private Paint speedPaint;
    /**
     * Stays 0, fully transparent, until setProgressColor is called.
     */
    private int progressColor;

    public SpeedProgressViewV2(Context context) {
        this(context, null);
        init();
    }

    public SpeedProgressViewV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init();
    }

    public SpeedProgressViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        speedPaint = new Paint();
    }

    /**
     * Takes effect on the next draw; no redraw is requested here.
     */
    public void setProgressColor(int progressColor){
        this.progressColor = progressColor;
    }
    @Override
    public void setProgressDrawable(Drawable d) {
        super.setProgressDrawable(d);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        if (null == canvas) {
            return;
        }
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();
        int paintWidth = width - getPaddingRight() - getPaddingLeft();

        int max = getMax();
        int progress = getProgress();

        // Example: progress 30 of max 120 gives 0.25. With a padded width of 400 px, the progress
        // line ends 100 px after the left padding.
        float percent = progress * 1.0f / max;

        // The stroke width equals the padded width, so each line spreads half that width above and
        // below the middle row and is clipped to the view.
        speedPaint.setStrokeWidth(paintWidth);
        speedPaint.setAntiAlias(true);
        speedPaint.setColor(Color.parseColor("#f0f9f9f9"));

        int startX = getPaddingLeft();
        // Halved below, giving half the padded height measured from the top edge: height 60 with
        // paddings of 10 and 10 gives 20.
        int startY = height - getPaddingTop() - getPaddingBottom();

        startY = startY / 2 ;
        int endX = getPaddingLeft() + (int) (paintWidth * percent);

        speedPaint.setColor(progressColor);
        canvas.drawLine(startX, startY, endX, startY, speedPaint);

        speedPaint.setColor(Color.parseColor("#f0f9f9f9"));
        speedPaint.setShader(null);
        canvas.drawLine(endX, startY, width - getPaddingRight(), startY, speedPaint);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
    }
}
