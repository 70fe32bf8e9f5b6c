/*
 * Sizes a YDMsgView badge and fills it with an unread count, writing sizes into its RelativeLayout
 * parameters.
 */
package com.talsaro.sport.widget.tab;

import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class YDUnreadMsgUtils {

    /**
     * dpSize is written straight into width and height with no density scaling, so it is used as
     * pixels. The view's layout params must be RelativeLayout.LayoutParams, or the cast throws.
     */
    static public void setSize(YDMsgView rtv, int dpSize) {
        if (rtv == null) return;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rtv.getLayoutParams();
        params.width = dpSize;
        params.height = dpSize;
        rtv.setLayoutParams(params);
    }

    static public void show(YDMsgView rtv, int num) {
        if (rtv == null) return;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rtv.getLayoutParams();
        final DisplayMetrics metrics = rtv.getResources().getDisplayMetrics();
        rtv.setVisibility(View.VISIBLE);
        // A count of zero or less shows a plain dot: a 5dp square with no stroke and empty text.
        if (num <= 0) {//圆点,设置默认宽高
            rtv.setStrokeWidth(0);
            rtv.setText("");
            lp.width = (int) (5 * metrics.density);
            lp.height = (int) (5 * metrics.density);
            rtv.setLayoutParams(lp);

        } else {
            // Every positive count gets an 18dp height. A single digit also gets an 18dp width, so
            // num 7 on a density-2 screen gives a 36x36 px badge.
            lp.height = (int) (18 * metrics.density);
            if (num > 0 && num < 10) {//[1-9]
                lp.width = (int) (18 * metrics.density);
                rtv.setText(num + "");

            } else if (num > 9 && num < 100) {//[10-99]
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                rtv.setPadding((int) (3 * metrics.density), 0, (int) (3 * metrics.density), 0);
                rtv.setText(num + "");

            } else {//[100---]
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                rtv.setPadding((int) (3 * metrics.density), 0, (int) (3 * metrics.density), 0);

                rtv.setText("99+");
            }
            rtv.setLayoutParams(lp);
        }
    }
}
