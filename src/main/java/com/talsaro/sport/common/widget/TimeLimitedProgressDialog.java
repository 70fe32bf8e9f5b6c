/*
 * Shows a loading dialog with a tip text and, when auto-cancel is on, closes it after a delay (30
 * 000 ms by default) and then reports the timeout. Each show() raises a counter and posts a
 * delayed task on a Handler; the task calls close(), then hands the counter to the registered
 * callback and drops that callback. close() removes any pending task and dismisses. The platform
 * dismiss listener routes to onDismiss, which fires each stored dismiss listener once and calls
 * close() again, so manual closing, user dismissal and timeout all end in the same cleanup.
 */
package com.talsaro.sport.common.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.sport.ui.widget.dlg.ManDlg;
import com.talsaro.yuebase.R;

/**
 * 有时间限的，如果超过30秒自动取消
 */
public class TimeLimitedProgressDialog extends AlertDialog implements
        ManDlg.OnDismissListener {

    private TextView tipsView = null;
    /**
     * Default tip; the three-argument constructor replaces it only with a non-empty string, setMsg
     * with any value, and either reaches the screen only if set before onCreate copies it into
     * tipsView.
     */
    private String tipsMsg =  ShadowApp.context().getString(R.string.dialog_tip_loading);
    /**
     * When false, show() posts no timeout task and the dialog stays until something closes it.
     */
    private boolean autoCancl = true;
    private ManDlg.OnCancelListener mOnCanellListener = null;
    private ManDlg.OnDismissListener mOnDismissListener = null;
    /**
     * Second dismiss listener, set by dismiss(listener); onDismiss calls it after the first one
     * and clears it.
     */
    private ManDlg.OnDismissListener mOnDismissListener2 = null;

    private Handler mDelayedHandler = null;
    private Runnable mRunnable = new Runnable() {

        @Override
        public void run() {
            try {
                close();
            } catch (Throwable e) {
                e.printStackTrace();
            } finally {
                // Runs even if close() threw, and the callback is cleared, so a later timeout
                // reports nothing unless a callback is set again.
                if (mTimeLimitedProgressDialogCb != null) {
                    mTimeLimitedProgressDialogCb.onTimeOutCb(nFlag);
                    mTimeLimitedProgressDialogCb = null;
                }
            }
        }
    };

    private TimeLimitedProgressDialogCb mTimeLimitedProgressDialogCb = null;
    /**
     * Counts show() calls; the timeout callback receives the count current when the task runs,
     * e.g. 2 after the second show().
     */
    private int nFlag = 0;
    /**
     * Timeout in milliseconds, read at each show(), so setStime affects only later shows.
     */
    private int stime = 30 * 1000;

    public TimeLimitedProgressDialog(Context context) {
        super(context, R.style.dialog);
    }

    public TimeLimitedProgressDialog(Context context, String strMsg,
                                     ManDlg.OnCancelListener canellistener,
                                     ManDlg.OnDismissListener dismisslistinet) {
        super(context, R.style.dialog);
        if (!TextUtils.isEmpty(strMsg)) {
            tipsMsg = strMsg;
        }
        mOnCanellListener = canellistener;
        mOnDismissListener = dismisslistinet;
        return;
    }

    /**
     * Acts only while a timeout is scheduled. Afterwards the pending task is removed and the
     * handler field is null; the task stays for the next show().
     */
    private void clean() {
        if (mDelayedHandler != null) {
            mDelayedHandler.removeCallbacks(mRunnable);
            mDelayedHandler = null;
        }
    }

    public void close() {

        try {
            clean();
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only the constructor sets the cancel listener, so after the first close it is gone for
        // the life of this instance.
        mOnCanellListener = null;
        return;
    }

    public void dismiss(ManDlg.OnDismissListener dismisslistinet) {
        // Stored before close() so the onDismiss that follows the dismissal can run it.
        mOnDismissListener2 = dismisslistinet;
        close();
    }

    public int getFlag() {
        return nFlag;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(
                R.layout.loading_dialog, null);
        LinearLayout mainView = (LinearLayout) view
                .findViewById(R.id.dialog_view);
        setCanceledOnTouchOutside(false);
        // The dialog registers itself, so the cancel listener runs when the user cancels it and
        // onDismiss runs the dismiss listeners whenever it closes. They get no ManDlg (null).
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (mOnCanellListener != null) {
                    mOnCanellListener.onCancel(null);
                }
            }
        });
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                TimeLimitedProgressDialog.this.onDismiss(null);
            }
        });
        tipsView = (TextView) view.findViewById(R.id.tipTextView);
        tipsView.setText(tipsMsg);
        setContentView(mainView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onDismiss(ManDlg dialog) {
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(dialog);
            mOnDismissListener = null;
        }
        if (mOnDismissListener2 != null) {
            mOnDismissListener2.onDismiss(dialog);
            mOnDismissListener2 = null;
        }
        // Also clears a pending timeout when the dialog was dismissed some other way, such as a
        // user cancel.
        close();
    }

    public void setAutoCancl(boolean autoCancl) {
        this.autoCancl = autoCancl;
    }

    public void setMsg(String msg) {
        tipsMsg = msg;
    }

    public void setStime(int stime) {
        this.stime = stime;
    }

    public void setTimeLimitedProgressDialogCb(
            TimeLimitedProgressDialogCb pTimeLimitedProgressDialogCb) {
        mTimeLimitedProgressDialogCb = pTimeLimitedProgressDialogCb;
    }

    @Override
    public void show() {
        ++nFlag;
        try {
            super.show();
        } catch (Throwable e) {
        }

        //自动取消
        if (autoCancl) {
            if (mDelayedHandler == null) {
                // new Handler() binds to the calling thread's looper, so show() has to run on a
                // thread that has one, such as the UI thread.
                mDelayedHandler = new Handler();
            }
            // A second show() before close() adds another pending post of the same runnable;
            // removeCallbacks in clean() removes every pending post of it.
            mDelayedHandler.postDelayed(mRunnable, stime);
        }
    }
}
