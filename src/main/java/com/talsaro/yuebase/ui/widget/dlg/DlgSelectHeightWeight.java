/*
 * Bottom sheet dialog for picking height and weight together on three number wheels: centimetres,
 * whole kilograms and a single tenths-of-a-kilogram digit. Weight is in grams at both ends: show
 * splits a gram value across the two weight wheels and submit recombines them, so anything finer
 * than 100 g is dropped. The fields heightCm, weightKg and weightTenths hold the current
 * selection; show seeds them, wheel selections overwrite them, and submit dismisses the dialog
 * before passing the result to SelectHeightWeightListener.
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

public class DlgSelectHeightWeight {

    private static final int kHeightBegin = 80;
    private static final int kHeightEnd = 240;
    /**
     * Weight wheel bounds in whole kilograms; kWeightBegin is added back to a wheel position to
     * get kilograms.
     */
    private static final int kWeightBegin = 30;
    private static final int kWeightEnd = 200;

    private ManDlg dlg;
    private SelectHeightWeightListener listener;

    TextView labelTitle;
    WheelNumPicker wheelHeight;
    WheelNumPicker wheelWeight1;
    WheelNumPicker wheelWeight2;

    private int heightCm;
    private int weightKg;
    /**
     * Single digit 0 to 9 from the tenths wheel, each step worth 100 g.
     */
    private int weightTenths;

    public interface SelectHeightWeightListener {
        void onSelectHeightWeight(int heightCm, int weightG);

        void onCancelSelect();
    }

    public DlgSelectHeightWeight(ActivitySportBase activity, SelectHeightWeightListener listener) {
        this.listener = listener;
        dlg = new ManDlg(activity);
        dlg.setAnimation(R.anim.dlg_slide_in_bottom, R.anim.dlg_slide_out_bottom);
        dlg.setCancelable(false);

        View contentView = View.inflate(activity, R.layout.dlg_select_height_weight, null);
        // Views are looked up first so the title and range calls below have targets.
        getViews(contentView);
        dlg.setContentView(contentView, Gravity.BOTTOM);
        labelTitle.setText(activity.getString(R.string.person_modify_select_height_weight));
        wheelHeight.setRange(kHeightBegin, kHeightEnd);
        wheelWeight1.setRange(kWeightBegin, kWeightEnd);
        wheelWeight2.setRange(0, 9);
    }

    private void getViews(View contentView) {
        labelTitle = (TextView) contentView.findViewById(R.id.label_title);
        wheelHeight = (WheelNumPicker) contentView.findViewById(R.id.wheel_height);
        wheelWeight1 = (WheelNumPicker) contentView.findViewById(R.id.wheel_weight1);
        wheelWeight2 = (WheelNumPicker) contentView.findViewById(R.id.wheel_weight2);

        // One shared listener routes both buttons; any view id other than cancel or submit fails
        // the assertion.
        View.OnClickListener listener1 = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = view.getId();
                if (id == R.id.bn_cancel) {
                    onCancelClicked();
                } else if (id == R.id.bn_submit) {
                    onSubmitClicked();
                }
                else {
                    YDAssert.assertTrue(false);
                }
            }
        };
        contentView.findViewById(R.id.bn_cancel).setOnClickListener(listener1);
        contentView.findViewById(R.id.bn_submit).setOnClickListener(listener1);

        wheelHeight.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolled(int i) {
            }

            @Override
            public void onWheelSelected(int i) {
                heightCm = i + kHeightBegin;
            }

            @Override
            public void onWheelScrollStateChanged(int i) {

            }
        });
        wheelWeight1.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolled(int i) {
            }

            @Override
            public void onWheelSelected(int i) {
                // Position 40 on this wheel gives 40 + 30 = 70 kg.
                weightKg = i + kWeightBegin;
            }

            @Override
            public void onWheelScrollStateChanged(int i) {

            }
        });

        wheelWeight2.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolled(int i) {
            }

            @Override
            public void onWheelSelected(int i) {
                // The tenths wheel range starts at 0, so its position is the digit itself.
                weightTenths = i;
            }

            @Override
            public void onWheelScrollStateChanged(int i) {

            }
        });

        WheelTools.initDlgWheelView(wheelHeight);
        WheelTools.initDlgWheelView(wheelWeight1);
        WheelTools.initDlgWheelView(wheelWeight2);

    }

    void onCancelClicked() {
        dlg.dismiss();
        if (listener != null)
            listener.onCancelSelect();
    }

    /**
     * Grams are rebuilt as kilograms times 1000 plus tenths times 100, so 65 kg and 3 give 65300.
     */
    void onSubmitClicked() {
        dlg.dismiss();
        if (listener != null)
            listener.onSelectHeightWeight(heightCm, weightKg * 1000 + weightTenths * 100);
    }

    public void setTitle(String title) {
        labelTitle.setText(title);
    }

    public void show(int heightCm, int weightG) {
        this.heightCm = heightCm;
        wheelHeight.setCurrentNumber(heightCm);
        // Splitting 65380 g gives 65380 / 1000 = 65 kg and 65380 % 1000 / 100 = 3, so the trailing
        // 80 g is not kept and an untouched submit returns 65300.
        this.weightKg = weightG / 1000;
        int pointWeight = weightG % 1000 / 100;
        this.weightTenths = pointWeight;
        wheelWeight1.setCurrentNumber(this.weightKg);
        wheelWeight2.setCurrentNumber(pointWeight);
        dlg.show();
    }

}
