/*
 * Holds typed references to the patient record row: its date, duration and time text views, and
 * one bindable PatientItem. The static factories inflate R.layout.item_patient_record or wrap an
 * already inflated view, all through ViewDataBinding. The shorter overloads fill in the default
 * binding component. Callers hand in the bean with setBean, and getBean returns whatever was
 * stored last, null included.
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

import com.talsaro.app_macrotellect.patient.PatientItem;
import com.talsaro.macrotellectlink.R;

public abstract class ItemPatientRecordBinding extends ViewDataBinding {

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView time;

  @Bindable
  protected PatientItem mBean;

  protected ItemPatientRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView duration, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.duration = duration;
    this.time = time;
  }

  /**
   * Abstract so the concrete class can attach dirty tracking and a rebind request to storing the
   * bean.
   */
  public abstract void setBean(@Nullable PatientItem bean);

  @Nullable
  public PatientItem getBean() {
    return mBean;
  }

  @NonNull
  public static ItemPatientRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false with a parent keeps the parent's layout params and leaves the adding to
    // the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPatientRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPatientRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPatientRecordBinding>inflateInternal(inflater, R.layout.item_patient_record, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPatientRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied to the root.
    return ViewDataBinding.<ItemPatientRecordBinding>inflateInternal(inflater, R.layout.item_patient_record, null, false, component);
  }

  public static ItemPatientRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPatientRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_patient_record layout for this cast to hold.
    return (ItemPatientRecordBinding)bind(component, view, R.layout.item_patient_record);
  }
}
