/*
 * Draws a week summary for one sport: a header with the sport's icon, name and formatted total, a
 * divider, then one rounded bar per weekData entry scaled against the largest entry, with its
 * value above and a day label below. setInfo stores the sport, array and total, recomputes max
 * through setMax and invalidates, and onDraw reads those fields. The sport type picks the icon,
 * name, bar colour and number format: Walk as a plain count, Run and Bike divided by 1000, Fitness
 * divided by 60, the latter three with one decimal.
 */
package com.talsaro.sport.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.talsaro.yuebase.R;
import com.talsaro.yuebase.controller.tools.DensityUtil;

import java.text.DecimalFormat;

public class WeekHealthChartView extends View {
    private Context context;
    private SportType sportType = SportType.Walk;
    /**
     * Largest weekData entry, never below 0; only setMax recomputes it, so it goes stale if the
     * caller edits the array after setInfo, because the array is kept by reference.
     */
    private int max = 0;
    private int[] weekData;
    private int totalDistance;
    private Paint paint;
    private int walkColor = Color.parseColor("#87FF67");
    private int runColor = Color.parseColor("#FED254");
    private int bikeColor = Color.parseColor("#87FF67");
    private int fitnessColor = Color.parseColor("#FED254");
    private int typeColor = Color.BLACK;

    private RectF rectF = new RectF();
    /**
     * For example 500/1000D prints 0.5 and 2000/1000D prints 2.0; shared by the header total and
     * the per-bar labels.
     */
    private DecimalFormat df=new DecimalFormat("#0.0");//格式化小数，不足的补0

    public enum SportType {
        Walk(0), Run(1), Bike(2), Fitness(3);
        private int value;

        SportType(int value) {
            this.value = value;
        }
    }
    public WeekHealthChartView(Context context) {
        this(context, null);
    }
    /**
     * Walk's icon is also the result when sportType matches no branch, such as when it is null.
     */
    private Bitmap getSportTypeBitmap() {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_data_walk);
        if (sportType == SportType.Walk) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_data_walk);
        } else if (sportType == SportType.Run) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_data_run);
        } else if (sportType == SportType.Bike) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_data_bike);
        } else if (sportType == SportType.Fitness) {
            bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_data_fitness);
        }
        return bitmap;
    }
    private String getSportTypeName() {
        String typeName = "走路";
        if (sportType == SportType.Walk) {
            typeName = "走路";
        } else if (sportType == SportType.Run) {
            typeName = "跑步";
        } else if (sportType == SportType.Bike) {
            typeName = "骑行";
        } else if (sportType == SportType.Fitness) {
            typeName = "健身";
        }
        return typeName;
    }
    /**
     * Uses the same scaling as the bar labels plus a unit suffix; e.g. Fitness with 90 gives 1.5
     * and Run with 12340 gives 12.3.
     */
    private String getTotalString() {
        String typeName = totalDistance + "步";
        if (sportType == SportType.Walk) {
            typeName = totalDistance + "步";
        } else if (sportType == SportType.Run) {
            typeName = df.format(totalDistance/1000D) + "公里";
        } else if (sportType == SportType.Bike) {
            typeName = df.format(totalDistance/1000D) + "公里";
        } else if (sportType == SportType.Fitness) {
            typeName = df.format(totalDistance/60D) + "分钟";
        }
        return typeName;
    }
    /**
     * Starts from 0, so an all-zero or all-negative array leaves max at 0, and a null or empty
     * array resets it to 0.
     */
    private void setMax() {
        max = 0;
        if(weekData == null || weekData.length < 1) {
            return;
        }
        int length = weekData.length;
        for (int i = 0; i < length; i++) {
            int info = weekData[i];
            if (info > max) {
                max = info;
            }
        }
    }
    public WeekHealthChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
    public WeekHealthChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // The attribute is used as an index into SportType.values(), so it must lie between 0 and
        // 3; when absent it defaults to 0, Walk.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.WeekHealthChartView, defStyleAttr, 0);
        sportType = SportType.values()[typedArray.getInt(R.styleable.WeekHealthChartView_week_health_sport_type, 0)];
        typedArray.recycle();
        init();
    }
    public void init() {
        paint = new Paint();
        paint.setAntiAlias(true);
        invalidate();
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Until setInfo supplies a non-empty array nothing is drawn, not even the header.
        if (weekData == null || weekData.length <= 0) {
            return;
        }
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        // The loop later switches the text size to 10dp and then 12sp and leaves the paint white,
        // so the closing divider is drawn white.
        paint.setTextSize(DensityUtil.sp2px(context, 14));
        paint.setColor(Color.WHITE);

        float r = DensityUtil.dip2px(context, 5);
        float space = DensityUtil.dip2px(context, 10);
        float margin = DensityUtil.dip2px(context, 15);
        float bbMargin = DensityUtil.dip2px(context, 30);
        float bottomMargin = DensityUtil.dip2px(context, 40);
        float topMargin = DensityUtil.dip2px(context, 45);
        float chartMargin = DensityUtil.dip2px(context, 60);
        float chartTopMargin = DensityUtil.dip2px(context, 110);

        Bitmap bitmap = getSportTypeBitmap();
        float typeLeftMargin = margin;
        canvas.drawBitmap(bitmap, typeLeftMargin, space, paint);
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // One baseline, taken from the icon height and the font metrics, serves both the name at
        // 45dp from the left and the total, which ends 15dp from the right edge.
        float baseline = (bitmap.getHeight()) - fontMetrics.descent + (fontMetrics.descent - fontMetrics.ascent) / 2;
        canvas.drawText(getSportTypeName(), topMargin, baseline, paint);

        String totalString = getTotalString();
        float textWidth = paint.measureText(totalString);
        canvas.drawText(totalString, width - textWidth - margin, baseline, paint);

        // 横线
        canvas.drawLine(margin, topMargin, width - margin, topMargin, paint);

        float centerGap = DensityUtil.dip2px(context, 22);
        if (sportType == SportType.Walk) {
            typeColor = walkColor;
        } else if (sportType == SportType.Run) {
            typeColor = runColor;
        } else if (sportType == SportType.Bike) {
            typeColor = bikeColor;
        } else if (sportType == SportType.Fitness) {
            typeColor = fitnessColor;
        }
        // The width minus 22dp on each side is split into seven day slots, and each bar fills its
        // slot less 16dp on both sides; at 1 px per dp with width 360, dayWidth = 316/7 ≈ 45.1, so
        // bar 0 spans 38 to about 51.1 and bar 1 starts at about 83.1.
        float dayWidth = (width - centerGap * 2) / 7;
        float barGap = DensityUtil.dip2px(context, 16);
        float left = centerGap + barGap;
        // bottom margin 40
        // top margin 110
        for (int i = 0; i < weekData.length; i++) {
            int info = weekData[i];
            String infoString = "";
            if(sportType == SportType.Run || sportType == SportType.Bike){
                infoString = String.valueOf(df.format(info/1000D));
            } else if(sportType == SportType.Fitness){
                infoString = String.valueOf(df.format(info/60D));
            } else{
                infoString = String.valueOf(info);
            }
            paint.setColor(typeColor);
            rectF.left = left;
            rectF.bottom = height - bottomMargin;
            rectF.right = (i + 1) * dayWidth + centerGap - barGap;
            // With max 0 (all values zero or negative) the top equals the bottom, so every bar has
            // no height.
            if (max <= 0) {
                rectF.top = rectF.bottom;
            } else {
                // 根据百分比计算剩余的高度
                rectF.top = rectF.bottom - (height - chartTopMargin) * (weekData[i] * 1.0f / max);
            }

            canvas.drawRoundRect(rectF, r, r, paint);
            // Two gaps past this bar's right edge is exactly the next slot's left edge plus one
            // gap.
            left = rectF.right + barGap * 2;

            Rect rect = new Rect();
            paint.getTextBounds(infoString, 0, infoString.length(), rect);
            // rectF is re-centred on the bar midpoint cx, so rectF.centerX() stays cx for both
            // labels below.
            float cx = rectF.left + (rectF.right - rectF.left) / 2;
            rectF.left = cx - rect.width() / 2 - r;
            rectF.right = cx + rect.width() / 2 + r;
            rectF.top = space;
            rectF.bottom = chartMargin;

            paint.setColor(Color.WHITE);
            // The value label uses the 10dp spacing as its text size with its baseline at 60dp;
            // the day label then uses 12sp with its baseline 10dp above the bottom edge.
            paint.setTextSize(space);
            canvas.drawText(infoString, rectF.centerX() - paint.measureText(infoString) / 2, chartMargin, paint);
            paint.setColor(Color.WHITE);
            paint.setTextSize(DensityUtil.sp2px(context, 12));

            String dayOfWeek = getDayOfWeek(i);
            canvas.drawText(dayOfWeek, rectF.centerX() - paint.measureText(dayOfWeek) / 2, height - space, paint);
        }
        //画横线
        canvas.drawLine(margin, height - bbMargin, width - margin, height - bbMargin, paint);
    }
    public void setInfo(SportType sportType, int[] info, int totalDistance) {
        this.sportType = sportType;
        this.weekData = info;
        this.totalDistance = totalDistance;
        setMax();
        invalidate();
    }
    /**
     * Positions 1 to 6 get their own labels; 0 and any other value, negative or past 6, get the
     * position-0 label.
     */
    public String getDayOfWeek(int position) {
        switch (position) {
            case 1:
                return "二";
            case 2:
                return "三";
            case 3:
                return "四";
            case 4:
                return "五";
            case 5:
                return "六";
            case 6:
                return "日";
            default:
                return "一";
        }
    }
}
