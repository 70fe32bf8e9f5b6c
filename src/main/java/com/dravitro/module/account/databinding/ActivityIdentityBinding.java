/*
 * Typed binding for activity_identity. fcvIdentityContainer is the FragmentContainerView that
 * shows the identity pages, and viewModel is the bindable field that ActivityIdentityBindingImpl's
 * setter fills and its executeBindings reads. Every inflate and bind overload ends in
 * ViewDataBinding's inflateInternal or bind with this layout id. Those without a component
 * argument pass DataBindingUtil's default component.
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
import com.dravitro.module.account.vm.identity.IdentityViewModel;

/**
 * Binding for R.layout.activity_identity: the page container, driven by the view model's page type.
 */
public abstract class ActivityIdentityBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fcvIdentityContainer;

  /**
   * Null until setViewModel runs; getViewModel returns it as is.
   */
  @Bindable
  protected IdentityViewModel viewModel;

  protected ActivityIdentityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fcvIdentityContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcvIdentityContainer = fcvIdentityContainer;
  }

  public abstract void setViewModel(@Nullable IdentityViewModel viewModel);

  @Nullable
  public IdentityViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the tree is also added
    // to root.
    return ViewDataBinding.<ActivityIdentityBinding>inflateInternal(inflater, R.layout.activity_identity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIdentityBinding>inflateInternal(inflater, R.layout.activity_identity, null, false, component);
  }

  /**
   * The view must be the root of activity_identity, since the result is cast to this type.
   */
  public static ActivityIdentityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdentityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIdentityBinding)ViewDataBinding.bind(component, view, R.layout.activity_identity);
  }
}
