/*
 * Forwards a View click to a shared Listener along with the sourceId fixed at construction,
 * letting one Listener handle clicks from many views by their id.
 */
package com.dravitro.module.account.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener {
    final Listener listener;
    final int sourceId;

    public OnClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        this.listener._internalCallbackOnClick(this.sourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
