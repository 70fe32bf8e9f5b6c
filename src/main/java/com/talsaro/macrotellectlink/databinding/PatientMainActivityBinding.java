/*
 * Holds typed references to the views of the patient main layout, plus its activity and view model
 * variables, and creates instances by inflating or binding that layout. The static inflate and
 * bind overloads that take no component fill in DataBindingUtil's default component and pass the
 * call on to the overloads that take one. Those overloads hand the layout id to ViewDataBinding. A
 * concrete subclass supplies the setters and looks up the views it passes to the constructor.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.talsaro.app_macrotellect.patient.PatientMainActivity;
import com.talsaro.app_macrotellect.patient.PatientMainViewModel;
import com.talsaro.macrotellectlink.R;

public abstract class PatientMainActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final FragmentContainerView loginNavHostFragment;

  @NonNull
  public final View statusBar;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected PatientMainViewModel mViewModel;

  @Bindable
  protected PatientMainActivity mActivity;

  /**
   * The six views arrive already looked up by the caller and are stored in final fields, so each
   * reference stays the same object for the binding's lifetime; _localFieldCount is passed through
   * to ViewDataBinding unchanged.
   */
  protected PatientMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLeft, AppCompatImageView ivRight, LinearLayout llTop,
      FragmentContainerView loginNavHostFragment, View statusBar, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llTop = llTop;
    this.loginNavHostFragment = loginNavHostFragment;
    this.statusBar = statusBar;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns whatever the last setActivity call stored, or null if it was never called.
   */
  @Nullable
  public PatientMainActivity getActivity() {
    return mActivity;
  }

  public abstract void setActivity(@Nullable PatientMainActivity activity);

  @Nullable
  public PatientMainViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable PatientMainViewModel viewModel);

  /**
   * Inflates without a parent and without attaching, because the component overload it reaches
   * passes null and false to inflateInternal.
   */
  @NonNull
  public static PatientMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PatientMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PatientMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PatientMainActivityBinding>inflateInternal(inflater, R.layout.patient_main_activity, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PatientMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PatientMainActivityBinding>inflateInternal(inflater, R.layout.patient_main_activity, root, attachToRoot, component);
  }

  /**
   * Expects the root view of the patient_main_activity layout; the default component is supplied
   * here so callers need not pass one.
   */
  public static PatientMainActivityBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PatientMainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (PatientMainActivityBinding)bind(component, view, R.layout.patient_main_activity);
  }
}
