/*
 * Wraps at most one TimeLimitedProgressDialog for an Activity: showProgress creates it on first
 * use and shows it, and dismissProgress closes it and drops the reference so the next show builds
 * a fresh one.
 */
package com.talsaro.sport.ui.tools;

import android.app.Activity;
import android.content.res.Resources;

import com.talsaro.sport.common.widget.TimeLimitedProgressDialog;
import com.talsaro.sport.ui.widget.dlg.ManDlg;

public class ProgressController {
    protected TimeLimitedProgressDialog mProgressDialog;
    private Activity activity;

    public ProgressController(Activity activity) {
        this.activity = activity;
    }

    public void dismissProgress() {
        if (mProgressDialog != null) {
            mProgressDialog.close();
            mProgressDialog = null;
        }
    }

    /**
     * False when no dialog has been created or it was already dismissed.
     */
    public boolean isShowingProgress() {
        if (mProgressDialog != null) {
            return mProgressDialog.isShowing();
        }

        return false;
    }

    public void showProgress() {
        showProgress(null);
    }

    public void showProgress(int resId, ManDlg.OnCancelListener cancelListener) {
        Resources resources = activity.getResources();
        String title = resources.getString(resId);
        this.showProgress(title, cancelListener);
    }

    public void showProgress(String title) {
        showProgress(title, null);
    }

    public void dismissProgress(ManDlg.OnDismissListener dismissListener) {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss(dismissListener);
            mProgressDialog = null;
        }
    }

    /**
     * An existing dialog is reused as it is, so a second call before dismissal keeps the first
     * message and cancel listener; e.g. showProgress("A") then showProgress("B") still displays A.
     */
    public void showProgress(String msg, ManDlg.OnCancelListener cancelListener) {
        if (mProgressDialog == null) {
            mProgressDialog = new TimeLimitedProgressDialog(activity,
                    msg, cancelListener, null);
        }

        mProgressDialog.show();
    }
}
