/*
 * Binds a section header that shows a date label and an icon taken from a drawable resource.
 */
package com.talsaro.yuebase.ui.history;

import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talsaro.common.widget.recycleview.RecyclerViewSectionAdapter;
import com.talsaro.yuebase.R;

public class HeaderImageValueHolder extends RecyclerViewSectionAdapter.SectionViewHolder {

    private TextView labelDay;
    private SimpleDraweeView imageValue;

    public HeaderImageValueHolder(View itemView) {
        super(itemView);
        labelDay = (TextView) itemView.findViewById(R.id.run_calendar_list_item_date);

        imageValue = (SimpleDraweeView) itemView.findViewById(R.id.image_value);
    }


    public void setViewData(String dayStr, int img) {
        labelDay.setText(dayStr);
        // The icon is set as the Fresco placeholder image, so an int resource id is all the caller
        // passes.
        imageValue.getHierarchy().setPlaceholderImage(img);
    }

}
