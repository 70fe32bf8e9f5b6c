package com.talsaro.sport.common;

import android.app.AlertDialog;
import android.content.Context;

import com.talsaro.sport.common.widget.TimeLimitedProgressDialog;

public class TimeLimitedProgressDialogManager {

	public static TimeLimitedProgressDialogManager manager;
	/**
	 * One dialog is kept for the whole app; showDialog reuses it even if it was built with another
	 * Context.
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
			if (dialog == null) {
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
			// The dialog is cleared only if it was showing; a hidden dialog stays cached and is
			// shown again by the next showDialog.
			dialog.close();
			dialog = null;
		}
	}

	public void release(){
		hideDialog();
		// Dropping the manager does not clear the static dialog when it is not showing.
		if(null != manager){
			manager = null;
		}
	}
}
