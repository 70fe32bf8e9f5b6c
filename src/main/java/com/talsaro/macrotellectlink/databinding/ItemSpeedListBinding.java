/*
 * Declares the binding for the item_speed_list layout. It exposes the selection icon and speed
 * text views and holds the SpeedBean whose value and selected state they show. Callers inflate or
 * bind through the static methods. The overloads without a component fill in DataBindingUtil's
 * default component and delegate to the deprecated overload that works against
 * R.layout.item_speed_list. setSpeedBean is abstract; the implementation stores the bean and
 * schedules the view update.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaro.app_macrotellect.view.widget.speedlist.SpeedBean;
import com.talsaro.macrotellectlink.R;

public abstract class ItemSpeedListBinding extends ViewDataBinding {

  /**
   * Icon whose image follows the bean's selected flag; assigned once in the constructor.
   */
  @NonNull
  public final AppCompatImageView ivSelected;

  @NonNull
  public final AppCompatTextView tvSpeed;

  /**
   * Last bean passed to setSpeedBean. getSpeedBean returns it, and it is null until then.
   */
  @Bindable
  protected SpeedBean mSpeedBean;

  protected ItemSpeedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivSelected, AppCompatTextView tvSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelected = ivSelected;
    this.tvSpeed = tvSpeed;
  }

  public abstract void setSpeedBean(@Nullable SpeedBean speedBean);

  @Nullable
  public SpeedBean getSpeedBean() {
    return mSpeedBean;
  }

  @NonNull
  public static ItemSpeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSpeedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSpeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemSpeedListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_speed_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemSpeedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSpeedListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_speed_list, root, attachToRoot, component);
  }

  public static ItemSpeedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpeedListBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches the binding to an already inflated view instead of inflating a new one.
    return (ItemSpeedListBinding)ViewDataBinding.bind(component, view, R.layout.item_speed_list);
  }
}
