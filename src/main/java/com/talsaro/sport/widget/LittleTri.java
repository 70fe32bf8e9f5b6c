/*
 * Draws a filled triangle inside the view's bounds and can stroke the same outline as a border.
 * The three vertices are chosen by triType from corners and edge midpoints. Fill colour and the
 * two flags come from XML attributes at construction and feed the paints built in initPaint. Each
 * onDraw first passes triType through changeType, which can rewrite it from isInverted and
 * isDialogTri, then rebuilds the shared path and paints it.
 */
package com.talsaro.sport.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.talsaro.yuebase.R;

public class LittleTri extends View {

    /** 上 */
    public static final int TRI_TOP = 1;
    /** 下 */
    public static final int TRI_BOTTOM = 2;
    /** 左 */
    public static final int TRI_LEFT = 3;
    /** 右 */
    public static final int TRI_RIGHT = 4;
    /** 上右 */
    public static final int TRI_TOP_RIGHT = 5;
    /** 下右 */
    public static final int TRI_BOTTOM_RIGHT = 6;
    /** 下左 */
    public static final int TRI_BOTTOM_RIGHT_2 = 7;
    /** 下左 */
    public static final int TRI_BOTTOM_LEFT = 8;

    public static final int TRI_BOTTOM_LEFT_2 = 9;

    private Paint paint;
    /**
     * Reused across draws and reset at the start of each onDraw.
     */
    private Path path;
    private int color;
    /**
     * Only read by changeType, where true picks TRI_BOTTOM instead of TRI_TOP unless isDialogTri
     * is set.
     */
    private boolean isInverted;
    /**
     * When true, changeType picks TRI_TOP_RIGHT for rewritable types whatever isInverted is.
     */
    private boolean isDialogTri;

    private Paint boundPaint;

    private boolean hasBound = false;
    private int boundColor = Color.parseColor("#EBEBEB");

    /**
     * Values other than TRI_LEFT, TRI_RIGHT, TRI_BOTTOM_RIGHT_2, TRI_BOTTOM_LEFT and
     * TRI_BOTTOM_LEFT_2 are overwritten by changeType on each draw, including values outside 1 to
     * 9.
     */
    private int triType = 1;

    public LittleTri(Context context) {
        this(context, null);
    }

    public LittleTri(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LittleTri(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        color = Color.parseColor("#f0f0f0");
        path = new Path();

        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LittleTri, defStyleAttr, 0);

        // Each lookup falls back to the current field value when the attribute is not set.
        color = typedArray.getColor(R.styleable.LittleTri_tri_color, color);
        isInverted = typedArray.getBoolean(R.styleable.LittleTri_tri_orientation, isInverted);
        isDialogTri = typedArray.getBoolean(R.styleable.LittleTri_tri_isdialogtri, isDialogTri);
        // Paints are built after the attributes are read, so the fill uses the resolved colour.
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);

        boundPaint = new Paint();
        boundPaint.setAntiAlias(true);
        boundPaint.setColor(boundColor);
        boundPaint.setStyle(Paint.Style.STROKE);
        boundPaint.setStrokeWidth(getResources().getDimensionPixelOffset(R.dimen.dp_1));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = getWidth();
        int height = getHeight();

        // Clearing the shared path drops the previous frame's outline; without it, triangles would
        // accumulate.
        path.reset();

        path.moveTo(0, 0);
        // Must run before the switch: it normalises triType so exactly one case matches. For
        // example, triType 0 with both flags false becomes TRI_TOP.
        changeType();

        switch (triType) {

            case TRI_TOP:
                // Apex at the top centre; integer division puts it at x 7 for a width of 15.
                path.moveTo(width / 2, 0);
                path.lineTo(0, height);
                path.lineTo(width, height);
                break;

            case TRI_BOTTOM:
                path.moveTo(width / 2, height);
                path.lineTo(width, 0);
                path.lineTo(0, 0);
                break;

            case TRI_LEFT:
                path.moveTo(width, 0);
                path.lineTo(0, height / 2);
                path.lineTo(width, height);
                break;

            case TRI_RIGHT:
                path.moveTo(0, 0);
                path.lineTo(width, height / 2);
                path.lineTo(0, height);
                break;

            case TRI_TOP_RIGHT:
                path.moveTo(0, 0);
                path.lineTo(width, height);
                path.lineTo(width, 0);
                break;

            case TRI_BOTTOM_RIGHT:
                path.moveTo(0, height);
                path.lineTo(width, height);
                path.lineTo(width, 0);
                break;

            case TRI_BOTTOM_RIGHT_2:
                path.moveTo(0, 0);
                path.lineTo(width, height);
                path.lineTo(0, height);
                break;

            case TRI_BOTTOM_LEFT:
                // 右下
                path.moveTo(width, 0);
                path.lineTo(width, height);
                path.lineTo(0, height);
                break;

            case TRI_BOTTOM_LEFT_2:
                // 左下
                path.moveTo(0, 0);
                path.lineTo(0, height);
                path.lineTo(width, 0);
                break;
        }
        // Closing adds the edge back to the first vertex, which the border stroke needs.
        path.close();
        canvas.drawPath(path, paint);

        if (hasBound) {
            canvas.drawPath(path, boundPaint);
        }
    }

    /**
     * For rewritable types, isDialogTri true gives TRI_TOP_RIGHT; otherwise isInverted false gives
     * TRI_TOP and true gives TRI_BOTTOM. Those three results stay rewritable, so later flag
     * changes still apply on the next draw.
     */
    private void changeType() {
        if (triType != TRI_LEFT
                && triType != TRI_RIGHT
                && triType != LittleTri.TRI_BOTTOM_RIGHT_2
                && triType != LittleTri.TRI_BOTTOM_LEFT
                && triType != LittleTri.TRI_BOTTOM_LEFT_2) {
            if (!isInverted) {
                if (isDialogTri) triType = TRI_TOP_RIGHT;
                else triType = TRI_TOP;
            } else {
                if (isDialogTri) triType = TRI_TOP_RIGHT;
                else triType = TRI_BOTTOM;
            }
        }
    }

    public void setColor(int color) {
        this.color = color;
        // The paint is updated too, because onDraw reads paint, not the field.
        paint.setColor(color);

        invalidate();
    }

    public void setDialogTri(boolean dialogTri) {
        // Applied only at the next draw, through changeType; no redraw is requested here.
        isDialogTri = dialogTri;
    }

    public void setOrientation(boolean isInverted) {
        this.isInverted = isInverted;
    }

    public void setHasBound(boolean hasBound) {
        this.hasBound = hasBound;
    }

    public void setBoundColor(int boundColor) {
        this.boundColor = boundColor;

        // No redraw is requested, so the new border colour shows at the next draw.
        boundPaint.setColor(boundColor);
    }

    public void setTriType(int type) {
        this.triType = type;

        // postInvalidate allows this to be called off the UI thread.
        this.postInvalidate();
    }
}
