/*
 * Holds typed references to the patient measurement row: an arrow image, the degree, level and
 * time text views, and one bindable PatientItem. Factories inflate R.layout.item_patient_detect or
 * wrap an existing view through ViewDataBinding, and the short forms fill in the default binding
 * component. The concrete binding turns the bean's meditation values and start time into text and
 * a text color on these views each time a bean is set.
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

import com.talsaro.app_macrotellect.patient.PatientItem;
import com.talsaro.macrotellectlink.R;

public abstract class ItemPatientDetectBinding extends ViewDataBinding {

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView degree;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final TextView timeTv;

  /**
   * Written only by the subclass's setBean. Null is allowed, and the subclass then renders the row
   * from zero values.
   */
  @Bindable
  protected PatientItem mBean;

  protected ItemPatientDetectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowIv, TextView degree, TextView levelTv, TextView timeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowIv = arrowIv;
    this.degree = degree;
    this.levelTv = levelTv;
    this.timeTv = timeTv;
  }

  /**
   * Abstract so the concrete class can store the bean, mark its dirty bit, notify property id 5
   * and request a rebind.
   */
  public abstract void setBean(@Nullable PatientItem bean);

  @Nullable
  public PatientItem getBean() {
    return mBean;
  }

  @NonNull
  public static ItemPatientDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false with a parent keeps the parent's layout params without adding the row, as
    // list adapters need.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPatientDetectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPatientDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPatientDetectBinding>inflateInternal(inflater, R.layout.item_patient_detect, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPatientDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params reach the root.
    return ViewDataBinding.<ItemPatientDetectBinding>inflateInternal(inflater, R.layout.item_patient_detect, null, false, component);
  }

  public static ItemPatientDetectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPatientDetectBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_patient_detect layout for the cast to hold.
    return (ItemPatientDetectBinding)bind(component, view, R.layout.item_patient_detect);
  }
}
