/*
 * Turns a CompoundButton check change into a call on a shared Listener. The call carries the
 * button, its new checked state and the sourceId given at construction, so one Listener can serve
 * several buttons by switching on that id.
 */
package com.dravitro.module.account.generated.callback;

import android.widget.CompoundButton;

public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final Listener listener;
    final int sourceId;

    public OnCheckedChangeListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton callbackArg_0, boolean callbackArg_1) {
        this.listener._internalCallbackOnCheckedChanged(this.sourceId, callbackArg_0, callbackArg_1);
    }

    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton callbackArg_0,
                boolean callbackArg_1);
    }
}
