/*
 * Defines the typed handle for the patient_add_fragment layout: eleven view references, the two
 * bindable variables (fragment and view model), and static factories that either inflate the
 * layout or attach to a view already inflated from it. All factories route into ViewDataBinding,
 * which builds the concrete subclass; that subclass fills the view fields through the constructor
 * and implements the two setters.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaro.app_macrotellect.patient.PatientAddFragment;
import com.talsaro.app_macrotellect.patient.PatientAddViewModel;
import com.talsaro.macrotellectlink.R;

@SuppressWarnings("unchecked")
public abstract class PatientAddFragmentBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etOtherReason;

  @NonNull
  public final Guideline glLeft;

  @NonNull
  public final Guideline glRight;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final RecyclerView rvReason;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tip3;

  @NonNull
  public final TextView tip4;

  @NonNull
  public final TextView tvAge;

  /**
   * Written only by the subclass setter and read back by getFragment; stays null until a fragment
   * is set.
   */
  @Bindable
  protected PatientAddFragment mFragment;

  @Bindable
  protected PatientAddViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will register;
   * the view arguments must already be resolved from the inflated layout, since they are stored as
   * final fields.
   */
  protected PatientAddFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etName, EditText etOtherReason, Guideline glLeft, Guideline glRight,
      LinearLayout llSex, RecyclerView rvReason, TextView tip1, TextView tip2, TextView tip3,
      TextView tip4, TextView tvAge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etOtherReason = etOtherReason;
    this.glLeft = glLeft;
    this.glRight = glRight;
    this.llSex = llSex;
    this.rvReason = rvReason;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tip3 = tip3;
    this.tip4 = tip4;
    this.tvAge = tvAge;
  }

  /**
   * The implementation must store the value in mFragment, because getFragment only returns that
   * field.
   */
  public abstract void setFragment(@Nullable PatientAddFragment fragment);

  @Nullable
  public PatientAddFragment getFragment() {
    return mFragment;
  }

  public abstract void setViewModel(@Nullable PatientAddViewModel viewModel);

  @Nullable
  public PatientAddViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Passes the process-wide default DataBindingComponent, so callers need no component of their
   * own.
   */
  @NonNull
  public static PatientAddFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root to a view
   * hierarchy.
   */
  @NonNull
  public static PatientAddFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PatientAddFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, LayoutInflater has no parent to build layout params from, so the layout's
    // root params are not applied here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.patient_add_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PatientAddFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.patient_add_fragment, root, attachToRoot, component);
  }

  /**
   * Use this on a view inflated elsewhere from patient_add_fragment.
   */
  public static PatientAddFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PatientAddFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for the view; a view from another layout
    // will not produce this type.
    return (PatientAddFragmentBinding)bind(component, view, R.layout.patient_add_fragment);
  }
}
