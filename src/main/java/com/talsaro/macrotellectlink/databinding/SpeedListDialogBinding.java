/*
 * Declares the typed binding for the speed_list_dialog layout: it holds the four views bound by id
 * and the dialog model, and its static methods inflate that layout or bind an existing view to it.
 * A subclass fills the view fields through the constructor and implements the setter that stores
 * the model and schedules a rebind.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talsaro.app_macrotellect.view.widget.speedlist.SpeedListDialogModel;
import com.talsaro.macrotellectlink.R;

public abstract class SpeedListDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCancle;

  @NonNull
  public final RecyclerView rvMusic;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Read through getSpeedListDialogModel and replaced only through the abstract setter, whose
   * subclass marks the binding dirty.
   */
  @Bindable
  protected SpeedListDialogModel mSpeedListDialogModel;

  protected SpeedListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCancle, RecyclerView rvMusic, TextView tip, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCancle = ivCancle;
    this.rvMusic = rvMusic;
    this.tip = tip;
    this.tvConfirm = tvConfirm;
  }

  public abstract void setSpeedListDialogModel(@Nullable SpeedListDialogModel speedListDialogModel);

  @Nullable
  public SpeedListDialogModel getSpeedListDialogModel() {
    return mSpeedListDialogModel;
  }

  /**
   * The overloads without a component pass the default component; with attachToRoot false, root
   * only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static SpeedListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpeedListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.speed_list_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SpeedListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpeedListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the inflated view has no layout parameters from a
    // parent and is not attached anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.speed_list_dialog, null, false, component);
  }

  public static SpeedListDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpeedListDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view is the root of a speed_list_dialog layout.
    return (SpeedListDialogBinding)ViewDataBinding.bind(component, view, R.layout.speed_list_dialog);
  }
}
