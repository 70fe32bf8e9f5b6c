/*
 * Receives the dialog and its content view, which the reward dialog's buttons pass in.
 */
package com.talsaro.yuebase.ui.widget.dlg;

import android.app.Dialog;
import android.view.View;

public interface DialogCallBack {
    void onCallBack(Dialog dialog, View contentView);
}
