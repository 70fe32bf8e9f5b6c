/*
 * A single calendar cell: inflates a day layout, centres it with vertical margins and renders a
 * DayInfo into its day-number and value labels. setDayInfo stores the DayInfo and redraws;
 * refreshViewByDayInfo can be called alone after the same object changes, such as its selected
 * flag.
 */
package com.talsaro.yuebase.ui.history.v2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talsaro.yuebase.R;
import com.talsaro.yuebase.ui.history.DayInfo;

public class ViewOneDay extends FrameLayout {
    private View dayContent;
    private TextView labelDay, labelDayValue;
    /**
     * Package-private so other classes in this package can read it; null means an empty cell.
     */
    DayInfo dayInfo;

    public ViewOneDay(Context context) {
        super(context);
        init(context);
    }

    public ViewOneDay(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ViewOneDay(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public ViewOneDay(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        dayContent = layoutInflater.inflate(R.layout.layout_sport_calendar_one_day, this, false);
        // Inflating with this as root makes the params FrameLayout.LayoutParams, which the cast
        // needs; WRAP_CONTENT is the fallback.
        LayoutParams layoutParams = (LayoutParams) dayContent.getLayoutParams();
        if (layoutParams == null) {
            layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        }
        // Top and bottom margins come from a dimension resource, and the content is centred in the
        // cell.
        layoutParams.topMargin = layoutParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.sport_calendar_day_top_bottom_margin);
        layoutParams.gravity = Gravity.CENTER;
        dayContent.setLayoutParams(layoutParams);
        addView(dayContent, layoutParams);
        labelDay = (TextView) dayContent.findViewById(R.id.label_day);
        labelDayValue = (TextView) dayContent.findViewById(R.id.label_day_sport_value);
    }

    public void refreshViewByDayInfo() {
        // Empty cell: both labels hidden and the selection cleared; the enabled state is left as
        // it was.
        if (dayInfo == null) {
            labelDay.setVisibility(INVISIBLE);
            labelDayValue.setVisibility(INVISIBLE);
            dayContent.setSelected(false);
            return;
        }
        labelDay.setText(dayInfo.dayStr);
        labelDay.setVisibility(VISIBLE);
        // type: -1 无数据, 0 不可用, 1 可用
        if (dayInfo.type == 0) {
            labelDayValue.setVisibility(VISIBLE);
            labelDayValue.setText(dayInfo.textValue);
            labelDayValue.setEnabled(false);
            labelDay.setEnabled(false);
            dayContent.setEnabled(false);
        } else if (dayInfo.type == 1){
            labelDayValue.setVisibility(VISIBLE);
            labelDayValue.setText(dayInfo.textValue);
            labelDayValue.setEnabled(true);
            labelDay.setEnabled(true);
            dayContent.setEnabled(true);
        }else if (dayInfo.type == -1) {
            labelDayValue.setVisibility(INVISIBLE);
        }
        dayContent.setSelected(dayInfo.selected);
    }

    public void setDayInfo(DayInfo dayInfo) {
        this.dayInfo = dayInfo;
        refreshViewByDayInfo();
    }
}
