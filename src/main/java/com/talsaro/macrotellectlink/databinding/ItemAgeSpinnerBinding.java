/*
 * Declares the binding type for the item_age_spinner layout and exposes its one view, tv, as a
 * TextView. Every inflate overload ends in inflateInternal with that layout id, and bind attaches
 * to a view that has already been inflated. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaro.macrotellectlink.R;

public abstract class ItemAgeSpinnerBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  protected ItemAgeSpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  @NonNull
  public static ItemAgeSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAgeSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemAgeSpinnerBinding>inflateInternal(inflater, R.layout.item_age_spinner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAgeSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAgeSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is inflated detached and gets no parent layout parameters.
    return ViewDataBinding.<ItemAgeSpinnerBinding>inflateInternal(inflater, R.layout.item_age_spinner, null, false, component);
  }

  public static ItemAgeSpinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAgeSpinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from item_age_spinner.
    return (ItemAgeSpinnerBinding)bind(component, view, R.layout.item_age_spinner);
  }
}
