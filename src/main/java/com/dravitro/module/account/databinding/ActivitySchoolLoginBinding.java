/*
 * Gives typed access to the activity_school_login layout: the included layout's own binding, a
 * FragmentContainerView and a plain View named top. It declares no bindable variables. Beyond the
 * view references it only offers the static inflate and bind factories, which route through
 * ViewDataBinding to a concrete subclass.
 */
package com.dravitro.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dravitro.module.account.R;

public abstract class ActivitySchoolLoginBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view, so the included layout keeps its own views and variables
   * and they are reached through this reference.
   */
  @NonNull
  public final LayoutUserProcotolBinding includeUserProcotol;

  @NonNull
  public final FragmentContainerView loginNavHostFragment;

  @NonNull
  public final View top;

  /**
   * Stores the three references as passed. _localFieldCount counts the observables the subclass
   * may watch.
   */
  protected ActivitySchoolLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutUserProcotolBinding includeUserProcotol, FragmentContainerView loginNavHostFragment,
      View top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeUserProcotol = includeUserProcotol;
    this.loginNavHostFragment = loginNavHostFragment;
    this.top = top;
  }

  /**
   * Forwards with the default component to the overload that inflates
   * R.layout.activity_school_login.
   */
  @NonNull
  public static ActivitySchoolLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflated without a parent and not attached, so the caller adds the root to a hierarchy itself.
   */
  @NonNull
  public static ActivitySchoolLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySchoolLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySchoolLoginBinding>inflateInternal(inflater, R.layout.activity_school_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySchoolLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySchoolLoginBinding>inflateInternal(inflater, R.layout.activity_school_login, null, false, component);
  }

  /**
   * Wraps an existing root view. The cast assumes that view was inflated from
   * activity_school_login.
   */
  public static ActivitySchoolLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySchoolLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySchoolLoginBinding)ViewDataBinding.bind(component, view, R.layout.activity_school_login);
  }
}
