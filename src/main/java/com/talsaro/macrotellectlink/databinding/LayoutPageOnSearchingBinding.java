/*
 * Typed access to the searching page's progress bar and status text, plus the two variable
 * holders, whose setters the generated subclass supplies. Every static inflate and bind method
 * goes through ViewDataBinding with the default component unless one is passed.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaro.app_macrotellect.blutooth.view.BlueToothSearchingFragment;
import com.talsaro.app_macrotellect.blutooth.viewmodel.BlueToothViewModel;
import com.talsaro.macrotellectlink.R;

/**
 * Binding for layout_page_on_searching, the page shown while the headset scan runs. Its variables
 * are the page and the shared BlueToothViewModel; nothing in the layout reads them.
 */
public abstract class LayoutPageOnSearchingBinding extends ViewDataBinding {
  /**
   * Final view fields, set once by the constructor from the views the subclass mapped out of the
   * layout.
   */
  @NonNull
  public final ProgressBar pbSearching;

  @NonNull
  public final TextView tvSearching;

  /**
   * Read back only through getFragment; the subclass setter stores it without asking for a rebind.
   */
  @Bindable
  protected BlueToothSearchingFragment mFragment;

  @Bindable
  protected BlueToothViewModel mVm;

  protected LayoutPageOnSearchingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pbSearching, TextView tvSearching) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbSearching = pbSearching;
    this.tvSearching = tvSearching;
  }

  public abstract void setFragment(@Nullable BlueToothSearchingFragment fragment);

  @Nullable
  public BlueToothSearchingFragment getFragment() {
    return mFragment;
  }

  public abstract void setVm(@Nullable BlueToothViewModel vm);

  @Nullable
  public BlueToothViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutPageOnSearchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPageOnSearchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_page_on_searching into root; with attachToRoot false, root only lends layout
    // parameters and the caller adds the view.
    return ViewDataBinding.<LayoutPageOnSearchingBinding>inflateInternal(inflater, R.layout.layout_page_on_searching, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPageOnSearchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPageOnSearchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the view comes back detached.
    return ViewDataBinding.<LayoutPageOnSearchingBinding>inflateInternal(inflater, R.layout.layout_page_on_searching, null, false, component);
  }

  public static LayoutPageOnSearchingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPageOnSearchingBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for this layout id on a view that already exists and casts it to this type.
    return (LayoutPageOnSearchingBinding)bind(component, view, R.layout.layout_page_on_searching);
  }
}
