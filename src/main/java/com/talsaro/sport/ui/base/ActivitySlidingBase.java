/*
 * Base screen with a content block on top and a draggable bottom sheet over it. onCreate inflates
 * sliding_activity_main and keeps its root as rootView, then initView finds the containers and
 * puts a NestedScrollView inside the sheet. It also attaches a BottomSheetBehavior whose slide
 * offset fades the title in and drives the setCbTipViewVisibility and setViewAlpha hooks.
 * Subclasses fill the title, content and sheet through the setSliding*View methods and override
 * the empty hooks, including onShareClick. One TimeLimitedProgressDialog is kept in mDialog-style
 * state: showProgress reuses it, and dismissProgress or onDismiss clear it.
 */
package com.talsaro.sport.ui.base;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.talsaro.common.widget.FixedWHRatioFrameLayout;
import com.talsaro.sport.common.YDLog;
import com.talsaro.sport.common.widget.TimeLimitedProgressDialog;
import com.talsaro.sport.ui.utils.UIUtils;
import com.talsaro.sport.ui.view.SlidingCoordinatorLayout;
import com.talsaro.sport.ui.widget.dlg.ManDlg;
import com.talsaro.yuebase.R;

public class ActivitySlidingBase extends ActivitySportBase implements ManDlg.OnDismissListener {
    private RelativeLayout relativeLayoutTitle;
    private RelativeLayout relativeLayoutBottomSheet;
    protected BottomSheetBehavior bottomSheetBehavior;
    protected View grayBg;
    protected TextView labelToShare2;
    private FrameLayout shareFrameLayout;
    protected TextView completeBn;
    /**
     * Stored only. setBottomSheetHeight is what actually passes a peek height to the behavior.
     */
    protected int peekHeight;
    private NestedScrollView nestedScrollView;
    protected FixedWHRatioFrameLayout relativeContent;
    /**
     * Null when no dialog exists. showProgress creates it once, and dismissProgress and onDismiss
     * reset it to null.
     */
    protected TimeLimitedProgressDialog mProgressDialog;
    /**
     * Set only when the inflated root is a SlidingCoordinatorLayout. initView uses it without a
     * null check, so the layout root must be that type.
     */
    protected SlidingCoordinatorLayout rootView;


    private void initView() {
        labelToShare2 = findViewById(R.id.label_to_share2);
        shareFrameLayout = findViewById(R.id.layout_share);
        completeBn = (TextView) this.findViewById(R.id.sliding_main_complete);
        relativeContent = (FixedWHRatioFrameLayout) this.findViewById(R.id.sliding_content);
        relativeLayoutTitle = (RelativeLayout) this.findViewById(R.id.sliding_title);
        relativeLayoutBottomSheet = (RelativeLayout) this.findViewById(R.id.sliding_bottom_sheet);
        grayBg = findViewById(R.id.sliding_gray_bg);
        grayBg.setVisibility(View.GONE);
        // Sheet content goes inside a NestedScrollView so it can scroll within the sheet while
        // BottomSheetBehavior takes the nested scroll events.
        nestedScrollView = new NestedScrollView(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        nestedScrollView.setLayoutParams(params);
        relativeLayoutBottomSheet.addView(nestedScrollView);
        // BottomSheetBehavior.from throws unless the view is a child of a CoordinatorLayout whose
        // layout params carry a BottomSheetBehavior.
        bottomSheetBehavior = BottomSheetBehavior.from(relativeLayoutBottomSheet);

        // The title starts hidden, and onSlide shows it only near full expansion.
        relativeLayoutTitle.setAlpha(0);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetImpl());
        shareFrameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onShareClick();
            }
        });

        relativeContent.setWHRatio(1f);
        int height = getResources().getDisplayMetrics().heightPixels;
        int width = getResources().getDisplayMetrics().widthPixels;
        // Height left below a block as tall as the screen is wide. For example, a 2340x1080 screen
        // with an 80 px status bar gives 2340 - 1080 - 80 = 1180.
        peekHeight = height - width - UIUtils.getStatusBarHeight(this);

        rootView.setBehavior(bottomSheetBehavior);
        // width / 1f converts to float and is cast straight back, so the map height equals the
        // screen width, e.g. 1080.
        rootView.setMapHeight((int) (width / 1f));

    }


    @Override
    public void dismissProgress() {
        // After close the field is nulled, so the next showProgress builds a fresh dialog.
        if (null != mProgressDialog && !isFinishing()) {
            mProgressDialog.close();
            mProgressDialog = null;
        }
    }

    public void hideBottomBtn() {
        if (shareFrameLayout != null) {
            shareFrameLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean hasNavigationBar() {
        return false;
    }

    @Override
    protected void adaptImmersion(View rootView, boolean hasNavigation) {
    }

    public class BottomSheetImpl extends BottomSheetBehavior.BottomSheetCallback {


        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {

        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            if (relativeLayoutTitle != null) {
                // Below 0.75 the title is invisible. Above it, the alpha equals the offset, so the
                // title jumps to about 0.75 at the threshold and reaches 1 when fully expanded.
                if (slideOffset > 0.75) {
                    relativeLayoutTitle.setAlpha(slideOffset);
                } else {
                    relativeLayoutTitle.setAlpha(0);
                }
            }
            // The tip view is reported visible for every offset short of full expansion (1.0).
            setCbTipViewVisibility(slideOffset < 1.0f);
            if (slideOffset >= 0.8) {
                // From 0.8 up, the alpha falls linearly: 0.8 gives 1.0, 0.9 gives 0.5 and 1.0
                // gives 0. Below 0.8 it is held at 1.
                setViewAlpha((1 - Math.abs(slideOffset)) * 5);
            } else {
                setViewAlpha(1.0f);
            }


        }
    }

    public void setCbTipViewVisibility(boolean visible) {

    };

    public void onShareClick() {

    }

    /**
     * Looks label_to_share2 up again rather than using the field. Any Throwable is swallowed, so
     * the label keeps its old text.
     */
    public void setHasReward(boolean hasReward) {
        try {
            if (hasReward) {
                ((TextView) findViewById(R.id.label_to_share2)).setText(getString(R.string.review_record_step_activity_share_get_red_packet));
            } else {
                ((TextView) findViewById(R.id.label_to_share2)).setText(getString(R.string.record_run_share));
            }
        } catch (Throwable throwable) {
        }
    }

    /**
     * Does nothing before initView has created the behavior.
     */
    public void setBottomSheetHeight(int height) {
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setPeekHeight(height);
        }
    }

    public void setViewAlpha(float alpha) {
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(this, R.layout.sliding_activity_main, null);
        if (view instanceof SlidingCoordinatorLayout) {
            rootView = (SlidingCoordinatorLayout) view;
        }
        this.setContentView(view);
        // initView must follow setContentView, because findViewById searches the content view.
        initView();


    }

    @Override
    protected void setUseStatusBarColor(int statusBarColor, int statusBarTextColor) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDismiss(ManDlg dlg) {
        // This activity is the dialog's dismiss listener, so a dialog dismissed elsewhere is not
        // reused. The dialog reports its dismissal later, so a new dialog shown meanwhile is kept.
        if (mProgressDialog != null && !mProgressDialog.isShowing()) {
            mProgressDialog = null;
        }
    }

    public void setBottomBtnStyle() {

    }

    @Override
    protected void setSystemStatus() {

    }

    @Override
    public void showProgress() {
        showProgress(false, null);
    }

    @Override
    public void showProgress(boolean cancelable, ManDlg.OnCancelListener listener) {
        showProgress(null, cancelable, listener);
    }

    @Override
    public void showProgress(String msg, boolean cancelable, ManDlg.OnCancelListener listener) {
        try {
            // No dialog is shown for a finishing activity. Any other failure from creating or
            // showing it is logged, not thrown.
            if (isFinishing()) {
                return;
            }
            // An existing dialog is reused as-is, so a different msg or listener passed while it
            // exists is ignored.
            if (mProgressDialog == null) {
                // Passes this as the dismiss listener, so onDismiss can clear the field.
                mProgressDialog = new TimeLimitedProgressDialog(this, msg, listener, this);
            }
            mProgressDialog.show();
        } catch (Throwable e) {
            YDLog.logError("ActivitySlidingBase", "error: " + e.getMessage());
        }
    }

    public void showBottomBtn() {
        if (shareFrameLayout != null) {
            shareFrameLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Before onCreate the containers are null, so this and the two methods below silently add
     * nothing.
     */
    public void setSlidingTitleView(View view) {
        if (null != relativeLayoutTitle) {
            relativeLayoutTitle.addView(view);
        }
    }

    public void setSlidingContentView(View view) {
        if (relativeContent != null) {
            relativeContent.addView(view);
        }
    }

    public void setSlidingBottomSheetView(View view) {
        if (nestedScrollView != null) {
            nestedScrollView.addView(view);
        }
    }
}
