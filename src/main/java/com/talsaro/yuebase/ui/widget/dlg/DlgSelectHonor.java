/*
 * Bottom sheet dialog that offers a caller-supplied list of strings on a WheelView and reports the
 * chosen string to SelectHonorListener. The middle entry starts selected, and selectHonor follows
 * the wheel so submit can pass it on after dismissing the dialog. With a null or empty list the
 * constructor returns before building anything and leaves dlg null. In that case show does nothing
 * and the button handlers skip the dismiss.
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

import java.util.List;

public class DlgSelectHonor implements View.OnClickListener {

    private ManDlg dlg;
    private SelectHonorListener listener;

    private WheelView wheelView;
    private TextView lableTitle;
    private Button bnCancel;
    private Button bnSubmit;

    private List<String> honorList;
    private String selectHonor;

    public interface SelectHonorListener {
        void onSelectHonor(String honor);

        void onCancelSelect();
    }

    public DlgSelectHonor(ActivitySportBase activitySportBase, List<String> list, SelectHonorListener listener) {
        if (list == null || list.isEmpty())
            return;
        // honorList must be assigned before getViews, which hands it to the wheel.
        honorList = list;
        this.listener = listener;
        // Preselects the middle item, matching the wheel position set in getViews; with 5 items
        // that is index 5 / 2 = 2.
        selectHonor = list.get(list.size() / 2);
        dlg = new ManDlg(activitySportBase);
        dlg.setAnimation(R.anim.dlg_slide_in_bottom, R.anim.dlg_slide_out_bottom);
        dlg.setCancelable(false);

        View contentView = View.inflate(activitySportBase, R.layout.dlg_select_honor, null);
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
                .findViewById(R.id.dlg_select_honor_wheel_view));
        wheelView.setOffset(1);
        wheelView.setItems(honorList);
        wheelView.setSeletion(honorList.size() / 2);
        wheelView.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                // The listener receives the item string itself, so the index is not needed here.
                selectHonor = item;
            }
        });
        bnCancel.setOnClickListener(this);
        bnSubmit.setOnClickListener(this);
    }

    private void onCancelClicked() {
        if (dlg != null)
            dlg.dismiss();
        if (listener != null)
            listener.onCancelSelect();
    }

    private void onSubmitClicked() {
        if(dlg != null)
            dlg.dismiss();
        if (listener != null)
            listener.onSelectHonor(selectHonor);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.bn_cancel) {
            onCancelClicked();
        } else if (id == R.id.bn_submit) {
            onSubmitClicked();
        } else {
            YDAssert.assertTrue(false);
        }
    }
    public void show(){
        if (dlg!=null)
            dlg.show();
    }
}
