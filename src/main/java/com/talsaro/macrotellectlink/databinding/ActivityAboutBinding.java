/*
 * Abstract binding for the activity_about layout: it keeps final references to its identified
 * views, holds the bindable activity and viewModel variables, and offers static factories that
 * either inflate the layout or attach to an existing view. Every factory ends in a ViewDataBinding
 * library call with R.layout.activity_about, and the result is cast to this type, while a subclass
 * supplies the two setters.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaro.app_macrotellect.mine.AboutActivity;
import com.talsaro.app_macrotellect.mine.AboutViewModel;
import com.talsaro.macrotellectlink.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final ImageView topBack;

  @NonNull
  public final TextView tvAppVersion;

  @Bindable
  protected AboutActivity activity;

  @Bindable
  protected AboutViewModel viewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will track; the
   * view arguments are stored unchanged, taken by the subclass from its bindings array.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ImageView deviceIcon, RelativeLayout top, ImageView topBack,
      TextView tvAppVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.deviceIcon = deviceIcon;
    this.top = top;
    this.topBack = topBack;
    this.tvAppVersion = tvAppVersion;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so it behaves like the deprecated four-argument overload
    // given DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view itself.
    return (ActivityAboutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityAboutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from activity_about instead of inflating a new one.
    return (ActivityAboutBinding)ViewDataBinding.bind(component, view, R.layout.activity_about);
  }

  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public AboutActivity getActivity() {
    return activity;
  }

  @Nullable
  public AboutViewModel getViewModel() {
    return viewModel;
  }

  /**
   * Setters are abstract because storing a value must also mark bindings dirty and schedule a
   * rebind, which ActivityAboutBindingImpl does.
   */
  public abstract void setActivity(@Nullable AboutActivity activity);

  public abstract void setViewModel(@Nullable AboutViewModel viewModel);
}
