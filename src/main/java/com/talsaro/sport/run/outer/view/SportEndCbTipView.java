/*
 * Shows the calorie-bank guide card at the end of a sport session. It loads a pet image from a
 * saved URL, opens a main-page tab on tap, and reports show and click events tagged with the sport
 * mode. Visibility goes through setViewVisible, which keeps the card GONE for accounts with an
 * outside-school login and reports a show each time the card becomes visible. setSportMode should
 * be called first, or the events carry -1.
 */
package com.talsaro.sport.run.outer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.sport.controller.UserInstance;
import com.talsaro.sport.controller.account.AppInstance;
import com.talsaro.sport.controller.calbank.CalBankReport;
import com.talsaro.yuebase.R;
import com.talsaro.yuebase.imodule.ModuleHub;

/**
 * 卡路里银行的引导View
 */
public class SportEndCbTipView extends ConstraintLayout {
    private ImageView ivTip;
    /**
     * Sent as an int with every event. It stays -1 until setSportMode is called.
     */
    private long sportMode = -1L;

    public SportEndCbTipView(@NonNull Context context) {
        this(context, null);
    }

    public SportEndCbTipView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so the layout is always inflated and the tap is always bound.
     */
    public SportEndCbTipView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.sport_end_card_item_cb_tip, this);
        ivTip = findViewById(R.id.iv_panda_sport_end);

        String url = UserInstance.userMulProcessPreferences().getString("icon_cal_bank_pet_url", "");
        // The pet placeholder is shown while the saved image loads.
        Glide.with(getContext()).load(url).placeholder(R.mipmap.ic_pet_00).into(ivTip);

        findViewById(R.id.cl_cb_layout).setOnClickListener(view -> {
            try {
                // Opens the main activity at page index 2. A failure in the module call is
                // swallowed, so the click event is still reported.
                ModuleHub.moduleMain().toActivityMainJumpToPage(ShadowApp.context(), 2, -1);
            } catch (Exception e) {

            }
            //结束运动tab
            CalBankReport.eventClick(CalBankReport.EVENT_CAL_BANK_SPORT_END_CLICK, (int) sportMode);
        });
    }

    public void setViewVisible(boolean isVisible) {
        // Checked before anything else, so these accounts never see the card or send the show
        // event.
        if (AppInstance.account().hasOutSchoolLogin()) {
            //外部渠道不显示
            setVisibility(GONE);
            return;
        }

        setVisibility(isVisible ? VISIBLE : GONE);

        if (isVisible) {
            startAnim();
        } else {
            stopAnim();
        }
    }

    /**
     * Alpha is applied only while the card is visible. Calls made while it is hidden are dropped,
     * not stored.
     */
    public void setViewAlpha(float alpha) {
        if (getVisibility() == VISIBLE) {
            setAlpha(alpha);
        }
    }

    public void setSportMode(long mode) {
        sportMode = mode;
    }

    public void startAnim() {
        // Reports the show event. When called directly, it also hides the card for outside-school
        // logins.
        if (AppInstance.account().hasOutSchoolLogin()) {
            //外部渠道不显示
            setVisibility(GONE);
            return;
        }
        CalBankReport.eventClick(CalBankReport.EVENT_CAL_BANK_SPORT_END_SHOW, (int) sportMode);
    }

    public void stopAnim() {
    }
}
