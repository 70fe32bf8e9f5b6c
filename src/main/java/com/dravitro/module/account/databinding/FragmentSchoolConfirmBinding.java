/*
 * Declares the binding contract for the fragment_school_confirm layout: two bindable variables, a
 * SchoolConfirmFragment and a SubmitApplicationViewModel, with abstract setters and plain getters.
 * Every static bind and inflate overload ends in ViewDataBinding's bind or inflateInternal with
 * R.layout.fragment_school_confirm. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the setters and the count of observed
 * fields through the protected constructor.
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

import com.dravitro.module.account.R;
import com.dravitro.module.account.school.SchoolConfirmFragment;
import com.dravitro.module.account.vm.school.SubmitApplicationViewModel;

public abstract class FragmentSchoolConfirmBinding extends ViewDataBinding {
  /**
   * Getters return these fields as last set, so both are null until the matching setter runs.
   */
  @Bindable
  protected SchoolConfirmFragment fragment;

  @Bindable
  protected SubmitApplicationViewModel viewModel;

  protected FragmentSchoolConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setFragment(@Nullable SchoolConfirmFragment fragment);

  public abstract void setViewModel(@Nullable SubmitApplicationViewModel viewModel);

  @Nullable
  public SchoolConfirmFragment getFragment() {
    return fragment;
  }

  @Nullable
  public SubmitApplicationViewModel getViewModel() {
    return viewModel;
  }

  public static FragmentSchoolConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSchoolConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of this layout.
    return (FragmentSchoolConfirmBinding)bind(component, view, R.layout.fragment_school_confirm);
  }

  @NonNull
  public static FragmentSchoolConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSchoolConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a null root and attachToRoot false the returned view hierarchy is left unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSchoolConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentSchoolConfirmBinding)inflateInternal(inflater, R.layout.fragment_school_confirm, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentSchoolConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's layout params are not resolved
    // against any container.
    return (FragmentSchoolConfirmBinding)inflateInternal(inflater, R.layout.fragment_school_confirm, null, false, component);
  }
}
