/*
 * Clips all drawn children to a circle centred in the layout with a radius of half the measured
 * height; the single Path is reset and rebuilt on every draw pass.
 */
package com.talsaro.yuebase.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CircleFrameLayout extends FrameLayout {
    public CircleFrameLayout(Context context) {
        this(context, null);
    }

    public CircleFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private Path path;
    private void init() {
        path = new Path();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        path.reset();

        // Integer division applies, e.g. width 300 and height 200 give centre (150,100) and radius
        // 100.
        path.addCircle(this.getMeasuredWidth() / 2, this.getMeasuredHeight() / 2, this.getMeasuredHeight() / 2, Path.Direction.CCW);
        canvas.clipPath(path);

        // The clip is set before the children draw, so it bounds them.
        super.dispatchDraw(canvas);
    }

}
