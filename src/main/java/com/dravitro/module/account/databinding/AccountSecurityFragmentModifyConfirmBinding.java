/*
 * Gives the password-modified confirm layout its typed binding: static bind and inflate entry
 * points that all end in ViewDataBinding's inflateInternal or bind with this layout's id, plus the
 * bindable viewModel field that the Impl subclass's setter fills and its executeBindings reads.
 * The overloads without a component pass DataBindingUtil's default component, and every other
 * overload funnels into the ones that take a component.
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
import com.dravitro.module.account.vm.security.PwdModifyConfirmViewModel;

/**
 * Base binding for the password-modified confirm layout; the Impl subclass fills in the setter.
 */
public abstract class AccountSecurityFragmentModifyConfirmBinding extends ViewDataBinding {
  /**
   * Set only through setViewModel in the subclass; getViewModel returns it unchanged, and it may
   * be null.
   */
  @Bindable
  protected PwdModifyConfirmViewModel viewModel;

  protected AccountSecurityFragmentModifyConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable PwdModifyConfirmViewModel viewModel);

  @Nullable
  public PwdModifyConfirmViewModel getViewModel() {
    return viewModel;
  }

  /**
   * The view must be the root of account_security_fragment_modify_confirm: the layout id lets
   * DataBindingUtil's mapper pick the subclass, and the cast relies on that.
   */
  public static AccountSecurityFragmentModifyConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AccountSecurityFragmentModifyConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AccountSecurityFragmentModifyConfirmBinding)bind(component, view, R.layout.account_security_fragment_modify_confirm);
  }

  @NonNull
  public static AccountSecurityFragmentModifyConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccountSecurityFragmentModifyConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AccountSecurityFragmentModifyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AccountSecurityFragmentModifyConfirmBinding)inflateInternal(inflater, R.layout.account_security_fragment_modify_confirm, root, attachToRoot, component);
  }

  /**
   * With a null root and attachToRoot false, the inflated tree stays detached and takes no layout
   * params from a parent.
   */
  @Deprecated
  @NonNull
  public static AccountSecurityFragmentModifyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AccountSecurityFragmentModifyConfirmBinding)inflateInternal(inflater, R.layout.account_security_fragment_modify_confirm, null, false, component);
  }
}
