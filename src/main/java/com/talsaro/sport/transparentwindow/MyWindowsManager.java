/*
 * Shows, moves and removes one small floating window, using state kept entirely in static fields.
 * createTransparentWindow records the screen size, inflates the layout and adds it to the window
 * manager at the right edge, halfway down. updateLayout then moves it by a pixel offset,
 * alternating direction on each call. destoryTransparentWindow removes the view and clears the
 * layout reference, which is what isShow checks. updateLayout does nothing until a create call has
 * set the layout, the params and the manager.
 */
package com.talsaro.sport.transparentwindow;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.talsaro.yuebase.R;

public class MyWindowsManager {
    /**
     * Cached by the first getWindowManager call that gets a non-null context, then reused for
     * every later call.
     */
    private static WindowManager mWindowManager;
    private static LinearLayout mLinearLayout;
    private static int mScreenWidth;
    private static int mScreenHeight;
    private static WindowManager.LayoutParams mLayoutParams;
    /**
     * Flips on every updateLayout call and picks whether the offset is subtracted or added.
     */
    private static boolean mbOdd;

    /** 上报统计参数*/
    private static long mFirstReportTime = System.currentTimeMillis();
    /**
     * 24 * 3600 * 1000 = 86,400,000 ms, one day, which fits in an int before widening.
     */
    private static long mIntervalTime = 24 * 3600 * 1000;
    public static final String UMENGTAG = "transparentwindow";

    /**
     * For a 1080x1920 display the window is added at x=1080, y=960. The sizes are also stored for
     * updateLayout.
     */
    public static void createTransparentWindow(Context con) {
        if (con == null) {
            return;
        }
        WindowManager wm = getWindowManager(con);

        if (wm == null) {
            return;
        }

        mScreenWidth = wm.getDefaultDisplay().getWidth();
        mScreenHeight = wm.getDefaultDisplay().getHeight();
        showLayout(con, mScreenWidth , mScreenHeight / 2);
    }

    /**
     * Clearing the reference lets the next create call inflate a fresh layout and makes isShow
     * return false.
     */
    public static void destoryTransparentWindow(Context con) {
        if (mLinearLayout == null || con == null) {
            return;
        }
        WindowManager wm = getWindowManager(con);
        if (wm == null) {
            return;
        }
        wm.removeView(mLinearLayout);
        mLinearLayout = null;
    }

    /**
     * With a null context this returns the cached manager, which may still be null.
     */
    private static WindowManager getWindowManager(Context con) {
        if (con == null) {
            return mWindowManager;
        }
        if (mWindowManager == null) {
            mWindowManager = (WindowManager) con.getSystemService(con.WINDOW_SERVICE);
        }
        return mWindowManager;
    }

    public static boolean isShow() {
        return mLinearLayout != null;
    }

    /**
     * The layout and params are built only once. x and y are applied only when the params are
     * first created, so a later call keeps the last position set by updateLayout. Any failure,
     * including from addView, is printed and swallowed.
     */
    private static void showLayout(Context con, int x, int y) {
        try {
            if (mLinearLayout == null) {
                mLinearLayout = (LinearLayout)LayoutInflater.from(con).inflate(R.layout.transparent_desk_window, null);
            }
            if (mLinearLayout == null) {
                return;
            }
            if (mLayoutParams == null) {
                mLayoutParams = new WindowManager.LayoutParams();
                mLayoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
                mLayoutParams.format = PixelFormat.RGBA_8888;
                mLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
                mLayoutParams.gravity = Gravity.TOP | Gravity.LEFT;
                // Fixed size of 96 by 32 pixels, independent of the screen.
                mLayoutParams.width = 96;
                mLayoutParams.height = 32;
                mLayoutParams.x = x;
                mLayoutParams.y = y;
            }
            // getWindowManager stores its result in mWindowManager, so the field is set after this
            // call when the context provides the service.
            if (mWindowManager == null) {
                getWindowManager(con);
            }
            mWindowManager.addView(mLinearLayout, mLayoutParams);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Example on 1080x1920 with intPix 5: the first call (mbOdd false) moves to x=1085, y=965, the
     * next to x=1075, y=955, and so on in alternation. It returns silently if create has not run.
     */
    public static void updateLayout(Context con, int intPix) {
        if (mLinearLayout == null) {
            return;
        }
        if (mLayoutParams == null) {
            return;
        }
        if (mWindowManager == null) {
            return;
        }
        int newX = 0;
        int newY = 0;
        if (mbOdd) {
            newX = mScreenWidth - intPix;
            newY = mScreenHeight / 2 - intPix;
        } else {
            newX = mScreenWidth + intPix;
            newY = mScreenHeight / 2 + intPix;
        }
        mbOdd = !mbOdd;
        try {
            mLayoutParams.x = newX;
            mLayoutParams.y = newY;

            mWindowManager.updateViewLayout(mLinearLayout, mLayoutParams);
            long cur = System.currentTimeMillis();
            // The elapsed check only resets the timestamp, and nothing else here depends on it.
            if (cur - mFirstReportTime >= mIntervalTime) {
                mFirstReportTime = cur;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
