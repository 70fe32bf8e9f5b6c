/*
 * Holds the views of the activity_setting layout as final fields, plus the SettingActivity and
 * SettingViewModel variables that its expressions use. The inflate and bind factories pass that
 * layout id to ViewDataBinding and cast the binding it returns to this type. The setters are left
 * abstract, and the getters return mActivity and mViewModel as stored, so both are null until the
 * matching setter has run.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaro.app_macrotellect.mine.SettingActivity;
import com.talsaro.app_macrotellect.mine.SettingViewModel;
import com.talsaro.macrotellectlink.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkApi;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final TextView clear;

  @NonNull
  public final TextView logout;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final TextView tvLogoff;

  @NonNull
  public final TextView tvLogoffAccount;

  @NonNull
  public final TextView webtest;

  @Bindable
  protected SettingActivity mActivity;

  @Bindable
  protected SettingViewModel mViewModel;

  /**
   * Fields are assigned in parameter order. Most of them are TextViews, so passing views in the
   * wrong order would compile but put the wrong view in a field.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkApi, ConstraintLayout clContent, TextView clear, TextView logout,
      RelativeLayout top, TextView tvLogoff, TextView tvLogoffAccount, TextView webtest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkApi = checkApi;
    this.clContent = clContent;
    this.clear = clear;
    this.logout = logout;
    this.top = top;
    this.tvLogoff = tvLogoff;
    this.tvLogoffAccount = tvLogoffAccount;
    this.webtest = webtest;
  }

  /**
   * Left abstract; the subclass built for this layout supplies the body.
   */
  public abstract void setActivity(@Nullable SettingActivity activity);

  @Nullable
  public SettingActivity getActivity() {
    return mActivity;
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);

  @Nullable
  public SettingViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the component from DataBindingUtil.getDefaultComponent. root supplies layout params, and
   * attachToRoot decides whether the new view is added to root.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because inflateInternal builds the binding registered for
   * R.layout.activity_setting.
   */
  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivitySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  /**
   * Wraps an existing view from activity_setting instead of inflating a new one. The layout id
   * passed on decides which binding is built.
   */
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding) ViewDataBinding.bind(component, view, R.layout.activity_setting);
  }
}
