/*
 * Holds one calendar-day cell whose layout is chosen by an int type given at construction: 1 shows
 * only the day, 2 adds a selected marker, and 3 also adds a value text on a coloured circle. The
 * constructor looks up only the views its type uses, and setDayInfo writes only those same views.
 */
package com.talsaro.yuebase.ui.history;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talsaro.common.widget.CircleBgFrameLayout;
import com.talsaro.yuebase.R;

public class CalendarDayViewHolder extends RecyclerView.ViewHolder {

    private View selectedFlag;
    private TextView labelDay;
    private TextView labelValue;
    private CircleBgFrameLayout valueBg;

    /**
     * Fixed for the holder's life; any value other than 1, 2 or 3 finds no views, and setDayInfo
     * then only sets the tag.
     */
    private int type;

    public CalendarDayViewHolder(View itemView, int type) {
        super(itemView);
        this.type = type;
        switch (type) {
            case 1:
                labelDay = (TextView) itemView.findViewById(R.id.label_title);
                break;
            case 2:
                labelDay = (TextView) itemView.findViewById(R.id.label_title);
                selectedFlag = itemView.findViewById(R.id.flag_selected_day);
                break;
            case 3:
                selectedFlag = itemView.findViewById(R.id.flag_selected_day);
                labelDay = (TextView) itemView.findViewById(R.id.label_title);
                labelValue = (TextView) itemView.findViewById(R.id.label_value);
                valueBg = (CircleBgFrameLayout) itemView.findViewById(R.id.bg_calendar_day_value);
                break;
        }
    }


    void setDayInfo(DayInfo info) {
        // Keeps the DayInfo on the item view so code that holds only the view can read it back
        // with getTag.
        itemView.setTag(info);
        switch (type) {
            case 1:
                labelDay.setText(info.dayStr);
                break;
            case 3:
                labelValue.setText(info.textValue);
                valueBg.setColor(info.bgColor);
                // 继续执行 case 2 的日期与选中状态设置
            case 2:
                labelDay.setText(info.dayStr);
                // INVISIBLE rather than GONE keeps the marker's space, so the cell layout doesn't
                // shift when the selection changes.
                selectedFlag.setVisibility(info.selected ? View.VISIBLE : View.INVISIBLE);
                labelDay.setSelected(info.selected);
                break;

        }
    }


}
