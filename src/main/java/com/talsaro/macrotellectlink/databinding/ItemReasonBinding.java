/*
 * Holds the single TextView of the reason item layout and the String it displays. It declares an
 * abstract setBean for the subclass and static inflate and bind methods for R.layout.item_reason.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaro.macrotellectlink.R;

public abstract class ItemReasonBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  /**
   * This is a plain String, null until setBean runs. The subclass compares it with a fixed literal
   * to pick the view's background.
   */
  @Bindable
  protected String bean;

  protected ItemReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  public abstract void setBean(@Nullable String bean);

  @Nullable
  public String getBean() {
    return bean;
  }

  @NonNull
  public static ItemReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Each shorter overload ends in the four-argument inflate with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemReasonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_reason, null, false, component);
  }

  public static ItemReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemReasonBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_reason, root, attachToRoot, component);
  }

  @Deprecated
  public static ItemReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // This binds an already inflated reason layout instead of creating a new view tree.
    return (ItemReasonBinding)ViewDataBinding.bind(component, view, R.layout.item_reason);
  }
}
