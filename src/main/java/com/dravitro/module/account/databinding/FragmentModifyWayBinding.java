/*
 * Abstract binding type for the fragment_modify_way layout, which exposes no view fields and only
 * a bindable SecurityViewModel. The implementing subclass provides setViewModel, and getViewModel
 * returns the last value stored. The static inflate and bind overloads go through ViewDataBinding
 * with R.layout.fragment_modify_way. The overloads that are not deprecated pass DataBindingUtil's
 * default component.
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
import com.dravitro.module.account.vm.security.SecurityViewModel;

public abstract class FragmentModifyWayBinding extends ViewDataBinding {
  @Bindable
  protected SecurityViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the implementing subclass registers.
   */
  protected FragmentModifyWayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Abstract so the implementation can record the change and request a rebind.
   */
  public abstract void setViewModel(@Nullable SecurityViewModel viewModel);

  @Nullable
  public SecurityViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentModifyWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentModifyWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentModifyWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the root is added to parent; in either case parent supplies the
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_modify_way, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentModifyWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_modify_way, null, false, component);
  }

  public static FragmentModifyWayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModifyWayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is fragment_modify_way, the layout id passed to
    // ViewDataBinding.bind.
    return (FragmentModifyWayBinding)ViewDataBinding.bind(component, view, R.layout.fragment_modify_way);
  }
}
