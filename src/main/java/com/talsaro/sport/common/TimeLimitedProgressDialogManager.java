package com.talsaro.sport.common;

import android.app.AlertDialog;
import android.content.Context;

import com.talsaro.sport.common.widget.TimeLimitedProgressDialog;

public class TimeLimitedProgressDialogManager {

	public static TimeLimitedProgressDialogManager manager;
	/**
	 * One dialog is kept for the whole app; showDialog reuses it only while it is still showing.
	 */
	private static TimeLimitedProgressDialog dialog;

	private TimeLimitedProgressDialogManager(){
	};

	public static TimeLimitedProgressDialogManager getsInstance(){
		if(manager==null){
			manager = new TimeLimitedProgressDialogManager();
		}
		return manager;
	}

	public void showDialog(final Context activity) {
		try {
			if (dialog == null || !dialog.isShowing()) {
				dialog = new TimeLimitedProgressDialog(activity);
			}
			dialog.show();
		} catch (final Exception ex) {
			ex.printStackTrace();
		}
	}

	public void hideDialog() {
		AlertDialog shownDialog = dialog;
		if(shownDialog!=null && shownDialog.isShowing()){
			// The dialog is cleared only if it was showing; a hidden dialog is replaced by the
			// next showDialog.
			dialog.close();
			dialog = null;
		}
	}

	public void release(){
		hideDialog();
		// The static dialog is cleared as well, even when it is not showing.
		dialog = null;
		if(null != manager){
			manager = null;
		}
	}
}
