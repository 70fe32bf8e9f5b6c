/*
 * Shows a centered dialog with a description and a percentage label, and lets the caller update or
 * close it. The caller cannot cancel it from the dialog itself. show builds the dialog once and
 * sets the label to 0%, updatePoregress rewrites the label, and distory dismisses the dialog and
 * forgets it so a later show builds a new one. Call show before updatePoregress, because the
 * progress label is only looked up inside show.
 */
package com.talsaro.sport.ui.main;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talsaro.sport.dialogplus.DialogPlus;
import com.talsaro.sport.dialogplus.OnDismissListener;
import com.talsaro.sport.dialogplus.ViewHolder;
import com.talsaro.yuebase.R;

public class Dlg3RdSyncHelper {

    private DialogPlus dlg;

    private OnDismissListener l;

    private String desc;

    private Context context;

    private TextView lableProgress;

    public Dlg3RdSyncHelper(Context context,String desc,OnDismissListener l) {
        this.l = l;
        this.context = context;
        this.desc = desc;
    }

    /**
     * Does nothing when no dialog is held. Clearing dlg after dismiss is what lets the next show
     * build a fresh dialog.
     */
    public void distory() {
        if (dlg != null) {
            dlg.dismiss();
            dlg = null;
        }
    }

    public void show()
    {
        // A second show while a dialog exists returns at once, so dialogs never stack.
        if(dlg != null)
            return;

        DialogPlus.Builder builder = new DialogPlus.Builder(context);
        View dlgContent = View.inflate(context, R.layout.dlg_sync_3rd,null);

        TextView lableDesc = (TextView) dlgContent.findViewById(R.id.lableDlgSyncDesc);
        lableProgress = (TextView) dlgContent.findViewById(R.id.labelDlgSyncProgress);
        lableDesc.setText(desc);
        // Sets the label to "0%". This has to come after lableProgress is assigned above.
        updatePoregress(0);
        builder.setContentHolder(new ViewHolder(dlgContent));
        builder.setGravity(DialogPlus.Gravity.CENTER);
        builder.setInAnimation(R.anim.dialog_fade_in_center);
        builder.setOutAnimation(R.anim.dialog_fade_out_center);
        builder.setBackgroundColorResourceId(R.color.transparent);
        // Back press and outside touches are not meant to close it, so closing goes through
        // distory.
        builder.setCancelable(false);
        builder.setMargins(100, 0, 100, 0);
        builder.setOnDismissListener(l);

        dlg = builder.create();

        dlg.show();
    }
    /**
     * "%%" is a literal percent sign, so a progress of 42 shows as "42%".
     */
    public void updatePoregress(int progress)
    {
        lableProgress.setText(String.format("%d%%",progress));
    }

}
