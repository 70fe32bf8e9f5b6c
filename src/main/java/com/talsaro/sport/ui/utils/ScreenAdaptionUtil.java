/*
 * Adjusts an Activity's window and root view so content is laid out around a screen notch or the
 * status bar on several ROMs. adaptScreen picks one branch by BrandUtil's ROM checks, asks that
 * ROM whether a notch exists, then applies a window change and, on the isEmui and isMiui branches,
 * adds top padding to rootView. The reflective calls catch their own failures and fall back to a
 * default or do nothing, and adaptScreen also catches any Exception from the whole sequence.
 */
package com.talsaro.sport.ui.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.talsaro.sport.common.YDLog;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

public class ScreenAdaptionUtil {
    private static final String TAG = "ScreenAdaption";
    public static final int FLAG_NOTCH_SUPPORT = 0x10000;
    public static final int NOTCH_IN_SCREEN_VOIO = 0x00000020;
    public static final int ROUNDED_IN_SCREEN_VOIO = 0x00000008;
    private static final String KEY_NOTCH_MIUI = "ro.miui.notch";

    /**
     * Only the first brand check that matches runs; other devices are left untouched. Padding is
     * added on top of rootView's current top padding, so calling this twice on the same view
     * stacks it.
     */
    public static void adaptScreen(Activity activity, View rootView) {
        try {
            YDLog.logInfo(TAG, "adaptScreen");
            if (BrandUtil.isEmui()) {
                if (hasNotchInScreen(activity)) {
                    setFullScreenWindowLayoutInDisplayCutout(activity.getWindow());
                    WindowManager wm = activity.getWindow().getWindowManager();
                    // Re-applies the decor view's layout params after the reflective flag change;
                    // the padding then uses element 1 of getNotchSize, which is 0 when the query
                    // fails.
                    wm.updateViewLayout(activity.getWindow().getDecorView(), activity.getWindow().getDecorView().getLayoutParams());
                    setViewPadding(rootView, getNotchSize(activity)[1]);
                }
            } else if (BrandUtil.isOppo()) {
                if (hasNotchInScreenAtOppo(activity)) {
                    // Unlike the isEmui and isMiui branches, no padding is added to rootView here.
                    setOPPOAdapteScreen(activity);
                }
            } else if (BrandUtil.isVivo()) {
                if (hasNotchInScreenAtVoio(activity)) {
                    setOPPOAdapteScreen(activity);//和OPPO是差不多的，都是要给刘海区域腾地方，不然控件都被挤进去了
                }
            } else if (BrandUtil.isMiui()) {
                if (hasNotchInScreenAtXiaomi()) {
                    setXMFullScreenShow(activity);
                    int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
                    // Stays 0 when the status_bar_height dimen is not found, so no padding is
                    // added.
                    int statusBarHeightTop = 0;
                    if (resourceId > 0) {
                        statusBarHeightTop = activity.getResources().getDimensionPixelSize(resourceId);
                    }
                    setViewPadding(rootView, statusBarHeightTop);

                }
            }
        } catch (Exception e) {
            YDLog.logError(TAG, "adaptScreen" + e.toString());
        }
    }

    /**
     * Returns {0, 0} unless HwNotchSizeUtil.getNotchSize succeeds; the return in finally means
     * nothing thrown inside escapes, including from the logging.
     */
    public static int[] getNotchSize(Context context) {
        int[] ret = new int[]{0, 0};
        try {
            ClassLoader cl = context.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("getNotchSize");
            ret = (int[]) get.invoke(HwNotchSizeUtil);
        } catch (Throwable e) {
            try {
                YDLog.logError(TAG, "getNotchSize Exception", e);
            } catch (Throwable t) {
            }
        } finally {
            return ret;
        }
    }


    /**
     * Returns -1, not 0, when the platform dimen is missing, so callers can tell absence from a
     * zero height.
     */
    public static int getStatusBarHeight(Context context) {
        int statusBarHeightTop = -1;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeightTop = context.getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeightTop;
    }

    /**
     * Invokes the static hasNotchInScreen on the loaded class; any Throwable, including a missing
     * class or a null result on unboxing, yields false.
     */
    public static boolean hasNotchInScreen(Context context) {
        boolean hasNotchInScreen = false;
        try {
            ClassLoader cl = context.getClassLoader();
            Class HwNotchSizeUtil = cl.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            hasNotchInScreen = (boolean) get.invoke(HwNotchSizeUtil);
        } catch (Throwable e) {
            try {
                YDLog.logError(TAG, "hasNotchInScreen Exception: " + e.getMessage());
            } catch (Throwable t) {
            }
        } finally {
            return hasNotchInScreen;
        }
    }

    public static boolean hasNotchInScreenAtOppo(Context context) {
        return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    /**
     * Same pattern via FtFeature.isFeatureSupport(NOTCH_IN_SCREEN_VOIO); each failure is logged
     * under the tag "test" and returns false.
     */
    public static boolean hasNotchInScreenAtVoio(Context context) {
        boolean hasNotchInScreen = false;
        try {
            ClassLoader classLoader = context.getClassLoader();
            Class ftFeature = classLoader.loadClass("com.util.FtFeature");
            Method get = ftFeature.getMethod("isFeatureSupport", int.class);
            hasNotchInScreen = (boolean) get.invoke(ftFeature, NOTCH_IN_SCREEN_VOIO);
        } catch (ClassNotFoundException e) {
            Log.e("test", "hasNotchInScreen ClassNotFoundException");
        } catch (NoSuchMethodException e) {
            Log.e("test", "hasNotchInScreen NoSuchMethodException");
        } catch (Exception e) {
            Log.e("test", "hasNotchInScreen Exception");
        } finally {
            return hasNotchInScreen;
        }
    }

    /**
     * True only when the property parses to exactly 1; empty gives false, and a non-numeric value
     * makes parseInt throw NumberFormatException to the caller, which adaptScreen catches.
     */
    public static boolean hasNotchInScreenAtXiaomi() {
        String result = BrandUtil.getProp(KEY_NOTCH_MIUI);
        return !TextUtils.isEmpty(result) && Integer.parseInt(result) == 1;
    }

    /**
     * Wraps the window's attributes in a LayoutParamsEx and sets FLAG_NOTCH_SUPPORT through
     * addHwFlags; no re-layout happens here, and adaptScreen follows it with updateViewLayout.
     * No-op for a null window; a missing class or method is only logged.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public static void setFullScreenWindowLayoutInDisplayCutout(Window window) {
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        Class layoutParamsExCls = null;
        try {
            layoutParamsExCls = Class.forName("com.huawei.android.view.LayoutParamsEx");
            Constructor con = layoutParamsExCls.getConstructor(WindowManager.LayoutParams.class);
            //此时的new LayoutParamsEx(layoutParams);
            Object layoutParamsExObj = con.newInstance(layoutParams);
            Method method = layoutParamsExCls.getMethod("addHwFlags", int.class);

            method.invoke(layoutParamsExObj, FLAG_NOTCH_SUPPORT);

        } catch (Throwable e) {
            YDLog.logError(TAG, "setFullScreenWindowLayoutInDisplayCutout :" + e.getMessage());
        }
    }

    /**
     * API 21+ lets content draw under a transparent status bar with stable, fullscreen layout
     * flags; older releases instead set FLAG_TRANSLUCENT_STATUS and re-apply the params with
     * setAttributes.
     */
    public static void setOPPOAdapteScreen(Activity activity) {
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            decorView.setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else { //For SDK < 5.0
            Window window = activity.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            params.flags = params.flags | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            window.setAttributes(params);
        }
    }

    /**
     * Adds top to the existing top padding and keeps the other three sides.
     */
    private static void setViewPadding(View view, int top) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + top, view.getPaddingRight(), view.getPaddingBottom());
    }


    /**
     * Calls the hidden Window.addExtraFlags(int) with 1792 by reflection; if the method is missing
     * it only logs.
     */
    public static void setXMFullScreenShow(Activity activity) {
        try {
            Method method = Window.class.getMethod("addExtraFlags", new Class[]{Integer.TYPE});
            method.invoke(activity.getWindow(), new Object[]{Integer.valueOf(1792)});
        } catch (Exception e) {
            Log.i(TAG, "addExtraFlags not found.");
        }
    }
}
