/*
 * Ties the activity_patient_detect layout to a DetectViewModel and a DetectActivity. It holds
 * final references to the layout's views and the two bindable variables, and offers static
 * factories that either inflate the layout or wrap a view already inflated from it. Overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads.
 * Inflation goes through ViewDataBinding.inflateInternal and wrapping goes through
 * ViewDataBinding.bind, both with the same layout id. The setters are abstract;
 * ActivityPatientDetectBindingImpl implements them together with the work of pushing values into
 * the views.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.talsaro.app_macrotellect.patient.DetectActivity;
import com.talsaro.app_macrotellect.patient.DetectViewModel;
import com.talsaro.macrotellectlink.R;

/**
 * Each view field is assigned once in the constructor and never reassigned, so callers can hold
 * these references for the life of the binding.
 */
public abstract class ActivityPatientDetectBinding extends ViewDataBinding {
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
  public final ScrollView svContent;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Written only by the subclass setters; the getters return the last value set, which may be null
   * before any set call.
   */
  @Bindable
  protected DetectViewModel mViewModel;

  @Bindable
  protected DetectActivity mActivity;

  /**
   * _localFieldCount is how many observable fields the binding may watch at once; the subclass
   * passes 2. The view parameters are positional, so their order must match the casts in the
   * subclass constructor exactly, or a view would land in the wrong field or fail its cast.
   */
  protected ActivityPatientDetectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView advise, TextView adviseDetail, TextView attMax, TextView attMaxTitle, TextView attMid,
      TextView attMin, TextView attTv, LineChart chart, RelativeLayout container1,
      RelativeLayout container2, RelativeLayout container3, TextView dateTv,
      AppCompatImageView ivLeft, ImageView ivShield, TextView medMax, TextView medMaxTitle,
      TextView medMid, TextView medMin, TextView medMinTitle, TextView medNameTv, TextView medTv,
      TextView nameTv, View sep, TextView subTitle1, TextView subTitle2, TextView summary,
      TextView summaryDetail, ScrollView svContent, TextView timeTv, TextView titleTv) {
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
    this.svContent = svContent;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind rather than updating views
   * directly.
   */
  public abstract void setViewModel(@Nullable DetectViewModel viewModel);

  @Nullable
  public DetectViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActivity(@Nullable DetectActivity activity);

  @Nullable
  public DetectActivity getActivity() {
    return mActivity;
  }

  /**
   * Uses DataBindingUtil's default component; with attachToRoot false the root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityPatientDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityPatientDetectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPatientDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach flag mean the inflated view has no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityPatientDetectBinding>inflateInternal(inflater, R.layout.activity_patient_detect, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPatientDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPatientDetectBinding>inflateInternal(inflater, R.layout.activity_patient_detect, root, attachToRoot, component);
  }

  /**
   * The view must have been inflated from activity_patient_detect, because binding is looked up by
   * that layout id.
   */
  public static ActivityPatientDetectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPatientDetectBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPatientDetectBinding)bind(component, view, R.layout.activity_patient_detect);
  }
}
