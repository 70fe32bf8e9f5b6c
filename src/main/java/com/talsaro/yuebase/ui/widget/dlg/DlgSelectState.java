/*
 * Bottom sheet dialog that shows three fixed marital-state items on a WheelView and reports the
 * chosen position through SelectStateListener. The constructor loads the strings, builds the
 * ManDlg and wires the wheel and the cancel and submit buttons. show positions the wheel and seeds
 * selectIndex. Submit and cancel both dismiss the dialog before notifying the listener.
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

public class DlgSelectState implements View.OnClickListener {

    private ManDlg dlg;
    private SelectStateListener listener;
    /**
     * Order fixes the reported values: 0 is the state_secret entry, 1 state_unmarried and 2
     * state_married, as added in the constructor.
     */
    private List<String> items = new ArrayList<>();

    private WheelView wheelView;
    private TextView lableTitle;
    private Button bnCancel;
    private Button bnSubmit;

    private int selectIndex;

    public interface SelectStateListener {
        void onSelectState(int honor);

        void onCancelSelect();
    }

    public DlgSelectState(ActivitySportBase activity, SelectStateListener listener) {
        this.listener = listener;
        // Strings must be added before getViews hands this list to the wheel.
        items.add(activity.getString(R.string.state_secret));
        items.add(activity.getString(R.string.state_unmarried));
        items.add(activity.getString(R.string.state_married));

        dlg = new ManDlg(activity);
        dlg.setAnimation(R.anim.dlg_slide_in_bottom, R.anim.dlg_slide_out_bottom);
        dlg.setCancelable(false);

        View contentView = View.inflate(activity, R.layout.dlg_select_state, null);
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
                .findViewById(R.id.dlg_select_state_wheel_view));
        wheelView.setOffset(1);
        wheelView.setItems(items);
        wheelView.setSeletion(0);
        wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                // The reported index is lowered by one before it is stored, and submit passes on
                // that adjusted value.
                selectIndex = selectedIndex - 1;
            }
        });
        bnCancel.setOnClickListener(this);
        bnSubmit.setOnClickListener(this);
    }

    private void onCancelClicked() {
        dlg.dismiss();
        if (listener != null)
            listener.onCancelSelect();
    }

    private void onSubmitClicked() {
        dlg.dismiss();
        if (listener != null)
            listener.onSelectState(selectIndex);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.bn_cancel) {
            onCancelClicked();
        } else if (id == R.id.bn_submit) {
            onSubmitClicked();
        } else {
            // Only cancel and submit are registered here; any other id fails the assertion.
            YDAssert.assertTrue(false);
        }
    }

    public void setLableTitle(String title) {
        this.lableTitle.setText(title);
    }

    public void show(int value) {
        // No lower bound is applied to the wheel here, unlike the sex picker; selectIndex starts at
        // the shown item (a negative value shows the first), so an untouched submit returns the
        // state on screen.
        wheelView.setSeletion(value);
        // Math.max keeps the stored index at 0 or above, so after show(-1) an untouched submit
        // reports 0.
        selectIndex = Math.max(0, value);
        dlg.show();
    }
}
