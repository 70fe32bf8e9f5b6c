/*
 * Wraps a distance-editing dialog. showDialog inflates it, finds the close and confirm views and
 * the input field, and wires one shared click listener to both views. Subclasses supply onConfirm,
 * which receives the EditText so they can read the value. An input filter limits the text to two
 * digits after the point. showDialog must run before any click, because the listener uses the
 * fields it sets.
 */
package com.talsaro.yuebase.ui;

import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;

import com.talsaro.yuebase.R;
import com.talsaro.yuebase.ui.widget.dlg.AlertDialogHelper;

public abstract class ChangeDistanceDialog {
    private Dialog dialog;
    private View close;
    private View confirm;
    private EditText editText;

    private void  initEditText(EditText editText) {
        // Replaces any filters already set on the field.
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // A point typed into an empty field becomes "0.", so the value never starts with a
                // bare point.
                if (source.equals(".") && dest.toString().length() == 0) {
                    return "0.";
                }
                if (dest.toString().contains(".")) {
                    int index = dest.toString().indexOf(".");
                    // Length of the point plus everything after it. For "3.25" this is ".25",
                    // length 3, so any further character is rejected and at most two decimals
                    // remain.
                    int mlength = dest.toString().substring(index).length();
                    if (mlength >= 3) {
                        return "";
                    }
                }
                // Returning null accepts the input unchanged.
                return null;
            }
        }});
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.dialog_change_distance_close) {
                onClose();
            } else if (id == R.id.dialog_change_distance_confirm) {
                // onConfirm runs before dismiss, so the field can still be read inside it.
                onConfirm(editText);
                dialog.dismiss();
            }
        }
    };

    private void onClose(){
        dialog.dismiss();
    }

    public abstract void onConfirm(EditText editText);

    public Dialog showDialog(Context context){
        dialog = AlertDialogHelper.showInnerDistanceModify(context, R.layout.layout_dialog_change_distance);

        close = dialog.findViewById(R.id.dialog_change_distance_close);
        confirm = dialog.findViewById(R.id.dialog_change_distance_confirm);
        editText = (EditText) dialog.findViewById(R.id.dialog_change_distance_edit);
        initEditText(editText);

        close.setOnClickListener(onClickListener);
        confirm.setOnClickListener(onClickListener);

        return dialog;
    }
}
