package com.talsaro.yuebase.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import com.talsaro.yuebase.R;

/**
 * A dialog that covers the whole screen with its subclass's layout; init() runs once the layout is
 * set.
 */
public abstract class FullScreenDialog extends Dialog {
    public FullScreenDialog(Context context) {
        super(context, R.style.TransparentDialog);
    }

    public abstract int getLayoutResId();

    public abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content is set first, so init() finds the layout's views.
        setContentView(getLayoutResId());
        Window window = getWindow();
        if (window != null) {
            // A dialog window wraps its content by default. MATCH_PARENT both ways, set after the
            // content, fills the screen.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
        init();
    }
}
