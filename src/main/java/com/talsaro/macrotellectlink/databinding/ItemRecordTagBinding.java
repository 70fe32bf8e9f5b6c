/*
 * Declares the binding for the item_record_tag layout, which shows one RecordTag. Callers get an
 * instance from inflate or bind, then pass a RecordTag to setBean, and the implementation fills
 * the views. Each overload that omits a component passes DataBindingUtil's default component to a
 * deprecated overload. That overload does the real inflation or binding against
 * R.layout.item_record_tag.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaro.app_macrotellect.patient.RecordTag;
import com.talsaro.macrotellectlink.R;

public abstract class ItemRecordTagBinding extends ViewDataBinding {

  /**
   * Holds the last RecordTag passed to setBean. getBean returns it unchanged, and it stays null
   * until setBean is called.
   */
  @Bindable
  protected RecordTag mBean;

  protected ItemRecordTagBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable RecordTag bean);

  @Nullable
  public RecordTag getBean() {
    return mBean;
  }

  @NonNull
  public static ItemRecordTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecordTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecordTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view comes back unattached to any parent.
    return (ItemRecordTagBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_record_tag, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemRecordTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemRecordTagBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_record_tag, root, attachToRoot, component);
  }

  public static ItemRecordTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecordTagBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecordTagBinding)ViewDataBinding.bind(component, view, R.layout.item_record_tag);
  }
}
