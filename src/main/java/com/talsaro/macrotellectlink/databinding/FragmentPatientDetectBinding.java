/*
 * Declares the binding type for the fragment_patient_detect layout, holding each view it exposes
 * as a public final field plus three bindable references: an activity view model, the fragment and
 * the fragment's view model. Callers obtain an instance through the static inflate or bind
 * methods, each of which ends in the library's inflateInternal or bind with this layout's resource
 * id. The setters are abstract, so storing a value and any rebind happen in a subclass, while the
 * getters just return the stored fields.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.talsaro.app_macrotellect.patient.PatientDetectFragment;
import com.talsaro.app_macrotellect.patient.PatientDetectViewModel;
import com.talsaro.app_macrotellect.patient.PatientMainViewModel;
import com.talsaro.macrotellectlink.R;

public abstract class FragmentPatientDetectBinding extends ViewDataBinding {
  @NonNull
  public final TextView advise;

  @NonNull
  public final TextView adviseDetail;

  @NonNull
  public final TextView attMax;

  @NonNull
  public final TextView attMaxTitle;

  @NonNull
  public final TextView attMid;

  @NonNull
  public final TextView attMin;

  @NonNull
  public final TextView attTv;

  /**
   * chart is the charting library's LineChart, so callers configure it and feed it data directly;
   * nothing in this type binds data to it.
   */
  @NonNull
  public final LineChart chart;

  @NonNull
  public final RelativeLayout container1;

  @NonNull
  public final RelativeLayout container2;

  @NonNull
  public final RelativeLayout container3;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final ImageView ivShield;

  @NonNull
  public final TextView medMax;

  @NonNull
  public final TextView medMaxTitle;

  @NonNull
  public final TextView medMid;

  @NonNull
  public final TextView medMin;

  @NonNull
  public final TextView medMinTitle;

  @NonNull
  public final TextView medNameTv;

  @NonNull
  public final TextView medTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final View sep;

  @NonNull
  public final TextView subTitle1;

  @NonNull
  public final TextView subTitle2;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView summaryDetail;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @Bindable
  protected PatientMainViewModel mActivityViewModel;

  @Bindable
  protected PatientDetectFragment mFragment;

  @Bindable
  protected PatientDetectViewModel mViewModel;

  /**
   * Takes the views in alphabetical field order. A caller that swaps two TextViews would still
   * compile but would wire the wrong views to the fields.
   */
  protected FragmentPatientDetectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView advise, TextView adviseDetail, TextView attMax, TextView attMaxTitle,
      TextView attMid, TextView attMin, TextView attTv, LineChart chart, RelativeLayout container1,
      RelativeLayout container2, RelativeLayout container3, TextView dateTv,
      AppCompatImageView ivLeft, ImageView ivShield, TextView medMax, TextView medMaxTitle,
      TextView medMid, TextView medMin, TextView medMinTitle, TextView medNameTv, TextView medTv,
      TextView nameTv, View sep, TextView subTitle1, TextView subTitle2, TextView summary,
      TextView summaryDetail, TextView timeTv, TextView titleTv) {
    // _localFieldCount tells the base class how many observable slots to reserve.
    super(_bindingComponent, _root, _localFieldCount);
    this.advise = advise;
    this.adviseDetail = adviseDetail;
    this.attMax = attMax;
    this.attMaxTitle = attMaxTitle;
    this.attMid = attMid;
    this.attMin = attMin;
    this.attTv = attTv;
    this.chart = chart;
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
    this.dateTv = dateTv;
    this.ivLeft = ivLeft;
    this.ivShield = ivShield;
    this.medMax = medMax;
    this.medMaxTitle = medMaxTitle;
    this.medMid = medMid;
    this.medMin = medMin;
    this.medMinTitle = medMinTitle;
    this.medNameTv = medNameTv;
    this.medTv = medTv;
    this.nameTv = nameTv;
    this.sep = sep;
    this.subTitle1 = subTitle1;
    this.subTitle2 = subTitle2;
    this.summary = summary;
    this.summaryDetail = summaryDetail;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  /**
   * Each setter is implemented by a subclass, which decides how the stored value reaches the
   * views.
   */
  public abstract void setActivityViewModel(@Nullable PatientMainViewModel activityViewModel);

  public abstract void setFragment(@Nullable PatientDetectFragment fragment);

  public abstract void setViewModel(@Nullable PatientDetectViewModel viewModel);

  /**
   * Returns whatever was last stored, possibly null, with no side effects.
   */
  @Nullable
  public PatientMainViewModel getActivityViewModel() {
    return mActivityViewModel;
  }

  @Nullable
  public PatientDetectFragment getFragment() {
    return mFragment;
  }

  @Nullable
  public PatientDetectViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component set on DataBindingUtil, which may be null.
   */
  @NonNull
  public static FragmentPatientDetectBinding inflate(@NonNull LayoutInflater inflater) {
    return FragmentPatientDetectBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot has its usual LayoutInflater meaning: true adds the inflated tree to root, while
   * false only uses root for layout parameters.
   */
  @NonNull
  public static FragmentPatientDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return FragmentPatientDetectBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPatientDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the next method, with the layout fixed to
    // fragment_patient_detect.
    return ViewDataBinding.<FragmentPatientDetectBinding>inflateInternal(inflater, R.layout.fragment_patient_detect, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPatientDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentPatientDetectBinding>inflateInternal(inflater, R.layout.fragment_patient_detect, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static FragmentPatientDetectBinding bind(@NonNull View view) {
    return FragmentPatientDetectBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPatientDetectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_patient_detect; the layout id is passed
    // so the library can pick the matching binding.
    return (FragmentPatientDetectBinding) bind(component, view, R.layout.fragment_patient_detect);
  }
}
