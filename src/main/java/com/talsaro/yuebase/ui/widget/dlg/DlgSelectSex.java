/*
 * Bottom sheet dialog that shows two fixed items, taken from the man and woman string resources,
 * on a WheelView and reports the chosen position as an integer through SelectSexListener. An
 * optional delete button, enabled through setDeletable, reports through its own OnDeleteListener
 * instead. selectIndex is the only selection state: show seeds it, the wheel listener overwrites
 * it, and submit dismisses the dialog before passing it on.
 */
package com.talsaro.yuebase.ui.widget.dlg;

import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.talsaro.sport.controller.tools.YDAssert;
import com.talsaro.sport.ui.base.ActivitySportBase;
import com.talsaro.sport.ui.widget.dlg.ManDlg;
import com.talsaro.yuebase.R;
import com.talsaro.yuebase.ui.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class DlgSelectSex implements View.OnClickListener {
    private ManDlg dlg;
    private SelectSexListener listener;
    /**
     * Item order fixes the reported values: position 0 is the first string added and 1 the second.
     */
    private List<String> items = new ArrayList<>();

    private WheelView wheelView;
    private TextView lableTitle;
    private Button bnCancel;
    private Button bnSubmit;
    private TextView btnDelete;

    private int selectIndex;

    public interface OnDeleteListener {
        void onDelete();
    }

    private OnDeleteListener onDeleteListener;

    public interface SelectSexListener {
        void onSelectSex(int honor);

        void onCancelSelect();
    }

    public DlgSelectSex(ActivitySportBase activitySportBase, SelectSexListener listener) {
        this.listener = listener;
        // Items must be filled before getViews, which hands this list to the wheel.
        items.add(activitySportBase.getString(R.string.man));
        items.add(activitySportBase.getString(R.string.woman));
        dlg = new ManDlg(activitySportBase);
        dlg.setAnimation(R.anim.dlg_slide_in_bottom, R.anim.dlg_slide_out_bottom);
        dlg.setCancelable(false);

        View contentView = View.inflate(activitySportBase, R.layout.dlg_select_sex, null);
        getViews(contentView);
        dlg.setContentView(contentView, Gravity.BOTTOM);
    }

    private void getViews(View contentView) {
        lableTitle = ((TextView) contentView
                .findViewById(R.id.label_title));
        bnCancel = ((Button) contentView
                .findViewById(R.id.bn_cancel));
        bnSubmit = ((Button) contentView
                .findViewById(R.id.bn_submit));

        wheelView = ((WheelView) contentView
                .findViewById(R.id.dlg_select_sex_wheel_view));
        wheelView.setOffset(1);
        wheelView.setItems(items);
        wheelView.setSeletion(0);
        wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                // The reported index is lowered by one before it is stored, and submit passes on
                // that adjusted value.
                selectIndex = selectedIndex-1;
            }
        });
        bnCancel.setOnClickListener(this);
        bnSubmit.setOnClickListener(this);

        btnDelete = ((TextView) contentView
                .findViewById(R.id.bn_delete));
        btnDelete.setOnClickListener(this);
    }

    private void onCancelClicked() {
        dlg.dismiss();
        if (listener != null)
            listener.onCancelSelect();
    }

    private void onDeleteClicked() {
        dlg.dismiss();
        if (onDeleteListener != null)
            onDeleteListener.onDelete();
    }

    private void onSubmitClicked() {
        dlg.dismiss();
        if (listener != null)
            listener.onSelectSex(selectIndex);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.bn_cancel) {
            onCancelClicked();
        } else if (id == R.id.bn_submit) {
            onSubmitClicked();
        } else if (id == R.id.bn_delete) {
            onDeleteClicked();
        } else {
            // Only cancel, submit and delete are registered with this listener; any other id fails
            // the assertion.
            YDAssert.assertTrue(false);
        }
    }

    public void setDeletable(boolean isDeletable, OnDeleteListener onDeleteListener) {
        // The listener is kept even without a delete button; only the visibility change is skipped
        // then.
        this.onDeleteListener = onDeleteListener;
        if (btnDelete == null) {
            return;
        }
        btnDelete.setVisibility(isDeletable ? View.VISIBLE : View.GONE);
    }

    public void setLableTitle(String title) {
        this.lableTitle.setText(title);
    }

    public void show(int thisSex) {
        // A negative value is clamped to 0, so the first item is shown and reported.
        if(thisSex<0)
            thisSex = 0;
        // selectIndex is set to the shown item here, so submitting without scrolling returns
        // the displayed selection.
        wheelView.setSeletion(thisSex);
        selectIndex = thisSex;
        dlg.show();
    }
}
