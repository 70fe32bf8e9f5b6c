/*
 * Static helpers that build and return app dialogs. Most pass a fixed set of boolean flags, a
 * layout id (-1 when none), a title, content and button labels to YDDialog.showKMDialog or
 * showSingleBtnKMDialog, and forward the caller's callbacks unchanged. Two helpers instead inflate
 * a layout into a plain Dialog with the custor_dialog style and show it themselves. Button labels
 * are hard-coded literals in some helpers and string resources in others.
 */
package com.talsaro.yuebase.ui.widget.dlg;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talsaro.yuebase.R;

public class AlertDialogHelper {

    /**
     * The caller supplies the layout and the content text, and the title is null. Both button
     * labels are literal strings, so they ignore the device locale. No layout callback is passed.
     */
    public static Dialog showDeleteAccountTipsDialog(final Context context, int resId, String content, DialogCallBack sureBack,
                                                   DialogCallBack cancelCallBack) {
        return YDDialog.showKMDialog(context, -1, true, true, false,
                true, false,
                resId,
                null,
                content,
                "注销账号", "再想想", -1, -1, sureBack, cancelCallBack, null);
    }

    /**
     * Passes null for both title and content, so the caller supplies only the layout resId and the
     * confirm callback. The single button uses the fixed label.
     */
    public static Dialog showDeleteAccountSingleBtnTipsDialog(final Context context, int resId, DialogCallBack sureBack) {
        return YDDialog.showSingleBtnKMDialog(context, -1, true, true, false,
                true, false,
                resId,
                null, null,
                "确认", -1, sureBack, null);
    }

    /**
     * The layout and all four texts come from resources, so they follow the device locale, unlike
     * the literal labels in the delete-account helpers.
     */
    public static Dialog showCloseTipsDialog(final Context context, DialogCallBack sureBack,
                                          DialogCallBack cancelCallBack) {
        return YDDialog.showKMDialog(context, -1, false, true, true,
                true, false,
                R.layout.dlg_hidden_reward_tips,
                context.getString(R.string.circle_tips_hidden_title),
                 context.getString(R.string.circle_tips_hidden_content),
                 context.getString(R.string.circle_tips_hidden_yes),
                  context.getString(R.string.circle_tips_hidden_no), -1, -1, sureBack, cancelCallBack, null);
    }

    /**
     * Content and both labels are empty strings rather than null, and the title is null.
     * layoutcallback is forwarded unchanged to YDDialog.
     */
    public static Dialog showInputHostDialog(Context context, DialogCallBack sureCallBack, DialogCallBack cancelCallBack, YDDialog.LayoutCallBack layoutcallback) {
        return YDDialog.showKMDialog(context, -1, true, true, true, true, false, R.layout.dlg_host_input, null, "", "", "", -1, -1, sureCallBack, cancelCallBack, layoutcallback);
    }

    /**
     * Same flag set as showCloseTipsDialog, but the caller chooses the layout. The title and
     * labels come from resources, and the content is empty.
     */
    public static Dialog showInnerInput(Context context, int layoutId, DialogCallBack sureCallBack, DialogCallBack cancelCallBack, YDDialog.LayoutCallBack layoutcallback) {
        return YDDialog.showKMDialog(context, -1, false, true, true,
                true, false,
                layoutId,
                context.getString(R.string.inner_input_title),
                "",
                context.getResources().getString(R.string.inner_input_sure), context.getResources().getString(R.string.inner_input_canel), -1, -1, sureCallBack, cancelCallBack, layoutcallback);
    }

    /**
     * No listeners are attached, so any buttons in the layout do nothing unless the caller wires
     * them through the returned dialog.
     */
    public static Dialog showInnerDistanceModify(Context context, int layoutId) {
        // Inflating with a null parent drops the layout_* attributes of the layout's root view.
        View contentView = LayoutInflater.from(context).inflate(layoutId, null);
        Dialog mAlertDialog = new Dialog(context, R.style.custor_dialog);
        mAlertDialog.setContentView(contentView);
        mAlertDialog.show();
        return mAlertDialog;
    }

    /**
     * This helper and the permission and save helpers below pass identical flags, no layout and a
     * null title. They differ only in their fixed button labels.
     */
    public static Dialog showLoginDialog(Context context, String contentStr, DialogCallBack sureBack, DialogCallBack cancelCallBack, YDDialog.LayoutCallBack layoutcallback) {
        return YDDialog.showKMDialog(context, -1, true, true, true,
                true, false,
                -1,
                null,
                contentStr,
                "验证码登录", "稍后再试", -1, -1, sureBack, cancelCallBack, layoutcallback);
    }

    public static Dialog showPermissionDialog(Context context, String contentStr, DialogCallBack sureBack, DialogCallBack cancelCallBack, YDDialog.LayoutCallBack layoutcallback) {
        return YDDialog.showKMDialog(context, -1, true, true, true,
                true, false,
                -1,
                null,
                contentStr,
                "立即开启", "暂不开启", -1, -1, sureBack, cancelCallBack, layoutcallback);
    }

    public static Dialog showSaveDialog(Context context, String contentStr, DialogCallBack sureBack, DialogCallBack cancelCallBack, YDDialog.LayoutCallBack layoutcallback) {
        return YDDialog.showKMDialog(context, -1, true, true, true,
                true, false,
                -1,
                null,
                contentStr,
                "立即保存", "暂不保存", -1, -1, sureBack, cancelCallBack, layoutcallback);
    }

    /**
     * Same as showSaveDialog apart from shorter button labels.
     */
    public static Dialog showSaveDialogV2(Context context, String contentStr, DialogCallBack sureBack, DialogCallBack cancelCallBack, YDDialog.LayoutCallBack layoutcallback) {
        return YDDialog.showKMDialog(context, -1, true, true, true,
                true, false,
                -1,
                null,
                contentStr,
                "保存", "取消", -1, -1, sureBack, cancelCallBack, layoutcallback);
    }

    /**
     * Touching outside the dialog does not cancel it, while setCancelable(true) still lets the
     * back key do so. Both callbacks are invoked without a null check, so the caller must pass
     * both.
     */
    public static Dialog showDisplayRewardDialog(final Context context, DialogCallBack sureCallBack, final DialogCallBack cancelCallBack) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_cancel_red_envolope_pop, null);
        final Dialog dialog = new Dialog(context, R.style.custor_dialog);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        dialog.setContentView(view);
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        // Neither the cancel nor the confirm button dismisses the dialog. The callback receives
        // the dialog and the inflated view and decides what to do with them.
        tvCancel.setOnClickListener(v -> {
            cancelCallBack.onCallBack(dialog, view);
        });
        tvConfirm.setOnClickListener(v -> sureCallBack.onCallBack(dialog, view));
        // The close icon only dismisses the dialog and calls neither callback.
        ivClose.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        return dialog;
    }
}
