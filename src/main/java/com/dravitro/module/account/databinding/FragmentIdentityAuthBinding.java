/*
 * Holds the views and variables of the fragment_identity_auth layout: final references to a
 * phone-number field, a LinearLayoutCompat container and two radio buttons, plus three bindable
 * variables (auth info, fragment, view model). A subclass implements the three setters; the
 * getters here only return what was stored. Callers get an instance from the static inflate or
 * bind factories, which all hand R.layout.fragment_identity_auth to ViewDataBinding. They then
 * call the setters so the layout's expressions can read the variables.
 */
package com.dravitro.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravitro.module.account.R;
import com.dravitro.module.account.bean.ui.IdentityAuthBean;
import com.dravitro.module.account.ui.fragment.IdentityAuthFragment;
import com.dravitro.module.account.vm.identity.IdentityViewModel;
import com.dravitro.module.base.ui.widget.DrawableEndEditText;

public abstract class FragmentIdentityAuthBinding extends ViewDataBinding {
  @NonNull
  public final DrawableEndEditText etPhoneNum;

  @NonNull
  public final LinearLayoutCompat llIdentityAuth;

  @NonNull
  public final AppCompatRadioButton rbIdentityAuthFemale;

  @NonNull
  public final AppCompatRadioButton rbIdentityAuthMan;

  /**
   * The three bindable fields stay null until the matching setter runs, so any getter called
   * before binding returns null.
   */
  @Bindable
  protected IdentityAuthBean mAuthInfo;

  @Bindable
  protected IdentityAuthFragment mFragment;

  @Bindable
  protected IdentityViewModel mViewModel;

  /**
   * Each view argument is assigned to the field with the same name, so two views of the same type
   * passed in swapped order would still compile but be wired to the wrong fields; _localFieldCount
   * goes to ViewDataBinding, which sizes its observable tracking with it.
   */
  protected FragmentIdentityAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawableEndEditText etPhoneNum, LinearLayoutCompat llIdentityAuth,
      AppCompatRadioButton rbIdentityAuthFemale, AppCompatRadioButton rbIdentityAuthMan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhoneNum = etPhoneNum;
    this.llIdentityAuth = llIdentityAuth;
    this.rbIdentityAuthFemale = rbIdentityAuthFemale;
    this.rbIdentityAuthMan = rbIdentityAuthMan;
  }

  public abstract void setAuthInfo(@Nullable IdentityAuthBean authInfo);

  public abstract void setFragment(@Nullable IdentityAuthFragment fragment);

  public abstract void setViewModel(@Nullable IdentityViewModel viewModel);

  @Nullable
  public IdentityAuthBean getAuthInfo() {
    return mAuthInfo;
  }

  @Nullable
  public IdentityAuthFragment getFragment() {
    return mFragment;
  }

  @Nullable
  public IdentityViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentIdentityAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates with a null parent and
    // attachToRoot false, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIdentityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIdentityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, a non-null root only
    // supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_identity_auth, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentIdentityAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_identity_auth, null, false, component);
  }

  public static FragmentIdentityAuthBinding bind(@NonNull View view) {
    // Uses the default component, the same as the single-argument inflate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIdentityAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of fragment_identity_auth, since
    // ViewDataBinding.bind picks the binding class from the layout id given here.
    return (FragmentIdentityAuthBinding)ViewDataBinding.bind(component, view, R.layout.fragment_identity_auth);
  }
}
