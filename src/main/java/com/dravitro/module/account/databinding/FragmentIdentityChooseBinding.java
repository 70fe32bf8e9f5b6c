/*
 * Holds the views and variables of the fragment_identity_choose layout: a YDMsgView button, a tip
 * TextView, the IdentityChooseFragment and an IdentityChooseViewModel.
 * FragmentIdentityChooseBindingImpl fills the view fields through this constructor, implements
 * both setters and reads the two variables when binding. The static inflate and bind factories
 * pass R.layout.fragment_identity_choose to ViewDataBinding to build an instance or attach to an
 * existing view.
 */
package com.dravitro.module.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravitro.module.account.R;
import com.dravitro.module.account.ui.fragment.IdentityChooseFragment;
import com.dravitro.module.account.vm.IdentityChooseViewModel;
import com.talsaro.sport.widget.tab.YDMsgView;

public abstract class FragmentIdentityChooseBinding extends ViewDataBinding {
  @NonNull
  public final YDMsgView btNew;

  @NonNull
  public final TextView tvTip;

  /**
   * The subclass writes these fields in its setters and reads them in executeBindings and in its
   * click callback.
   */
  @Bindable
  protected IdentityChooseFragment fragment;

  @Bindable
  protected IdentityChooseViewModel viewModel;

  /**
   * _localFieldCount is 2 when the subclass calls this, one slot for each observable field it
   * watches.
   */
  protected FragmentIdentityChooseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, YDMsgView btNew, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNew = btNew;
    this.tvTip = tvTip;
  }

  public abstract void setFragment(@Nullable IdentityChooseFragment fragment);

  public abstract void setViewModel(@Nullable IdentityChooseViewModel viewModel);

  @Nullable
  public IdentityChooseFragment getFragment() {
    return fragment;
  }

  @Nullable
  public IdentityChooseViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static FragmentIdentityChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the deprecated overload with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentIdentityChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIdentityChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_identity_choose, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentIdentityChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_identity_choose, null, false, component);
  }

  public static FragmentIdentityChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIdentityChooseBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of fragment_identity_choose for the cast to succeed.
    return (FragmentIdentityChooseBinding)ViewDataBinding.bind(component, view, R.layout.fragment_identity_choose);
  }
}
