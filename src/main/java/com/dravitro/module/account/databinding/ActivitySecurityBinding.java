/*
 * Gives typed access to the activity_security layout's fragment container and its
 * LinearLayoutCompat, and holds one bindable variable, a SecurityViewModel. Instances come from
 * the static inflate and bind factories, which route through ViewDataBinding to a concrete
 * subclass. The view model is set through the abstract setter and read back through getViewModel.
 */
package com.dravitro.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dravitro.module.account.R;
import com.dravitro.module.account.vm.security.SecurityViewModel;

public abstract class ActivitySecurityBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fcvSecurityContainer;

  @NonNull
  public final LinearLayoutCompat llcSecurity;

  @Bindable
  protected SecurityViewModel mViewModel;

  /**
   * Both views arrive already found in the layout. _localFieldCount counts the observables the
   * subclass may watch.
   */
  protected ActivitySecurityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fcvSecurityContainer, LinearLayoutCompat llcSecurity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fcvSecurityContainer = fcvSecurityContainer;
    this.llcSecurity = llcSecurity;
  }

  public abstract void setViewModel(@Nullable SecurityViewModel viewModel);

  /**
   * Returns the field directly, so it is null before the first set.
   */
  @Nullable
  public SecurityViewModel getViewModel() {
    return this.mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component, which may be null, and forwards to the overload that
   * names R.layout.activity_security.
   */
  @NonNull
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attach, so the caller places the root in a hierarchy itself.
   */
  @NonNull
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySecurityBinding>inflateInternal(inflater, R.layout.activity_security, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySecurityBinding>inflateInternal(inflater, R.layout.activity_security, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one. The cast expects a root inflated from
   * activity_security.
   */
  public static ActivitySecurityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecurityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySecurityBinding)ViewDataBinding.bind(component, view, R.layout.activity_security);
  }
}
