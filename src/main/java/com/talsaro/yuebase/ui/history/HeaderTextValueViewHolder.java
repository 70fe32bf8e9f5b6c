/*
 * Binds a section header that shows a date label and a value text drawn on a circle of the given
 * colour.
 */
package com.talsaro.yuebase.ui.history;

import android.view.View;
import android.widget.TextView;

import com.talsaro.common.widget.CircleBgFrameLayout;
import com.talsaro.common.widget.recycleview.RecyclerViewSectionAdapter;
import com.talsaro.yuebase.R;

public class HeaderTextValueViewHolder extends RecyclerViewSectionAdapter.SectionViewHolder {

    private TextView labelDay;
    private TextView labelValue;
    private CircleBgFrameLayout valueBg;

    public HeaderTextValueViewHolder(View itemView) {
        super(itemView);

        labelDay = (TextView) itemView.findViewById(R.id.run_calendar_list_item_date);
        labelValue = (TextView) itemView.findViewById(R.id.label_sport_value);
        valueBg = (CircleBgFrameLayout) itemView.findViewById(R.id.vg_value_bg);
    }

    /**
     * All three views are rewritten on each call, so a recycled holder keeps nothing from its
     * previous section; color goes straight to CircleBgFrameLayout.setColor.
     */
    public void setViewData(String dayStr, String text, int color) {
        labelDay.setText(dayStr);
        labelValue.setText(text);
        valueBg.setColor(color);
    }
}
