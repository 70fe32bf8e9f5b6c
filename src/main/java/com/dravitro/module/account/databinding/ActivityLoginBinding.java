/*
 * Holds typed references to the views of the activity_login layout and the three variables it
 * binds: a LoginActivity, a LoginInfoBean and a LoginViewModel. Callers get an instance in one of
 * two ways: inflate the layout through a static inflate overload, or wrap an already inflated view
 * with bind. Both routes go through ViewDataBinding, which builds the concrete binding and passes
 * the located views to the protected constructor. Variables are then pushed in through the
 * abstract setters and read back through the matching getters.
 */
package com.dravitro.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravitro.module.account.R;
import com.dravitro.module.account.bean.LoginInfoBean;
import com.dravitro.module.account.ui.activity.LoginActivity;
import com.dravitro.module.account.vm.LoginViewModel;
import com.dravitro.module.base.ui.widget.DrawableEndEditText;

/**
 * Abstract so that the view references and variable accessors are shared, while a concrete
 * subclass supplies the setter bodies and the binding logic.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final DrawableEndEditText cetPasswordOrVerifyCode;

  @NonNull
  public final DrawableEndEditText etPhoneOrSchoolNum;

  @NonNull
  public final RelativeLayout flLoginContent;

  /**
   * A nested binding rather than a single view, so the included layout's own views and variables
   * are reached through this reference.
   */
  @NonNull
  public final com.dravitro.module.account.databinding.LayoutUserProcotolBinding includeUserProcotol;

  @NonNull
  public final AppCompatImageView ivAgreeAgreement;

  @NonNull
  public final LinearLayoutCompat llOtherLoginType;

  @NonNull
  public final LinearLayoutCompat llcPasswordOrVerifyCode;

  @NonNull
  public final RelativeLayout rlSchoolName;

  @NonNull
  public final TextView tvAgreeAgreement;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvLuohuLogin;

  @NonNull
  public final TextView tvOtherLoginType;

  @NonNull
  public final AppCompatTextView tvSchoolName;

  @NonNull
  public final AppCompatTextView tvSendVerifyCode;

  @NonNull
  public final TextView tvTencentLogin;

  @NonNull
  public final TextView tvWechatLogin;

  @Bindable
  protected LoginActivity mActivity;

  @Bindable
  protected LoginInfoBean mLoginInfo;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * Stores every view exactly as the caller located it. _localFieldCount tells ViewDataBinding how
   * many observables the subclass may register listeners for.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnLogin, DrawableEndEditText cetPasswordOrVerifyCode,
      DrawableEndEditText etPhoneOrSchoolNum, RelativeLayout flLoginContent,
      LayoutUserProcotolBinding includeUserProcotol, AppCompatImageView ivAgreeAgreement,
      LinearLayoutCompat llOtherLoginType, LinearLayoutCompat llcPasswordOrVerifyCode,
      RelativeLayout rlSchoolName, TextView tvAgreeAgreement, TextView tvForgotPassword,
      TextView tvLuohuLogin, TextView tvOtherLoginType, AppCompatTextView tvSchoolName,
      AppCompatTextView tvSendVerifyCode, TextView tvTencentLogin, TextView tvWechatLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.cetPasswordOrVerifyCode = cetPasswordOrVerifyCode;
    this.etPhoneOrSchoolNum = etPhoneOrSchoolNum;
    this.flLoginContent = flLoginContent;
    this.includeUserProcotol = includeUserProcotol;
    this.ivAgreeAgreement = ivAgreeAgreement;
    this.llOtherLoginType = llOtherLoginType;
    this.llcPasswordOrVerifyCode = llcPasswordOrVerifyCode;
    this.rlSchoolName = rlSchoolName;
    this.tvAgreeAgreement = tvAgreeAgreement;
    this.tvForgotPassword = tvForgotPassword;
    this.tvLuohuLogin = tvLuohuLogin;
    this.tvOtherLoginType = tvOtherLoginType;
    this.tvSchoolName = tvSchoolName;
    this.tvSendVerifyCode = tvSendVerifyCode;
    this.tvTencentLogin = tvTencentLogin;
    this.tvWechatLogin = tvWechatLogin;
  }

  public abstract void setActivity(@Nullable LoginActivity activity);

  /**
   * Returns mActivity directly, so it reflects only what has been stored there and is null before
   * any set.
   */
  @Nullable
  public LoginActivity getActivity() {
    return this.mActivity;
  }

  public abstract void setLoginInfo(@Nullable LoginInfoBean loginInfo);

  /**
   * Like getActivity, a plain field read with no copy and no default.
   */
  @Nullable
  public LoginInfoBean getLoginInfo() {
    return this.mLoginInfo;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    return this.mViewModel;
  }

  /**
   * Takes the component from DataBindingUtil's default, which may be null when none was
   * registered, and delegates to the four-argument overload.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add binding.getRoot() to a
   * hierarchy itself, for example through setContentView.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component explicitly. inflateInternal inflates R.layout.activity_login and returns
   * the binding attached to its root view.
   */
  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_login instead of inflating a new one. The cast in
   * the two-argument overload assumes the view came from that layout.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)ViewDataBinding.bind(component, view, R.layout.activity_login);
  }
}
