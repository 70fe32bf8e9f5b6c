/*
 * Holds typed references to the patient picker row, its avatar drawee view and right-hand image,
 * and stores one bindable PatientSelectBean that the concrete binding turns into view state. The
 * static inflate and bind factories go through ViewDataBinding with R.layout.item_patient; the
 * shorter overloads add the default binding component. Callers supply the bean through setBean or
 * setVariable, and the subclass schedules a rebind that redraws the row from it.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talsaro.app_macrotellect.data.PatientSelectBean;
import com.talsaro.macrotellectlink.R;

public abstract class ItemPatientBinding extends ViewDataBinding {

  @NonNull
  public final SimpleDraweeView civ;

  @NonNull
  public final AppCompatImageView ivRight;

  @Bindable
  protected PatientSelectBean mBean;

  protected ItemPatientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView civ, AppCompatImageView ivRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civ = civ;
    this.ivRight = ivRight;
  }

  /**
   * Abstract so the concrete class can mark its dirty bit and request a rebind when it stores the
   * bean.
   */
  public abstract void setBean(@Nullable PatientSelectBean bean);

  @Nullable
  public PatientSelectBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false with a parent keeps the parent's layout params while leaving the adding
    // of the row to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPatientBinding>inflateInternal(inflater, R.layout.item_patient, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params reach the root.
    return ViewDataBinding.<ItemPatientBinding>inflateInternal(inflater, R.layout.item_patient, null, false, component);
  }

  public static ItemPatientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPatientBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_patient layout for the cast to hold.
    return (ItemPatientBinding)bind(component, view, R.layout.item_patient);
  }
}
