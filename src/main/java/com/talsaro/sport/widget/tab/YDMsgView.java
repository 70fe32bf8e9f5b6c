/*
 * Draws its rounded background through one GradientDrawable that each change mutates and sets
 * again. The three-argument constructor reads the mv_* attributes into fields and calls
 * refreshBackground(). setBackgroundColor, setStrokeColor and setStrokeWidth each change a field
 * and call it again. refreshBackground() picks a gradient or a solid fill from the colour fields
 * alone. When the radius depends on height, onLayout repeats the refresh once the height is known,
 * and onMeasure squares the view after the normal text measurement.
 */
package com.talsaro.sport.widget.tab;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.talsaro.yuebase.R;

/**
 * A text view on a rounded background: a solid colour or a gradient from a start to an end
 * colour, with an optional stroke. Used for badges and pill buttons. The mv_* attributes set it
 * from a layout; with mv_isRadiusHalfHeight the corners are half the height, with
 * mv_isWidthHeightEqual the view is square.
 */
public class YDMsgView extends TextView {
    /**
     * Created once; refreshBackground() changes this same instance and hands it to setBackground
     * each time.
     */
    private final GradientDrawable background = new GradientDrawable();
    private int backgroundColor;
    private int backgroundStartColor;
    private int backgroundEndColor;
    private int gradientOrientation;
    private int cornerRadius;
    private int strokeWidth;
    private int strokeColor;
    private boolean isRadiusHalfHeight;
    private boolean isWidthHeightEqual;

    public YDMsgView(Context context) {
        this(context, null);
    }

    public YDMsgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YDMsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.YDMsgView);
        // Attributes left out of the layout fall back to 0 or false, so a view with no mv_*
        // attributes gets a fully transparent fill, no stroke and square corners.
        backgroundColor = ta.getColor(R.styleable.YDMsgView_mv_backgroundColor, 0);
        backgroundStartColor = ta.getColor(R.styleable.YDMsgView_mv_backgroundStartColor, 0);
        backgroundEndColor = ta.getColor(R.styleable.YDMsgView_mv_backgroundEndColor, 0);
        gradientOrientation = ta.getInt(R.styleable.YDMsgView_mv_gradientColorsOrientation, 0);
        cornerRadius = ta.getDimensionPixelSize(R.styleable.YDMsgView_mv_cornerRadius, 0);
        strokeWidth = ta.getDimensionPixelSize(R.styleable.YDMsgView_mv_strokeWidth, 0);
        strokeColor = ta.getColor(R.styleable.YDMsgView_mv_strokeColor, 0);
        isRadiusHalfHeight = ta.getBoolean(R.styleable.YDMsgView_mv_isRadiusHalfHeight, false);
        isWidthHeightEqual = ta.getBoolean(R.styleable.YDMsgView_mv_isWidthHeightEqual, false);
        // The TypedArray must not be read after recycle(), so every value is copied into a field
        // first.
        ta.recycle();
        // At this point getHeight() is still 0, so with mv_isRadiusHalfHeight the corners start at
        // 0 until onLayout refreshes them.
        refreshBackground();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Uses the larger side after TextView has measured, so 30 x 20 px becomes 30 x 30 px; a
        // zero side leaves the measurement as it is.
        if (isWidthHeightEqual && getMeasuredWidth() > 0 && getMeasuredHeight() > 0) {
            int side = Math.max(getMeasuredWidth(), getMeasuredHeight());
            setMeasuredDimension(side, side);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only the half-height radius depends on the laid-out height; a fixed cornerRadius needs
        // no refresh here.
        if (isRadiusHalfHeight) {
            refreshBackground();
        }
    }

    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
        // Clearing both gradient ends sends refreshBackground() to the solid branch; without this
        // an attribute gradient would keep hiding the new colour.
        backgroundStartColor = 0;
        backgroundEndColor = 0;
        refreshBackground();
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        refreshBackground();
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        refreshBackground();
    }

    private void refreshBackground() {
        // Either gradient end being non-zero is enough to choose the gradient; both 0 means solid
        // fill with backgroundColor.
        if (backgroundStartColor != 0 || backgroundEndColor != 0) {
            GradientDrawable.Orientation[] orientations = GradientDrawable.Orientation.values();
            // The attribute is an index into the Orientation enum's declared order, folded into
            // range: with its 8 constants, 9 maps to index 1.
            background.setOrientation(orientations[Math.abs(gradientOrientation) % orientations.length]);
            background.setColors(new int[]{backgroundStartColor, backgroundEndColor});
        } else {
            background.setColor(backgroundColor);
        }
        // Half the current height gives pill ends: a 48 px tall view gets a 24 px radius.
        background.setCornerRadius(isRadiusHalfHeight ? getHeight() / 2f : cornerRadius);
        background.setStroke(strokeWidth, strokeColor);
        setBackground(background);
    }
}
