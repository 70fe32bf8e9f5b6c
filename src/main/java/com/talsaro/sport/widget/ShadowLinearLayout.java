/*
 * LinearLayout that paints its own white rounded background inside an inset equal to the shadow
 * radius, with a soft grey shadow cast around it by the paint's shadow layer. Every constructor
 * ends in init. init reads both radii from XML attributes, switches the view to software rendering
 * and turns on onDraw. onDraw refills the inset shape each frame, and setRound changes the corner
 * radius afterwards.
 */
package com.talsaro.sport.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.talsaro.yuebase.R;

public class ShadowLinearLayout extends LinearLayout {
    private Paint paint;
    private int shadowRadius;
    int cornerRadius;

    public ShadowLinearLayout(Context context) {
        this(context, null);
    }

    public ShadowLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        // Shadow layers on non-text shapes need software rendering on older platform versions, so
        // without this line the shadow may not appear.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ShadowLinearLayout);
        // Defaults to the dp_3 dimension when the attribute is absent; the same value sets both
        // the inset and the blur, so the blur fits inside the view bounds.
        shadowRadius = typedArray.getDimensionPixelSize(R.styleable.ShadowLinearLayout_shadow_Radius, getResources().getDimensionPixelSize(R.dimen.dp_3));
        cornerRadius = typedArray.getDimensionPixelOffset(R.styleable.ShadowLinearLayout_corner_Radius, 0);
        // ViewGroups skip onDraw by default, so without this line the background and shadow are
        // never painted.
        setWillNotDraw(false);
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(shadowRadius, 0, 0, getResources().getColor(R.color.black10));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setColor(Color.WHITE);
        // The float drawRoundRect overload needs API 21. For example, a 300x100 view with radius 9
        // fills 9,9 to 291,91.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // bg draw for api21+
            canvas.drawRoundRect(shadowRadius, shadowRadius, getWidth() - shadowRadius, getHeight() - shadowRadius, cornerRadius, cornerRadius, paint);
        } else {
            // Older devices get square corners; cornerRadius is ignored here.
            canvas.drawRect(shadowRadius, shadowRadius, getWidth() - shadowRadius, getHeight() - shadowRadius, paint);
        }
    }

    public void setRound(int round) {
        this.cornerRadius = round;
        // postInvalidate lets the radius be changed from a non-UI thread.
        postInvalidate();
    }
}
