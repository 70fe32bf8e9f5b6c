/*
 * A full-screen popup offering share targets. The constructor inflates the layout, routes clicks
 * on the four target rows and the cancel button to onClick and touches on the root to onTouch,
 * then sizes the window to the display with a transparent background. onClick turns the clicked
 * view's id into a target constant for the registered listener, then dismisses. A touch above the
 * button container also dismisses. showPopupWindow toggles between showing and dismissing.
 */
package com.talsaro.yuebase.ui.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.litesuits.common.utils.DisplayUtil;
import com.talsaro.yuebase.R;

public class SharePopupWindow extends PopupWindow implements View.OnClickListener, View.OnTouchListener {
    public static final int WECHAT = 0;
    public static final int TIMELINE = 1;
    public static final int SINAWEIBO = 2;
    public static final int QQ = 3;
    public static final int QZONE = 4;

    private OnShareItemClick itemClick = null;

    private View shareLayout;
    private LinearLayout shareQZoneLayout;

    public SharePopupWindow(Context context) {
        View contentView = LayoutInflater.from(context).inflate(
                R.layout.layout_share_popup_window, null);
        shareLayout = contentView.findViewById(R.id.share_bn_container);

        contentView.findViewById(R.id.layout_share_wechat).setOnClickListener(this);
        contentView.findViewById(R.id.layout_share_wechat_timeline)
                .setOnClickListener(this);
        contentView.findViewById(R.id.layout_share_qq).setOnClickListener(this);
        contentView.findViewById(R.id.btn_cancel).setOnClickListener(this);
        shareQZoneLayout = (LinearLayout) contentView
                .findViewById(R.id.layout_share_qq_zone);
        shareQZoneLayout.setOnClickListener(this);

        contentView.setOnTouchListener(this);
        this.setContentView(contentView);
        // Covering the whole display lets the transparent area above the buttons receive touches,
        // which onTouch handles.
        this.setWidth(DisplayUtil.getDisplayMetrics(context).widthPixels);
        this.setHeight(DisplayUtil.getDisplayMetrics(context).heightPixels);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setAnimationStyle(R.style.share_popup_window_style);
        this.update();
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    @Override
    public void onClick(View view) {
        // With no listener registered, any click, cancel included, leaves the popup open.
        if (itemClick == null)
            return;

        // The cancel button matches no branch, so it only dismisses.
        int id = view.getId();
        if (id == R.id.layout_share_wechat)
            itemClick.onItemClick(WECHAT);
        else if (id == R.id.layout_share_wechat_timeline)
            itemClick.onItemClick(TIMELINE);
        else if (id == R.id.layout_share_qq)
            itemClick.onItemClick(QQ);
        else if (id == R.id.layout_share_qq_zone)
            itemClick.onItemClick(QZONE);

        // A failing dismiss is logged instead of thrown.
        try {
            this.dismiss();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            int[] location = new int[2];

            shareLayout.getLocationOnScreen(location);

            int y = location[1];

            // Compares the touch's y within the content view with the container's top on screen; a
            // press above it dismisses.
            if (event.getY() < y) {
                this.dismiss();
            }
        }
        // Returning false lets the touch continue to the child views.
        return false;
    }

    public void setQZoneLayoutVisibility(int visibility) {
        shareQZoneLayout.setVisibility(visibility);
    }

    /**
     * Replaces any earlier listener; passing null stops both the callbacks and dismissal on click.
     */
    public void setShareItemClick(OnShareItemClick shareItemClick) {
        itemClick = shareItemClick;
    }

    public void showPopupWindow(View view) {
        try {
            if (!this.isShowing()) {
                this.showAtLocation(view, Gravity.BOTTOM | Gravity.RIGHT, 0, 0);
            } else {
                // Calling this while the popup is shown closes it.
                this.dismiss();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public interface OnShareItemClick {
        void onItemClick(int position);
    }
}
