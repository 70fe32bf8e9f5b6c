/*
 * Adapts the data-binding after-text-changed callback to a shared Listener. It forwards the edited
 * text together with the sourceId fixed at construction, so one Listener can tell which bound view
 * fired.
 */
package com.dravitro.module.account.generated.callback;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AfterTextChanged implements TextViewBindingAdapter.AfterTextChanged {
    final Listener listener;
    final int sourceId;

    public AfterTextChanged(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void afterTextChanged(Editable s) {
        this.listener._internalCallbackAfterTextChanged(this.sourceId, s);
    }

    public interface Listener {
        void _internalCallbackAfterTextChanged(int sourceId, Editable s);
    }
}
