/*
 * Covers the view with a dark translucent layer that leaves holes showing what lies beneath. Each
 * HoleRegion gives a rectangle and a shape type. onDraw adds every region to one path, clips that
 * path away and then fills the rest. The list can be swapped with or without a redraw, and
 * getViewRectf turns a view's position into coordinates relative to another view, for building
 * regions.
 */
package com.talsaro.yuebase.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class HoleView extends View {

    public static class HoleRegion {
        public static final int kTypeRect = 0;
        public static final int kTypeCircle = 1;
        public static final int kTypeRoundRect = 2;

        private RectF rectF;
        private float roundRectRadius;
        //控制绘制的图形 默认0是画矩形，1是画圆形，2是画圆角矩形
        private int type;

        public HoleRegion(int type, RectF rectF, float roundRectRadius) {
            this.type = type;
            this.rectF = rectF;
            this.roundRectRadius = roundRectRadius;
        }

        /**
         * The radius stays 0 here, so a round-rect region built this way has square corners.
         */
        public HoleRegion(int type, RectF rectF) {
            this.type = type;
            this.rectF = rectF;
        }

        public RectF getRectF() {
            return rectF;
        }

        public float getRoundRectRadius() {
            return roundRectRadius;
        }

        public int getType() {
            return type;
        }

        public void setRectF(RectF rectF) {
            this.rectF = rectF;
        }

        public void setRoundRectRadius(float roundRectRadius) {
            this.roundRectRadius = roundRectRadius;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    private Path _p;
    private Paint backgroundPaint;
    /**
     * Mostly opaque black by default.
     */
    private int backgroundPaintColor = Color.parseColor("#d7000000");
    private List<HoleRegion> holeRegionList = new ArrayList<>();

    public HoleView(Context context) {
        this(context, null);
    }

    public HoleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        initPaint();
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    private void initPaint() {
        backgroundPaint = new Paint();
        backgroundPaint.setColor(backgroundPaintColor);
        backgroundPaint.setStyle(Paint.Style.FILL);
        _p = new Path();
    }

    @Override
    public void onDraw(Canvas canvas) {
        RectF rectF = null;
        // The path is rebuilt on every draw so that it always matches the current list.
        _p.reset();
        for (int i = 0; i < holeRegionList.size(); i++) {
            rectF = holeRegionList.get(i).getRectF();
            int type = holeRegionList.get(i).getType();
            // A region with any other type adds nothing and leaves no hole.
            switch (type) {
                case HoleRegion.kTypeRect:
                    _p.addRect(rectF , Path.Direction.CCW);
                    break;
                case HoleRegion.kTypeCircle:
                    // The circle is centered in the rectangle and its radius comes from the width
                    // alone; the height is ignored.
                    _p.addCircle((rectF.left + rectF.right) / 2, (rectF.top + rectF.bottom) / 2, (rectF.right - rectF.left) / 2, Path.Direction.CCW);
                    break;
                case HoleRegion.kTypeRoundRect:
                    _p.addRoundRect(rectF, holeRegionList.get(i).getRoundRectRadius(), holeRegionList.get(i).getRoundRectRadius(), Path.Direction.CCW);
                    break;
            }
        }
        // DIFFERENCE removes the holes from the drawable area, so the fill below skips them.
        canvas.clipPath(_p, Region.Op.DIFFERENCE);
        // The huge rectangle only ensures full coverage; clipping limits it to the view.
        canvas.drawRect(new RectF(0, 0, Integer.MAX_VALUE, Integer.MAX_VALUE), backgroundPaint);
    }

    public void setBackgroundPaintColor(int color) {
        this.backgroundPaintColor = color;
        backgroundPaint.setColor(color);
        postInvalidate();
    }

    public void setHoleRegionList(List<HoleRegion> holeRegionList) {
        // Keeps the caller's list itself, so later edits to that list show up on the next draw.
        this.holeRegionList = holeRegionList;
        postInvalidate();
    }

    public void setHoleRegionListWithoutDraw(List<HoleRegion> holeRegionList) {
        // Takes effect only when the view is next drawn for some other reason.
        this.holeRegionList = holeRegionList;
    }

    /**
     * Returns the bounds of view relative to noteView, using window coordinates and measured size.
     * With view at 120, 300 and noteView at 0, 80, the rect starts at 120, 220. Both views must be
     * laid out for the result to mean anything.
     */
    public static RectF getViewRectf(View view, View noteView) {
        RectF rectF = new RectF();
        int[] noteViewIndexes = new int[2];
        noteView.getLocationInWindow(noteViewIndexes);
        int[] postIconIndexes = new int[2];
        view.getLocationInWindow(postIconIndexes);
        rectF.left = postIconIndexes[0] - noteViewIndexes[0];
        rectF.top = postIconIndexes[1] - noteViewIndexes[1];
        rectF.right = rectF.left + view.getMeasuredWidth();
        rectF.bottom = rectF.top + view.getMeasuredHeight();
        return rectF;
    }
}
