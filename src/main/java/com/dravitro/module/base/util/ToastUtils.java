/*
 * Shows toasts while cancelling the previous one, so quick successive calls replace each other
 * instead of queueing. Both methods share one static weak reference to the last Toast, and the
 * cancel is skipped once that toast has been collected.
 */
package com.dravitro.module.base.util;

import android.content.Context;
import android.widget.Toast;

import java.lang.ref.WeakReference;

public class ToastUtils {

    //上一次显示的Toast的弱引用，用于在显示新Toast前取消它
    private static WeakReference<Toast> lastToastRef;

    /**
     * 显示长时间Toast
     */
    public static void showLongToast(Context context, String text) {
        // get() can return null after collection, so it is checked before cancel is called.
        if (lastToastRef != null && lastToastRef.get() != null) {
            lastToastRef.get().cancel();
        }
        lastToastRef = new WeakReference<>(Toast.makeText(context, text, Toast.LENGTH_LONG));
        if (lastToastRef.get() != null) {
            lastToastRef.get().show();
        }
    }

    /**
     * 显示短时间Toast
     */
    public static void showShortToast(Context context, String text) {
        if (lastToastRef != null && lastToastRef.get() != null) {
            lastToastRef.get().cancel();
        }
        lastToastRef = new WeakReference<>(Toast.makeText(context, text, Toast.LENGTH_SHORT));
        if (lastToastRef.get() != null) {
            lastToastRef.get().show();
        }
    }
}
