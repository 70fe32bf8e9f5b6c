/*
 * Bar chart of one value per day of a week, coloured for walking steps or running distance.
 * setInfo stores the type, the data and the title flag, recomputes the maximum and redraws. onDraw
 * can first draw a row of weekday labels. It then draws one bar per entry scaled against the
 * maximum, and puts a rounded label with a down arrow over the first bar equal to the maximum.
 * Bars grow up from the bottom edge; the band above barHeight holds the title and the label.
 */
package com.talsaro.sport.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.talsaro.common.utils.UiUtil;
import com.talsaro.yuebase.R;

import java.text.DecimalFormat;

public class WeekHealthChart extends View {

	/**
	 * Type values for setInfo; any other type leaves the label out and the colours unchanged.
	 */
	public static final int WALK = 0;
	public static final int RUN = 1;
	
	private Paint paint;
	/**
	 * Stays -1 until setInfo is called, which gives black bars.
	 */
	private int type = -1;
	private int[] infos;
	private int max = 0;
	private boolean showTitle;
	
	private int runColor1 = Color.parseColor("#1CC019");
	private int runColor2 = Color.parseColor("#8FD24F");
	private int walkColor1 = Color.parseColor("#FFD909");
	private int walkColor2 = Color.parseColor("#FFAA0D");
	
	/**
	 * onDraw reassigns these for WALK and RUN only.
	 */
	private int typeColor1 = Color.BLACK;
	private int typeColor2 = Color.BLACK;
	
	private RectF rectF = new RectF();
	/**
	 * One decimal place; for example, 12345 / 1000.00 prints as 12.3.
	 */
	private DecimalFormat df = new DecimalFormat("#0.0");
	private Context context;
	
	public WeekHealthChart(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		init();
	}

	public WeekHealthChart(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
		this.context = context;
		init();
	}
	
	public WeekHealthChart(Context context) {
		super(context, null);
		this.context = context;
		init();
	}
	
	/**
	 * max is recomputed from the current data on each call; negative values are ignored.
	 */
	private void setMax(){
		// An all-zero or all-negative array also leaves max at 0, which turns off scaling and the
		// label.
		if (infos==null||infos.length<1) {
			max = 0;
		} else {
			max = 0;
			for (int i : infos) {
				if (i>max) {
					max = i;
				}
			}
		}
	}
	
	/**
	 * Maps 0–6 to Monday–Sunday string resources; any other index falls back to Monday.
	 */
	public String getDayOfWeek(int day){
		switch (day) {
		case 0:
			//一
			return getContext().getString(R.string.chart_health_week_monday);
		case 1:
			//二
			return getContext().getString(R.string.chart_health_week_tuesday);
		case 2:
			//三
			return getContext().getString(R.string.chart_health_week_wendsday);
		case 3:
			//四
			return getContext().getString(R.string.chart_health_week_thursday);
		case 4:
			//五
			return getContext().getString(R.string.chart_health_week_friday);
		case 5:
			//六
			return getContext().getString(R.string.chart_health_week_saturday);
		case 6:
			//日
			return getContext().getString(R.string.chart_health_week_sunday);
		default:
			break;
		}
		return getContext().getString(R.string.chart_health_week_monday);
	}
	
	
	
	public void init() {
		paint = new Paint(); 
		paint.setAntiAlias(true);
		invalidate();
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Nothing is drawn before setInfo supplies a non-empty array.
		if (infos==null||infos.length<=0) {
			return;
		}
		int width = getMeasuredWidth();
		int height = getMeasuredHeight();
		
		//画顶部的日期栏
		float offset = UiUtil.dpToPx(context, 22);
		float titleHeight = 0;
		float barHeight = 0;
		
		paint.setTextSize(UiUtil.dpToPx(context, 14));

		if(showTitle){
			Rect rect = new Rect();
			// Splits the width between the two side offsets into seven equal columns. For example,
			// 1080 px with a 66 px offset gives about 135.4 px per column.
			float perWidth = (width-2*offset)/7;
			float center = perWidth/2;
			for (int i = 0; i < 7; i++) {
				String text = getDayOfWeek(i);
				paint.setColor(getResources().getColor(R.color.gray_cf_bg));
				paint.getTextBounds(text, 0, text.length(), rect);
				Paint.FontMetrics fm = paint.getFontMetrics();
				canvas.drawText(text, perWidth*(i+1)-center-rect.width()/2+offset, UiUtil.dpToPx(context, rect.height()/2), paint);
				canvas.drawLine(0, fm.top-fm.bottom,
						getMeasuredWidth(), fm.top-fm.bottom, paint);
			}
			// After the loop, rect holds the bounds of the last label drawn.
			float lineStart = center-rect.width()/2;
			canvas.drawLine(offset/2+lineStart+UiUtil.dpToPx(context, 3), 
					UiUtil.dpToPx(context, 8+rect.height()/2), 
					width-center-rect.width()/2+offset/2, 
					UiUtil.dpToPx(context, 8+rect.height()/2), paint);
			titleHeight = UiUtil.dpToPx(context, 8+rect.height()/2);
			// Bars are scaled into the space below barHeight, which reserves 50dp for the label
			// plus the title row when shown.
			barHeight = UiUtil.dpToPx(context, 8+rect.height()/2+50);
		}else {
			barHeight = UiUtil.dpToPx(context, 50);
		}
	    
		String thisWeek = null;
		// The label text is built only when max > 0, so an all-zero week gets no label.
		if (type==WALK) {
			if (max>0) {
				thisWeek = max + getContext().getString(R.string.chat_health_week_steps);
			}
			typeColor1 = walkColor1;
			typeColor2 = walkColor2;
		} else if (type==RUN) {
			if (max>0) {
				// Values are divided by 1000 for display; 5230 becomes 5.2.
				thisWeek = df.format(max/1000.00) + getContext().getString(R.string.chart_health_week_kilimeters);
			}
			typeColor1 = runColor1;
			typeColor2 = runColor2;
		}
		
		// Each bar fills its column minus a 3dp gap on each side. Setting start to the previous
		// right edge plus 2*gap lands exactly on the next column's left edge plus gap.
		float interval = (width-2*offset)/7;
		float gap = UiUtil.dpToPx(context, 3);
		float start = offset+gap;
		boolean isTop = true;
		
		for (int i = 0; i < infos.length; i++) {
			if (i%2==0) {
				paint.setColor(typeColor1);
			} else {
				paint.setColor(typeColor2);
			}
			rectF.left = start;
			rectF.bottom = height;
			rectF.right = (interval*(i+1))+offset-gap;
			float height1 = 0;
			if (max>0) {
				// For example, with height 600, barHeight 150 and a value of half the max, the top
				// is at 600 - 450 * 0.5 = 375.
				height1 = height-(height-barHeight)*infos[i]/max;
			}
			rectF.top = height1;
			canvas.drawRect(rectF, paint);
			start = rectF.right+2*gap;
			
			//画出最大值的浮动提示
			if (isTop && thisWeek != null) {
				if (max==infos[i]) {
					isTop = false;
					Rect rect = new Rect();
					paint.getTextBounds(thisWeek, 0, thisWeek.length(), rect);
					float middle = rectF.left+(rectF.right-rectF.left)/2;
					// Reuses rectF for the label box: the text width plus 5dp on each side, from
					// 10dp below the title down to 12dp above barHeight. The 7dp arrow below it
					// points at the bar.
					rectF.left = middle-rect.width()/2-UiUtil.dpToPx(context, 5);
					rectF.right = middle+rect.width()/2+UiUtil.dpToPx(context, 5);
					rectF.top = UiUtil.dpToPx(context, 10)+titleHeight;
					rectF.bottom = barHeight-UiUtil.dpToPx(context, 12);
					canvas.drawRoundRect(rectF, UiUtil.dpToPx(context, 7), UiUtil.dpToPx(context, 7), paint);
					
					//画出最上面的箭头
					float x = (rectF.left+rectF.right)/2;
					float len = UiUtil.dpToPx(context, 3);
					Path path = new Path();
					path.moveTo(x - len, rectF.bottom);
					path.lineTo(x + len, rectF.bottom);
					path.lineTo(x, rectF.bottom+UiUtil.dpToPx(context, 7));
					path.close();
					paint.setStyle(Paint.Style.FILL);
					canvas.drawPath(path, paint);
					
					Paint.FontMetricsInt fontMetrics = paint.getFontMetricsInt();
					// Centres the text vertically: the baseline is the box's midpoint, adjusted by
					// half of top+bottom from the font metrics.
					float baseline = (rectF.bottom+rectF.top-fontMetrics.bottom-fontMetrics.top)/2;  
			        // Switching to white only affects the text, because the next iteration sets
			        // the bar colour again.
			        paint.setColor(Color.WHITE);
			        canvas.drawText(thisWeek, rectF.left+len, baseline, paint);
				}
			}
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
	
	public void setInfo(int type,int[] infos,boolean show){
		this.type = type;
		// Stores the array reference. Changing its contents later does not update max until
		// setInfo is called again.
		this.infos = infos;
		this.showTitle = show;
		setMax();
		invalidate();
	}
	
}
