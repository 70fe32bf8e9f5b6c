/*
 * Base dialog fragment that builds its own no-title Dialog from a subclass layout and routes
 * back-key releases to the subclass. onCreate captures the host activity and its inflater;
 * onCreateDialog then inflates getLayoutId() without a parent, builds and sizes the dialog, and
 * finally calls initView with the inflated view. Subclasses may supply a theme and take over
 * window sizing; by default the window fills the display width and the height below the top of the
 * visible frame. show adds the fragment under the tag "dialog".
 */
package com.talsaro.yuebase.ui.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.yuebase.R;
import com.talsaro.yuebase.controller.tools.DensityUtil;

public abstract class DialogFragmentBase extends DialogFragment implements DialogInterface.OnKeyListener {
    protected FragmentActivity activity;
    protected Dialog dialog;
    protected View contentView;
    /**
     * This is only stored here; subclasses read it to report back and close clicks.
     */
    protected OnBackCloseClickListener backCloseClickListener;
    private LayoutInflater layoutInflater;

    protected abstract int getLayoutId();

    protected abstract void initView(View contentView);

    protected abstract boolean onBackKeyPressed();

    /**
     * project dialog theme
     *
     * @return resource id
     */
    protected int getDialogTheme() {
        return 0;
    }

    /**
     * Subclasses may edit the passed params and return true to keep them instead of the default
     * full-display sizing.
     */
    protected boolean isCustomWindowSize(WindowManager.LayoutParams layoutparams) {
        return false;
    }

    private void initDialogStyle() {
        int dialogTheme = getDialogTheme();
        // A theme of 0 means no override, so the code falls back to R.style.dialog.
        if (dialogTheme == 0) {
            dialogTheme = R.style.dialog;
        }
        dialog = new Dialog(activity, dialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // contentView must already be inflated; onCreateDialog ensures this by inflating before
        // calling this method.
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(this);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams wl = dialog.getWindow().getAttributes();
        if (!isCustomWindowSize(wl)) {
            Rect rect = new Rect();
            View view = dialogWindow.getDecorView();
            view.getWindowVisibleDisplayFrame(rect);

            int[] display = DensityUtil.windowDisplaySize(ShadowApp.context());
            // Height leaves out the area above the visible frame, e.g. a 1080x2340 display with
            // rect.top 80 gives a 1080x2260 window.
            wl.height = display[1] - rect.top;
            wl.width = display[0];
        }
        dialogWindow.setAttributes(wl);// set dialog layout params
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        // onCreateDialog needs this inflater later, so getActivity must be non-null at this point.
        layoutInflater = activity.getLayoutInflater();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        contentView = layoutInflater.inflate(getLayoutId(), null);
        initDialogStyle();
        initView(contentView);
        return dialog;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the release of the back key is passed on; returning true consumes it, and false
        // lets the dialog handle it.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            return onBackKeyPressed();
        }
        return false;
    }

    public void setOnBackCloseClickListener(OnBackCloseClickListener backCloseClickListener) {
        this.backCloseClickListener = backCloseClickListener;
    }

    public void show(FragmentManager fragmentManager) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(this, "dialog");
        // This commit does not throw if the host state is already saved, but the add may then be
        // lost on restore.
        transaction.commitAllowingStateLoss();
    }

    public interface OnBackCloseClickListener {
        void onFragmentBackClick();
        void onFragmentCloseClick();
    }
}
