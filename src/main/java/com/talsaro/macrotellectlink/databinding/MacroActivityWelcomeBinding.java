/*
 * Gives a typed handle on the macro_activity_welcome layout, which declares no view fields and no
 * variables here. Its use is limited to inflating that layout or wrapping a view that already
 * holds it, and every factory ends in ViewDataBinding with R.layout.macro_activity_welcome.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaro.macrotellectlink.R;

public abstract class MacroActivityWelcomeBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; the observed-field count comes from the caller.
   */
  protected MacroActivityWelcomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MacroActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MacroActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root, or whether root only
    // supplies layout params.
    return ViewDataBinding.<MacroActivityWelcomeBinding>inflateInternal(inflater, R.layout.macro_activity_welcome, root, attachToRoot, component);
  }

  @NonNull
  public static MacroActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MacroActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MacroActivityWelcomeBinding>inflateInternal(inflater, R.layout.macro_activity_welcome, null, false, component);
  }

  public static MacroActivityWelcomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MacroActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from macro_activity_welcome.
    return (MacroActivityWelcomeBinding)bind(component, view, R.layout.macro_activity_welcome);
  }
}
