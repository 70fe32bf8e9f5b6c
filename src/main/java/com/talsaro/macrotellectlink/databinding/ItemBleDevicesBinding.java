/*
 * Declares the typed binding for the item_ble_devices layout. It exposes the name and state text
 * views and holds the bound device wrapper, while a concrete subclass supplies setDevice and the
 * view updates. Every inflate and bind factory goes through ViewDataBinding with
 * R.layout.item_ble_devices. The overloads without a component pass DataBindingUtil's default
 * component to the ones that take one.
 */
package com.talsaro.macrotellectlink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talsaro.app_macrotellect.blutooth.viewmodel.BlueToothViewModel;
import com.talsaro.macrotellectlink.R;

/**
 * Callers read tvName and tvState directly; the subclass locates both views and passes them to the
 * constructor.
 */
public abstract class ItemBleDevicesBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  /**
   * Set only through the subclass's setDevice. getDevice returns it unchanged, so it stays null
   * until a device is set.
   */
  @Bindable
  protected BlueToothViewModel.DeviceWrap device;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; it is handed to
   * ViewDataBinding unchanged.
   */
  protected ItemBleDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvState = tvState;
  }

  public abstract void setDevice(@Nullable BlueToothViewModel.DeviceWrap device);

  @Nullable
  public BlueToothViewModel.DeviceWrap getDevice() {
    return device;
  }

  @NonNull
  public static ItemBleDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBleDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and false for attaching, so the inflated root stands alone and the caller
   * must add it to a container.
   */
  @Deprecated
  @NonNull
  public static ItemBleDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_ble_devices, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemBleDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_ble_devices, root, attachToRoot, component);
  }

  /**
   * Expects a view already inflated from item_ble_devices; the cast in the two-argument form
   * relies on that layout.
   */
  public static ItemBleDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBleDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBleDevicesBinding)bind(component, view, R.layout.item_ble_devices);
  }
}
