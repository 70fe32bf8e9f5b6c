/*
 * Dialog with the sports_dialog_theme style that cannot be dismissed by touching outside it and,
 * on each show(), is sized to nine tenths of the default display width.
 */
package com.talsaro.sport.common;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.WindowManager;

import com.talsaro.yuebase.R;

public class BaseDialog extends Dialog {
    private Context mContext = null;

    public BaseDialog(Context context) {
        super(context, R.style.sports_dialog_theme);
        mContext = context;
    }

    @Override
    public void show() {
        setCanceledOnTouchOutside(false);
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The sum is integer arithmetic, so a 1080-pixel display gives 1080 * 9 / 10 = 972.
        lp.width = display.getWidth() * 9 / 10; //设置宽度
        getWindow().setAttributes(lp);
        super.show();
    }
}
