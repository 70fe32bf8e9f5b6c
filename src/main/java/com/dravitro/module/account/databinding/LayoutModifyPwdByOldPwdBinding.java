/*
 * Binds the old-password entry layout to a ModifyPasswordInfoBean and a ModifyPwdByOldViewModel,
 * and exposes the old-password field and typed getters for both variables. Static inflate and bind
 * methods build or attach the binding for R.layout.layout_modify_pwd_by_old_pwd. The shorter
 * overloads fill in DataBindingUtil's default component. The concrete subclass supplies the
 * setters and keeps the field and the bean in sync.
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
import com.dravitro.module.account.bean.ModifyPasswordInfoBean;
import com.dravitro.module.account.vm.security.ModifyPwdByOldViewModel;
import com.dravitro.module.base.ui.widget.DrawableEndEditText;

public abstract class LayoutModifyPwdByOldPwdBinding extends ViewDataBinding {
  /**
   * Old-password input, assigned once in the constructor; its text is tied two ways to the bean's
   * oldPassword.
   */
  @NonNull
  public final DrawableEndEditText etOldPassword;

  /**
   * Bean holding the entered password, as last passed to setModifyInfo.
   */
  @Bindable
  protected ModifyPasswordInfoBean mModifyInfo;

  @Bindable
  protected ModifyPwdByOldViewModel mViewModel;

  protected LayoutModifyPwdByOldPwdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DrawableEndEditText etOldPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOldPassword = etOldPassword;
  }

  @Nullable
  public ModifyPasswordInfoBean getModifyInfo() {
    return mModifyInfo;
  }

  /**
   * Implementations register the bean for change events as well as storing it, so edits to its
   * oldPassword reach the field.
   */
  public abstract void setModifyInfo(@Nullable ModifyPasswordInfoBean modifyInfo);

  @Nullable
  public ModifyPwdByOldViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations decide whether a new view model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable ModifyPwdByOldViewModel viewModel);

  @NonNull
  public static LayoutModifyPwdByOldPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutModifyPwdByOldPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutModifyPwdByOldPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params apply.
    return (LayoutModifyPwdByOldPwdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_modify_pwd_by_old_pwd, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutModifyPwdByOldPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutModifyPwdByOldPwdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_modify_pwd_by_old_pwd, root, attachToRoot, component);
  }

  public static LayoutModifyPwdByOldPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutModifyPwdByOldPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast relies on the view having come from
    // it.
    return (LayoutModifyPwdByOldPwdBinding)bind(component, view, R.layout.layout_modify_pwd_by_old_pwd);
  }
}
