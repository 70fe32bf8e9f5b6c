/*
 * Bottom sheet dialog for picking a body height in whole centimetres on one number wheel. It
 * reports the choice through SelectHeightListener, or through OnDeleteListener when the delete
 * button is enabled. The constructor builds the ManDlg, inflates the layout and wires the wheel
 * and buttons, and show seeds the current height and displays the dialog. heightCm is the only
 * selection state: show writes it, wheel selections overwrite it, and submit dismisses the dialog
 * before handing it to the listener.
 */
package com.talsaro.yuebase.ui.widget.dlg;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.talsaro.sport.controller.tools.YDAssert;
import com.talsaro.sport.ui.base.ActivitySportBase;
import com.talsaro.sport.ui.widget.dlg.ManDlg;
import com.talsaro.yuebase.R;
import com.talsaro.yuebase.ui.widget.WheelNumPicker;

public class DlgSelectHeight implements View.OnClickListener {

    /**
     * Bounds of the height wheel in centimetres; kHeightBegin is also the offset that turns a
     * wheel position back into a height.
     */
    private static final int kHeightBegin = 80;
    private static final int kHeightEnd = 240;

    private ManDlg dlg;
    private SelectHeightListener listener;

    private WheelNumPicker wheelHeight;
    private TextView btnDelete;
    private TextView labelTitle;

    /**
     * Height that submit reports; it keeps the value given to show until the wheel reports a
     * selection.
     */
    private int heightCm;

    public interface SelectHeightListener {
        void onSelectHeight(int heightCm);

        void onCancelSelect();
    }
    private OnDeleteListener onDeleteListener;

    public DlgSelectHeight(ActivitySportBase activity, SelectHeightListener listener) {
        this.listener = listener;
        dlg = new ManDlg(activity);
        dlg.setAnimation(R.anim.dlg_slide_in_bottom, R.anim.dlg_slide_out_bottom);
        dlg.setCancelable(false);

        View contentView = View.inflate(activity, R.layout.dlg_select_height, null);
        // getViews must run before the wheel calls below, since it is what assigns wheelHeight.
        getViews(contentView);
        dlg.setContentView(contentView, Gravity.BOTTOM);
        wheelHeight.setUnitName("cm");
        wheelHeight.setRange(kHeightBegin, kHeightEnd);
    }

    private void getViews(View contentView) {
        labelTitle = (TextView) contentView.findViewById(R.id.label_title);
        wheelHeight = (WheelNumPicker) contentView.findViewById(R.id.wheel_height);

        contentView.findViewById(R.id.bn_cancel).setOnClickListener(this);
        contentView.findViewById(R.id.bn_submit).setOnClickListener(this);

        wheelHeight.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolled(int i) {
            }

            @Override
            public void onWheelSelected(int i) {
                // The wheel position is counted from the range start, so position 90 becomes 90 +
                // 80 = 170 cm.
                heightCm = i + kHeightBegin;
            }

            @Override
            public void onWheelScrollStateChanged(int i) {

            }
        });

        WheelTools.initDlgWheelView(wheelHeight);

        btnDelete = ((TextView) contentView
                .findViewById(R.id.bn_delete));
        btnDelete.setOnClickListener(this);
    }

    private void onCancelClicked() {
        dlg.dismiss();
        if (listener!=null)
            listener.onCancelSelect();
    }
    private void onDeleteClicked(){
        dlg.dismiss();
        if (onDeleteListener!=null)
            onDeleteListener.onDelete();
    }
    private void onSubmitClicked() {
        dlg.dismiss();
        if (listener!=null)
            listener.onSelectHeight(heightCm);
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
        }
        else {
            // Only the cancel, submit and delete ids are registered with this listener; any other
            // view fails the assertion.
            YDAssert.assertTrue(false);
        }
    }
    public void setDeletable(boolean isDeletable,OnDeleteListener onDeleteListener){
        // The delete listener is stored even when the button is missing, in which case only the
        // visibility change is skipped.
        this.onDeleteListener = onDeleteListener;
        if(btnDelete == null){
            return;
        }
        btnDelete.setVisibility(isDeletable?View.VISIBLE:View.GONE);
    }
    public interface OnDeleteListener {
        void onDelete();
    }
    public void setTitle(String title) {
        labelTitle.setText(title);
    }

    public void show(int heightCm) {
        // Seeding heightCm here means submitting without scrolling returns this value unchanged.
        this.heightCm = heightCm;
        wheelHeight.setCurrentNumber(heightCm);
        dlg.show();
    }

}
