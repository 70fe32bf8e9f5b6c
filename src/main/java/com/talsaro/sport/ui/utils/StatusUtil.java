package com.talsaro.sport.ui.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar helpers for screens that draw under the status bar.
 */
public class StatusUtil {

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // 0 when the platform has no such dimen, so callers add no padding.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * True where the content must not go under the status bar: before Android 6 only MIUI can
     * turn the status bar icons dark, so a light bar would hide them elsewhere.
     */
    public static boolean isPhoneBanned() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M && !"Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * Lets the content go under the status bar when immersive (the screen pads itself), and shows
     * dark status bar icons when darkIcons is set.
     */
    public static void setSystemStatus(Activity activity, boolean immersive, boolean darkIcons) {
        if (isPhoneBanned()) {
            return;
        }
        Window window = activity.getWindow();
        // Cleared so the bar takes the flags and colour set here instead of the translucent scrim.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // LAYOUT_FULLSCREEN puts the content under the bar. LAYOUT_STABLE keeps the insets the
        // same as bars show and hide.
        int flags = immersive ? View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                : View.SYSTEM_UI_FLAG_VISIBLE;
        if (darkIcons) {
            // Takes effect from Android 6 on.
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * Colours the status bar and the system navigation bar.
     */
    public static void setUseStatusBarColor(Activity activity, int statusColor, int navColor) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The bar colours only apply with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which is added just
        // above.
        window.setStatusBarColor(statusColor);
        window.setNavigationBarColor(navColor);
    }
}
