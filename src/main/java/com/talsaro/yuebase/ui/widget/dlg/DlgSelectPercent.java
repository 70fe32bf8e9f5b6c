/*
 * Bottom sheet dialog for choosing a percentage, returned as an integer in tenths of a percent. In
 * float mode a whole-percent wheel and a tenths wheel are shown with a point between them.
 * Otherwise only the whole-percent wheel is shown and the tenths part stays 0. Wheel listeners
 * keep percentInteger, already scaled by 10, and percentFloat; show seeds both from the incoming
 * value, and submit adds them and passes the sum to SelectPercentListener before dismissing.
 */
package com.talsaro.yuebase.ui.widget.dlg;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aigestudio.wheelpicker.WheelPicker;
import com.talsaro.sport.controller.tools.YDAssert;
import com.talsaro.sport.ui.base.ActivitySportBase;
import com.talsaro.sport.ui.widget.dlg.ManDlg;
import com.talsaro.yuebase.R;
import com.talsaro.yuebase.controller.tools.DensityUtil;
import com.talsaro.yuebase.ui.widget.WheelNumPicker;

public class DlgSelectPercent implements View.OnClickListener {

	private ManDlg dlg;
	private SelectPercentListener listener;

    private WheelNumPicker wheelPercent1;
    private WheelNumPicker wheelPercent2;
    private TextView floatPoint;
    private TextView labelTitle;

    /**
     * Whole-percent part stored times 10, so 45 % is held as 450.
     */
    private int percentInteger;
    private int percentFloat;
    /**
     * Last value seeded by show or computed by submit.
     */
    private int milli;

	public interface SelectPercentListener {
		void onSelectPercent(int milli);

		void onCancelSelect();
	}

    public DlgSelectPercent(ActivitySportBase activity, SelectPercentListener listener) {
        this(activity,false,listener);
    }

    public DlgSelectPercent(ActivitySportBase activity,boolean isFloat, SelectPercentListener listener) {
        this.listener = listener;
        dlg = new ManDlg(activity);
        dlg.setAnimation(R.anim.dlg_slide_in_bottom, R.anim.dlg_slide_out_bottom);
        dlg.setCancelable(false);

        View contentView = View.inflate(activity, R.layout.dlg_select_percent, null);
        getViews(contentView);
        dlg.setContentView(contentView, Gravity.BOTTOM);
        // Float mode puts the % unit on the tenths wheel; whole-percent mode puts it on the single
        // wheel, narrows that wheel to 43 dp and hides the tenths wheel and the point.
        if(isFloat) {
            wheelPercent1.setRange(0, 100);
            wheelPercent2.setUnitName("%");
            wheelPercent2.setRange(0, 10);
            wheelPercent2.setVisibility(View.VISIBLE);
            floatPoint.setVisibility(View.VISIBLE);
        }else{
            wheelPercent1.setUnitName("%");
            wheelPercent1.setRange(0, 101);
            LinearLayout.LayoutParams wheelParams = (LinearLayout.LayoutParams) wheelPercent1.getLayoutParams();
            wheelParams.width = DensityUtil.dip2px(activity, 43.0F);
            wheelPercent1.setLayoutParams(wheelParams);
            wheelPercent2.setVisibility(View.GONE);
            floatPoint.setVisibility(View.GONE);
        }
	}
	
	private void getViews(View contentView) {
		labelTitle = (TextView) contentView.findViewById(R.id.label_title);
        wheelPercent1 = (WheelNumPicker)contentView.findViewById(R.id.wheel_percent1);
        wheelPercent2 = (WheelNumPicker)contentView.findViewById(R.id.wheel_percent2);
        floatPoint = (TextView)contentView.findViewById(R.id.wheel_percent_point);
		contentView.findViewById(R.id.bn_cancel).setOnClickListener(this);
        contentView.findViewById(R.id.bn_submit).setOnClickListener(this);

        wheelPercent1.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {

            @Override
            public void onWheelSelected(int i) {
                // Scaling by 10 puts the whole part in tenths, so position 45 stores 450.
                percentInteger = i*10;
            }

            @Override
            public void onWheelScrolled(int i) {

            }

            @Override
            public void onWheelScrollStateChanged(int i) {

            }
        });
        wheelPercent2.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override
            public void onWheelScrolled(int i) {

            }

            @Override
            public void onWheelSelected(int i) {
                percentFloat = i;
            }

            @Override
            public void onWheelScrollStateChanged(int i) {

            }
        });
        WheelTools.initDlgWheelView(wheelPercent1);
        WheelTools.initDlgWheelView(wheelPercent2);
	}

	/**
	 * Both handlers in this class notify the listener before dismissing the dialog.
	 */
	private void onCancelClicked() {
        if(listener!=null)
		listener.onCancelSelect();
		dlg.dismiss();
	}

	private void onSubmitClicked() {
        // With 45 and 3 on the wheels this gives 450 + 3 = 453, meaning 45.3 %.
        milli = percentInteger + percentFloat;
        if(listener!=null)
        listener.onSelectPercent(milli);
        dlg.dismiss();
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
	
	public void setTitle(String title) {
		labelTitle.setText(title);
	}

	public void show(int milli) {
        this.milli = milli;
        // Splits tenths back into wheel positions, e.g. 453 shows 45 and 3; percentInteger and
        // percentFloat are seeded here, so a submit without scrolling returns the shown value; the
        // hidden tenths wheel of whole-percent mode shows nothing and adds 0.
        percentInteger = (milli/10)*10;
        percentFloat = wheelPercent2.getVisibility() == View.VISIBLE ? milli%10 : 0;
        wheelPercent1.setCurrentNumber(milli/10);
        wheelPercent2.setCurrentNumber(milli%10);
		dlg.show();
	}

}
