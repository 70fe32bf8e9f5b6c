/*
 * Draws a week of per-day values as evenly spaced rounded bars, each over a faint full-height
 * track, with the formatted value above and a weekday label below. setInfo is the only way data
 * gets in: it stores the array, maps the int type code to a sport, caches the largest value,
 * builds the no-data tip strings and invalidates. onDraw reads that shared state and reuses one
 * Paint and one RectF, resetting colour, size and typeface before each shape or text. When no day
 * is above zero, the bars are flat, each value shows a dash, and two tip lines are centred over
 * the chart.
 */
package com.talsaro.sport.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.talsaro.common.utils.TimeUtil;
import com.talsaro.sport.common.TypeManage;
import com.talsaro.yuebase.R;
import com.talsaro.yuebase.controller.tools.DensityUtil;

import java.text.DecimalFormat;

public class BarChart  extends View {
    private Context context;


    private int marginTop;
    private int marginBottom;
    private int marginLeft;
    private int marginRight;
    private int maxBarHeight;
    private int barWidth;
    private int barCornerRadius;
    private int typeColor;
    private int dataTextColor;
    private int weekTextColor;

    /**
     * Chooses the number format in getDistanceStr; it stays Walk until setInfo sets it.
     */
    private  SportType sportType = SportType.Walk;
    private Paint paint;
    /**
     * Null until setInfo runs. Its length sets how many bars are drawn, and each index must be
     * valid in the week_day string array.
     */
    private float[] weekData;
    private int totalDistance;
    /**
     * Largest entry of weekData and never below zero; bars are scaled against it, and zero means
     * the no-data state.
     */
    private float max =0;

    private RectF rectF = new RectF();

    private String noDataTipText1;
    private String noDataTipText2;
    private int noDataTipColor;
    private DecimalFormat df = new DecimalFormat("#0.0");





    /**
     * Maps the int code passed to setInfo to a sport; the codes are 2, 0, 3 and 5, not the ordinal
     * positions.
     */
    public enum SportType{
        Walk(2),Run(0),Bike(3),Fitness(5);
        private int value;
        SportType(int value){
            this.value = value;
        }

        /**
         * Any code not listed, such as 1, falls back to Walk instead of failing.
         */
        public static SportType ofInt(int value){
            for(SportType sportType:SportType.values()){
                if(sportType.value == value){
                    return sportType;
                }
            }
            return Walk;
        }
    }









    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * Run and Bike divide by 1000 and append k (5230 gives "5.2k"); Fitness keeps the raw value
     * with one decimal (30 gives "30.0"); Walk truncates below 1000 (850.9 gives "850") and uses
     * the k form from 1000 up (12345 gives "12.3k").
     */
    private String getDistanceStr(float distance){
        String distanceStr ;
        if(sportType == SportType.Run  || sportType == SportType.Bike){
            return df.format(distance / 1000.0) + "k";
        }else if(sportType == SportType.Fitness){
            distanceStr = String.valueOf(df.format(distance));
        }else{
            // 步行
            if(distance < 1000){
                distanceStr = String.valueOf((int) distance);
            }else{
                distanceStr = df.format(distance / 1000.0) + "k";
            }
        }
        return distanceStr;
    }

    /**
     * Starts from 0, so negative entries never raise the result; null, empty, all-zero or
     * all-negative input yields 0.
     */
    private float getMax(float[] data){
        float max = 0 ;
        if(data == null || data.length <1){
            return 0 ;
        }
        for (int i = 0; i < data.length; i++) {
            if(data[i] > max ){
                max = data[i];
            }
        }

        return max;
    }

    /**
     * The index equal to TimeUtil.dayOfWeek of the current time minus 2 gets the today label;
     * onDraw uses the same test for the green bar, so both land on one column.
     */
    public String getDayOfWeek(int idx){
        if( idx == (TimeUtil.dayOfWeek(System.currentTimeMillis()) - 2)){
            return context.getResources().getString(R.string.today);
        }
        String[] weeks = context.getResources().getStringArray(R.array.week_day);
        return weeks[idx];
    }


    /**
     * Resolves the dp sizes and colours once; the constructor calls it, so they are ready before
     * the first onDraw.
     */
    public void init(){
        marginTop = context.getResources().getDimensionPixelSize(R.dimen.dp_26);
        marginBottom = context.getResources().getDimensionPixelSize(R.dimen.dp_26);
        marginLeft = context.getResources().getDimensionPixelSize(R.dimen.dp_24);
        marginRight = context.getResources().getDimensionPixelSize(R.dimen.dp_24);
        maxBarHeight = context.getResources().getDimensionPixelSize(R.dimen.dp_54);
        barWidth = context.getResources().getDimensionPixelSize(R.dimen.dp_6);
        barCornerRadius = barWidth / 2;
        typeColor = Color.parseColor("#999999");
        dataTextColor = context.getResources().getColor(R.color.color_999999);
        weekTextColor = context.getResources().getColor(R.color.white_80);

        noDataTipColor = Color.parseColor("#4a4a4a");

        paint = new Paint();
        paint.setAntiAlias(true);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // weekData is only set by setInfo, alongside the tip strings, so passing this check means
        // those strings exist when drawn below.
        if(weekData == null ||  weekData.length <= 0){
            return;
        }
        int width = getMeasuredWidth();
        int highth = getMeasuredHeight();
        float left = marginLeft;
        // Seven bars leave six equal gaps between the margins. With a 400 px width, 24 px margins
        // and 6 px bars, the gap is (400 - 48 - 42) / 6, about 51.7 px, and bar 2 starts near 24 +
        // 2 × 51.7 + 12 = 139.3 px.
        float space = (width - marginLeft - marginRight - 7 * barWidth) / 6.0f;
        paint.setColor(Color.WHITE);
        // 7 day data draw chat
        for (int i = 0; i < weekData.length; ++i) {
            // 画背景柱子 颜色#66F0F0F0
            paint.setColor(Color.parseColor("#66F0F0F0"));
            rectF.top = highth - marginBottom - maxBarHeight;
            rectF.bottom = highth - marginBottom;
            rectF.left = (int)(left+(i*space)+(i * barWidth));
            rectF.right  = (int) (rectF.left + barWidth);
            canvas.drawRoundRect(rectF,barCornerRadius,barCornerRadius,paint);

            // 数据文字
            String  distanceStr= getDistanceStr(weekData[i]);

            // 画每天的数据条状图
            if (i == (TimeUtil.dayOfWeek(System.currentTimeMillis()) - 2)) {
                paint.setColor(Color.parseColor("#11d59c"));
            } else {
                paint.setColor(typeColor);
            }

            rectF.left = left + i * space + i * barWidth;
            rectF.bottom = highth - marginBottom;
            rectF.right = rectF.left + barWidth;
            if(max <= 0){
                rectF.top = rectF.bottom;
            }else{
                // Height is value over max times maxBarHeight: with max 6000, a 3000 day reaches
                // half the track. The check above avoids dividing by zero.
                rectF.top = highth - marginBottom - maxBarHeight * ((weekData[i] * 1.0f) / max);
            }
            canvas.drawRoundRect(rectF, barCornerRadius, barCornerRadius, paint);

            // 画文字，数据值
            paint.setTextSize(DensityUtil.sp2px(context,11));
            paint.setTypeface(TypeManage.getInstance(context).getDINCondensedBold());

            Rect rect = new Rect();
            paint.getTextBounds(distanceStr,0,distanceStr.length(),rect);

            float x = rectF.left + (rectF.right - rectF.left) / 2;
            float texOffsit = x - rect.width()/2.0f;

            paint.setColor(dataTextColor);
            // Value text sits 8 dp above the track top, not the data bar, so all values share one
            // baseline.
            float  y = highth - marginBottom - maxBarHeight -  context.getResources().getDimensionPixelSize(R.dimen.dp_8);
            //  没有数据时画一个横线
            if(weekData[i] > 0){
                canvas.drawText(distanceStr, texOffsit, y , paint);
            }else{
                // A day with no positive value shows a dash, measured separately so it is centred
                // on the bar like a number.
                paint.getTextBounds("--",0,2,rect);
                float xOffsit =  x - rect.width()/2.0f;

                paint.setColor(dataTextColor);
                canvas.drawText("--", xOffsit, y, paint);
            }


            // 画文字，周几
            paint.setColor(Color.parseColor("#999999"));
            paint.setTypeface(Typeface.DEFAULT);
            paint.setTextSize(DensityUtil.sp2px(context,12));
            // Default typeface at 12 sp, centred on the bar and 15 dp below the baseline.
            String week = getDayOfWeek(i);
            paint.getTextBounds(week,0,week.length(),rect);

            x = rectF.left + (rectF.right - rectF.left) / 2;
            float textOff = x - rect.width() / 2.0f;
            // 底部
            y = rectF.bottom + context.getResources().getDimensionPixelSize(R.dimen.dp_15);
            Log.d("x:", textOff + "\n");

            canvas.drawText(week, textOff,
                    y, paint);

        }

        // Drawn after the loop, on top of the flat bars.
        if(max <=0){
            paint.setColor(noDataTipColor);
            paint.setTextSize(DensityUtil.sp2px(context,13));
            float text1Width = paint.measureText(noDataTipText1);
            float text2Width = paint.measureText(noDataTipText2);

            // Each line is centred horizontally, 10 dp above or below a point 14 dp above the
            // vertical centre.
            canvas.drawText(noDataTipText1,(getMeasuredWidth() - text1Width) / 2, ( getMeasuredHeight() - DensityUtil.dip2px(context,28)) /2 - DensityUtil.dip2px(context,10),paint);
            canvas.drawText(noDataTipText2,(getMeasuredWidth() - text2Width) / 2, ( getMeasuredHeight() - DensityUtil.dip2px(context,28)) /2 + DensityUtil.dip2px(context,10),paint);

        }


    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }




    /**
     * Replaces all drawing state at once; the array is held by reference, but max is recomputed
     * only here.
     */
    public void setInfo(int type, float[] weekData,  int total) {


        sportType = SportType.ofInt(type);
        this.weekData = weekData;
        totalDistance = total;
        max = getMax(weekData);

        String prefix =context.getString(R.string.walking);

        switch (sportType){

            case Walk:
                prefix =context.getString(R.string.walking);
                break;
            case Run:
                prefix =context.getString(R.string.running);
                break;
            case Bike:
                prefix = context.getString(R.string.riding);
                break;
            case Fitness:
                prefix = context.getString(R.string.fitness);
            default:
                break;
        }
        // The first tip line takes the sport name as a format argument; prefix starts as the
        // walking text, so it is set for every type.
        noDataTipText1 = context.getString(R.string.tab_run_calendar_no_data_tip1,prefix);
        noDataTipText2 = context.getString(R.string.tab_run_calendar_no_data_tip2);


        invalidate();
    }
}
