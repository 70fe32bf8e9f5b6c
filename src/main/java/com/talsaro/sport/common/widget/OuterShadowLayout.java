/*
 * Paints a white rectangle with a soft grey shadow behind this LinearLayout's children. The
 * rectangle is inset by the shadow radius on every side so the blur fits inside the view bounds.
 * init prepares the paint once and enables drawing, and onDraw repaints the rectangle on each
 * pass.
 */
package com.talsaro.sport.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.talsaro.yuebase.R;

public class OuterShadowLayout extends LinearLayout {

    private Paint paint;
    private int radius;

    public OuterShadowLayout(Context context) {
        this(context, null);
    }

    public OuterShadowLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OuterShadowLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        //开启layer:关闭硬件
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // LinearLayout skips onDraw by default, so without this the shadow rectangle is never
        // painted.
        setWillNotDraw(false);

        paint = new Paint();
        paint.setColor(Color.WHITE);
        radius = getResources().getDimensionPixelSize(R.dimen.dp_3);
        paint.setShadowLayer(radius, 0, 0, getResources().getColor(R.color.black10));
    }


    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.WHITE);
        // Inset by radius on all sides; for a 100×50 view with radius 9 the rectangle spans (9,9)
        // to (91,41).
        canvas.drawRect(radius, radius, getWidth() - radius , getHeight() - radius, paint);
    }
}
