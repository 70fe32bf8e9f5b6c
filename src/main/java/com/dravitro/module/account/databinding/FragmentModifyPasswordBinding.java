/*
 * Abstract binding type for the fragment_modify_password layout. It holds the two password fields
 * and the LinearLayoutCompat container as final fields, along with three bindable variables
 * (fragment, modifyInfo, viewModel) whose setters are left to the implementing subclass. The
 * static inflate and bind methods go through ViewDataBinding with
 * R.layout.fragment_modify_password. The overloads that are not deprecated pass DataBindingUtil's
 * default component.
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

import com.dravitro.module.account.R;
import com.dravitro.module.account.bean.ModifyPasswordInfoBean;
import com.dravitro.module.account.ui.fragment.ModifyPasswordFragment;
import com.dravitro.module.account.vm.security.ModifyPwdByOldViewModel;
import com.dravitro.module.base.ui.widget.DrawableEndEditText;

public abstract class FragmentModifyPasswordBinding extends ViewDataBinding {
  @NonNull
  public final DrawableEndEditText etnConfirmNewPassword;

  @NonNull
  public final DrawableEndEditText etnNewPassword;

  @NonNull
  public final LinearLayoutCompat llcModifyPassword;

  @Bindable
  protected ModifyPasswordFragment fragment;

  @Bindable
  protected ModifyPasswordInfoBean modifyInfo;

  @Bindable
  protected ModifyPwdByOldViewModel viewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; the views come
   * from that subclass's mapped bindings array.
   */
  protected FragmentModifyPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawableEndEditText etnConfirmNewPassword, DrawableEndEditText etnNewPassword,
      LinearLayoutCompat llcModifyPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etnConfirmNewPassword = etnConfirmNewPassword;
    this.etnNewPassword = etnNewPassword;
    this.llcModifyPassword = llcModifyPassword;
  }

  /**
   * The setters are abstract so the implementation can mark its own dirty bits and request a
   * rebind; the getters only return the last value stored.
   */
  public abstract void setFragment(@Nullable ModifyPasswordFragment fragment);

  @Nullable
  public ModifyPasswordFragment getFragment() {
    return fragment;
  }

  public abstract void setModifyInfo(@Nullable ModifyPasswordInfoBean modifyInfo);

  @Nullable
  public ModifyPasswordInfoBean getModifyInfo() {
    return modifyInfo;
  }

  public abstract void setViewModel(@Nullable ModifyPwdByOldViewModel viewModel);

  @Nullable
  public ModifyPwdByOldViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentModifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the inflated root is added to parent; in either case parent
    // supplies the layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_modify_password, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentModifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_modify_password, null, false, component);
  }

  public static FragmentModifyPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentModifyPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view whose layout is fragment_modify_password, which is the layout
    // id passed to ViewDataBinding.bind.
    return (FragmentModifyPasswordBinding)ViewDataBinding.bind(component, view, R.layout.fragment_modify_password);
  }
}
