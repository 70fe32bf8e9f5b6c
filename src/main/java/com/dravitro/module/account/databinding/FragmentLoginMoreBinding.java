/*
 * Holds the views of the fragment_login_more layout plus a bindable LoginMoreFragment, and leaves
 * setFragment to a concrete subclass. Static inflate and bind methods create instances: the
 * overloads without a component pass DataBindingUtil's default component, and every path ends in a
 * ViewDataBinding call keyed on R.layout.fragment_login_more, whose result is returned as this
 * type.
 */
package com.dravitro.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravitro.module.account.R;
import com.dravitro.module.account.ui.fragment.LoginMoreFragment;

public abstract class FragmentLoginMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNumberLogin;

  @NonNull
  public final TextView btnPhoneLogin;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivTencentLogin;

  @NonNull
  public final AppCompatImageView ivWechatLogin;

  @NonNull
  public final LinearLayoutCompat llMoreWayTipsCon;

  @NonNull
  public final AppCompatTextView tvTencentLoginTips;

  @NonNull
  public final AppCompatTextView tvWechatLoginTips;

  /**
   * Read back by getFragment; stays null until assigned.
   */
  @Bindable
  protected LoginMoreFragment fragment;

  /**
   * _localFieldCount goes straight to ViewDataBinding, and each view argument is stored in the
   * field of the same name.
   */
  protected FragmentLoginMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNumberLogin, TextView btnPhoneLogin, AppCompatImageView ivLogo,
      AppCompatImageView ivTencentLogin, AppCompatImageView ivWechatLogin,
      LinearLayoutCompat llMoreWayTipsCon, AppCompatTextView tvTencentLoginTips,
      AppCompatTextView tvWechatLoginTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNumberLogin = btnNumberLogin;
    this.btnPhoneLogin = btnPhoneLogin;
    this.ivLogo = ivLogo;
    this.ivTencentLogin = ivTencentLogin;
    this.ivWechatLogin = ivWechatLogin;
    this.llMoreWayTipsCon = llMoreWayTipsCon;
    this.tvTencentLoginTips = tvTencentLoginTips;
    this.tvWechatLoginTips = tvWechatLoginTips;
  }

  @Nullable
  public LoginMoreFragment getFragment() {
    return fragment;
  }

  public abstract void setFragment(@Nullable LoginMoreFragment fragment);

  @NonNull
  public static FragmentLoginMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated views are added to root; a null root is passed
    // through as given.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_more, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentLoginMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_more, null, false, component);
  }

  public static FragmentLoginMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's result is cast to this type, which assumes the view was inflated from this
    // layout.
    return (FragmentLoginMoreBinding)bind(component, view, R.layout.fragment_login_more);
  }
}
