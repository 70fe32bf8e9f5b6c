package com.talsaro.yuebase.ui.widget.toast;

import android.content.Context;
import android.widget.Toast;

import com.talsaro.yuebase.ui.widget.ToastUtil;

/**
 * A plain system toast for Android 7.1, whose window may be gone by the time the toast shows: a
 * failure to show it is dropped instead of ending the app.
 */
public class ToastCompat extends Toast {
    private final Toast toast;

    private ToastCompat(Context context, Toast toast) {
        super(context);
        this.toast = toast;
        // The window is added later in the toast's own handler, outside show(); the proxy handler
        // drops the bad-token failure there.
        ToastUtil.reflectTNHandler(toast, context);
    }

    public static ToastCompat makeText(Context context, CharSequence text, int duration) {
        return new ToastCompat(context, Toast.makeText(context, text, duration));
    }

    @Override
    public void show() {
        try {
            toast.show();
        } catch (Throwable ignored) {
        }
    }
}
