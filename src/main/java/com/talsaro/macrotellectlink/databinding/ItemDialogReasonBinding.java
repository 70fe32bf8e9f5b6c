/*
 * Declares the typed binding for the item_dialog_reason layout. It exposes its single TextView,
 * tv, and holds a bean string whose setter a concrete subclass supplies. All inflate and bind
 * factories go through ViewDataBinding with R.layout.item_dialog_reason. The shorter overloads
 * supply DataBindingUtil's default component.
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

public abstract class ItemDialogReasonBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  /**
   * getBean returns whatever setBean last stored, or null if nothing was stored.
   */
  @Bindable
  protected String bean;

  /**
   * tv is the only view handed up; the subclass takes it from index 0 of its view array.
   */
  protected ItemDialogReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
  public static ItemDialogReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDialogReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root itself.
   */
  @Deprecated
  @NonNull
  public static ItemDialogReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog_reason, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemDialogReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog_reason, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from item_dialog_reason; the two-argument form casts on that
   * assumption.
   */
  public static ItemDialogReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDialogReasonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDialogReasonBinding)bind(component, view, R.layout.item_dialog_reason);
  }
}
