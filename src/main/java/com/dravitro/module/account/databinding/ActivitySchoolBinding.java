/*
 * Exposes the single fragment container of the activity_school layout together with two bindable
 * variables, a SchoolActivity and a SchoolViewModel. Instances come from the static inflate and
 * bind factories, which route through ViewDataBinding to a concrete subclass and its constructor.
 * The variables are then supplied through the abstract setters and read back through the getters.
 */
package com.dravitro.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dravitro.module.account.R;
import com.dravitro.module.account.school.SchoolActivity;
import com.dravitro.module.account.vm.school.SchoolViewModel;

public abstract class ActivitySchoolBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fcvSchoolContainer;

  /**
   * These fields have no m prefix. Subclass setters write activity and viewModel directly, and the
   * getters read those same fields, so each getter is null until its setter has run.
   */
  @Bindable
  protected SchoolActivity activity;

  @Bindable
  protected SchoolViewModel viewModel;

  /**
   * _localFieldCount is the number of observables the subclass may watch. The container view
   * arrives already found in the layout.
   */
  protected ActivitySchoolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fcvSchoolContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcvSchoolContainer = fcvSchoolContainer;
  }

  public abstract void setActivity(@Nullable SchoolActivity activity);

  @Nullable
  public SchoolActivity getActivity() {
    return this.activity;
  }

  public abstract void setViewModel(@Nullable SchoolViewModel viewModel);

  @Nullable
  public SchoolViewModel getViewModel() {
    return this.viewModel;
  }

  /**
   * Uses the default component and forwards to the overload that names R.layout.activity_school.
   */
  @NonNull
  public static ActivitySchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given and nothing is attached. Root layout attributes that need a parent are not
   * applied until the caller adds the root to one.
   */
  @NonNull
  public static ActivitySchoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySchoolBinding>inflateInternal(inflater, R.layout.activity_school, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySchoolBinding>inflateInternal(inflater, R.layout.activity_school, null, false, component);
  }

  /**
   * Binds an existing view rather than inflating one. The cast expects a root inflated from
   * activity_school.
   */
  public static ActivitySchoolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySchoolBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySchoolBinding)ViewDataBinding.bind(component, view, R.layout.activity_school);
  }
}
