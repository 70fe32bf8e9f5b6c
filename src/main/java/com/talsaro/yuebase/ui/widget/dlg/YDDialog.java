package com.talsaro.yuebase.ui.widget.dlg;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talsaro.yuebase.R;

/**
 * The app's alert dialog: a layout (the caller's, or the base one) whose title (dialog_title),
 * content (tv_content) and buttons (tv_confirm, tv_cancel) are filled when the layout has them.
 * A button runs its callback and then closes the dialog, unless the confirm callback sets
 * {@link #enable} to keep it open (for input that has to be corrected).
 */
public class YDDialog {
    /**
     * Set by a confirm callback to keep the dialog open; cleared before each confirm callback.
     */
    public static boolean enable = false;

    public interface LayoutCallBack {
        /**
         * Lets the caller fill or wire the dialog's views before it shows.
         */
        View setDataByView(Dialog dialog, View view);
    }

    /**
     * @param theme                  dialog theme, -1 for the app's dialog style
     * @param hideTitle              leaves the title out
     * @param cancelable             back closes the dialog
     * @param canceledOnTouchOutside a touch outside closes it
     * @param autoDismiss            a button closes it after its callback
     * @param contentAlignLeft       content text starts at the left instead of the middle
     * @param layoutId               the caller's layout, -1 for the base one
     * @param sureColor              confirm text colour, -1 to keep the layout's
     */
    public static Dialog showKMDialog(Context context, int theme, boolean hideTitle, boolean cancelable,
                                      boolean canceledOnTouchOutside, boolean autoDismiss, boolean contentAlignLeft,
                                      int layoutId, String title, String content, String sure, String cancel,
                                      int sureColor, int cancelColor, DialogCallBack sureCallBack,
                                      DialogCallBack cancelCallBack, LayoutCallBack layoutCallBack) {
        return show(context, theme, hideTitle, cancelable, canceledOnTouchOutside, autoDismiss, contentAlignLeft,
                layoutId != -1 ? layoutId : R.layout.public_dialog_base_layout, title, content,
                sure, cancel, sureColor, cancelColor, sureCallBack, cancelCallBack, layoutCallBack);
    }

    /**
     * The same dialog with the confirm button alone.
     */
    public static Dialog showSingleBtnKMDialog(Context context, int theme, boolean hideTitle, boolean cancelable,
                                               boolean canceledOnTouchOutside, boolean autoDismiss, boolean contentAlignLeft,
                                               int layoutId, String title, String content, String sure, int sureColor,
                                               DialogCallBack sureCallBack, LayoutCallBack layoutCallBack) {
        return show(context, theme, hideTitle, cancelable, canceledOnTouchOutside, autoDismiss, contentAlignLeft,
                layoutId != -1 ? layoutId : R.layout.public_single_btn_dialog_base_layout, title, content,
                sure, null, sureColor, -1, sureCallBack, null, layoutCallBack);
    }

    private static Dialog show(Context context, int theme, boolean hideTitle, boolean cancelable,
                               boolean canceledOnTouchOutside, final boolean autoDismiss, boolean contentAlignLeft,
                               int layoutId, String title, String content, String sure, String cancel,
                               int sureColor, int cancelColor, final DialogCallBack sureCallBack,
                               final DialogCallBack cancelCallBack, LayoutCallBack layoutCallBack) {
        // The view is inflated without a parent; setContentView gives it the dialog's window.
        final View view = LayoutInflater.from(context).inflate(layoutId, null);
        // -1 picks the app's custor_dialog style.
        final Dialog dialog = new Dialog(context, theme != -1 ? theme : R.style.custor_dialog);
        dialog.setContentView(view);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);

        TextView titleView = view.findViewById(R.id.dialog_title);
        if (titleView != null) {
            // The title is hidden when it is empty too, though its text is still set.
            titleView.setVisibility(hideTitle || TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            titleView.setText(title);
        }
        TextView contentView = view.findViewById(R.id.tv_content);
        // Null content leaves the layout's own text and gravity.
        if (contentView != null && content != null) {
            contentView.setText(content);
            contentView.setGravity(contentAlignLeft ? Gravity.START : Gravity.CENTER);
        }
        TextView sureView = view.findViewById(R.id.tv_confirm);
        if (sureView != null) {
            // Null or empty button text keeps the layout's label.
            if (!TextUtils.isEmpty(sure)) {
                sureView.setText(sure);
            }
            // -1 keeps the layout's colour. Opaque white is also -1 as an int, so passing it keeps
            // the layout's colour too.
            if (sureColor != -1) {
                sureView.setTextColor(sureColor);
            }
            sureView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // enable is static and shared by every dialog. Clearing it here stops a value
                    // left by an earlier dialog from keeping this one open.
                    enable = false;
                    if (sureCallBack != null) {
                        sureCallBack.onCallBack(dialog, view);
                    }
                    // The dialog closes only when autoDismiss is on and the callback did not set
                    // enable.
                    if (autoDismiss && !enable) {
                        dialog.dismiss();
                    }
                }
            });
        }
        TextView cancelView = view.findViewById(R.id.tv_cancel);
        if (cancelView != null) {
            if (!TextUtils.isEmpty(cancel)) {
                cancelView.setText(cancel);
            }
            if (cancelColor != -1) {
                cancelView.setTextColor(cancelColor);
            }
            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cancelCallBack != null) {
                        cancelCallBack.onCallBack(dialog, view);
                    }
                    // The cancel button ignores enable and closes whenever autoDismiss is on.
                    if (autoDismiss) {
                        dialog.dismiss();
                    }
                }
            });
        }
        // This runs after the standard fields are filled, so the caller can override them before
        // the dialog shows.
        if (layoutCallBack != null) {
            layoutCallBack.setDataByView(dialog, view);
        }
        dialog.show();
        // The dialog is returned already showing.
        return dialog;
    }
}
