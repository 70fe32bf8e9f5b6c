/*
 * Typed handle to the phone login layout. It holds the login button, the two edit fields and the
 * logo view found in the inflated hierarchy, plus the fragment and view model the layout is bound
 * to. Every static bind and inflate overload ends in the base class's bind or inflateInternal with
 * fragment_login_phone. The overloads without a component argument pass DataBindingUtil's default
 * component. The setters are abstract, so a concrete subclass decides how a new fragment or view
 * model schedules a rebind.
 */
package com.dravitro.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravitro.module.account.R;
import com.dravitro.module.account.ui.fragment.LoginPhoneFragment;
import com.dravitro.module.account.vm.LoginPhoneViewModel;
import com.dravitro.module.base.ui.widget.DrawableEndEditText;

public abstract class FragmentLoginPhoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btLogin;

  @NonNull
  public final DrawableEndEditText deetPassword;

  @NonNull
  public final DrawableEndEditText deetPhoneNum;

  @NonNull
  public final AppCompatImageView ivLogo;

  /**
   * Stored only so click handling can reach it; getFragment returns null until a fragment has been
   * set.
   */
  @Bindable
  protected LoginPhoneFragment fragment;

  @Bindable
  protected LoginPhoneViewModel viewModel;

  /**
   * _localFieldCount goes straight to the base class, which sizes its table of observed fields
   * from it; the view arguments must already be located in _root.
   */
  protected FragmentLoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btLogin, DrawableEndEditText deetPassword, DrawableEndEditText deetPhoneNum,
      AppCompatImageView ivLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.deetPassword = deetPassword;
    this.deetPhoneNum = deetPhoneNum;
    this.ivLogo = ivLogo;
  }

  public abstract void setFragment(@Nullable LoginPhoneFragment fragment);

  public abstract void setViewModel(@Nullable LoginPhoneViewModel viewModel);

  @Nullable
  public LoginPhoneFragment getFragment() {
    return fragment;
  }

  @Nullable
  public LoginPhoneViewModel getViewModel() {
    return viewModel;
  }

  /**
   * The cast on the result assumes the view was inflated from fragment_login_phone.
   */
  public static FragmentLoginPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLoginPhoneBinding)bind(component, view, R.layout.fragment_login_phone);
  }

  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentLoginPhoneBinding)inflateInternal(inflater, R.layout.fragment_login_phone, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root comes back detached and no parent layout params are
   * applied to it.
   */
  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentLoginPhoneBinding)inflateInternal(inflater, R.layout.fragment_login_phone, null, false, component);
  }
}
