/*
 * Typed access to the failed page's image, message and retry views, plus holders for its two
 * variables, whose setters the generated subclass supplies. Every static inflate and bind method
 * goes through ViewDataBinding, using the default binding component unless one is passed.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaro.app_macrotellect.blutooth.view.BlueToothFailedFragment;
import com.talsaro.app_macrotellect.blutooth.viewmodel.BlueToothViewModel;
import com.talsaro.macrotellectlink.R;

/**
 * Binding for layout_page_on_failed, the page shown when a scan found no headset, with its retry
 * button. Its variables are the page and the shared BlueToothViewModel; nothing in the layout reads
 * them.
 */
public abstract class LayoutPageOnFailedBinding extends ViewDataBinding {
  /**
   * The view fields are final and are filled once by the constructor from the views the generated
   * subclass found in the layout.
   */
  @NonNull
  public final ImageView ivFailed;

  @NonNull
  public final TextView tvFailed;

  @NonNull
  public final TextView tvRetry;

  /**
   * Kept only so that getFragment can hand it back; the subclass setter stores it without starting
   * a rebind.
   */
  @Bindable
  protected BlueToothFailedFragment mFragment;

  @Bindable
  protected BlueToothViewModel mVm;

  protected LayoutPageOnFailedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFailed, TextView tvFailed, TextView tvRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFailed = ivFailed;
    this.tvFailed = tvFailed;
    this.tvRetry = tvRetry;
  }

  public abstract void setFragment(@Nullable BlueToothFailedFragment fragment);

  @Nullable
  public BlueToothFailedFragment getFragment() {
    return mFragment;
  }

  public abstract void setVm(@Nullable BlueToothViewModel vm);

  @Nullable
  public BlueToothViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutPageOnFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPageOnFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_page_on_failed into root; with attachToRoot false, root only supplies layout
    // parameters and the caller adds the view.
    return ViewDataBinding.<LayoutPageOnFailedBinding>inflateInternal(inflater, R.layout.layout_page_on_failed, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPageOnFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPageOnFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and no attachment give a detached view with no parent layout parameters.
    return ViewDataBinding.<LayoutPageOnFailedBinding>inflateInternal(inflater, R.layout.layout_page_on_failed, null, false, component);
  }

  public static LayoutPageOnFailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPageOnFailedBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an existing view and casts it to this type.
    return (LayoutPageOnFailedBinding)bind(component, view, R.layout.layout_page_on_failed);
  }
}
