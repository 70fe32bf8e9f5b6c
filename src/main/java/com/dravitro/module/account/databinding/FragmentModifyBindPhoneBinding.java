/*
 * Typed handle to the layout for changing the bound phone number. It exposes the option button,
 * the LinearLayoutCompat container and the send-verify-code text view, and keeps the
 * ModifyBindPhoneViewModel the layout reads. Every bind and inflate overload resolves to
 * fragment_modify_bind_phone, and the short forms fill in DataBindingUtil's default component.
 * setViewModel is abstract, so storing the model and scheduling a rebind are left to the concrete
 * subclass.
 */
package com.dravitro.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravitro.module.account.R;
import com.dravitro.module.account.vm.security.ModifyBindPhoneViewModel;

public abstract class FragmentModifyBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnOption;

  @NonNull
  public final LinearLayoutCompat llcModifyPasswordByCode;

  @NonNull
  public final AppCompatTextView tvSendVerifyCode;

  /**
   * The layout's only variable; getViewModel returns null until one has been set.
   */
  @Bindable
  protected ModifyBindPhoneViewModel viewModel;

  /**
   * Receives views already located in _root; _localFieldCount goes to the base class, which sizes
   * its observed-field slots from it.
   */
  protected FragmentModifyBindPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnOption, LinearLayoutCompat llcModifyPasswordByCode,
      AppCompatTextView tvSendVerifyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOption = btnOption;
    this.llcModifyPasswordByCode = llcModifyPasswordByCode;
    this.tvSendVerifyCode = tvSendVerifyCode;
  }

  public abstract void setViewModel(@Nullable ModifyBindPhoneViewModel viewModel);

  @Nullable
  public ModifyBindPhoneViewModel getViewModel() {
    return viewModel;
  }

  public static FragmentModifyBindPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModifyBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_modify_bind_phone.
    return (FragmentModifyBindPhoneBinding)bind(component, view, R.layout.fragment_modify_bind_phone);
  }

  @NonNull
  public static FragmentModifyBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentModifyBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentModifyBindPhoneBinding)inflateInternal(inflater, R.layout.fragment_modify_bind_phone, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentModifyBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentModifyBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached and without parent layout
    // params.
    return (FragmentModifyBindPhoneBinding)inflateInternal(inflater, R.layout.fragment_modify_bind_phone, null, false, component);
  }
}
