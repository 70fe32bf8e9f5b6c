/*
 * Binds the verification-code password layout to a ModifyPasswordInfoBean and a
 * ModifyPwdByOldViewModel. It exposes the phone-number field, the code field and the send-code
 * text view. Static inflate and bind methods build the view tree for
 * R.layout.layout_modify_pwd_by_verify_code or attach to an existing one. The shorter overloads
 * fill in DataBindingUtil's default component. A concrete subclass supplies both setters and the
 * view updates.
 */
package com.dravitro.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravitro.module.account.R;
import com.dravitro.module.account.bean.ModifyPasswordInfoBean;
import com.dravitro.module.account.vm.security.ModifyPwdByOldViewModel;
import com.dravitro.module.base.ui.widget.DrawableEndEditText;

public abstract class LayoutModifyPwdByVerifyCodeBinding extends ViewDataBinding {
  /**
   * Phone-number input, set once by the constructor like the other two views.
   */
  @NonNull
  public final DrawableEndEditText etPhoneNum;

  @NonNull
  public final DrawableEndEditText etVerifyCode;

  /**
   * Text view for sending the code; exposed so callers can attach listeners or change its text
   * directly.
   */
  @NonNull
  public final AppCompatTextView tvSendVerifyCode;

  /**
   * Bean shared with the old-password layout's binding type; stored only through setModifyInfo.
   */
  @Bindable
  protected ModifyPasswordInfoBean mModifyInfo;

  @Bindable
  protected ModifyPwdByOldViewModel mViewModel;

  protected LayoutModifyPwdByVerifyCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DrawableEndEditText etPhoneNum, DrawableEndEditText etVerifyCode,
      AppCompatTextView tvSendVerifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhoneNum = etPhoneNum;
    this.etVerifyCode = etVerifyCode;
    this.tvSendVerifyCode = tvSendVerifyCode;
  }

  @Nullable
  public ModifyPasswordInfoBean getModifyInfo() {
    return mModifyInfo;
  }

  /**
   * Implementations must mark the binding dirty and request a rebind for a new bean to reach the
   * views.
   */
  public abstract void setModifyInfo(@Nullable ModifyPasswordInfoBean modifyInfo);

  @Nullable
  public ModifyPwdByOldViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Takes the same view model type as the old-password layout.
   */
  public abstract void setViewModel(@Nullable ModifyPwdByOldViewModel viewModel);

  @NonNull
  public static LayoutModifyPwdByVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutModifyPwdByVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutModifyPwdByVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params apply to the root.
    return (LayoutModifyPwdByVerifyCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_modify_pwd_by_verify_code, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutModifyPwdByVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses root only for layout params when attachToRoot is false, and adds the new tree to root
    // when it is true.
    return (LayoutModifyPwdByVerifyCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_modify_pwd_by_verify_code, root, attachToRoot, component);
  }

  public static LayoutModifyPwdByVerifyCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutModifyPwdByVerifyCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view of this layout; the cast relies on the view having come from
    // it.
    return (LayoutModifyPwdByVerifyCodeBinding)bind(component, view, R.layout.layout_modify_pwd_by_verify_code);
  }
}
