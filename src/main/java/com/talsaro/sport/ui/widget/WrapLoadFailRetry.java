/*
 * Overlays a failure message with a retry button on a given container. show records the callback,
 * sets the message and attaches the view. A tap on the retry button removes the view and then runs
 * the callback. show writes to the label looked up in afterBuildView, so the view must be built
 * first.
 */
package com.talsaro.sport.ui.widget;

import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.talsaro.common.widget.ViewWrap;
import com.talsaro.yuebase.R;

public class WrapLoadFailRetry extends ViewWrap implements View.OnClickListener, View.OnTouchListener {
    protected TextView labelMsg;
    private ViewGroup parent;
    private RetryCallback callback;

    public WrapLoadFailRetry(ViewGroup parent) {
        super(parent);

        this.parent = parent;
    }

    @Override
    protected void afterBuildView() {
        labelMsg = (TextView) view().findViewById(R.id.label_msg);

        // The cast needs the view to already carry FrameLayout params. The nav_height top margin
        // leaves that strip at the top of the container uncovered.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) view().getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        params.topMargin = getContext().getResources().getDimensionPixelSize(R.dimen.nav_height);
        params.gravity = Gravity.BOTTOM;
        view().setLayoutParams(params);

        view().findViewById(R.id.bn_retry).setOnClickListener(this);
        view().setOnTouchListener(this);
    }

    public void dismiss() {
        parent.removeView(view());
    }

    @Override
    protected int layoutRes() {
        return R.layout.view_load_fail_retry;
    }

    @Override
    public void onClick(View v) {
        // The view is removed first, so the callback can call show again without the view still
        // having a parent.
        dismiss();
        callback.retry();
    }

    public void show(String msg, RetryCallback callback) {
        this.callback = callback;
        labelMsg.setText(msg);

        View dlgBase = parent.findViewById(R.id.dlg_base);

        // Keep the retry view below an open dialog
        if (dlgBase != null) {
            // Inserting at the dialog's index puts the panel before it in child order, so the
            // dialog stays drawn on top.
            parent.addView(view(), parent.indexOfChild(dlgBase));
        } else {
            parent.addView(view());
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Consuming every touch keeps taps from reaching views underneath the panel.
        return true;
    }

    public interface RetryCallback {
        void retry();
    }
}
