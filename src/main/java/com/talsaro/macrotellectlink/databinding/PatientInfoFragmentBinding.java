/*
 * Defines the typed handle for the patient_info_fragment layout: fourteen view references,
 * including two recycler views, an image view and three image-and-label pairs, plus a bindable
 * fragment and view model. Its static factories either inflate that layout or attach to a view
 * already inflated from it. A subclass receives the resolved views through the constructor and
 * supplies the variable setters.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.talsaro.app_macrotellect.patient.PatientInfoFragment;
import com.talsaro.app_macrotellect.patient.PatientInfoViewModel;
import com.talsaro.macrotellectlink.R;

@SuppressWarnings("unchecked")
public abstract class PatientInfoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final ImageFilterView musicRecordIm;

  @NonNull
  public final TextView musicRecordTv;

  @NonNull
  public final ImageFilterView patientDetectIm;

  @NonNull
  public final TextView patientDetectTv;

  @NonNull
  public final ImageFilterView patientRecordIm;

  @NonNull
  public final TextView patientRecordTv;

  @NonNull
  public final RecyclerView rvMusic;

  @NonNull
  public final RecyclerView rvReason;

  @NonNull
  public final SimpleDraweeView sdv;

  @NonNull
  public final LinearLayout tab;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvSex;

  /**
   * Written only by the subclass setter and returned unchanged by getFragment; stays null until a
   * fragment is set.
   */
  @Bindable
  protected PatientInfoFragment mFragment;

  /**
   * Written only by the subclass setter and returned unchanged by getViewModel; stays null until a
   * view model is set.
   */
  @Bindable
  protected PatientInfoViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass registers with
   * ViewDataBinding. Each view argument must already be taken from the inflated layout, because
   * the fields are final and are never reassigned.
   */
  protected PatientInfoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline glLeft, Guideline glRight, ImageFilterView musicRecordIm, TextView musicRecordTv,
      ImageFilterView patientDetectIm, TextView patientDetectTv, ImageFilterView patientRecordIm,
      TextView patientRecordTv, RecyclerView rvMusic, RecyclerView rvReason, SimpleDraweeView sdv,
      LinearLayout tab, TextView tvAge, TextView tvSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.musicRecordIm = musicRecordIm;
    this.musicRecordTv = musicRecordTv;
    this.patientDetectIm = patientDetectIm;
    this.patientDetectTv = patientDetectTv;
    this.patientRecordIm = patientRecordIm;
    this.patientRecordTv = patientRecordTv;
    this.rvMusic = rvMusic;
    this.rvReason = rvReason;
    this.sdv = sdv;
    this.tab = tab;
    this.tvAge = tvAge;
    this.tvSex = tvSex;
  }

  /**
   * The implementation must store the value in mFragment, because getFragment only returns that
   * field.
   */
  public abstract void setFragment(@Nullable PatientInfoFragment fragment);

  @Nullable
  public PatientInfoFragment getFragment() {
    return mFragment;
  }

  /**
   * The implementation must store the value in mViewModel, because getViewModel only returns that
   * field.
   */
  public abstract void setViewModel(@Nullable PatientInfoViewModel viewModel);

  @Nullable
  public PatientInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, the inflated hierarchy is
   * added to root.
   */
  @NonNull
  public static PatientInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must add the returned root to a hierarchy before it is
   * shown.
   */
  @NonNull
  public static PatientInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PatientInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the layout's root params cannot be resolved against a parent here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.patient_info_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PatientInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which binding class ViewDataBinding builds, so the cast to this type
    // holds.
    return ViewDataBinding.inflateInternal(inflater, R.layout.patient_info_fragment, root, attachToRoot, component);
  }

  /**
   * Use this for a view inflated elsewhere from patient_info_fragment, passing the default
   * component.
   */
  public static PatientInfoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PatientInfoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class; a view from another layout will not produce this
    // type.
    return (PatientInfoFragmentBinding)bind(component, view, R.layout.patient_info_fragment);
  }
}
