/*
 * Draws a horizontally scrollable bar chart as a custom view: dashed guide lines with fixed 100 to
 * 20 labels, rounded gradient bars topped by their value text, and solid white axes, painted in
 * that order on each frame. onSizeChanged splits the padded area into the chart rectangle and a
 * strip below it and works out how many bar slots fit; every draw then reads those values plus
 * mScrollOffsetX. Touch events either pick a bar by tap or shift mScrollOffsetX by drag. A release
 * with enough speed starts a Scroller fling that run() steps every 16 ms through the Handler.
 * Items are laid out from the right edge leftwards, so at offset 0 item 0 sits in the rightmost
 * slot.
 */
package com.peldetia.game.barchart;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.peldetia.game.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 自定义滑动进度图表
 *
 */

public class SlideBarChart extends View implements Runnable {

    /**
     * Called from setSelectedItemPos with the chosen index and its item, both after a tap and when
     * callers set the selection directly.
     */
    public interface OnSelectedItemListener {
        void onSelectedItem(int position, ChartData data);
    }

    /**
     * Called from run() once the Scroller reports it is done, which happens after every release
     * that was not a tap.
     */
    public interface onScrollFinishListener {
        void onScrollFinish();
    }

    private onScrollFinishListener scrollListener;

    /**
     * Dash pattern for the guide lines, built lazily in drawGuideLine and reused on each frame.
     */
    private PathEffect pathEffect;
    /**
     * Replaced by reference in setChartData; drawBar and the tap path check indices against its
     * size through isPosInRang.
     */
    private List<ChartData> chartData = new ArrayList<>();

    //选择的哪一个,默认是0,单独一个点进行绘制时需要用到
    private int mSelectedItemPos;

    // 当前偏移量
    private int mScrollOffsetX;
    // 上一个触摸点X坐标
    private int mLastPointX;
    // 滑动的最小X坐标（第一个柱与左方x轴的距离）
    private int mMinFlingX;
    // 滑动的最大X坐标（最后一个柱与右方x轴的距离）
    private int mMaxFlingX;
    //  x轴的刻度文字高度
    private int mRectXDrawnHeight;
    // x轴的刻度文字size
    private int xTextSize;
    // 纵轴的刻度文字size
    private int valueTextSize;
    // 柱之间间隔大小
    private int barWidth;
    // x轴的刻度文字color
    private int xTextColor;
    // 选中的x轴的刻度文字color
    private int xTextSelectedColor;
    // 纵轴的刻度文字color
    private int valueTextColor;
    // 柱图的color
    private int barColor;
    // 选中的柱图的color
    private int barSelectedColor;
    // 图表边框
    private Rect mRectChartDrawn;
    // rectX边框
    private Rect mRectXDrawn;
    // 要显示的柱个数
    private int mDrawBarCount;
    // 刻度最大值的高度
    private int mValueMaxHeight;
    // 绘制图表画笔
    private Paint mPaint;
    // 滑动
    private Scroller mScroller;
    // 选中监听
    private OnSelectedItemListener listener;
    // y轴刻度文字("100")的宽度
    float textLeftWidth = 0f;
    // 文字高度
    int textHeight = 0;
    /**
     * Pixel height of the ChartTopMargin dimension, set in onSizeChanged; twice this plus
     * textHeight sits above the top guide line, and once it separates a bar's value text from the
     * bar top.
     */
    int topMargin = 0;

    /**
     * Shared path reused for every line; it is created in drawGuideLine, so drawBaseXYLine depends
     * on that method running first in onDraw.
     */
    private Path path;

    /**
     * Fling speed thresholds; the constructor replaces these defaults with ViewConfiguration
     * values when its version check passes.
     */
    private int mMinimumVelocity = 50;
    private int mMaximumVelocity = 5000;

    /**
     * Distance from the down point a finger may move and still count as a tap.
     */
    private int mTouchSlop = 8;

    /**
     * Obtained on the first ACTION_DOWN and cleared on later ones; released on a non-tap release
     * or on cancel.
     */
    private VelocityTracker mTracker;

    /**
     * X of ACTION_DOWN, against which the touch slop is measured for the whole gesture.
     */
    private int mDownPointX;

    /**
     * Set from the latest move relative to the slop; at ACTION_UP it chooses between selecting a
     * bar and flinging.
     */
    private boolean isClick;

    /**
     * Runs this view's run() for the fling animation; ACTION_DOWN removes pending posts so a new
     * touch stops it.
     */
    private Handler mHandler = new Handler();

    private boolean isAnimated = true;

    public SlideBarChart(Context context) {
        this(context, null);
    }

    public SlideBarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reads sizes and colours from the layout attributes, each falling back to a resource value,
     * and recycles the TypedArray before other work; the paint, rectangles and Scroller made here
     * are reused by every draw and gesture.
     */
    public SlideBarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SlideBarChart);
        xTextSize = ta.getDimensionPixelSize(R.styleable.SlideBarChart_chart_x_text_size, getResources().getDimensionPixelSize(R.dimen.ChartXTextSize));
        valueTextSize = ta.getDimensionPixelSize(R.styleable.SlideBarChart_chart_value_text_size, getResources().getDimensionPixelSize(R.dimen.ChartValueTextSize));
        barWidth = ta.getDimensionPixelSize(R.styleable.SlideBarChart_chart_bar_width, getResources().getDimensionPixelSize(R.dimen.ChartBarWidth));
        xTextColor = ta.getColor(R.styleable.SlideBarChart_chart_x_text_color, getResources().getColor(R.color.xTextColor));
        xTextSelectedColor = ta.getColor(R.styleable.SlideBarChart_chart_x_selected_text_color, getResources().getColor(R.color.xSelectedTextColor));
        valueTextColor = ta.getColor(R.styleable.SlideBarChart_chart_value_text_color, getResources().getColor(R.color.valueTextColor));
        barColor = ta.getColor(R.styleable.SlideBarChart_chart_bar_color, getResources().getColor(R.color.barColor));
        barSelectedColor = ta.getColor(R.styleable.SlideBarChart_chart_bar_selected_color, getResources().getColor(R.color.barSelectColor));
        ta.recycle();

        mRectChartDrawn = new Rect();
        mRectXDrawn = new Rect();
        mRectXDrawnHeight = getResources().getDimensionPixelSize(R.dimen.ChartXDrawnHeight);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG | Paint.LINEAR_TEXT_FLAG);

        // init Scroller
        mScroller = new Scroller(getContext());
        // Replaces the hard-coded velocity and slop defaults with values scaled for the screen
        // density.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.DONUT) {
            final ViewConfiguration configuration = ViewConfiguration.get(getContext());
            mMinimumVelocity = configuration.getScaledMinimumFlingVelocity();
            mMaximumVelocity = configuration.getScaledMaximumFlingVelocity();
            mTouchSlop = configuration.getScaledTouchSlop();
        }
    }

    /**
     * At offset barWidth*(size-1) the last item reaches the rightmost slot. With 10 items and
     * barWidth 100 the range is 0 to 900, and 900/100 = 9 makes item 9 the first drawn slot.
     */
    private void computeFlingLimitX() {
        mMinFlingX = 0;
        mMaxFlingX = barWidth * (chartData.size() - 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Order matters: drawGuideLine creates path and sets textLeftWidth used by the other two,
        // and the axes are drawn last so they lie over the bars.
        drawGuideLine(canvas);
        drawBar(canvas);
        drawBaseXYLine(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        Rect rect = new Rect();
        rect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        // The chart area is the padded rectangle minus a strip of ChartXDrawnHeight at the bottom,
        // which becomes mRectXDrawn.
        mRectChartDrawn.set(rect.left, rect.top, rect.right, rect.bottom - mRectXDrawnHeight);
        mRectXDrawn.set(rect.left, (rect.bottom - mRectXDrawnHeight), rect.right, rect.bottom);

        //除去左边刻度文字的宽度
        int rectChartWidth = (int) (mRectChartDrawn.width() - textLeftWidth);
        // textLeftWidth is only set in drawGuideLine, so before the first draw it is 0 and the
        // full chart width counts. Slots are width/barWidth plus one for a partly visible bar at
        // the left: width 1000 and barWidth 120 give 8 + 1 = 9.
        Log.d("SlideBarChart", "onSizeChanged rectChartWidth/barWidth : " + rectChartWidth / barWidth);
        //最左边的一个bar画也要画出来,就+1
        mDrawBarCount = (rectChartWidth / barWidth) + 1;

        // The text height comes from the ChartValueTextSize dimension, not the valueTextSize
        // attribute, and spans the whole font box, bottom minus top.
        mPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.ChartValueTextSize));
        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        textHeight = (int) (fontMetrics.bottom - fontMetrics.top);
        //-topMargin * 2-,是为了上下的距离中间空出来是为了画那条线,
        mValueMaxHeight = ((int) mRectChartDrawn.height() - getResources().getDimensionPixelSize(R.dimen.ChartTopMargin) * 2) - textHeight;
        topMargin = getResources().getDimensionPixelSize(R.dimen.ChartTopMargin);
        // Limits depend only on barWidth and the data size, so they are recomputed here and in
        // setChartData.
        computeFlingLimitX();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (mTracker == null) {
                    mTracker = VelocityTracker.obtain();
                } else {
                    mTracker.clear();
                }
                mTracker.addMovement(event);
                // Stops a running fling: the pending run() post is dropped and the Scroller
                // halted, so mScrollOffsetX stays where the finger caught it.
                mHandler.removeCallbacks(this);
                mScroller.forceFinished(true);
                mLastPointX = mDownPointX = (int) event.getX();
                isClick = true;
                break;

            case MotionEvent.ACTION_MOVE:
                float differenceX = Math.abs(mDownPointX - event.getX());
                // mLastPointX is not advanced while inside the slop, so the first move past it
                // scrolls by the whole distance from the down point.
                if (differenceX < mTouchSlop) {
                    isClick = true;
                } else {
                    isClick = false;
                    mTracker.addMovement(event);
                    float differenceCurrentX = event.getX() - mLastPointX;
                    // Sub-pixel moves are skipped without updating mLastPointX, so they add up
                    // until they reach a pixel.
                    if (Math.abs(differenceCurrentX) < 1f) break;
                    // The offset is not clamped while dragging; a rightward drag raises it,
                    // shifting bars right and bringing higher indices in from the left.
                    mScrollOffsetX += differenceCurrentX;
                    mLastPointX = (int) event.getX();
                    invalidate();
                }
                break;

            case MotionEvent.ACTION_UP:
                if (isClick) {
                    //用户的点击位置
                    int pos = getDataPosition((int) event.getX());
                    // getDataPosition returns -1 on a miss and can return indices past the data
                    // end, so this range check guards setSelectedItemPos.
                    if (isPosInRang(pos)) {
                        setSelectedItemPos(pos);
                    }
                } else {
                    mTracker.addMovement(event);
                    if (Build.VERSION.SDK_INT >= 4) {
                        // Velocity is measured in pixels per 500 ms and capped at
                        // mMaximumVelocity.
                        mTracker.computeCurrentVelocity(500, mMaximumVelocity);
                    } else {
                        mTracker.computeCurrentVelocity(500);
                    }

                    // velocityX < 0 和 velocityX > 0 代表Fling的不同方向
                    int velocityX = (int) mTracker.getXVelocity();
                    Log.d("SlideBarChart", "onTouchEvent velocity : " + velocityX);
                    Log.d("SlideBarChart", "onTouchEvent mMinimumVelocity : " + mMinimumVelocity);
                    Log.d("SlideBarChart", "onTouchEvent mScrollOffsetX : " + mScrollOffsetX);
                    Log.d("SlideBarChart", "onTouchEvent mMaxFlingX : " + mMaxFlingX);
                    Log.d("SlideBarChart", "onTouchEvent mMinFlingX : " + mMinFlingX);
                    // A fast release flings within the fling limits; a slow one takes the current
                    // offset as the Scroller's target.
                    if (Math.abs(velocityX) > mMinimumVelocity)
                        mScroller.fling(mScrollOffsetX, 0, velocityX, 0, mMinFlingX, mMaxFlingX, 0, 0);
                    else {
                        mScroller.setFinalX(mScrollOffsetX);
                    }
                    // The target is clamped into mMinFlingX..mMaxFlingX, which also covers a slow
                    // release after a drag left the offset outside that range.
                    if (mScroller.getFinalX() > mMaxFlingX) {
                        mScroller.setFinalX(mMaxFlingX);
                    } else if (mScroller.getFinalX() < mMinFlingX) {
                        mScroller.setFinalX(mMinFlingX);
                    }

                    // run() then copies the Scroller position into mScrollOffsetX on each frame
                    // and reports the end to scrollListener.
                    mHandler.post(this);

                    // The tracker is released only on this branch; after a tap it is kept and
                    // cleared at the next ACTION_DOWN.
                    if (mTracker != null) {
                        mTracker.recycle();
                        mTracker = null;
                    }
                }
                break;

            // A cancelled gesture only releases the tracker; the offset stays where the drag left
            // it and no fling or settle is started.
            case MotionEvent.ACTION_CANCEL:
                if (mTracker != null) {
                    mTracker.recycle();
                    mTracker = null;
                }
                break;
        }
        // Returning true for every action keeps the rest of the gesture coming to this view.
        return true;
    }

    /**
     * @param eventX 用户点击的x轴点坐标
     * @return 点击位置对应的数据源位置，没有则返回-1
     */
    private int getDataPosition(int eventX) {
        // Slots count leftwards from the chart's right edge. Example: barWidth 100, offset 250,
        // right edge 1000 gives startPos 2, half bar 8 and remainder 50; slot 1 is item 3 centred
        // at 1000-8-100+50 = 942, so a tap at 945, inside 934..950 with both ends excluded,
        // returns 3.
        int startPos = mScrollOffsetX / barWidth + 0;
        for (int i = startPos; i < mDrawBarCount + startPos; i++) {
            int halfBarWidth = (int) (barWidth * 0.16f) / 2;
            int bottomX = mRectChartDrawn.right - halfBarWidth - (i - startPos) * (barWidth) + mScrollOffsetX % barWidth;
            int left = bottomX - halfBarWidth;
            int right = bottomX + halfBarWidth;
            if (eventX > left && eventX < right) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void run() {
        // 返回true表示滑动还未结束
        if (mScroller.computeScrollOffset()) {
            // Each step takes the offset from the Scroller, redraws through postInvalidate and
            // reposts itself after 16 ms until the Scroller is done.
            mScrollOffsetX = mScroller.getCurrX();
            Log.d("SlideBarChart", "run computeScrollOffset = true mScrollOffsetX : " + mScrollOffsetX);
            postInvalidate();
            mHandler.postDelayed(this, 16);
        }
        // 滑动结束回调
        else {
            // Reached once at the end of each post chain, including after a slow release, since
            // run() is posted then too.
            if (scrollListener != null) {
                scrollListener.onScrollFinish();
            }
        }
    }

    private void drawBar(Canvas canvas) {
        mPaint.setStyle(Paint.Style.FILL);
        // 计算滑动时开始绘制的数据源Position
        int drawnDataStartPos = (mScrollOffsetX / barWidth) + 0;

        // The scale maximum is at least 100 and rises to the largest y in the data; bars scale to
        // it, while the guide labels stay at 100 to 20.
        int maxData = 100;
        for (int i = 0; i < chartData.size(); i++) {
            int value = chartData.get(i).y;
            if (maxData < value) {
                maxData = value;
            }
        }
        Log.d("SlideBarChart", "mDrawBarCount : " + mDrawBarCount);
        Log.d("SlideBarChart", "mScrollOffsetX : " + mScrollOffsetX);
        Log.d("SlideBarChart", "barWidth : " + barWidth);
        Log.d("SlideBarChart", "drawnDataStartPos : " + drawnDataStartPos);

        int drawBarIndex = 0;
        // drawBarIndex advances even for skipped indices, so each item keeps its slot, slot k
        // lying barWidth*k further left.
        for (int i = drawnDataStartPos; i < mDrawBarCount + drawnDataStartPos; i++, drawBarIndex++) {

            if (!isPosInRang(i)) {
                continue;
            }

            ChartData data = chartData.get(i);

            int value = data.y;

            /*
             * bar图的右边与子view右边有距离
             * 且此距离为5像素加上半个柱宽
             */
            int endX = mRectChartDrawn.right - 5;


            //  将要绘制的bar的中心x坐标
            int bottomX = endX - (int) (this.barWidth * 0.16f) / 2 - drawBarIndex * barWidth + mScrollOffsetX % barWidth;

            //  宽度
            int barWidth = (int) (this.barWidth * 0.16f);

            // Example: mValueMaxHeight 400, value 50, maxData 100 gives 200 px; the float division
            // keeps the ratio from truncating to 0 before it is scaled.
            int barHeightWithMargin = (int) (mValueMaxHeight * (value / (maxData * 1.0f)));

            // Here barWidth is the local drawn width, 16% of the field, so a 100 px spacing gives
            // a 16 px bar; bars centred less than one drawn width right of the label column are
            // skipped.
            if (bottomX - barWidth < mRectChartDrawn.left + textLeftWidth) {
                continue;
            }

            //  就是画分正常时候背景下面的颜色(就是画半圆)
            mPaint.setColor(Color.parseColor("#3DB9E1"));
            canvas.save();
            canvas.clipRect(mRectChartDrawn);
            // A circle of half the bar width, centred half a width below the bar top, rounds the
            // top; the rectangle starts at that centre, so the two join without a gap.
            canvas.drawCircle(bottomX, mRectChartDrawn.bottom - barHeightWithMargin + barWidth / 2, barWidth / 2, mPaint);
            int gradientStartColor = Color.parseColor("#70DDF2");
            int gradientEndColor = Color.parseColor("#3DB9E1");
            // The gradient runs vertically from the chart bottom to the circle centre, so its
            // colours span exactly the rectangle.
            LinearGradient lg = new LinearGradient(0,
                    mRectChartDrawn.bottom,
                    0,
                    mRectChartDrawn.bottom - barHeightWithMargin + barWidth / 2,
                    gradientStartColor,
                    gradientEndColor,
                    Shader.TileMode.MIRROR);
            mPaint.setShader(lg);
            //  这里是将直线连接处的下移,(从圆心往上画一个高度差)
            canvas.drawRect(bottomX - barWidth / 2,
                    mRectChartDrawn.bottom - barHeightWithMargin + barWidth / 2,
                    bottomX + barWidth / 2,
                    mRectChartDrawn.bottom,
                    mPaint);
            canvas.restore();
            // The shader is cleared because the same paint draws the text and lines that follow.
            mPaint.setShader(null);

            // 绘制柱顶数值
            String bottomValue = data.valueStr;
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setTextSize(valueTextSize);
            mPaint.setColor(getResources().getColor(R.color.line_color));
            canvas.save();
            canvas.clipRect(mRectChartDrawn);
            // The value text baseline sits topMargin above the bar top, inside the chart clip.
            canvas.drawText(bottomValue,
                    bottomX,
                    mRectChartDrawn.bottom - barHeightWithMargin - topMargin,
                    mPaint);
            canvas.restore();

            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.setTextSize(xTextSize);
            mPaint.setColor(getResources().getColor(R.color.line_color));
            canvas.save();
            canvas.clipRect(mRectXDrawn);
            canvas.drawText("",
                    bottomX,
                    mRectXDrawn.top +
                            (mRectXDrawn.bottom - mRectXDrawn.top) / 2,
                    mPaint);
            canvas.restore();
        }

    }

    private void drawBaseXYLine(Canvas canvas) {
        mPaint.setColor(Color.parseColor("#FFFFFF"));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth((float) (getResources().getDimensionPixelSize(R.dimen.ChartPathStroken) * 1.2));
        // The dashed effect drawGuideLine leaves on the shared paint is removed so the axes are
        // solid.
        mPaint.setPathEffect(null);
        path.reset();
        // The y axis stands at the right edge of the label column; the x axis runs along the chart
        // bottom across the full width.
        path.moveTo(mRectChartDrawn.left + textLeftWidth, mRectChartDrawn.bottom);
        path.lineTo(mRectChartDrawn.left + textLeftWidth, mRectChartDrawn.top);
        canvas.drawPath(path, mPaint);

        path.reset();
        path.moveTo(mRectChartDrawn.left, mRectChartDrawn.bottom);
        path.lineTo(mRectChartDrawn.right, mRectChartDrawn.bottom);
        canvas.drawPath(path, mPaint);
    }

    private void drawGuideLine(Canvas canvas) {
        if (pathEffect == null) {
            pathEffect = new DashPathEffect(new float[]{5, 3, 5, 3}, 0);
        }
        if (path == null) {
            path = new Path();
        }
        mPaint.setStyle(Paint.Style.FILL);
        // The label column width is measured from "100" with whatever text size the shared paint
        // holds now, the last one set by drawBar or onSizeChanged.
        textLeftWidth = mPaint.measureText("100");
        Log.d("SlideBarChart", "textLeftWidth:" + textLeftWidth);
        //-topMargin * 2是为了上下的距离中间空出来是为了画那条线,
        int gap = mRectChartDrawn.bottom - (mRectChartDrawn.top + topMargin * 2 + textHeight);
        // gap runs from the top guide line down to the chart bottom; lines sit at 0, 0.2, 0.4, 0.6
        // and 0.8 of it, and the bottom itself is drawn as the x axis.
        int xMargin = gap / 2;

        canvas.save();
        canvas.clipRect(mRectChartDrawn);
        // Guide lines are clipped to the chart area and stroked with the dash pattern.
        mPaint.setColor(Color.parseColor("#55F0F1F5"));
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setPathEffect(pathEffect);
        mPaint.setStrokeWidth(getResources().getDimensionPixelSize(R.dimen.ChartPathStroken));

        path.reset();
        path.moveTo(mRectChartDrawn.left + textLeftWidth, mRectChartDrawn.top + topMargin * 2 + this.textHeight);
        path.lineTo(mRectChartDrawn.right, mRectChartDrawn.top + topMargin * 2 + this.textHeight);
        canvas.drawPath(path, mPaint);

        path.reset();
        path.moveTo(mRectChartDrawn.left + textLeftWidth, (float) (mRectChartDrawn.top + topMargin * 2 + this.textHeight + gap * 0.8));
        path.lineTo(mRectChartDrawn.right, (float) (mRectChartDrawn.top + topMargin * 2 + this.textHeight + gap * 0.8));
        canvas.drawPath(path, mPaint);

        path.reset();
        path.moveTo(mRectChartDrawn.left + textLeftWidth, (float) (mRectChartDrawn.top + topMargin * 2 + this.textHeight + gap * 0.6));
        path.lineTo(mRectChartDrawn.right, (float) (mRectChartDrawn.top + topMargin * 2 + this.textHeight + gap * 0.6));
        canvas.drawPath(path, mPaint);

        path.reset();
        path.moveTo(mRectChartDrawn.left + textLeftWidth, (float) (mRectChartDrawn.top + topMargin * 2 + this.textHeight + gap * 0.4));
        path.lineTo(mRectChartDrawn.right, (float) (mRectChartDrawn.top + topMargin * 2 + this.textHeight + gap * 0.4));
        canvas.drawPath(path, mPaint);

        path.reset();
        path.moveTo(mRectChartDrawn.left + textLeftWidth, (float) (mRectChartDrawn.top + topMargin * 2 + this.textHeight + gap * 0.2));
        path.lineTo(mRectChartDrawn.right, (float) (mRectChartDrawn.top + topMargin * 2 + this.textHeight + gap * 0.2));
        canvas.drawPath(path, mPaint);

        canvas.restore();
        mPaint.setColor(Color.parseColor("#FFFFFF"));
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // 刻度文字
        canvas.drawText("100", mRectChartDrawn.left + (textLeftWidth / 5) * 2, (mRectChartDrawn.top + topMargin * 2) + textHeight + textHeight / 4, mPaint);
        canvas.drawText(" 80", mRectChartDrawn.left + (textLeftWidth / 5) * 2, (float) (mRectChartDrawn.top + topMargin * 2 + textHeight + gap * 0.2) + textHeight / 4, mPaint);
        canvas.drawText(" 60", mRectChartDrawn.left + (textLeftWidth / 5) * 2, (float) (mRectChartDrawn.top + topMargin * 2 + textHeight + gap * 0.4) + textHeight / 4, mPaint);
        canvas.drawText(" 40", mRectChartDrawn.left + (textLeftWidth / 5) * 2, (float) (mRectChartDrawn.top + topMargin * 2 + textHeight + gap * 0.6) + textHeight / 4, mPaint);
        canvas.drawText(" 20", mRectChartDrawn.left + (textLeftWidth / 5) * 2, (float) (mRectChartDrawn.top + topMargin * 2 + textHeight + gap * 0.8) + textHeight / 4, mPaint);
    }

    /*
     * 设置数据
     */
    public void setChartData(List<ChartData> data) {
        // Rejects null with a NullPointerException; the list is kept by reference, so later edits
        // to it show on the next draw without the fling limits being recomputed.
        Objects.requireNonNull(data, "SlideBarChart's data can not be null!");
        chartData = data;
        // init param
        mScrollOffsetX = 0;
        // Scroll and selection go back to the start, placing item 0 in the rightmost slot.
        mSelectedItemPos = 0;
        computeFlingLimitX();
        requestLayout();
        invalidate();
    }

    /*
     * 设置滑动完成后的监听
     */
    public void setOnScrollFinishListener(onScrollFinishListener listener) {
        this.scrollListener = listener;
    }

    /*
     * 设置监听
     */
    public void setOnSelectedItemListener(OnSelectedItemListener listener) {
        this.listener = listener;
    }

    /**
     * Bounds check for indices derived from the scroll offset or a tap.
     */
    private boolean isPosInRang(int position) {
        return position >= 0 && position < chartData.size();
    }

    public void setSelectedItemPos(int position) {
        // Does nothing on empty data; otherwise position must be a valid index or chartData.get
        // throws, and the listener fires even when the position is unchanged.
        if (chartData == null || chartData.isEmpty()) {
            return;
        }
        mSelectedItemPos = position;
        invalidate();
        if (listener != null) {
            listener.onSelectedItem(position, chartData.get(position));
        }
    }
}
